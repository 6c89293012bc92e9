/*
 * Copies a run of length bytes from data, starting at start, 8 bits each, and puts a header of a
 * 5-bit 31 marker and a run length in front of them.
 */
package codec.encode;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends Op
{
    public final short start;
    public final short length;

    public LiteralRun(final Op prev, final int start, final int length)
    {
        super(prev);
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public final void write(final BitArray out, final byte[] data)
    {
        // For length 40, the first header holds 31 in 5 bits and the second, before byte 31, holds
        // 9. For length 100, there is one header before byte 0 that holds 69 in 16 bits.
        for (int i = 0; i < length; ++i)
        {
            // a 5-bit marker and the run length go before the first byte, and again at byte 31 for runs up to 62
            if (i == 0 || (i == 31 && length <= 9 + 31 + 22))
            {
                out.appendBits(31, 5);
                if (length > 9 + 31 + 22)
                {
                    out.appendBits(length - 31, 16);
                }
                else if (i == 0)
                {
                    out.appendBits(Math.min(length, 31), 5);
                }
                else
                {
                    out.appendBits(length - 31, 5);
                }
            }
            out.appendBits(data[start + i], 8);
        }
    }

    @Override
    public final String toString()
    {
        // The printed range is inclusive, so start 7 and length 3 print as "<7::9>".
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
