package random.core

import java.io.Serializable

/**
 * Base class for random number generators.
 */
public abstract class AbstractRandom {
    /**
     * Returns an [Int] whose lowest [bitCount] bits are random and whose other bits are zero.
     */
    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int
    public abstract fun nextIntBounded(until: Int): Int

    /**
     * Returns a random [Int] from [from] (inclusive) until [until] (exclusive).
     *
     * @throws IllegalArgumentException if the range is empty.
     */
    public open fun nextIntRange(from: Int, until: Int): Int {
        if (until <= from) throw IllegalArgumentException("Random range is empty: [$from, $until).")
        val rangeSize = until - from
        // Int.MIN_VALUE here is a size of exactly 2^31, which is a power of two.
        if (rangeSize > 0 || rangeSize == Int.MIN_VALUE) {
            // x and -x equals x only for powers of two, so a size of 8 gives nextBits(3) and
            // offsets 0..7.
            val offset = if (rangeSize and -rangeSize == rangeSize) {
                // Power of two: take exactly the needed number of bits.
                nextBits(31 - Integer.numberOfLeadingZeros(rangeSize))
            } else {
                var bits: Int
                var value: Int
                // Reject draws from the incomplete last block so every offset is equally likely.
                do {
                    // ushr 1 makes bits non-negative, from 0 until 2^31.
                    bits = nextInt() ushr 1
                    // If the block of rangeSize values holding bits runs past Int.MAX_VALUE, the
                    // sum overflows negative and the draw is redone.
                    value = bits % rangeSize
                } while (bits - value + (rangeSize - 1) < 0)
                value
            }
            return from + offset
        } else {
            // The range size overflows Int: draw until a value falls inside the range.
            var value: Int
            // More than half of all Ints lie inside the range, so most draws succeed.
            do {
                value = nextInt()
            } while (!(from <= value && value < until))
            return value
        }
    }

    public companion object Default : AbstractRandom(), Serializable {
        private val platformDefault: AbstractRandom = ThreadLocalRandom()

        override fun nextBits(bitCount: Int): Int = platformDefault.nextBits(bitCount)
        override fun nextInt(): Int = platformDefault.nextInt()
        override fun nextIntBounded(until: Int): Int = platformDefault.nextIntBounded(until)
        override fun nextIntRange(from: Int, until: Int): Int =
            platformDefault.nextIntRange(from, until)

        /**
         * Serialization writes Serialized instead, and its readResolve returns Default, so only
         * one instance exists.
         */
        private fun writeReplace(): Any = Serialized

        private object Serialized : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Default
        }
    }
}
