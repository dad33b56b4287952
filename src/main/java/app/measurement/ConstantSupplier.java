/*
 * Supplier that always returns the value it was built with, with equality and hashing based on
 * that value.
 */
package app.measurement;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements Serializable, Supplier {
    public final T value;

    public ConstantSupplier(T t) {
        this.value = t;
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constantSupplier = (ConstantSupplier) obj;
            T t = this.value;
            Object obj2 = constantSupplier.value;
            // Null-safe: two nulls are equal, and null never equals a non-null value.
            if (t == obj2 || (t != null && t.equals(obj2))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 + value.hashCode(), or 31 when the value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.value);
        // 22 is the length of "Suppliers.ofInstance(" plus ")", so the buffer never has to grow.
        StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 22);
        stringBuilder.append("Suppliers.ofInstance(");
        stringBuilder.append(valueOf);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
