/*
 * Handles a UiState by first hiding the fragment's base loader. Message and Failure states show an
 * information dialog, which is skipped when the fragment has no activity. A Success state stores
 * the response data list in the fragment's statements field. Any other state only hides the
 * loader.
 */
package downloadrequest;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.ArrayList;
import java.util.List;

public final class DownloadRequestDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestDataHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String message;
        UiState uiState = (UiState) obj;
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (((UiState.Message) uiState).message != null) {
                    message = ((UiState.Message) uiState).message;
                } else {
                    // A null message falls back to the generic retry string resource; a Failure
                    // whose exception message is null gets the same fallback below.
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction7.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                UiState.Failure failure = (UiState.Failure) uiState;
                String errorMessage = failure.error.getMessage();
                CommonUtilsKt.showInformationDialog(activity2, errorMessage != null ? errorMessage : this.fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction8.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            DownloadRequestFragment downloadRequestFragment2 = this.fragment;
            Response response = (Response) ((UiState.Success) uiState).value;
            downloadRequestFragment2.statements = response != null ? (List) response.getData() : null;
            // A null response or a null data list ends as an empty list, so statements is never
            // left null after a Success.
            if (this.fragment.statements == null) {
                this.fragment.statements = new ArrayList();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
