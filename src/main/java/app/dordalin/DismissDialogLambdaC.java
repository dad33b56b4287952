/*
 * Shared stateless callback that closes the dialog passed in and yields Kotlin's Unit; callers can
 * reuse INSTANCE.
 */
package app.dordalin;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambdaC extends Lambda<Unit> implements Function1<Dialog, Unit> {
   public static final DismissDialogLambdaC INSTANCE = new DismissDialogLambdaC();


   public DismissDialogLambdaC() {
      // The value 1 is the function's arity, which Kotlin's Lambda base records.
      super(1);
   }

   @Override
   public final Unit invoke(Dialog dialog) {
      dialog.dismiss();
      return Unit.INSTANCE;
   }
}
