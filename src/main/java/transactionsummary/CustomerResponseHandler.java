/*
 * Extends Kotlin's one-argument Lambda, so Kotlin code can pass it wherever a function taking one
 * value is expected. Each call hides the loader first, then turns a Message or Failure state into
 * one dialog.
 */
package transactionsummary;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

import app.state.UiState;
import app.dialogs.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the customer lookup of the summary screen. A Message or Failure shows a dialog whose
 * dismissal goes back; Success needs no change here.
 */
public final class CustomerResponseHandler extends Lambda implements Function1 {
  public final ViewTransactionSummaryFragment fragment;

  public CustomerResponseHandler(ViewTransactionSummaryFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    // The cast assumes callers only pass UiState; any other value throws ClassCastException.
    UiState result = (UiState) o;
    this.fragment.hideBaseLoader();
    String msg = null;
    if (result instanceof UiState.Message) {
      msg = ((UiState.Message) result).message;
    } else if (result instanceof UiState.Failure) {
      msg = ((UiState.Failure) result).error.getMessage();
    } else {
      // Success and every other state return here, with only the loader hidden.
      return Unit.INSTANCE;
    }
    FragmentActivity activity = this.fragment.getActivity();
    // A detached fragment has no activity, so the message is dropped. A null message, such as a
    // Failure whose Throwable has none, falls back to the retry string.
    if (activity != null) {
      CommonUtilsKt.showInformationDialog(activity,
              msg != null ? msg : this.fragment.getString(R.string.something_went_wrong_try_again),
              new BackPressDismissAction(this.fragment));
    }
    return Unit.INSTANCE;
  }
}
