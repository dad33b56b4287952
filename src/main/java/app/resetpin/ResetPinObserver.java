/*
 * Handles each state of the MPIN reset request. Message and Failure show their text in a dialog
 * whose button only dismisses it, using the generic retry string when the text is null. A Success
 * with entries shows the first entry's reason with a ResetPinDoneAction, so closing that dialog
 * also leaves the screen. A Success without entries gets the generic dismiss-only dialog. A Code
 * state shows nothing.
 */
package app.resetpin;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.resetpin.ResetMPINFragment;
import com.pelnonor.viewers.resetpin.model.CCNPinResetData;

import java.util.List;

import app.activity.DismissDialogAction;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the reset MPIN result (ResetMpinBinding2): the loader goes and the submit button comes
 * back; an error is shown and the user stays, a reply shows its first entry's reason and leaves
 * the screen.
 */
public final class ResetPinObserver extends Lambda implements Function1 {

    /**
     * The fragment whose loader, button and strings are used, and which ResetPinDoneAction later
     * takes back.
     */
    public final ResetMPINFragment fragment;

    public ResetPinObserver(ResetMPINFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        UiState state = (UiState) o;
        // Both resets happen for every state, before the activity check.
        fragment.hideBaseLoader();
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity to host a dialog, so the state is dropped.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (state instanceof UiState.Message) {
            String message = ((UiState.Message) state).message;
            if (message == null) {
                message = fragment.getString(R.string.something_went_wrong_try_again);
            }
            CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
        } else if (state instanceof UiState.Failure) {
            String message = ((UiState.Failure) state).error.getMessage();
            if (message == null) {
                message = fragment.getString(R.string.something_went_wrong_try_again);
            }
            CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            List data = response != null ? (List) response.getData() : null;
            // Only a non-null, non-empty list reaches the reason; the first entry alone is read.
            if (data != null && !data.isEmpty()) {
                String reason = ((CCNPinResetData) data.get(0)).getReason();
                // The same fragment is handed on, so the done action acts on the screen that sent
                // the request.
                CommonUtilsKt.showInformationDialog(activity, reason, new ResetPinDoneAction(fragment));
            } else {
                // An empty or missing list still tells the user something, but keeps them on the
                // screen.
                CommonUtilsKt.showInformationDialog(activity, fragment.getString(R.string.something_went_wrong_try_again), DismissDialogAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismisses the dialog, then leaves the screen.
     */
    public static final class ResetPinDoneAction extends Lambda implements Function1 {
        /**
         * Captured when the dialog is built and used once when its button is pressed.
         */
        public final ResetMPINFragment fragment;

        public ResetPinDoneAction(ResetMPINFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object dialog) {
            ((android.app.Dialog) dialog).dismiss();
            // Runs after dismiss, so the dialog is closed before the screen is left.
            fragment.onBackPressed(1);
            return Unit.INSTANCE;
        }
    }
}
