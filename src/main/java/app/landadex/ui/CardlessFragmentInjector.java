package app.landadex.ui;

import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;

/**
 * Injects the dependencies of the {@link CardlessTransactionFragment}.
 */

public interface CardlessFragmentInjector {
    /**
     * Performs field injection on the fragment; called through the generated component.
     */
    void injectCardlessTransactionFragment(CardlessTransactionFragment fragment);
}
