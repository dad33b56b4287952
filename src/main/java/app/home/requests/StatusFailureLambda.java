/*
 * Three-argument function taking a ResultStatus, a transaction ID and an error message. When the
 * status is anything other than SUCCESS, it asks the held HomeActivity to request location
 * permission. SUCCESS leaves the activity alone. The untyped invoke casts all three arguments and
 * returns Unit.
 */
package app.home.requests;

import com.pelnonor.viewers.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.state2.ResultStatus;

public final class StatusFailureLambda extends Lambda implements Function3 {
    public final HomeActivity activity;

    public StatusFailureLambda(HomeActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((ResultStatus) p1, (String) p2, (String) p3);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ResultStatus status, @NotNull String txnId, @NotNull String errorMessage) {
        // The test is on SUCCESS only, so every other status value triggers the request.
        if (status != ResultStatus.SUCCESS) {
            activity.requestLocationPermission();
        }
    }
}
