/*
 * Handles the UiState delivered for a transaction-list request on behalf of a
 * ViewTransactionFragment. Every state first hides the fragment's loader; message and failure
 * states show an information dialog that only dismisses, while a success state unwraps Response,
 * then Data, then the transaction list. An empty or missing list hides the fragment's empty views
 * and reports no data; otherwise the recycler and empty views are made visible and at most ten
 * transactions are handed to populateTransactions.
 */
package transactionsummary;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;
import com.pelnonor.viewers.transactions.transactionsummary.model.Data;
import com.pelnonor.viewers.transactions.transactionsummary.model.GetTransactionsDetailSummary;

import app.state.UiState;
import app.dialogs.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class TransactionListResponseHandler extends Lambda implements Function1 {

  public final ViewTransactionFragment fragment;

  public TransactionListResponseHandler(ViewTransactionFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {

    UiState result = (UiState) o;
    // Done before branching so the loader goes away for every state, including any state not
    // handled below.
    this.fragment.hideBaseLoader();
    if (result instanceof UiState.Message) {
      FragmentActivity activity = this.fragment.getActivity();
      // A fragment no longer attached to an activity gets no dialog, and the state is dropped
      // without notice.
      if (activity != null) {
        UiState.Message message = (UiState.Message) result;
        String displayMsg = message.message;
        // A Message with null text falls back to the generic try-again string.
        if (displayMsg == null) {
          displayMsg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, displayMsg, DismissErrorDialog.INSTANCE);
      }
    }
    else if (result instanceof UiState.Failure) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        UiState.Failure failure = (UiState.Failure) result;
        String msg = failure.error.getMessage();
        if (msg == null) {
          msg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, msg, DismissExceptionDialog.INSTANCE);
      }
    }
    else if (result instanceof UiState.Success) {
      Response response = (Response) ((UiState.Success) result).value;
      List<GetTransactionsDetailSummary> transactions = null;
      // A null Response, null Data or null list all become the same empty list below, so they
      // share the no-data path.
      if (response != null) {
        Data data = (Data) response.getData();
        if (data != null) {
        transactions = data.getGetTransactionsDetailSummary();
        }
      } else {
        transactions = null;
      }

      if (transactions == null) {
        transactions = new ArrayList<GetTransactionsDetailSummary>();
      }

      if (transactions.isEmpty()) {

        ViewTransactionFragment.hideEmptyViews(this.fragment);
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
          CommonUtilsKt.showInformationDialog(activity,
            this.fragment.getString(R.string.no_data_found), DismissNoDataDialog.INSTANCE);

        }
      } else {
        this.fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        this.fragment.binding.emptyView.setVisibility(View.VISIBLE);

        // only the first 10 transactions are shown
        if (transactions.size() > 10) {
          // subList is a view over the original list: 25 records pass items 0 to 9, and the
          // remaining 15 are not shown.
          ViewTransactionFragment.populateTransactions(this.fragment, transactions.subList(0, 10));
        } else {
          ViewTransactionFragment.populateTransactions(this.fragment, transactions);
        }
      }
    }

    return Unit.INSTANCE;
    }
}
