package app.merchant;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;

import app.databinding.MerchantConfirmationBinding2;
import app.dialogs.CommonUtilsKt;

/**
 * Hides the keyboard once the search field holds exactly 10 characters.
 */
public final class MerchantConfirmationTextWatcher implements TextWatcher {
    public final MerchantConfirmationFragment fragment;

    public MerchantConfirmationTextWatcher(MerchantConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable becomes the text "null", length 4, so it does not match; longer input
        // does not match either.
        if (String.valueOf(editable).length() == 10) {
            FragmentActivity activity = this.fragment.requireActivity();
            MerchantConfirmationBinding2 binding = this.fragment.binding;
            CommonUtilsKt.hideKeyboardFrom(activity, binding.searchInput);

        }
    }
}
