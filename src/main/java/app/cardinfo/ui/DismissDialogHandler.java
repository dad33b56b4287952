/*
 * Kotlin one-argument callback used for message dialogs: like the failure handler, it dismisses
 * the passed dialog first and then calls the fragment's onBackPressed with 1.
 */
package app.cardinfo.ui;

import android.app.Dialog;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements Function1 {
   public final CardInfoFragment fragment;
   @Override
   public final Object invoke(Object dialog) {
      ((Dialog)dialog).dismiss();
      this.fragment.onBackPressed(1);
      return Unit.INSTANCE;
   }

   public DismissDialogHandler(CardInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
