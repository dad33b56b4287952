/*
 * Handles the result of a change-password request for a ChangePasswordFragment, called as a
 * one-argument Kotlin function with a UiState. It first restores the submit button and hides the
 * loader, then picks a dialog from the state. A Message shows its text, a Failure shows its
 * error's message, and a Success whose first data item has status 1 shows an OTP-sent notice. The
 * stored value is passed with the fragment to OtpSentAction, which handles that notice.
 */
package app.changepassword.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.databinding.ChangePasswordBinding;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.changepassword.ChangePasswordFragment;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordResultHandler extends Lambda implements Function1 {

    public final ChangePasswordFragment fragment;
    public final String value;

    public ChangePasswordResultHandler(ChangePasswordFragment fragment, String value) {
        super(1);
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public Object invoke(Object result) {
        UiState uiState = (UiState) result;
        ChangePasswordBinding binding = fragment.binding;
        // Runs before the branches, so the button and loader are reset for every result, including
        // results that end up showing nothing.
        binding.submitButton.setVisibility(View.VISIBLE);
        fragment.hideBaseLoader();

        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            // Message and Failure dialogs are skipped when the fragment has no activity, while the
            // Success branch calls requireActivity instead.
            if (activity != null) {
                String msg = ((UiState.Message) uiState).message;
                // A null message falls back to the generic try-again string.
                if (msg == null) {
                    msg = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, msg, DismissDialogAction.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String msg = ((UiState.Failure) uiState).error.getMessage();
                if (msg == null) {
                    msg = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, msg, DismissAlertAction.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response resp = (Response) success.value;
            List<?> data;
            // Guards against a null response, null data or an empty list before get(0) is called.
            // For example, an empty data list shows no dialog at all.
            boolean hasData = resp != null && (data = (List<?>) resp.getData()) != null && !data.isEmpty();
            if (hasData) {
                ChangePasswordOtpResponse otpResponse = (ChangePasswordOtpResponse) ((List<?>) ((Response) success.value).getData()).get(0);
                // Any status other than 1 ends without a dialog.
                if (otpResponse.getStatus() == 1) {
                    CommonUtilsKt.showInformationDialog(fragment.requireActivity(), fragment.getString(R.string.otp_sent_successfully), new OtpSentAction(value, fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
