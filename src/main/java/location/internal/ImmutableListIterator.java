/*
 * ListIterator base that refuses add, set and remove with UnsupportedOperationException;
 * subclasses supply movement and element access.
 */
package location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator implements ListIterator, Iterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
