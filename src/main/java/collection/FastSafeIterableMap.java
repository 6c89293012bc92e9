/*
 * Adds a HashMap index from key to list node on top of SafeIterableMap, so find is a single hash
 * lookup instead of a walk down the list. The linked list still sets the iteration order.
 * putIfAbsent links the node exactly as the base class does and then records it in the index.
 * remove lets the base class notify iterators and unlink the node, then drops the key from the
 * index.
 */
package collection;

import java.util.HashMap;

public final class FastSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    /**
     * Keys here are matched by hashCode and equals, while the base class find uses equals alone.
     */
    public HashMap<K, SafeIterableMap.Node<K, V>> nodes = new HashMap<>();

    @Override // collection.SafeIterableMap
    public final SafeIterableMap.Node<K, V> find(K k) {
        return this.nodes.get(k);
    }

    @Override // collection.SafeIterableMap
    public final V putIfAbsent(K k, V v) {
        // Returning early for a present key keeps the index and the list from ever holding two
        // nodes for one key.
        SafeIterableMap.Node<K, V> existing = find(k);
        if (existing != null) {
            return existing.value;
        }
        HashMap<K, SafeIterableMap.Node<K, V>> hashMap = this.nodes;
        SafeIterableMap.Node<K, V> node = new SafeIterableMap.Node<>(k, v);
        this.size++;
        SafeIterableMap.Node<K, V> oldTail = this.tail;
        if (oldTail == null) {
            this.head = node;
            this.tail = node;
        } else {
            oldTail.next = node;
            node.prev = oldTail;
            this.tail = node;
        }
        hashMap.put(k, node);
        return null;
    }

    @Override // collection.SafeIterableMap
    public final V remove(K k) {
        // The base remove finds the node through the overridden find, so it uses the hash index;
        // the index entry is dropped only after that.
        V v = (V) super.remove(k);
        this.nodes.remove(k);
        return v;
    }
}
