/*
 * Keyboard action handler for a paycode field: when the soft keyboard reports Next, Done or
 * Previous, it runs the fragment's validateData and reports the action as consumed.
 */
package paycode;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final PaycodeGenerationFragment fragment;

   public EditorActionListener(PaycodeGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      // Any other action id, such as IME_ACTION_GO or IME_ACTION_SEARCH, returns false, so the
      // framework applies its default handling.
      if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_PREVIOUS) {
         handled = false;
      } else {
         this.fragment.validateData();
         handled = true;
      }

      return handled;
   }
}
