/*
 * Supplies a new Utf8Old.a_2 on every get call, and one shared instance serves as the supplier.
 */
package app.text.factory;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8OldSupplier implements Supplier {
    public static final Utf8OldSupplier instance = new Utf8OldSupplier();

    @Override // java.util.function.Supplier
    public final Object get() {
        int ignored = Utf8Old.b;
        return new Utf8Old.a_2();
    }
}
