/*
 * Dismisses the Dialog passed to invoke and returns Unit; SearchResultObserver passes the shared
 * INSTANCE with its Failure dialog.
 */
package paycode;

import android.app.Dialog;

public final class DismissDialogAction7 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final DismissDialogAction7 INSTANCE = new DismissDialogAction7();

   public DismissDialogAction7() {
      super(1);
   }

   @Override
   public Object invoke(Object dialog) {
      ((Dialog) dialog).dismiss();
      return kotlin.Unit.INSTANCE;
   }
}
