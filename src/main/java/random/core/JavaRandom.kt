package random.core

import java.util.Random

/**
 * Draws come from the Random that getRandom returns.
 */
internal abstract class JavaRandom : AbstractRandom() {
    public abstract fun getRandom(): Random

    // Keeps the upper [bitCount] bits of the value; yields 0 when bitCount is 0.
    public final override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    public final override fun nextInt(): Int = getRandom().nextInt()
    /**
     * Throws when until is not positive.
     */
    public final override fun nextIntBounded(until: Int): Int = getRandom().nextInt(until)
}
