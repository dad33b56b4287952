/*
 * Injection entry point that DuplicateTransactionFragmentBase casts its generated component to
 * when it injects its fragment.
 */
package app.dordalin;

import com.pelnonor.viewers.mo.dordalin.transaction.fragment.ViewDuplicateTransactionFragment;

public interface DuplicateTransactionInjector {
   void injectViewDuplicateTransactionFragment(ViewDuplicateTransactionFragment fragment);
}
