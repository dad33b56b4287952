/*
 * Serializable memoizing supplier: the first get calls the delegate and caches its result, and
 * later calls return the cached value.
 */
package app.measurement;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier<T> implements Serializable, Supplier {
    public final Supplier<T> delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate, which is
     * serialized with it, on its first get.
     */
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!initialized) {
            synchronized (this) {
                // Checked again under the lock so only one thread calls the delegate. If the
                // delegate throws, initialized stays false and a later call retries.
                if (!initialized) {
                    T t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object object;
        // Shows the cached value once it has been computed, and otherwise the delegate itself.
        if (initialized) {
            String valueOf = String.valueOf(value);
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 25);
            stringBuilder.append("<supplier that returned ");
            stringBuilder.append(valueOf);
            stringBuilder.append(">");
            object = stringBuilder.toString();
        } else {
            object = delegate;
        }
        String valueOf2 = String.valueOf(object);
        StringBuilder stringBuilder2 = new StringBuilder(valueOf2.length() + 19);
        stringBuilder2.append("Suppliers.memoize(");
        stringBuilder2.append(valueOf2);
        stringBuilder2.append(")");
        return stringBuilder2.toString();
    }
}
