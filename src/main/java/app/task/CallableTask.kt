/*
 * Minimal task contract whose call may return any value, including null.
 */
package app.task

interface CallableTask<R> {
    fun call(): Any?
}
