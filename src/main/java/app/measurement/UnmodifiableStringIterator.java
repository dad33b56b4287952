/*
 * Forward iterator over the ProtoList behind an UnmodifiableStringList, with hasNext and next
 * passed straight through to it.
 */
package app.measurement;

import java.util.Iterator;

public final class UnmodifiableStringIterator implements Iterator {
    public final Iterator<String> delegate;

    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        this.delegate = list.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
       return this.delegate.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the backing list cannot change through this iterator.
        throw new UnsupportedOperationException();
    }
}
