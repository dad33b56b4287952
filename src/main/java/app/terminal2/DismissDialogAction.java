/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that dismisses the Dialog it is
 * given and returns Unit.
 */
package app.terminal2;

import android.app.Dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
   public static final DismissDialogAction INSTANCE = new DismissDialogAction();

   public DismissDialogAction() {
      // Arity 1 tells the Kotlin runtime this lambda takes one parameter.
      super(1);
   }

   @Override
   public Object invoke(Object obj) {
      ((Dialog)obj).dismiss();
      return Unit.INSTANCE;
   }
}
