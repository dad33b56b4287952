/*
 * Reacts to a radio group's selection by switching one fragment's input between merchant mode and
 * terminal mode. selectorType picks the class that fragmentRef is cast to: 0 for
 * MoReceivablePayableDetailsFragment, 1 for MoPrisaZoFragment and any other value for
 * ViewInstallationFragment. In every case rbMerchant clears the terminal-side input, sets the
 * heading to "Merchant", shows the merchant-side input and hides the other. rbTerminal does the
 * mirror image, with the heading "Terminal Id".
 */
package app.ui.fragments;

import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;

import timber.log.Timber;

public final class RadioModeChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Stored as Object and cast on each callback according to selectorType, so it must be an
     * instance of the class that selectorType selects, or the cast throws ClassCastException.
     */
    public final Object fragmentRef; // Single reference to hold the fragment
    public final int selectorType; // Selector type: 0 for receivable/payable details, 1 for sale/reload earnings, otherwise view installation

    public RadioModeChangeListener(BaseFragment fragment, int selectorType) {
        this.selectorType = selectorType;
        this.fragmentRef = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mode is fixed at construction; only checkedId changes from one call to the next.
        switch (selectorType) {
            case 0: // Receivable and Payable Details
                MoReceivablePayableDetailsFragment moReceivablePayableDetailsFragment = (MoReceivablePayableDetailsFragment) fragmentRef;
                // Any checked id other than rbMerchant or rbTerminal, including -1 when the group
                // is cleared, matches no case and leaves the views unchanged.
                switch (checkedId) {
                    case R.id.rbMerchant: // Merchant case
                        // The hidden field is cleared before it is hidden, so only the visible
                        // identifier can carry text; the null check skips clearing when there is
                        // no Editable.
                        Editable terminalIdText = moReceivablePayableDetailsFragment.binding.terminalIdInput.getText();
                        if (terminalIdText != null) {
                            terminalIdText.clear();
                        }
                        moReceivablePayableDetailsFragment.binding.titleText.setText("Merchant");
                        moReceivablePayableDetailsFragment.binding.merchantIdInput.setVisibility(View.VISIBLE);
                        moReceivablePayableDetailsFragment.binding.terminalIdInput.setVisibility(View.GONE);
                        // A Timber tag applies only to the next log call, so it has to stay
                        // directly before d for "Merchant" to be used as the tag.
                        Timber.Forest.tag("Merchant");
                        Timber.Forest.d("Merchant");
                        break;
                    case R.id.rbTerminal: // Terminal case
                        Editable merchantIdText = moReceivablePayableDetailsFragment.binding.merchantIdInput.getText();
                        if (merchantIdText != null) {
                            merchantIdText.clear();
                        }
                        // Logging comes before the view updates here, but neither order affects
                        // what the user sees.
                        Timber.Forest.tag("Terminal");
                        Timber.Forest.d("Terminal");
                        moReceivablePayableDetailsFragment.binding.titleText.setText("Terminal Id");
                        moReceivablePayableDetailsFragment.binding.merchantIdInput.setVisibility(View.GONE);
                        moReceivablePayableDetailsFragment.binding.terminalIdInput.setVisibility(View.VISIBLE);
                        break;
                }
                break;

            case 1: // Sale & Reload Fragment
                MoPrisaZoFragment moPrisaZoFragment = (MoPrisaZoFragment) fragmentRef;
                switch (checkedId) {
                    case R.id.rbMerchant: // Merchant case
                        // In this fragment secondInput plays the terminal role and firstInput the
                        // merchant role, matching the heading text set below.
                        Editable terminalIdText = moPrisaZoFragment.binding.secondInput.getText();
                        if (terminalIdText != null) {
                            terminalIdText.clear();
                        }
                        moPrisaZoFragment.binding.titleText.setText("Merchant");
                        moPrisaZoFragment.binding.firstInput.setVisibility(View.VISIBLE);
                        moPrisaZoFragment.binding.secondInput.setVisibility(View.GONE);
                        Timber.Forest.tag("Merchant");
                        Timber.Forest.d("Merchant");
                        break;
                    case R.id.rbTerminal: // Terminal case
                        Editable merchantIdText = moPrisaZoFragment.binding.firstInput.getText();
                        if (merchantIdText != null) {
                            merchantIdText.clear();
                        }
                        Timber.Forest.tag("Terminal");
                        Timber.Forest.d("Terminal");
                        moPrisaZoFragment.binding.titleText.setText("Terminal Id");
                        moPrisaZoFragment.binding.firstInput.setVisibility(View.GONE);
                        moPrisaZoFragment.binding.secondInput.setVisibility(View.VISIBLE);
                        break;
                }
                break;

            default: // View Installation
                // Here enteredNumber is the merchant input, etTerminalId is the terminal input and
                // mearchantidHeading is the heading view.
                ViewInstallationFragment viewInstallationFragment = (ViewInstallationFragment) fragmentRef;
                switch (checkedId) {
                    case R.id.rbMerchant: // Merchant case
                        Editable terminalIdText = viewInstallationFragment.binding.etTerminalId.getText();
                        if (terminalIdText != null) {
                            terminalIdText.clear();
                        }
                        viewInstallationFragment.binding.mearchantidHeading.setText("Merchant");
                        viewInstallationFragment.binding.enteredNumber.setVisibility(View.VISIBLE);
                        viewInstallationFragment.binding.etTerminalId.setVisibility(View.GONE);
                        Timber.Forest.tag("Merchant");
                        Timber.Forest.d("Merchant");
                        break;
                    case R.id.rbTerminal: // Terminal case
                        // Switching to terminal mode empties the merchant number so a stale value
                        // is not left behind while hidden.
                        Editable merchantIdText = viewInstallationFragment.binding.enteredNumber.getText();
                        if (merchantIdText != null) {
                            merchantIdText.clear();
                        }
                        Timber.Forest.tag("Terminal");
                        Timber.Forest.d("Terminal");
                        viewInstallationFragment.binding.mearchantidHeading.setText("Terminal Id");
                        viewInstallationFragment.binding.enteredNumber.setVisibility(View.GONE);
                        viewInstallationFragment.binding.etTerminalId.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }
}
