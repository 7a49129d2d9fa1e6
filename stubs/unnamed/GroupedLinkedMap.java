// Stand-in for a part of the Glide 3 image loader, named by the bundled library internals in package unnamed.
package unnamed;

public class GroupedLinkedMap<K, V> {
    /**
     * Nothing is stored, so get and removeLast give null, unlike Glide's map.
     */
    public void put(K key, V value) {
    }

    public V get(K key) {
        return null;
    }

    public V removeLast() {
        return null;
    }
}
