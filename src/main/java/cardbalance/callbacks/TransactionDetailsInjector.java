/*
 * Declares the call a Hilt component uses to inject TransactionDetailsFragment.
 */
package cardbalance.callbacks;

import com.pelnonor.viewers.cardbalance.TransactionDetailsFragment;

public interface TransactionDetailsInjector {
    void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
