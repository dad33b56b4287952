/*
 * Kotlin callback that reacts to each UiState a ManageElleNoFragment observes by hiding its loader
 * and, for message or failure states, showing an information dialog.
 */
package managecard;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.cards.managecard.ManageElleNoFragment;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ManageCardStateHandler extends Lambda implements Function1 {
    public final ManageElleNoFragment fragment;

    public ManageCardStateHandler(ManageElleNoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        UiState state = (UiState) value;
        // Runs for every state, so the loader disappears even on success.
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // Skipped when the fragment is detached, since the dialog needs a host activity.
            if (activity != null) {
                String message = ((UiState.Message) state).message;
                // A null message falls back to the generic retry string; closing this dialog also
                // sends the fragment back.
                CommonUtilsKt.showInformationDialog(activity, message != null ? message : this.fragment.getString(R.string.something_went_wrong_try_again), (Function1) (new ManageCardBackDismissDialog(this.fragment)));
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String errorMessage = ((UiState.Failure) state).error.getMessage();
                // Uses the error's message, or the generic string when it is null; this dialog
                // only dismisses and leaves the user on the screen.
                CommonUtilsKt.showInformationDialog(activity, errorMessage != null ? errorMessage : this.fragment.getString(R.string.something_went_wrong_try_again), (Function1) ManageCardDismissDialog.INSTANCE);
            }
        } else {
            boolean isSuccess = state instanceof UiState.Success;
        }

        return Unit.INSTANCE;
    }

}
