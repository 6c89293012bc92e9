/*
 * The base of a chain of encoding steps that links backward: each op keeps its predecessor and
 * writes its own bits.
 */
package codec.encode;

import com.google.zxing.common.BitArray;

public abstract class Op
{
    public static final BitsRun NOOP = new BitsRun(null, 0, 0);

    public final Op prev;

    public Op(final Op prev)
    {
        this.prev = prev;
    }

    public abstract void write(final BitArray out, final byte[] data);
}
