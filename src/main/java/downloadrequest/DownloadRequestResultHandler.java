/*
 * Turns a UiState into an information dialog after hiding the fragment's base loader. Message and
 * Failure show their text or, when it is null, the generic retry string resource. Success shows
 * the reason from the SuccessDetail of the first element, reading the data as a list of
 * DataCustomerAccountStatementResponseList. No dialog appears when the fragment has no activity,
 * and nothing is stored on the fragment.
 */
package downloadrequest;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.SuccessDetail;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.Collection;
import java.util.List;

public final class DownloadRequestResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestResultHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // reason stays null unless a SuccessDetail is found, and it is passed as the dialog text
        // in both Success branches.
        String reason = null;
        UiState uiState = (UiState) obj;
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                CommonUtilsKt.showInformationDialog(activity, message != null ? message : this.fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction1.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity2, message != null ? message : this.fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction2.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            boolean hasData = true;
            Collection collection;
            // hasData is false when the response is null, its data list is null, or the list is
            // empty; a response holding an empty list goes to the else branch.
            if (response == null || (collection = (List) response.getData()) == null || collection.isEmpty()) {
                hasData = false;
            }
            if (hasData) {
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    // Re-reads success.value and assumes element 0 is non-null; a null
                    // SuccessDetail leaves the dialog text as reason, which is still null here.
                    SuccessDetail successDetail = ((DataCustomerAccountStatementResponseList) ((List) ((Response) success.value).getData()).get(0)).getSuccessDetail();
                    CommonUtilsKt.showInformationDialog(activity3, successDetail != null ? successDetail.getReason() : reason, DismissDialogAction3.INSTANCE);
                }
            } else {
                FragmentActivity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                    // Reached only when hasData is false, so the dialog opens with null text.
                    Response response2 = (Response) success.value;
                    if (response2 != null) {
                        List list = (List) response2.getData();
                        if (list != null && !list.isEmpty()) {
                            DataCustomerAccountStatementResponseList item = (DataCustomerAccountStatementResponseList) list.get(0);
                            if (item != null) {
                                SuccessDetail successDetail = item.getSuccessDetail();
                                if (successDetail != null) {
                                    reason = successDetail.getReason();
                                }
                            }
                        }
                    }
                    CommonUtilsKt.showInformationDialog(activity4, reason, DismissDialogAction4.INSTANCE);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
