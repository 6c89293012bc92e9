/*
 * LinkedListNode subtype whose isActive is fixed to false, and subclasses cannot override it.
 */
package coroutines

open class NonCancellableNode : LinkedListNode() {

    final override fun isActive(): Boolean {
        return false
    }
}
