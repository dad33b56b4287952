package app.merchant;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment;

import app.databinding.TerminalConfirmationBinding;
import app.dialogs.CommonUtilsKt;

/**
 * Hides the keyboard once the search field holds exactly 10 characters.
 */
public final class TerminalConfirmationTextWatcher implements TextWatcher {
    public final TerminalConfirmationFragment fragment;

    public TerminalConfirmationTextWatcher(TerminalConfirmationFragment fragment) {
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
        // Only an exact length of 10 matches; shorter or longer text leaves the keyboard open.
        if (String.valueOf(editable).length() == 10) {
            FragmentActivity activity = this.fragment.requireActivity();
            TerminalConfirmationBinding binding = this.fragment.binding;
            CommonUtilsKt.hideKeyboardFrom(activity, binding.searchEdit);

        }
    }
}
