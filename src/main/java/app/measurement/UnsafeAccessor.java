/*
 * Finds the sun.misc.Unsafe instance by reflection; it can be called directly or run as a
 * PrivilegedExceptionAction.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws Exception {
        // Goes through Unsafe's declared fields, makes each one accessible, reads it as a static
        // field, and returns the first one that holds an Unsafe; returns null if none does.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
