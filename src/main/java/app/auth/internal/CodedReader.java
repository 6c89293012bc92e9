/*
 * Abstract reader over a CodedStream that declares the primitive reads subclasses must supply and
 * adds static zigzag decoding helpers.
 */
package app.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzacp;

import java.io.IOException;

public abstract class CodedReader {
    public int lastTag;
    public CodedStream stream;

    /**
     * Zigzag maps 0, 1, 2, 3 back to 0, -1, 1, -2. For example, 3 gives -(3 & 1) ^ (3 >>> 1) = -1
     * ^ 1 = -2.
     */
    public static int decodeZigZag32(int i) {
        return -(i & 1) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        return (j >>> 1) ^ (-(j & 1));
    }

    public abstract int pushLimit(int i) throws zzacp;

    public abstract boolean isAtEnd() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract boolean skipField(int i) throws IOException;
}
