/*
 * Reacts to radio-button changes on one of three screens, chosen by the fragmentType given at
 * construction. It casts the held fragment to the matching type and switches which input fields
 * its view binding shows. Where a field is hidden it is cleared first, so a stale value is not
 * kept. Checked ids that a screen does not handle leave that screen untouched.
 */
package norvatro;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.moterminalmanagement.norvatro.fragment.NorvaTroRequestFragment;
import com.pelnonor.viewers.resetpin.ResetMPINFragment;
import com.pelnonor.viewers.unblock.UnblockFragment;

import timber.log.Timber;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Kept as Object and cast in onCheckedChanged, so its type must agree with fragmentType or a
     * ClassCastException is thrown on the first change.
     */
    public final Object fragment;
    public final int fragmentType;

    public RadioCheckedListener(BaseFragment fragment, int fragmentType) {
        this.fragment = fragment;
        this.fragmentType = fragmentType;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // 0: de-installation request, 1: reset MPIN, anything else: unblock
        switch (fragmentType) {
            // Fragment must be a NorvaTroRequestFragment here, or the cast throws.
            case 0: {
                NorvaTroRequestFragment fragment = (NorvaTroRequestFragment) this.fragment;
                switch (checkedId) {
                    // Merchant mode empties and hides inputField, the field the Terminal case
                    // labels Terminal Id, and shows amountField instead.
                    case R.id.rbMerchant: {
                        Editable text = fragment.binding.inputField.getText();
                        if (text != null) {
                            text.clear();
                        }
                        fragment.binding.tertiaryLabel.setText("Merchant");
                        fragment.binding.amountField.setVisibility(View.VISIBLE);
                        fragment.binding.inputField.setVisibility(View.GONE);
                        // Timber.tag applies only to the next log call, so it must stay directly
                        // before the d call.
                        Timber.Forest.tag("Merchant");
                        Timber.Forest.d("Merchant");
                        break;
                    }
                    // Terminal mode mirrors the merchant case: amountField is emptied and hidden,
                    // and inputField is shown.
                    case R.id.rbTerminal: {
                        Editable text = fragment.binding.amountField.getText();
                        if (text != null) {
                            text.clear();
                        }
                        fragment.binding.tertiaryLabel.setText("Terminal Id");
                        fragment.binding.amountField.setVisibility(View.GONE);
                        fragment.binding.inputField.setVisibility(View.VISIBLE);
                        Timber.Forest.tag("Terminal");
                        Timber.Forest.d("Terminal");
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            case 1: {
                ResetMPINFragment fragment = (ResetMPINFragment) this.fragment;
                // Control card number switches the error text and hint to that label and prefills
                // the field with the customer number from the home view model.
                if(checkedId == R.id.controlCardNumberResetMPinHeading){
                    fragment.binding.errorText.setText(fragment.getString(R.string.text_control_card_number));
                    fragment.binding.emailInput.setHint(fragment.getString(R.string.text_control_card_number));
                    fragment.binding.emailInput.setText(((HomeViewModel) fragment.homeViewModel.getValue()).getCustomerNumber());
                } else {
                    // Customer id changes only the label and hint; any text already in emailInput,
                    // such as the prefilled customer number, stays.
                    if (checkedId == R.id.customerIdResetMPinHeading){
                        fragment.binding.errorText.setText(fragment.getString(R.string.customerId));
                        fragment.binding.emailInput.setHint(fragment.getString(R.string.customerId));
                    }
                }
                break;
            }
            default: {
                UnblockFragment fragment = (UnblockFragment) this.fragment;
                switch (checkedId) {
                    // Customer mode empties secondInputField, shows optionsLayout and hides
                    // contentLayout.
                    case R.id.rbCustomer: {
                        Editable text = fragment.binding.secondInputField.getText();
                        if (text != null) {
                            text.clear();
                        }
                        fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                        ((LinearLayout) fragment.binding.optionQ).setVisibility(View.GONE);
                        break;
                    }
                    case R.id.rbMerchant: {
                        Editable text = fragment.binding.inputField.getText();
                        if (text != null) {
                            text.clear();
                        }
                        // Merchant mode empties inputField and extraField before showing
                        // contentLayout in place of optionsLayout, so neither keeps input from an
                        // earlier pass.
                        Editable extraText = ((AppCompatEditText) fragment.binding.extraField).getText();
                        if (extraText != null) {
                            extraText.clear();
                        }
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                        fragment.binding.optionsLayout.setVisibility(View.GONE);
                        ((LinearLayout) fragment.binding.optionQ).setVisibility(View.GONE);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
        }
    }
}
