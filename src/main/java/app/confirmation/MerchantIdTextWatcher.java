/*
 * Hides the soft keyboard for the confirmation's secondInput once the watched text reaches ten
 * characters; the two callbacks before the edit do nothing.
 */
package app.confirmation;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation;

import app.dialogs.CommonUtilsKt;

public final class MerchantIdTextWatcher implements TextWatcher {

    public final MerchantCustomerIDConfirmation confirmation;

    public MerchantIdTextWatcher(MerchantCustomerIDConfirmation merchantCustomerIDConfirmation) {
        this.confirmation = merchantCustomerIDConfirmation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hide the keyboard once ten characters have been entered
        if (String.valueOf(s).length() == 10) {
            // The match is exact, so typing an eleventh character does not hide the keyboard
            // again, and deleting back to ten does.
            CommonUtilsKt.hideKeyboardFrom(confirmation.requireActivity(), confirmation.binding.secondInput);
        }
    }
}
