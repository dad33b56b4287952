/*
 * Text watcher for the mapping confirmation code field that hides the soft keyboard once the
 * entered code reaches its full length. Only afterTextChanged acts; the other two callbacks are
 * empty.
 */
package app.mapping.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentAddMappingConfirmationBinding;

import app.dialogs.CommonUtilsKt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;

public final class MappingCodeWatcher implements TextWatcher {
    public final AddMappingConfirmationFragment fragment;
    public MappingCodeWatcher(AddMappingConfirmationFragment fragment) { this.fragment = fragment; }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override
    public void afterTextChanged(Editable s) {
        // Fires only at exactly ten characters: typing the tenth hides the keyboard, while nine or
        // eleven do nothing.
        if (String.valueOf(s).length() == 10) {
            FragmentActivity activity = fragment.requireActivity();
            FragmentAddMappingConfirmationBinding b = fragment.binding;
            // The keyboard is hidden using the binding's root view, so the fragment's binding must
            // be set while the field can still change.
            CommonUtilsKt.hideKeyboardFrom(activity, (b == null ? null : b).getRoot());
        }
    }
}
