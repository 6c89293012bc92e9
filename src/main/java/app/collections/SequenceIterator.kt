/*
 * Lazy iterator driven by the subclass's computeNext; hasNext counts a value as present only when
 * computeNext leaves state READY. hasNext computes only when nothing is pending, and next consumes
 * the pending nextValue by returning state to MISSING.
 */
package app.collections

import java.util.NoSuchElementException

abstract class SequenceIterator<T> : Iterator<T> {

    var nextValue: T? = null

    var state = SequenceIterator.State.MISSING

    protected abstract fun computeNext()

    override fun hasNext(): Boolean {
        // Calling hasNext from inside computeNext throws IllegalArgumentException.
        require(state != SequenceIterator.State.ITERATING)
        return when (state) {
            SequenceIterator.State.DONE -> false
            SequenceIterator.State.READY -> true
            else -> {
                state = SequenceIterator.State.ITERATING
                computeNext()
                state == SequenceIterator.State.READY
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = SequenceIterator.State.MISSING
        @Suppress("UNCHECKED_CAST")
        val answer = nextValue as T
        return answer
    }

    enum class State {
        READY,
        ITERATING,
        MISSING,
        DONE
    }
}
