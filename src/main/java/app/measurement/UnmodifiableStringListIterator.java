/*
 * Two-way iterator over the ProtoList behind an UnmodifiableStringList. Movement and index queries
 * pass through to the backing list, while add, remove and set throw UnsupportedOperationException.
 */
package app.measurement;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator {
    public final ListIterator<String> delegate;

    public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
        // Starts at index, so the first next() returns the element at index. Under the List
        // contract, an index outside 0..size makes the backing listIterator throw
        // IndexOutOfBoundsException.
        this.delegate = list.delegate.listIterator(index);
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
