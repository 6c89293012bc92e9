/*
 * One fixed bit pattern in the chain of encoding ops: it writes the low bitCount bits of value to
 * the output.
 */
package codec.encode;

import com.google.zxing.common.BitArray;

public final class BitsRun extends Op
{
    public final short value;
    public final short bitCount;

    public BitsRun(final Op prev, final int value, final int bitCount)
    {
        super(prev);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }

    @Override
    public final void write(final BitArray out, final byte[] data)
    {
        out.appendBits(value, bitCount);
    }

    @Override
    public final String toString()
    {
        // For example, value 5 with bitCount 4 gives 5 | 16 = 10101, which prints as "<0101>".
        final int bits = value & ((1 << bitCount) - 1);
        // the extra leading 1 keeps leading zeros and is cut off again
        return "<" + Integer.toBinaryString(bits | 1 << bitCount).substring(1) + ">";
    }
}
