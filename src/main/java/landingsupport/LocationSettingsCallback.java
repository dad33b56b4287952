package landingsupport;

import app.state2.ResultStatus;

import com.pelnonor.viewers.landing.LandingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Location fix of the landing screen: with no fix (a warning), the location permission is asked
 * for, so the next attempt can read one.
 */
public final class LocationSettingsCallback extends Lambda<Unit> implements Function3<ResultStatus, String, String, Unit> {
    public final LandingActivity activity;

    public LocationSettingsCallback(LandingActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ResultStatus status, String latitude, String longitude) {
        if (status != ResultStatus.SUCCESS) {
            activity.requestLocationPermission();
        }
        return Unit.INSTANCE;
    }
}
