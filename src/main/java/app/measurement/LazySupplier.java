/*
 * Gets a value from the wrapped supplier on the first get, caches it, and then lets go of the
 * supplier.
 */
package app.measurement;

import com.google.common.base.Supplier;
import java.util.Objects;

public final class LazySupplier<T> implements Supplier<T> {
    public volatile Supplier<T> delegate;
    public volatile boolean initialized;
    public T value;

    public LazySupplier(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }

    @Override
    public final T get() {
        // Double-checked locking: the volatile initialized flag is written after value, so a
        // thread that sees it true also sees the value. If the supplier throws, initialized stays
        // false and the next call tries again. A null result is cached like any other value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier<T> supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    T t = supplier.get();
                    this.value = t;
                    this.initialized = true;
                    // Dropping the delegate lets it be garbage-collected, and toString uses its
                    // absence to tell that the value is ready.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            // 25 and 19 are the lengths of the fixed text around the inserted string, so neither
            // buffer grows. The output is Suppliers.memoize(<supplier that returned v>) once the
            // value is computed, and Suppliers.memoize(delegate) before that.
            StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 25);
            stringBuilder.append("<supplier that returned ");
            stringBuilder.append(valueOf);
            stringBuilder.append(">");
            obj = stringBuilder.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder stringBuilder2 = new StringBuilder(valueOf2.length() + 19);
        stringBuilder2.append("Suppliers.memoize(");
        stringBuilder2.append(valueOf2);
        stringBuilder2.append(")");
        return stringBuilder2.toString();
    }
}
