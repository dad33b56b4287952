/*
 * Three-argument Kotlin function bound to a LandingActivity. It reads only the first argument, as
 * a ResultStatus, and asks the activity for location permission when that status is not SUCCESS.
 */
package app.landing;

import com.pelnonor.viewers.landing.LandingActivity;

import app.state2.ResultStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class LandingStatusCallback extends Lambda implements Function3 {

    public final LandingActivity activity;

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        ResultStatus status = (ResultStatus)o;
        // A null status also differs from SUCCESS, so it triggers the permission request too.
        if (status != ResultStatus.SUCCESS) {
            this.activity.requestLocationPermission();
        }

        return Unit.INSTANCE;
    }

    public LandingStatusCallback(LandingActivity activity) {
        super(3);
        this.activity = activity;
    }
}
