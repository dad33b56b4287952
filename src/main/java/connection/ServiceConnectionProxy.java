package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import PrefetchAgreement.PrefetchAgreementInterface;

import com.amazon.android.apay.upi.service.PrefetchServiceConnection;

/**
 * The ServiceConnection of one binding to the Amazon app's prefetch service. Once connected, the
 * attempt's connection gets the service's interface and its waiter is released; a lost or empty
 * binding goes to the listener.
 */
public final class ServiceConnectionProxy implements ServiceConnection {
    public final Context context;
    public ServiceConnectionListener listener;

    public ServiceConnectionProxy(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (listener instanceof PrefetchServiceConnection) {
            PrefetchServiceConnection attempt = (PrefetchServiceConnection) listener;
            attempt.connection.agreement = PrefetchAgreementInterface.Stub.asInterface(service);
            attempt.latch.countDown();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (listener != null) {
            listener.onConnectionFailed(false);
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        if (listener != null) {
            listener.onConnectionFailed(true);
        }
    }

    @Override
    public void onNullBinding(ComponentName name) {
        if (listener != null) {
            listener.onConnectionFailed(true);
        }
    }
}
