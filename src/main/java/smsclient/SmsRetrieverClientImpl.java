/*
 * Connects to the SMS retriever service of Google Play services through GmsClient. The base class
 * binds using the start action and descriptor given here, then turns the bound binder into an
 * interface through createServiceInterface.
 */
package smsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * The connection to the SMS retriever service of Google Play services, built by
 * SmsRetrieverClientBuilder.
 */
public final class SmsRetrieverClientImpl extends GmsClient<IInterface> {
    public static final String SERVICE_DESCRIPTOR = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";

    public SmsRetrieverClientImpl(Context context, Looper looper, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 126, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process under
        // the same descriptor.
        IInterface local = binder.queryLocalInterface(SERVICE_DESCRIPTOR);
        // Otherwise the lambda implements IInterface's single method, asBinder, so callers get the
        // remote binder back and must make their calls through it.
        return local != null ? local : () -> binder;
    }

    @Override
    protected String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
