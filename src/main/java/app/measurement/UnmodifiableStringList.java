/*
 * Read-only view over a ProtoList: reads and size pass through to the backing list, and attempts
 * to change it throw UnsupportedOperationException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzka;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * add, set and remove are not overridden, so AbstractList's defaults throw
 * UnsupportedOperationException for them.
 */
public final class UnmodifiableStringList extends AbstractList implements RandomAccess, ProtoList {
    public final ProtoList delegate;

    public UnmodifiableStringList(ProtoList lazyStringList) {
        this.delegate = lazyStringList;
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        // The iterators this returns are read-only as well.
        return new UnmodifiableStringListIterator(this, index);
    }

    @Override
    public final Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final void addByteString(zzka byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getElement(int index) {
        return this.delegate.getElement(index);
    }

    @Override
    public final ProtoList mutableCopy() {
        return this;
    }

    @Override
    public final List<?> toUnmodifiable() {
        // Passes through to the backing list's own unmodifiable form.
        return this.delegate.toUnmodifiable();
    }
}
