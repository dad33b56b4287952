package app.dordalin;

import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment;

/**
 * Hilt entry point that injects MoTransactionDetailsFragment.
 */
public interface TransactionDetailsInjector {
   void injectMoTransactionDetailsFragment(MoTransactionDetailsFragment fragment);
}
