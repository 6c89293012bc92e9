/*
 * ZERO is always 0. The static block computes the larger of 1 and the rx2.buffer-size system
 * property, default 128, without storing the result.
 */
package reactive;

public abstract class BufferSizeDefaults<T> {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }
}
