/*
 * Makes trySelect settle on one decision. A caller that finds noDecision computes decide(), but
 * only the first compare-and-set from noDecision stores its result in _consensus. Every caller
 * then passes the stored value to complete and returns it.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import t6.lb_2

abstract class Consensus<T> : SelectInstance() {

    companion object {

        @JvmField
        val consensusUpdater: AtomicReferenceFieldUpdater<Consensus<*>, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            Consensus::class.java, Any::class.java, "_consensus"
        ) as AtomicReferenceFieldUpdater<Consensus<*>, Any?>
    }

    @Volatile
    private var _consensus : Any? = DecisionConstants.noDecision

    abstract fun decide(
        selectInstance: Any?
    ): lb_2

    abstract fun complete(selectInstance: T, result: Any?)

    final override fun trySelect(select: Any?): Any? {
        var result = _consensus

        if (result === DecisionConstants.noDecision) {
            val decision = decide(selectInstance = select)

            // decide may run in several callers at once, so the field is read again. If another
            // caller has already stored a decision, the compare-and-set is skipped and this
            // caller's own decision is dropped.
            result = _consensus

            if (result === DecisionConstants.noDecision) {
                if (consensusUpdater.compareAndSet(
                        this, DecisionConstants.noDecision, decision)
                ) {
                    result = decision
                } else {
                    result = _consensus
                }
            }
        }

        complete(selectInstance = select as T, result = result)
        return result
    }
}
