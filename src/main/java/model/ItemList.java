/*
 * Wraps a kind code and a list of items. Equality and hashing use only the items and the flag, so
 * two lists with equal items but different kinds compare equal.
 */
package model;

import java.util.ArrayList;

// Holds a copy of the given items; the locked flag is always false
public final class ItemList {
    public final ArrayList items;
    public final int kind;
    public final boolean locked;

    public ItemList(int kind, ArrayList items) {
        // A null argument makes the ArrayList copy constructor throw a NullPointerException.
        this.items = new ArrayList<>(items);
        this.kind = kind;
        this.locked = false;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ItemList)) {
            return false;
        }

        final ItemList other = (ItemList) o;
        // The kind is not compared; the same items under kind 1 and kind 2 are equal.
        return this.items.equals(other.items) && this.locked == other.locked;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.locked).hashCode();
    }

    @Override
    public String toString() {
        // The output shows only the items, for example "{ [a, b] }", and leaves out the kind.
        return "{ " + this.items + " }";
    }
}
