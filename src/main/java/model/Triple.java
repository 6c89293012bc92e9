/*
 * Holds two Symbols and a Marker and compares and hashes them field by field, with null allowed in
 * any slot. The string form shows the two symbols and the marker's value.
 */
package model;

import java.util.Objects;

import codes.Marker;
import codes.Symbol;

public final class Triple {

    public final Symbol first;
    public final Symbol second;
    public final Marker third;

    public Triple(Symbol fst, Symbol snd, Marker v) {
        this.first = fst;
        this.second = snd;
        this.third = v;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof Triple)) {
            return false;
        }

        final Triple triple = (Triple) o;
        return Objects.equals(first, triple.first) &&
                Objects.equals(second, triple.second) &&
                Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        // XOR makes swapping first and second give the same hash, but equals still tells such
        // triples apart.
        return Objects.hashCode(this.first)
                ^ Objects.hashCode(this.second)
                ^ Objects.hashCode(this.third);
    }

    @Override
    public String toString() {
        // With first a, second b and a marker whose value is v, the result reads "[ a , b : v ]";
        // a null marker prints as null.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : this.third.value) + " ]";
    }
}
