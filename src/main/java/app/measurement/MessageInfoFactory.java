/*
 * Schema factory for classes that extend zzjz: it reports whether a class is supported and fetches
 * that class's MessageInfo.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzjz;

public final class MessageInfoFactory implements SchemaFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return zzjz.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        // zzjz.p gives an instance for the class, and r(3, ...) on that instance yields the
        // MessageInfo. Any exception is wrapped with the class name, for example "Unable to get
        // message info for a.B". A class outside zzjz gets IllegalArgumentException instead.
        if (zzjz.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) zzjz.p(cls.asSubclass(zzjz.class)).r(3, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }
}
