/*
 * Turns the result of an OTP validation call into an information dialog on
 * ChangePasswordOtpValidationFragment. Message and Failure states show their text with actions
 * that dismiss the dialog and go back. A Success with a non-empty data list reads the first
 * ChangePasswordData and shows its reason, leading to the landing screen for status 1 or 0. Any
 * other status, an empty list or any other UiState shows nothing.
 */
package app.changepassword.ui;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.changepassword.ChangePasswordOtpValidationFragment;
import com.pelnonor.viewers.changepassword.model.ChangePasswordData;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpValidationResultHandler extends Lambda implements Function1 {
    public final ChangePasswordOtpValidationFragment fragment;

    public OtpValidationResultHandler(ChangePasswordOtpValidationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object result) {
        UiState uiState = (UiState) result;
        // requireActivity is used here, so a result that arrives while the fragment is detached
        // throws IllegalStateException rather than being skipped.
        if (uiState instanceof UiState.Message) {
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), ((UiState.Message) uiState).message, new OtpValidationCancelAction(fragment));
        } else if (uiState instanceof UiState.Failure) {
            CommonUtilsKt.showInformationDialog(fragment.requireActivity(), ((UiState.Failure) uiState).error.getMessage(), new OtpValidationBackAction(fragment));
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response resp = (Response) success.value;
            List<?> items;
            // For example, a response whose data is an empty list fails this check, so get(0) is
            // never reached.
            boolean hasData = resp != null && (items = (List<?>) resp.getData()) != null && !items.isEmpty();
            if (hasData) {
                ChangePasswordData data = (ChangePasswordData) ((List<?>) ((Response) success.value).getData()).get(0);
                // Statuses 1 and 0 both show the same reason text and reach the landing screen,
                // through different action objects.
                if (data.getStatus() == 1) {
                    CommonUtilsKt.showInformationDialog(fragment.requireActivity(), ((ChangePasswordData) ((List<?>) ((Response) success.value).getData()).get(0)).getReason(), new OtpValidationCloseAction(fragment));
                } else if (data.getStatus() == 0) {
                    CommonUtilsKt.showInformationDialog(fragment.requireActivity(), ((ChangePasswordData) ((List<?>) ((Response) success.value).getData()).get(0)).getReason(), new OtpValidationFinishAction(fragment));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
