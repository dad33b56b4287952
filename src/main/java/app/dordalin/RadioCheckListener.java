/*
 * Switches one screen between a merchant-id input and a terminal-id input when a radio button is
 * checked. For the checked id it clears the text of the input about to be hidden, sets the heading
 * text, and makes one input VISIBLE and the other GONE. The type fixed at construction picks which
 * fragment binding and which radio ids apply. The stored fragment is cast to match that type, so a
 * wrong pairing throws ClassCastException on the first change.
 */
package app.dordalin;

import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;

import app.databinding.FragmentRadioOptionsBinding;
import app.databinding.FragmentViewNorvatroRequestBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;

import timber.log.Timber;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * Typed as Object and cast on each event; the constructor accepts any BaseFragment, so it must
    * be the subclass that type selects.
    */
   public final Object fragment;
   // 0 serves MoTransactionDetailsFragment, any other value ViewNorvaTroRequestFragment
   public final int type;

   public RadioCheckListener(BaseFragment mtransactionDetailsFragment, int type) {
      this.type = type;
      this.fragment = mtransactionDetailsFragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Holds the text to clear; getText can return null, hence the null check before each clear.
      Editable fieldClearer;
      switch (this.type) {
         case 0: {
            MoTransactionDetailsFragment detailsFragment = (MoTransactionDetailsFragment)this.fragment;
            switch (checkedId) {
               // Selecting merchant empties the terminal input before hiding it, so no stale
               // terminal id stays behind.
               case R.id.rbMerchantId: {
                  FragmentRadioOptionsBinding binding = detailsFragment.binding;
                  fieldClearer = binding.etTerminalId.getText();
                  if (fieldClearer != null) {
                     fieldClearer.clear();
                  }

                  detailsFragment.binding.label.setText("Merchant");
                  // GONE frees the hidden field's space.
                  detailsFragment.binding.etMerchantId.setVisibility(View.VISIBLE);
                  detailsFragment.binding.etTerminalId.setVisibility(View.GONE);
                  // A Timber tag applies to the next log call only, so it is set immediately
                  // before d.
                  Timber.Forest settings = Timber.Forest;
                  settings.tag("Merchant");
                  settings.d("Merchant");
                  break;
               }
               case R.id.rbTerminalId: {
                  FragmentRadioOptionsBinding binding = detailsFragment.binding;
                  fieldClearer = binding.etMerchantId.getText();
                  if (fieldClearer != null) {
                     fieldClearer.clear();
                  }

                  Timber.Forest settings = Timber.Forest;
                  settings.tag("Terminal");
                  settings.d("Terminal");
                  detailsFragment.binding.label.setText("Terminal Id");
                  detailsFragment.binding.etMerchantId.setVisibility(View.GONE);
                  detailsFragment.binding.etTerminalId.setVisibility(View.VISIBLE);
                  break;
               }
               // Other ids, including the -1 sent when the group is cleared, leave the screen as
               // it is.
               default:
                  break;
            }
            return;
         }
         default: {
            // Any type other than 0 reaches here; for example, type 1 and type 5 both cast to
            // ViewNorvaTroRequestFragment.
            ViewNorvaTroRequestFragment requestFragment = (ViewNorvaTroRequestFragment)this.fragment;
            switch (checkedId) {
               case R.id.rbMerchant: {
                  FragmentViewNorvatroRequestBinding binding = requestFragment.binding;
                  fieldClearer = binding.etTerminalId.getText();
                  if (fieldClearer != null) {
                     fieldClearer.clear();
                  }

                  // On this screen the merchant input is enteredNumber and the heading is
                  // mearchantidHeading, and nothing is logged.
                  requestFragment.binding.mearchantidHeading.setText("Merchant");
                  requestFragment.binding.enteredNumber.setVisibility(View.VISIBLE);
                  requestFragment.binding.etTerminalId.setVisibility(View.GONE);
                  break;
               }
               case R.id.rbTerminal: {
                  FragmentViewNorvatroRequestBinding binding = requestFragment.binding;
                  // Choosing terminal clears enteredNumber, the merchant input on this screen.
                  fieldClearer = binding.enteredNumber.getText();
                  if (fieldClearer != null) {
                     fieldClearer.clear();
                  }

                  requestFragment.binding.mearchantidHeading.setText("Terminal Id");
                  requestFragment.binding.enteredNumber.setVisibility(View.GONE);
                  requestFragment.binding.etTerminalId.setVisibility(View.VISIBLE);
                  break;
               }
               default:
                  break;
            }
            return;
         }
      }
   }
}
