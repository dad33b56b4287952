/*
 * Turns a fragment's text field losing focus into a PaymentOptionsViewModel update: non-empty text
 * passes TRUE to cardDetailsLive, and empty text calls resetFlags. Gaining focus does nothing, and
 * nothing happens when the i1_2 fragment holds no view model.
 */
package app.ui.observers;

import android.view.View;
import android.widget.EditText;

import com.payu.ui.view.fragments.i1_2;

import app.checkout.viewmodel.PaymentOptionsViewModel;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final i1_2 fragment;

    public EditTextFocusListener(i1_2 bankListFragment) {
        this.fragment = bankListFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            PaymentOptionsViewModel viewModel = this.fragment.K1;
            if (viewModel != null) {
                EditText searchEditText = this.fragment.M1;
                if (String.valueOf(searchEditText != null ? searchEditText.getText() : null).length() > 0) {
                    viewModel.cardDetailsLive.m(Boolean.TRUE);
                } else {
                    viewModel.resetFlags();
                }
            }
        }
    }
}
