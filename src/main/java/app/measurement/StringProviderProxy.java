package app.measurement;

import android.os.IBinder;

/**
 * Binder proxy. The descriptor string must match the remote interface name.
 */
public final class StringProviderProxy extends BinderProxyBase implements IStringProvider {

    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
