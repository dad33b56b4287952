/*
 * Keeps one shared, mutable holder for a UPI payment's configuration, callbacks, host view and
 * pending strings, reached through the single enum constant. Every field is public, and all except
 * the set start null.
 */
package app.ids;

import android.annotation.SuppressLint;
import android.view.View;

import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.upi.IValidityCheck;
import com.payu.upisdk.wrapper.PaymentWrapper;

import java.util.HashSet;
import java.util.Set;

public enum UpiSession {
    /**
     * The annotation silences Android lint's static-field-leak check, which flags the View field
     * kept by this constant for as long as the class stays loaded.
     */
    @SuppressLint("StaticFieldLeak") SINGLETON;

    /**
     * A plain HashSet: adding a string already present changes nothing, and iteration order is
     * unspecified.
     */
    public final Set<String> pending = new HashSet<>();

    public View hostView;

    public String returnUrl;
    public UpiConfig config;
    public IValidityCheck validityCheck;
    public PaymentWrapper wrapper;
    public PayUUPICallback callback;
}
