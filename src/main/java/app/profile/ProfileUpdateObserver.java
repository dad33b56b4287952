/*
 * Turns each state of a profile update request into UI, and is passed where a one-argument Kotlin
 * function is expected. A Message uses its text, a Failure uses its error's message, and a Success
 * uses the reason of the first data entry. Whichever applies becomes the body of a dialog whose
 * button only dismisses it. Code and any other state show nothing.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.profile.updateprofile.DismissDialogAction;
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment;
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the reply of the mobile and e-mail update: the loader hidden and the submit button back
 * for every state, then one information dialog with the message, the error or the first entry's
 * reason.
 */
public final class ProfileUpdateObserver extends Lambda implements Function1 {
    /**
     * Supplies the loader, the submit button, the host activity and the fallback string for every
     * call.
     */
    public final UpdateProfileFragment fragment;

    public ProfileUpdateObserver(UpdateProfileFragment fragment) {
        // Arity 1 matches the single state argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        UiState state = (UiState) result;
        // Runs before the activity check, so the button comes back even when no dialog can follow.
        fragment.hideBaseLoader();
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity and the dialog needs one, so the state is dropped
        // here.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        String message = null;
        if (state instanceof UiState.Message) {
            message = ((UiState.Message) state).message;
        } else if (state instanceof UiState.Failure) {
            message = ((UiState.Failure) state).error.getMessage();
        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            List data = response != null ? (List) response.getData() : null;
            // A reply with no entries ends quietly here; ResetPinObserver shows the fallback
            // dialog in this case instead.
            if (data == null || data.isEmpty()) {
                return Unit.INSTANCE;
            }
            message = ((UpdateProfileResponse) data.get(0)).getReason();
        } else {
            // A Code state, or any other subclass, shows no dialog.
            return Unit.INSTANCE;
        }
        CommonUtilsKt.showInformationDialog(activity,
                message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                DismissDialogAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
