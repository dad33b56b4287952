/*
 * Stateless Kotlin one-argument function, identical in behaviour to DialogDismisser and held in
 * its own shared INSTANCE, that closes the given Dialog and returns Unit.
 */
package app.resetpassword;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisserAlt extends Lambda<Unit> implements Function1<Dialog, Unit> {
  public static final DialogDismisserAlt INSTANCE = new DialogDismisserAlt();

  public DialogDismisserAlt() {
    super(1);
  }

  @Override
  public Unit invoke(Dialog d) {
    d.dismiss();
    return Unit.INSTANCE;
  }
}
