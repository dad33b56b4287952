/*
 * Stateless one-argument function that casts its argument to Dialog and dismisses it;
 * TransactionListResponseHandler passes INSTANCE with its message-state dialog.
 */
package transactionsummary;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissErrorDialog extends Lambda implements Function1 {

  public static final DismissErrorDialog INSTANCE = new DismissErrorDialog();

  public DismissErrorDialog() {
    super(1);
  }

  @Override
  public Object invoke(Object dialog) {
    ((Dialog) dialog).dismiss();
    return Unit.INSTANCE;
  }
}
