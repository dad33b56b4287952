/*
 * Declares the member-injection call that HiltFragmentBase makes on its generated component.
 */
package app.hilt;

import com.pelnonor.viewers.transactions.TransactionFragment;

public interface FragmentInjector {
    void injectTransactionFragment(TransactionFragment fragment);
}
