/*
 * Kotlin one-argument callback used for failure dialogs: it dismisses the dialog it receives, then
 * calls the fragment's onBackPressed with 1, and returns Unit.
 */
package app.cardinfo.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogExitHandler extends Lambda implements Function1 {
   public final CardInfoFragment fragment;
   @Override
   public final Object invoke(Object dialog) {
      ((Dialog)dialog).dismiss();
      this.fragment.onBackPressed(1);
      return Unit.INSTANCE;
   }

   public DismissDialogExitHandler(CardInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
