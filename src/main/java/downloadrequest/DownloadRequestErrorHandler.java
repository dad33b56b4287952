/*
 * Takes a UiState, hides the base loader, and reports Message, Failure and Success outcomes
 * through an information dialog, which is skipped while the fragment has no activity. Message and
 * Failure text fall back to the generic retry string when null. A Success reads the response data
 * as a list of AccountStatementItem, and a missing or empty list still opens a dialog, with null
 * text. Unlike DownloadRequestDataHandler, it stores nothing on the fragment.
 */
package downloadrequest;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import statements.AccountStatementItem;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Handles a statement request state; Message and Failure show their text, Success shows the
 * first row's reason.
 */
public final class DownloadRequestErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DownloadRequestFragment fragment;

    public DownloadRequestErrorHandler(DownloadRequestFragment downloadRequestFragment) {
        super(1);
        this.fragment = downloadRequestFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String message;
        UiState uiState = (UiState) obj;
        // The loader is hidden first for every state, including states that match no branch.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                if (((UiState.Message) uiState).message != null) {
                    message = ((UiState.Message) uiState).message;
                } else {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction9.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                UiState.Failure failure = (UiState.Failure) uiState;
                String errorMessage = failure.error.getMessage();
                CommonUtilsKt.showInformationDialog(activity2, errorMessage != null ? errorMessage : this.fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction10.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            boolean hasData = true;
            Collection collection;
            // hasData becomes false when the response is null, its data list is null, or the list
            // is empty; for example, a Response holding an empty list goes to the else branch.
            if (response == null || (collection = (List) response.getData()) == null || collection.isEmpty()) {
                hasData = false;
            }
            if (hasData) {
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    // Re-reads success.value and shows only row 0, so with three rows only the
                    // first reason appears; requireNonNull throws NullPointerException when that
                    // first element is null.
                    AccountStatementItem first = Objects.requireNonNull((AccountStatementItem) ((List) ((Response) success.value).getData()).get(0));
                    CommonUtilsKt.showInformationDialog(activity3, first.getReason(), DismissDialogAction11.INSTANCE);
                }
            } else {
                FragmentActivity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                    Response response2 = (Response) success.value;
                    if (response2 != null) {
                        List list = (List) response2.getData();
                        if (list != null && !list.isEmpty()) {
                            AccountStatementItem item = (AccountStatementItem) list.get(0);
                        }
                    }
                    // With no rows the dialog is opened with null text.
                    CommonUtilsKt.showInformationDialog(activity4, null, DismissDialogAction12.INSTANCE);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
