/*
 * Dialog callback that TransactionResultHandler builds for failure states: it dismisses the Dialog
 * it receives, then calls onBackPressed(1) on the fragment it was constructed with, so closing the
 * dialog also leaves the screen.
 */
package transactionsummary;

import android.app.Dialog;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionDialogBackHandler extends Lambda implements Function1 {
  public final ViewTransactionFragment fragment;

  public ExceptionDialogBackHandler(ViewTransactionFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object dialog) {
    ((Dialog) dialog).dismiss();
    this.fragment.onBackPressed(1);
    return Unit.INSTANCE;
  }
}
