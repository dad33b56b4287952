/*
 * Runs one of three calls against the AnalyticsService held by a ConnectionHolder, as a task built
 * on AsyncTask2. The action code picks both the call and how owner and argument are cast. Codes 0
 * and 1 come from the first constructor with a zzbz receiver. Code 2 comes from the second
 * constructor with an Activity. execute makes the service call, and finish runs the follow-up for
 * the receiver-based actions.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbz;

import java.util.Objects;

public final class AnalyticsTask extends AsyncTask2 {
    public final int action;
    public final Object argument;
    /**
     * Owner is a ConnectionHolder for actions 0 and 1 and a BaseCardToCcmsBinding for action 2,
     * and execute casts it to match.
     */
    public final Object owner;

    /**
     * The int is stored unchecked, so passing 2 or any other code besides 0 and 1 here sends
     * execute to the default branch, whose cast of a ConnectionHolder to BaseCardToCcmsBinding
     * throws ClassCastException.
     */
    public AnalyticsTask(ConnectionHolder connectionHolder, zzbz receiver, int i) {
        super(connectionHolder, true);
        this.action = i;
        this.owner = connectionHolder;
        this.argument = receiver;
    }

    /**
     * Each branch throws NullPointerException with "null reference" when the holder has no service
     * yet, before any call is made.
     */
    @Override
    public final void execute() throws RemoteException {
        switch (this.action) {
            case 0:
                AnalyticsService analyticsService = ((ConnectionHolder) this.owner).service;
                Objects.requireNonNull(analyticsService, "null reference");
                analyticsService.getGmpAppId((zzbz) this.argument);
                return;
            case 1:
                AnalyticsService analyticsService2 = ((ConnectionHolder) this.owner).service;
                Objects.requireNonNull(analyticsService2, "null reference");
                analyticsService2.getCurrentScreenName((zzbz) this.argument);
                return;
            default:
                // The default branch covers action 2 and reaches the service through the binding's
                // own connectionHolder.
                AnalyticsService analyticsService3 = ((BaseCardToCcmsBinding) this.owner).connectionHolder.service;
                Objects.requireNonNull(analyticsService3, "null reference");
                Activity activity = (Activity) this.argument;
                // The Activity is wrapped in a_2 and sent with the timestamp field inherited from
                // AsyncTask2.
                analyticsService3.onActivityResumed(new com.google.android.gms.dynamic.a_2<>(activity), this.timestamp);
                return;
        }
    }

    /**
     * For actions 0 and 1 this calls a(null) on the zzbz receiver; action 2 has no follow-up.
     */
    @Override
    public void finish() {
        switch (this.action) {
            case 0:
                ((zzbz) this.argument).a(null);
                return;
            case 1:
                ((zzbz) this.argument).a(null);
                return;
            default:
                return;
        }
    }

    /**
     * Action 2 is fixed here, so both owner and argument match what the default branch of execute
     * casts them to.
     */
    public AnalyticsTask(BaseCardToCcmsBinding baseCardToCcmsBinding, Activity activity) {
        super(baseCardToCcmsBinding.connectionHolder, true);
        this.action = 2;
        this.owner = baseCardToCcmsBinding;
        this.argument = activity;
    }
}
