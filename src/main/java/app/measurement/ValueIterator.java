package app.measurement;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;

/**
 * Wraps each string from the source iterator in a new zzat (the string value). A non-String element makes
 * next() throw ClassCastException.
 */
public final class ValueIterator implements Iterator {
    public final Iterator delegate;

    public ValueIterator(Iterator it) {
       this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
       return new zzat((String) this.delegate.next());
    }
}
