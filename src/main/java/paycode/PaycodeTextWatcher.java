/*
 * Text watcher for a paycode input: after every change, it blanks the label and hintLabel texts
 * and clears the inputField and secondInput contents on the fragment's binding.
 */
package paycode;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public final class PaycodeTextWatcher implements TextWatcher {
   public final PaycodeGenerationFragment fragment;

   public PaycodeTextWatcher(PaycodeGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Any edit resets the fields that depend on this input.
      this.fragment.paycodeBinding.label.setText("");
      this.fragment.paycodeBinding.hintLabel.setText("");
      Editable amount = this.fragment.paycodeBinding.inputField.getText();
      // Each Editable is cleared in place only when getText returns one, so a null result skips
      // that field.
      if (amount != null) {
         amount.clear();
      }

      Editable reference = this.fragment.paycodeBinding.secondInput.getText();
      if (reference != null) {
         reference.clear();
      }

   }

   /**
    * Only the after-change callback acts; the before-change and during-change callbacks are empty.
    */
   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
