/*
 * Handles a UiState delivered to the OTP validation fragment. It first hides the fragment's
 * loader, then shows an information dialog whose text and close action depend on the state type.
 * Message and Failure dialogs only dismiss themselves. A Success with a non-empty response list
 * shows the first item's reason and closes through OtpDismissAction bound to the fragment. Any
 * other state shows nothing, and so does a Success with a null response, null data or an empty
 * list.
 */
package app.landing;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.landing.OtpValidationFragment;
import com.pelnonor.viewers.landing.forgotpassword.model.ForgotPasswordData;

import java.util.List;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpResultHandler extends Lambda implements Function1 {
    public final OtpValidationFragment fragment;

    @Override
    public Object invoke(Object result) {
        UiState state = (UiState)result;
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), ((UiState.Message)state).message, LandingDismissDialog.instance);
        } else if (state instanceof UiState.Failure) {
            CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), ((UiState.Failure)state).error.getMessage(), LandingDialogDismisser.instance);
        } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success)state;
            Response response = (Response)success.value;
            List data;
            // Only index 0 is read. For example, data holding two ForgotPasswordData items shows
            // just the first item's reason.
            if (response != null && (data = (List)response.getData()) != null && !data.isEmpty()) {
                String reason = ((ForgotPasswordData)((List)((Response)success.value).getData()).get(0)).getReason();
                CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), reason, new OtpDismissAction(this.fragment));
            }
        }

        return Unit.INSTANCE;
    }

    public OtpResultHandler(OtpValidationFragment otpValidationFragment) {
        super(1);
        this.fragment = otpValidationFragment;
    }
}
