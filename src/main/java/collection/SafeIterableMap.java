package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered doubly linked map that allows removal during iteration. Every iterator from
 * iterator() is registered and told of each removal so it can step past the removed node. Weak
 * keys let unreachable iterators drop out. Stored keys must be non-null for find, and values
 * non-null for equals and hashCode.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Only the key set matters; the Boolean value is a placeholder.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public Node<K, V> head;
    /**
     * Maintained by hand; always equals the number of linked nodes.
     */
    public int size = 0;
    public Node<K, V> tail;

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override // collection.SafeIterableMap.BaseIterator
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    /**
     * Visits nodes from nextNode up to and including end. An empty map starts with nextNode null,
     * so hasNext is false at once.
     */
    public abstract static class BaseIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Node<K, V> end;
        public Node<K, V> nextNode;

        public BaseIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.nextNode = node;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> node = this.nextNode;
            Node<K, V> node2 = this.end;
            // Stops at the end node captured at creation, so entries appended later are not
            // visited by this iterator.
            this.nextNode = (node == node2 || node2 == null) ? null : forward(node);
            return node;
        }

        @Override // collection.SafeIterableMap.RemovalListener
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> node2;
            Node<K, V> node3 = this.end;
            Node<K, V> node4 = null;
            if (node3 == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = backward(node3);
            }
            Node<K, V> node5 = this.nextNode;
            if (node5 == node) {
                Node<K, V> node6 = this.end;
                if (!(node5 == node6 || node6 == null)) {
                    node4 = forward(node5);
                }
                this.nextNode = node4;
            }
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);
    }

    /**
     * Same logic walking tail to head: the roles of next and prev are swapped.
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

        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }
    }

    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    /**
     * Linear scan returning the first node whose key equals k, or null.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Equal only with the same size and pairwise equal entries in the same order, so insertion
     * order counts. Each call registers two more iterators.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = safeIterableMap.iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                break;
            }
            BaseIterator baseIterator2 = (BaseIterator) it2;
            if (!baseIterator2.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) baseIterator.next();
            Map.Entry entry2 = (Map.Entry) baseIterator2.next();
            if ((entry == null && entry2 != null) || (entry != null && !entry.equals(entry2))) {
                return false;
            }
        }
        if (((BaseIterator) it).hasNext() || ((BaseIterator) it2).hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * A new key is appended at the tail and null is returned. An existing key keeps its old value,
     * which is returned.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> find = find(k);
        if (find != null) {
            return find.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        }
        return null;
    }

    public V remove(K k) {
        Node<K, V> find = find(k);
        if (find == null) {
            return null;
        }
        this.size--;
        // Listeners run before unlinking, because their onRemoved steps along the removed node's
        // links.
        if (!this.iterators.isEmpty()) {
            for (RemovalListener<K, V> removalListener : this.iterators.keySet()) {
                removalListener.onRemoved(find);
            }
        }
        Node<K, V> node = find.prev;
        if (node != null) {
            node.next = find.next;
        } else {
            this.head = find.next;
        }
        Node<K, V> node2 = find.next;
        if (node2 != null) {
            node2.prev = node;
        } else {
            this.tail = node;
        }
        // The detached node keeps no links; every registered iterator has already moved off it.
        find.next = null;
        find.prev = null;
        return find.value;
    }

    /**
     * Summing makes the result independent of order, with int overflow wrapping. Maps that are
     * equal hold equal entries, so they hash equally.
     */
    public final int hashCode() {
        int i = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            BaseIterator baseIterator = (BaseIterator) it;
            if (!baseIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) baseIterator.next()).hashCode();
        }
    }

    /**
     * Each call registers the new iterator for removal notices. Its bounds are head and tail at
     * this moment.
     */
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail);
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /**
     * Format: [k1=v1, k2=v2], or [] when empty.
     */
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
            if (baseIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }

    /**
     * Key and value are fixed. setValue throws, so a value changes only by remove and putIfAbsent.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K key2, V value2) {
            this.key = key2;
            this.value = value2;
        }

        public final boolean equals(Object obj) {
            boolean z;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Compares key and value only, never the links.
            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                z = false;
            } else {
                z = true;
            }
            return z;
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        /**
         * Key hash XOR value hash; a null key or value throws here.
         */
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
     * Has no fixed end, so it also visits nodes appended after it was created. It starts before
     * head.
     */
    public final class ForwardIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean atStart = true;

        @Override // collection.SafeIterableMap.RemovalListener
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> node2 = this.current;
            // Stepping back to prev means the next call continues with the removed node's
            // successor. With no prev it restarts at the new head.
            if (node == node2) {
                Node<K, V> node3 = node2.prev;
                this.current = node3;
                this.atStart = node3 == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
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
            // The first call returns head. Past the last node it returns null instead of throwing.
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
