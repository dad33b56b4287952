/*
 * Reacts to the UI state of a loyalty redemption request. After hiding the loader it shows a
 * dialog only when the fragment still has an activity. A message or failure state shows its text,
 * falling back to a generic retry string, and only dismisses. A success with at least one entry
 * shows the first entry's reason and navigates back when closed. Other states and empty successes
 * show nothing.
 */
package app.loyalty;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.loyalty.InsertLoyaltyRedemption;
import com.pelnonor.viewers.loyalty.LoyaltyFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyRedemptionHandler extends Lambda implements Function1 {
    public final LoyaltyFragment fragment;

    public LoyaltyRedemptionHandler(LoyaltyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(UiState state) {
        this.fragment.hideBaseLoader();
        FragmentActivity activity = null;
        if (state instanceof UiState.Message) {
            activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) state).message;
                // A null message falls back to the generic retry text so the dialog has something
                // to show.
                String message0 = message != null ? message : fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message0, DismissDialogOnError.instance);
            }
        } else if (state instanceof UiState.Failure) {
            activity = this.fragment.getActivity();

            if (activity != null) {
                String errorMessage = ((UiState.Failure) state).error.getMessage();
                if (errorMessage == null) {
                    errorMessage = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, errorMessage, DismissDialogOnFailure.instance);
            }
        } else if (state instanceof UiState.Success) {
            // Only a response with at least one entry is reported.
            hasData:
            {
                Response response = (Response) ((UiState.Success) state).value;
                if (response != null) {
                    Collection items = (List) response.getData();
                    if (items != null && !items.isEmpty()) {
                        break hasData;
                    }
                }

                // A null response or a missing or empty data list ends here without a dialog.
                return;
            }

            // Reached only past the check above, so the list is non-empty and get(0) is in range.
            List items = (List) ((Response) ((UiState.Success) state).value).getData();
            FragmentActivity activity0 = this.fragment.getActivity();
            if (activity0 != null) {
                CommonUtilsKt.showInformationDialog(activity0, ((InsertLoyaltyRedemption) items.get(0)).getReason(), new DismissAndBackPressed(this.fragment));
            }
        }
    }

    @Override
    public Object invoke(Object state) {
        this.invoke((UiState) state);
        return Unit.INSTANCE;
    }
}
