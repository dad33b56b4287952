package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Result;

/**
 * Pending result that reports a failure as the {@link Status} itself.
 */
public class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The Status itself is the failed Result, so callers see the failure code directly.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

}
