/*
 * Typed one-argument function that dismisses the Dialog it receives and returns Unit; the
 * stateless INSTANCE can be reused for any number of dialogs.
 */
package paycode;

import android.app.Dialog;

public final class DismissDialogAction4 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Dialog, kotlin.Unit> {
   public static final DismissDialogAction4 INSTANCE = new DismissDialogAction4();

   public DismissDialogAction4() {
      super(1);
   }

   @Override
   public kotlin.Unit invoke(Dialog dialog) {
      ((Dialog) dialog).dismiss();
      return kotlin.Unit.INSTANCE;
   }
}
