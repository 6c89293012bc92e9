/*
 * Resumes a continuation with a Result. Plain continuations are resumed directly. A
 * DispatchedContinuation is either sent to its dispatcher, queued on this thread's event loop, or
 * run inline between d0(true) and b0(), with a job check, a thread-context swap around the resume
 * and a drain of queued tasks.
 */
package coroutines

import kotlin.coroutines.Continuation
import rl.i0_2
import rl.n_2
import rl.q_2
import rl.t0_2
import rl.v0_2
import t6.lb_2

object DispatchedResume {

    val undefined = lb_2("UNDEFINED", 1)
    val reusableClaimed = lb_2("REUSABLE_CLAIMED", 1)

    fun <T> dispatchResume(
        continuation: Continuation<T>,
        result: Result<T>
    ) {
        if (continuation !is DispatchedContinuation<*>) {
            continuation.resumeWith(result)
        } else {
            val delegate = continuation as DispatchedContinuation<T>

            // State stored for the dispatched and queued paths: a failure's exception is wrapped
            // by n_2(it, false), and a success keeps its value.
            val unconfined = result.exceptionOrNull()?.let {
                n_2(it, false)
            } ?: result.getOrNull()

            // The state must be set before Z, because the dispatcher receives only the
            // continuation itself as its task and no separate result.
            if (delegate.dispatcher.a0()) {
                delegate._state = unconfined
                // cancellable resume mode
                delegate.resumeMode = 1
                delegate.dispatcher.Z(delegate.context, delegate)
            } else {
                val eventLoop = t0_2.a()

                // an unconfined loop is already running on this thread, so the task is queued
                if (eventLoop.n >= 4294967296L) {
                    delegate._state = unconfined
                    delegate.resumeMode = 1
                    eventLoop.c0(delegate)
                } else {
                    // Paired with b0() in the outer finally, so it is undone even when the resume
                    // or the drain throws.
                    eventLoop.d0(true)

                    try {
                        val job = delegate.context[i0_2.a_2.m]

                        // A job that is present and not d() turns the resume into a failure
                        // carrying job.x(). The computed state is handed to cancelCompletedResult
                        // instead of being delivered.
                        if (job != null && !job.d()) {
                            val cause = job.x()

                            delegate.cancelCompletedResult(
                                takenState = unconfined,
                                cause = cause
                            )

                            delegate.resumeWith(
                                result = Result.failure(cause)
                            )
                        } else {
                            val context = delegate.delegate.context
                            val newCountOrElement = delegate.countOrElement
                            val oldValue = ThreadContext.updateThreadContext(
                                context = context, countOrElement = newCountOrElement
                            )

                            // Only when updateThreadContext returned a real old value does q_2.a
                            // get a chance to take it. Its returned object then decides in the
                            // finally whether the context is restored here.
                            val delegateUndispatched: v0_2? = if (oldValue !==
                                ThreadContext.NO_THREAD_ELEMENTS
                            ) {
                                q_2.a(delegate.delegate, context, oldValue)
                            } else {
                                null
                            }

                            try {
                                delegate.delegate.resumeWith(result = result)
                            } finally {
                                if (delegateUndispatched == null
                                    || delegateUndispatched.D()
                                ) {
                                    ThreadContext.restoreThreadContext(
                                        context = context, oldValue = oldValue
                                    )
                                }
                            }
                        }

                        // Runs queued event-loop tasks until e0() returns false, so work queued
                        // during the resume runs before b0().
                        while (eventLoop.e0()) {
                        }
                    } catch (throwable: Throwable) {
                        // Any throwable from the resume or the drain goes to handleFatalException
                        // and is not rethrown to the caller.
                        delegate.handleFatalException(
                            exception = throwable, finallyException = null
                        )
                    } finally {
                        eventLoop.b0()
                    }
                }
            }
        }
    }
}
