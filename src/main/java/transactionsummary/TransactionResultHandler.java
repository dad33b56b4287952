/*
 * Handles a UiState for the transaction screen by hiding the fragment's loader, then, for message
 * or failure states, showing an information dialog whose callback dismisses it and calls the
 * fragment's onBackPressed(1). The text comes from the state, or from the generic try-again string
 * when that is null. Any other state, success included, causes nothing beyond hiding the loader.
 */
package transactionsummary;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import app.state.UiState;
import app.dialogs.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransactionResultHandler extends Lambda implements Function1 {

  public final ViewTransactionFragment fragment;

  public TransactionResultHandler(ViewTransactionFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    UiState result = (UiState) o;
    this.fragment.hideBaseLoader();
    if (result instanceof UiState.Message) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        UiState.Message message = (UiState.Message) result;
        String displayMsg = message.message;
        if (displayMsg == null) {
          displayMsg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, displayMsg, new ErrorDialogBackHandler(this.fragment));
      }
    } else if (result instanceof UiState.Failure) {
      // With no attached activity there is no dialog, so the back call never happens either.
      FragmentActivity context2 = this.fragment.getActivity();
      if (context2 != null) {
        UiState.Failure failure = (UiState.Failure) result;
        String msg = failure.error.getMessage();
        if (msg == null) {
          msg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(context2, msg, new ExceptionDialogBackHandler(this.fragment));
      }
    } else {
      boolean isSuccess = result instanceof UiState.Success;
    }
    return Unit.INSTANCE;
  }
}
