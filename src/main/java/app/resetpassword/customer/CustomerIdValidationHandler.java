/*
 * Handles the customer-id check result delivered through LiveData. It first hides the loader, then
 * shows a dialog for a message or failure, or reads the first record of a successful response. A
 * record with a null or non-zero status fills the fragment's secondaryId and registeredEmail and
 * shows secondaryId in checkedOption. A status of zero shows the label and a dialog with the
 * record's reason.
 */
package app.resetpassword.customer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.fragment.ResetPasswordCustomerFragment;
import com.pelnonor.viewers.mo.pridatro.resetpassword.customer.response.CheckCustomerIdIsValid;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import kotlin.Unit;

import java.util.List;

public final class CustomerIdValidationHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ResetPasswordCustomerFragment fragment;

    @Override
    public Object invoke(Object checkCustomerIdIsValidResult) {
        UiState checkCustomerIdIsValidResult1 = (UiState) checkCustomerIdIsValidResult;
        ResetPasswordCustomerFragment checkCustomerIdFragment = this.fragment;
        // Hidden before branching, so the loader comes down even for results that fall through
        // with no dialog.
        checkCustomerIdFragment.hideBaseLoader();
        if (checkCustomerIdIsValidResult1 instanceof UiState.Message) {
            FragmentActivity fragCont = checkCustomerIdFragment.getActivity();
            if (fragCont != null) {
                CommonUtilsKt.showInformationDialog(fragCont, ((UiState.Message) checkCustomerIdIsValidResult1).message, DismissDialogAction3.INSTANCE);
            }

        } else if (checkCustomerIdIsValidResult1 instanceof UiState.Failure) {
            FragmentActivity fragCont = checkCustomerIdFragment.getActivity();
            if (fragCont != null) {
                CommonUtilsKt.showInformationDialog(fragCont, ((UiState.Failure) checkCustomerIdIsValidResult1).error.getMessage(), DismissDialogAction4.INSTANCE);

            }
        } else if (checkCustomerIdIsValidResult1 instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) checkCustomerIdIsValidResult1).value;
            // A null response, null data or an empty list ends here with no dialog and no change
            // to the fragment's fields.
            if (response != null && response.getData() != null && !((List) response.getData()).isEmpty())
            {
                Integer status = ((CheckCustomerIdIsValid) ((List) ((Response) ((UiState.Success) checkCustomerIdIsValidResult1).value).getData()).get(0)).getStatus();
                // Only a status of exactly 0 counts as rejection. A missing status is treated like
                // a non-zero one, so null and 1 both take this branch.
                if (status == null || status.intValue() != 0) {
                    checkCustomerIdFragment.binding.labelText.setVisibility(View.GONE);

                    ResetPasswordCustomerFragment resetPasswordCustomerFragment = checkCustomerIdFragment;
                    String registeredEmailId = ((CheckCustomerIdIsValid) ((List) ((Response) ((UiState.Success) checkCustomerIdIsValidResult1).value).getData()).get(0)).getRegisteredEmailId();
                    // A missing email becomes an empty string, so checkedOption gets blank text
                    // rather than null.
                    if (registeredEmailId == null) {
                        registeredEmailId = "";
                    }
                    resetPasswordCustomerFragment.secondaryId = registeredEmailId;
                    // The mobile number, not the email, is what is stored in the field named
                    // registeredEmail.
                    checkCustomerIdFragment.registeredEmail = String.valueOf(((CheckCustomerIdIsValid) ((List) ((Response) ((UiState.Success) checkCustomerIdIsValidResult1).value).getData()).get(0)).getMobileNo());

                    checkCustomerIdFragment.binding.checkedOption.setText(checkCustomerIdFragment.secondaryId);
                } else {
                    // Shows the label that CustomerIdTextWatcher hides again when the field is
                    // cleared.
                    checkCustomerIdFragment.binding.labelText.setVisibility(View.VISIBLE);
                    FragmentActivity fragCont = checkCustomerIdFragment.getActivity();
                    if (fragCont != null) {
                        CommonUtilsKt.showInformationDialog(fragCont, ((CheckCustomerIdIsValid) ((List) ((Response) ((UiState.Success) checkCustomerIdIsValidResult1).value).getData()).get(0)).getReason(), DismissDialogAction5.INSTANCE);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }

    public CustomerIdValidationHandler(ResetPasswordCustomerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
