/*
 * Binder proxy for zzck, bound through zzbm under a fixed interface descriptor; it adds no methods
 * of its own.
 */
package app.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.zzbm;
import com.google.android.gms.internal.measurement.zzck;

public final class StringProviderProxy extends zzbm implements zzck {

    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
