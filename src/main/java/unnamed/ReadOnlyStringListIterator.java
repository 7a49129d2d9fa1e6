/*
 * Iterates over the delegate list of an UnmodifiableStringList, starting at a given index, and
 * passes every navigation call straight through. add, set and remove each throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator {
    public final UnmodifiableStringList list;
    public ListIterator<String> iter;
    public final int startIndex;

    public ReadOnlyStringListIterator(final UnmodifiableStringList list, final int startIndex) {
        this.list = list;
        this.startIndex = startIndex;
        // The delegate iterator is created once, here. startIndex must lie within 0..size as
        // listIterator requires, or construction throws IndexOutOfBoundsException.
        this.iter = UnmodifiableStringList.getDelegate(list).listIterator(startIndex);
    }

    @Override
    public final boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iter.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.iter.next();
    }

    @Override
    public final int nextIndex() {
        return this.iter.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.iter.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iter.previousIndex();
    }

    @Override
    public final void add(final Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
