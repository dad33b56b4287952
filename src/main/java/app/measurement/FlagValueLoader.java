/*
 * Serves two unrelated jobs, picked by which method is called, and each one casts owner to a
 * different type. loadFlag treats owner as a ConfigBuilder: it works on a copy, sets a flag under
 * key and records that key. readValue treats owner as an AppContextHolder and looks key up through
 * zzgv's shared static state under a class-wide lock. On a miss it queries the content provider at
 * zzgv.a, hands the result to zzgv.a and returns the string or null.
 */
package app.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.internal.measurement.zzgv;

import config.ConfigBuilder;

import java.util.HashMap;
import java.util.Map;

public final class FlagValueLoader implements ValueProvider, ValueReader {
    public final String key;
    public final Object owner;

    /**
     * Owner must match the method that will be called: a ConfigBuilder for loadFlag, an
     * AppContextHolder for readValue, or the cast throws ClassCastException.
     */
    public FlagValueLoader(Object obj, String str) {
        this.owner = obj;
        this.key = str;
    }

    @Override
    public ConfigBuilder loadFlag(FlagKey flagKey) {
        ConfigBuilder builder = ((ConfigBuilder) this.owner).copy();
        String str = this.key;
        builder.setFlag(str, flagKey);
        ((Map) builder.markedKeys).put(str, Boolean.TRUE);
        return builder;
    }

    @Override
    public Object readValue() {
        AppContextHolder holder = (AppContextHolder) this.owner;
        String str = this.key;
        ContentResolver contentResolver = holder.context.getContentResolver();
        Uri uri = zzgv.a;
        Object obj = null;
        Object obj2;
        synchronized (zzgv.class) {
            // The first call creates the HashMap, clears d, makes a new j and registers a
            // ProviderChangeObserver on zzgv.a, including descendant URIs.
            if (zzgv.e == null) {
                zzgv.d.set(false);
                zzgv.e = new HashMap<>();
                zzgv.j = new Object();
                contentResolver.registerContentObserver(zzgv.a, true, new ProviderChangeObserver());
            } else if (zzgv.d.getAndSet(false)) {
                zzgv.e.clear();
                zzgv.f.clear();
                zzgv.g.clear();
                zzgv.h.clear();
                zzgv.i.clear();
                zzgv.j = new Object();
            }
            // j is read before the lock is released and later passed to zzgv.a with the query
            // result.
            obj2 = zzgv.j;
            // A key that is present returns at once, and a key mapped to null returns null without
            // a provider query.
            if (zzgv.e.containsKey(str)) {
                String str2 = zzgv.e.get(str);
                if (str2 != null) {
                    obj = str2;
                }
                return obj;
            }
            int length = zzgv.k.length;
        }
        // The provider is queried outside the lock
        Cursor query = contentResolver.query(zzgv.a, null, null, new String[]{str}, null);
        String str3 = null;
        // A null cursor skips zzgv.a entirely, and the method returns null.
        if (query != null) {
            try {
                // A query with no rows still calls zzgv.a, with a null value.
                if (!query.moveToFirst()) {
                    zzgv.a(obj2, str, null);
                } else {
                    // The value is read from column index 1 of the first row, and the finally
                    // block closes the cursor even if this throws.
                    str3 = query.getString(1);
                    if (str3 != null && str3.equals(null)) {
                        str3 = null;
                    }
                    zzgv.a(obj2, str, str3);
                }
            } finally {
                query.close();
            }
        }
        if (str3 != null) {
            obj = str3;
        }
        return obj;
    }
}
