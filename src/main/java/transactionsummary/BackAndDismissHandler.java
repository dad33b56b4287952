/*
 * Dialog callback for the no-data dialog in VehicleListResponseHandler: casts its one argument to
 * Dialog, calls the fragment's onBackPressed(1), then dismisses that dialog.
 */
package transactionsummary;

import android.app.Dialog;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackAndDismissHandler extends Lambda implements Function1 {
  public final ViewTransactionFragment fragment;

  public BackAndDismissHandler(ViewTransactionFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    Dialog dialog = (Dialog) o;
    // The order here is back first and dismiss second, the reverse of the two back handlers.
    this.fragment.onBackPressed(1);
    dialog.dismiss();
    return Unit.INSTANCE;
  }
}
