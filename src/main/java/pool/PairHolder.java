/*
 * Immutable pair with value-based equality, a null-tolerant hash and a readable string form.
 */
package pool;

import java.io.FileInputStream;

import source.ReadableSource;

public final class PairHolder<F, S> {
    public final F first;
    public final S second;

    /**
     * Whatever the type arguments, the constructor stores a ReadableSource and a FileInputStream
     * through unchecked casts.
     */
    public PairHolder(ReadableSource readableSource, FileInputStream fileInputStream) {
        this.first = (F) readableSource;
        this.second = (S) fileInputStream;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PairHolder)) {
            return false;
        }

        PairHolder<?, ?> pairHolder = (PairHolder<?, ?>) object;
        return ObjectUtils.areEqual(pairHolder.first, this.first) && ObjectUtils.areEqual(pairHolder.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        // Null members count as 0, so two null members hash to 0, and members with equal hashes
        // cancel out in the XOR.
        return hashCode ^ (s != null ? s.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is "Pair{", then first, a space, second and a closing brace.
        StringBuilder builder = android.support.v4.media.a_2.k("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
