/*
 * Stateless one-argument function that casts its argument to Dialog and dismisses it;
 * TransactionListResponseHandler passes INSTANCE with the dialog for a failure state.
 */
package transactionsummary;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissExceptionDialog extends Lambda implements Function1 {

  public static final DismissExceptionDialog INSTANCE = new DismissExceptionDialog();

  public DismissExceptionDialog() {
    super(1);
  }

  @Override
  public Object invoke(Object dialog) {
    ((Dialog) dialog).dismiss();
    return Unit.INSTANCE;
  }
}
