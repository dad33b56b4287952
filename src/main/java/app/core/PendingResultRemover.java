/*
 * A status listener that, when the result completes with any status, removes its pending result
 * from the collection a of the given holder.
 */
package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final zaad pendingResults;
    public final BasePendingResult result;

    public PendingResultRemover(zaad pendingResultsHolder, BasePendingResult basePendingResult) {
        this.pendingResults = pendingResultsHolder;
        this.result = basePendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // The status is not inspected, so success and failure both remove the result.
        this.pendingResults.a.remove(this.result);
    }
}
