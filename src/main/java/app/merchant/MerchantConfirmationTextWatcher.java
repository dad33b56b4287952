/*
 * Watches the merchant confirmation fragment's search input and hides the soft keyboard once the
 * text is exactly ten characters long; the other two TextWatcher callbacks do nothing.
 */
package app.merchant;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;

import app.dialogs.CommonUtilsKt;

public final class MerchantConfirmationTextWatcher implements TextWatcher {
    public final MerchantConfirmationFragment fragment;

    public MerchantConfirmationTextWatcher(MerchantConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only length 10 matches. Typing the tenth character hides the keyboard, while 9 or 11
        // characters leave it shown; pasting a longer text never triggers it.
        if (String.valueOf(s).length() == 10) {
            FragmentActivity activity = this.fragment.requireActivity();
            CommonUtilsKt.hideKeyboardFrom(activity, this.fragment.binding.searchInput);

        }
    }
}
