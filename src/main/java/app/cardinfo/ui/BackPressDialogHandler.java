/*
 * Kotlin one-argument callback that, given the dialog it was passed, calls the fragment's
 * onBackPressed with 1 and then dismisses that dialog, returning Unit.
 */
package app.cardinfo.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackPressDialogHandler extends Lambda implements Function1 {
   public final CardInfoFragment fragment;
   @Override
   public final Object invoke(Object obj) {
      Dialog dialog = (Dialog)obj;
      // Back navigation runs before the dismissal here, the reverse of the order in the two
      // dismiss handlers.
      this.fragment.onBackPressed(1);
      dialog.dismiss();
      return Unit.INSTANCE;
   }

   public BackPressDialogHandler(CardInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
