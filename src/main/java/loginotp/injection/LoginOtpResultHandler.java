/*
 * Reacts to each UiState from login OTP validation. It first hides the fragment's loader, then
 * shows an information dialog for a message or failure, or starts the resend countdown when a
 * successful response reports status 1. The fragment is held for the handler's lifetime and
 * supplies the activity, the fallback text and the countdown.
 */
package loginotp.injection;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.landing.loginviaotp.LoginOtpValidationFragment;
import com.pelnonor.viewers.landing.loginviaotp.model.GenerateOtpLoginResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginOtpResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final LoginOtpValidationFragment fragment;

    public LoginOtpResultHandler(LoginOtpValidationFragment loginOtpValidationFragment) {
        super(1);
        this.fragment = loginOtpValidationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UiState uiState) {
        // Runs for every state, so any state other than Message, Failure or Success only hides the
        // loader.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // With no activity the fragment is not attached, so no dialog is shown.
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A null message falls back to the generic retry string resource.
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissDialogOnOtpError.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissDialogOnUnknown.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            boolean hasData = false;
            // hasData is true only for a non-null response whose data list is non-empty, so get(0)
            // below never reads an empty list.
            if (response != null) {
                List list = (List) response.getData();
                if (list != null && !list.isEmpty()) {
                    hasData = true;
                }
            }
            // Only the first element's status is read: data [status 1] starts the countdown, while
            // [status 0] or an empty list does nothing.
            if (hasData && ((GenerateOtpLoginResponse) ((List) ((Response) success.value).getData()).get(0)).getStatus() == 1) {
                this.fragment.startResendCountdown();
            }
        }
        return Unit.INSTANCE;
    }
}
