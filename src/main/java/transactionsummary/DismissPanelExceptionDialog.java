/*
 * Stateless one-argument function that casts its argument to Dialog and dismisses it;
 * VehicleListResponseHandler passes INSTANCE with its failure-state dialog, so closing it leaves
 * the screen in place.
 */
package transactionsummary;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissPanelExceptionDialog extends Lambda
  implements Function1 {
  public static final DismissPanelExceptionDialog INSTANCE = new DismissPanelExceptionDialog();

  public DismissPanelExceptionDialog() {
    super(1);
  }

  @Override
  public Object invoke(Object dialog) {
    ((Dialog) dialog).dismiss();
    return Unit.INSTANCE;
  }
}
