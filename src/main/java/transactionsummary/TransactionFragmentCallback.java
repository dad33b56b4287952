/*
 * Single-method callback through which some object is handed a ViewTransactionFragment instance.
 */
package transactionsummary;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

public interface TransactionFragmentCallback {
  void injectViewTransactionFragment(ViewTransactionFragment fragment);
}
