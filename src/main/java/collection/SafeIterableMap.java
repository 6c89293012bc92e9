/*
 * Stores key-value entries in a doubly linked list in insertion order. putIfAbsent appends at the
 * tail and remove unlinks a node. Every iterator made by iterator() is registered in a weak-keyed
 * map. Before unlinking, remove calls onRemoved on each registered iterator, which moves that
 * iterator off the removed node so iteration can go on while entries are removed. find walks from
 * the head, so a lookup takes time linear in size. Nodes are the entries themselves, and their
 * setValue throws, so a stored value cannot be replaced in place.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Weak keys let an iterator that is no longer referenced drop out without being unregistered.
     * Only the keys matter, and every value put is FALSE.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * head and tail are both null when the map is empty and both point to the same node when it
     * holds one entry.
     */
    public Node<K, V> head;
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Walks from head to tail by following next. backward goes the other way so that onRemoved can
     * pull the end bound back.
     */
    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    /**
     * Returns nodes from nextNode through end, both included. The direction of travel comes from
     * forward and backward in the subclasses.
     */
    public abstract static class BaseIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public BaseIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.nextNode = start;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> end = this.end;
            // After end is returned, or once end has been cleared to null, nextNode becomes null
            // and hasNext turns false. For example, with A, B, C and end C, next returns A, then
            // B, then C, and then nextNode is null.
            this.nextNode = (node == end || end == null) ? null : forward(node);
            return node;
        }

        @Override // collection.SafeIterableMap.RemovalListener
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> oldEnd = this.end;
            Node<K, V> newNext = null;
            // When the removed node is both the next one to return and the end bound, nothing is
            // left to visit, so iteration stops at once.
            if (oldEnd == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            // A removed end bound moves one step back toward the start, so iteration still stops
            // at the last surviving node. For example, iterating A, B, C with end C and removing C
            // makes B the end.
            if (this.end == node) {
                this.end = backward(oldEnd);
            }
            Node<K, V> next = this.nextNode;
            // If the node due next is removed, skip to its successor, unless it was the end. For
            // example, with next B in A, B, C, removing B makes C next. This works because remove
            // notifies before it unlinks.
            if (next == node) {
                Node<K, V> end = this.end;
                if (!(next == end || end == null)) {
                    newNext = forward(next);
                }
                this.nextNode = newNext;
            }
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);
    }

    /**
     * Mirror of AscendingIterator: forward follows prev and backward follows next, so it moves
     * from a later node toward an earlier one.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }
    }

    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * Keys must be non-null, because equals is called on each node's key. The method returns null
     * when no key matches.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // A size mismatch settles inequality without walking. Otherwise entries are compared in
        // pairs in list order, so the same entries in a different order count as unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> otherIt = other.iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                break;
            }
            BaseIterator otherIterator = (BaseIterator) otherIt;
            if (!otherIterator.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) baseIterator.next();
            Map.Entry otherEntry = (Map.Entry) otherIterator.next();
            if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                return false;
            }
        }
        // A leftover entry on either side means one list ran out first, so the maps are unequal.
        if (((BaseIterator) it).hasNext() || ((BaseIterator) otherIt).hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * A present key keeps its value, which is returned. Otherwise a new node is appended at the
     * tail and null is returned.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> existing = find(k);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> oldTail = this.tail;
        if (oldTail == null) {
            this.head = node;
            this.tail = node;
        } else {
            oldTail.next = node;
            node.prev = oldTail;
            this.tail = node;
        }
        return null;
    }

    public V remove(K k) {
        Node<K, V> removed = find(k);
        // An absent key returns null, and nothing is changed or notified.
        if (removed == null) {
            return null;
        }
        this.size--;
        if (!this.iterators.isEmpty()) {
            // Listeners run before unlinking, while the removed node's prev and next are still
            // set, because iterators step off it using those links.
            for (RemovalListener<K, V> removalListener : this.iterators.keySet()) {
                removalListener.onRemoved(removed);
            }
        }
        // Unlinking joins the two neighbours, and removing the head or tail moves that pointer.
        // For example, removing B from A, B, C leaves A.next as C and C.prev as A.
        Node<K, V> prev = removed.prev;
        if (prev != null) {
            prev.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> next = removed.next;
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing the links detaches the node; any iterator that pointed at it has already moved
        // in onRemoved.
        removed.next = null;
        removed.prev = null;
        return removed.value;
    }

    /**
     * Adds up each entry's key hash XOR value hash, so unlike equals the result does not depend on
     * order. An empty map gives 0.
     */
    public final int hashCode() {
        int hash = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) baseIterator.next()).hashCode();
        }
    }

    /**
     * Each call registers the new iterator so that remove can notify it. equals, hashCode and
     * toString all go through here, so they register iterators too.
     */
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                builder.append("]");
                return builder.toString();
            }
            builder.append(((Map.Entry) baseIterator.next()).toString());
            // A separator is added only when another entry follows. For example, a=1 and b=2 give
            // [a=1, b=2], and an empty map gives [].
            if (baseIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }

    /**
     * The list node is also the Map.Entry that iterators return. Its key and value are fixed; only
     * the links change.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Both key and value must be non-null, because equals is called on this node's own key
            // and value.
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                equal = false;
            } else {
                equal = true;
            }
            return equal;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Iterator tied to its enclosing map. It starts before the head and checks the live next link
     * on every step, so it also sees entries appended after it was created.
     */
    public final class ForwardIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean atStart = true;

        @Override // collection.SafeIterableMap.RemovalListener
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> current = this.current;
            // When the current node is removed, step back to its predecessor so the next call to
            // next returns the node after it. With no predecessor, return to the start state so
            // the new head is returned.
            if (node == current) {
                Node<K, V> previous = current.prev;
                this.current = previous;
                this.atStart = previous == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            // Before the first call to next, there is something to return exactly when the map has
            // a head.
            if (this.atStart) {
                if (SafeIterableMap.this.head == null) {
                    return false;
                }
                return true;
            }
            Node<K, V> node = this.current;
            if (node == null || node.next == null) {
                return false;
            }
            return true;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (this.atStart) {
                this.atStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }
}
