/*
 * Stateless Kotlin one-argument function that only dismisses the Dialog it is given and returns
 * Unit, so the shared INSTANCE can be reused for any dialog.
 */
package app.resetpassword;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final DialogDismisser INSTANCE = new DialogDismisser();

  public DialogDismisser() {
    super(1);
  }

  @Override
  public Unit invoke(Dialog d) {
    d.dismiss();
    return Unit.INSTANCE;
  }
}
