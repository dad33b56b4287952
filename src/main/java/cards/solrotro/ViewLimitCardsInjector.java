/*
 * Injection entry point that HiltBaseFragment.inject calls after casting its generated component
 * to this type.
 */
package cards.solrotro;

import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;

public interface ViewLimitCardsInjector {
    void injectViewLimitCardsFragment(ViewLimitCardsFragment viewLimitCardsFragment);
}
