/*
 * Handles the UiState of the month-details request that DownloadRequestSelectionHandler starts for
 * options "1" and "2", hiding the base loader first. On Message or Failure it hides both picker
 * groups and shows an information dialog. On Success it shows detailGroup, titles it from the
 * current selection and stores the response list in the fragment's months field. The title comes
 * from the view model's merchantMonthEvent value when the result arrives, not from the id sent
 * with the request.
 */
package downloadrequest;

import android.view.View;
import kotlin.Triple;
import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DownloadRequestStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestStateHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String message;
        UiState uiState = (UiState) obj;
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            // On error both groups are hidden so no stale picker stays on screen.
            this.fragment.binding.detailGroup.setVisibility(View.GONE);
            this.fragment.binding.groupContainer.setVisibility(View.GONE);
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (((UiState.Message) uiState).message != null) {
                    message = ((UiState.Message) uiState).message;
                } else {
                    // A null message falls back to the generic retry string; a Failure whose
                    // exception message is null gets the same fallback below.
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction5.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            this.fragment.binding.detailGroup.setVisibility(View.GONE);
            this.fragment.binding.groupContainer.setVisibility(View.GONE);
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String errorMessage = ((UiState.Failure) uiState).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity2, errorMessage != null ? errorMessage : this.fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction6.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            this.fragment.binding.detailGroup.setVisibility(View.VISIBLE);
            this.fragment.binding.groupContainer.setVisibility(View.GONE);
            // The second element is the option id: "1" gives the month title, while "2" or a null
            // selection gives the quater title.
            Triple selectedOption = this.fragment.getViewModel().merchantMonthEvent.getValue();
            DownloadRequestFragment downloadRequestFragment = this.fragment;
            // option "1" is picked by month, any other by quarter
            int titleRes;
            if (kotlin.jvm.internal.Intrinsics.areEqual(selectedOption != null ? (String) selectedOption.getSecond() : null, "1")) {
                titleRes = R.string.month;
            } else {
                titleRes = R.string.quater;
            }
            String title = downloadRequestFragment.getString(titleRes);
            this.fragment.binding.titleView.setText(title);
            // The hint is built from the resolved title, so it reads "Select " followed by that
            // string's text.
            this.fragment.binding.nameInput.setHint("Select " + title);
            DownloadRequestFragment downloadRequestFragment2 = this.fragment;
            Response response = (Response) ((UiState.Success) uiState).value;
            downloadRequestFragment2.months = response != null ? (List) response.getData() : null;
            // A null response or null data list leaves months as an empty list rather than null.
            if (this.fragment.months == null) {
                this.fragment.months = new ArrayList();
            }
            Objects.toString(this.fragment.months);
        }
        return kotlin.Unit.INSTANCE;
    }
}
