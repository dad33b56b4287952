/*
 * Typed one-argument function that dismisses the Dialog it receives and returns Unit; the
 * stateless INSTANCE can be reused for any number of dialogs.
 */
package paycode;

import android.app.Dialog;

public final class DismissDialogAction5 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Dialog, kotlin.Unit> {
   public static final DismissDialogAction5 INSTANCE = new DismissDialogAction5();

   public DismissDialogAction5() {
      super(1);
   }

   @Override
   public kotlin.Unit invoke(Dialog dialog) {
      ((Dialog) dialog).dismiss();
      return kotlin.Unit.INSTANCE;
   }
}
