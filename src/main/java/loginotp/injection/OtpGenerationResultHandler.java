/*
 * Consumes each UiState from the OTP request. It resets the fragment's progress UI first, then
 * shows an information dialog for a message, a failure, or a successful response whose first item
 * has status 1. The mobile number and user name are fixed at construction and are used only to
 * build the dialog action on success.
 */
package loginotp.injection;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.landing.loginviaotp.OtpGenerationFragment;
import com.pelnonor.viewers.landing.loginviaotp.model.GenerateOtpLoginResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the OTP generation result and, on success, passes the number and the user name to the
 * dialog action.
 */
public final class OtpGenerationResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final OtpGenerationFragment fragment;
    public final String mobileNumber;
    public final String userName;

    public OtpGenerationResultHandler(OtpGenerationFragment otpGenerationFragment, String str, String str2) {
        super(1);
        this.fragment = otpGenerationFragment;
        this.mobileNumber = str;
        this.userName = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UiState uiState) {
        // Called for every state, so states other than the three handled below only reset the
        // progress UI.
        OtpGenerationFragment.resetProgressUi(this.fragment);
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // Error dialogs are skipped when the fragment has no activity.
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A null message is replaced by the generic retry string.
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissDialogOnOtpSent.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                CommonUtilsKt.showInformationDialog(activity, message == null ? this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again) : message, DismissDialogOnGenericError.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            boolean hasData = false;
            // Only a non-null response with a non-empty data list sets hasData, which protects
            // get(0) below.
            if (response != null) {
                List list = (List) response.getData();
                if (list != null && !list.isEmpty()) {
                    hasData = true;
                }
            }
            // Data [status 1] shows the OTP-sent dialog; [status 0] or an empty list shows
            // nothing.
            if (hasData && ((GenerateOtpLoginResponse) ((List) ((Response) success.value).getData()).get(0)).getStatus() == 1) {
                // Unlike the error branches, requireActivity throws IllegalStateException if the
                // fragment is detached at this point.
                CommonUtilsKt.showInformationDialog(this.fragment.requireActivity(), this.fragment.getString(com.pelnonor.R.string.otp_sent_msg), new OtpDialogDismissAction(this.mobileNumber, this.userName, this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
