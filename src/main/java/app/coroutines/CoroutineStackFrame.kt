/*
 * Links a coroutine frame to its caller's frame, where null ends the chain.
 */
package app.coroutines

interface CoroutineStackFrame {
    fun callerFrame(): CoroutineStackFrame?
}
