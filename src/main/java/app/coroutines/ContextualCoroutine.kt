/*
 * A continuation base that carries an explicit coroutine context and caches its intercepted
 * continuation. releaseIntercepted hands a cached continuation other than this one back to the
 * context's ContinuationInterceptor, then sets the slot to CompletedContinuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ContextualCoroutine(
        completion: Continuation<Any?>?,
        val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    @Transient
    var interceptedContinuation: Continuation<Any?>? = null

    // Always fails: instances need a completion and a context
    constructor() : this(null, null) {
        throw NullPointerException()
    }

    override val context: CoroutineContext
        get() = _context!!

    override fun releaseIntercepted() {
        val intercepted = interceptedContinuation
        if (intercepted != null && intercepted !== this) {
            _context!![ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        interceptedContinuation = CompletedContinuation
    }
}
