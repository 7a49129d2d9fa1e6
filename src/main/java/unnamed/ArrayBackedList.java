/*
 * Adapts a caller-supplied List to the freezable list base. Reads go straight to the wrapped list,
 * while add, remove and set first call ensureIsMutable, then delegate and bump modCount. One
 * shared frozen empty instance serves every element type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayBackedList<E> extends AbstractFreezableList<E> {

    public static final ArrayBackedList<Object> EMPTY;

    static {
        (EMPTY = new ArrayBackedList<Object>(new ArrayList<>(0))).makeImmutable();
    }

    /**
     * Not copied, so changes made through the caller's reference show up here.
     */
    public final List<E> list;

    public ArrayBackedList(List<E> list) {
        this.list = list;
    }

    /**
     * The unchecked cast holds because EMPTY is frozen and never stores an element.
     */
    @SuppressWarnings("unchecked")
    public static <E> ArrayBackedList<E> emptyList() {
        return (ArrayBackedList<E>) EMPTY;
    }

    @Override
    public CopyableList mutableCopyWithCapacity(int capacity) {
        // Capacity below the current size is rejected; the copy is a fresh wrapper that is never
        // passed to makeImmutable.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }

        List<E> newList = new ArrayList<E>(capacity);
        newList.addAll(list);
        return new ArrayBackedList<>(newList);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        E value = list.remove(index);
        modCount++;
        return value;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        E value = list.set(index, element);
        modCount++;
        return value;
    }

    @Override
    public int size() {
        return list.size();
    }

}
