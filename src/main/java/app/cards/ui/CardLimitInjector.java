/*
 * Declares the method a generated component uses to inject a CardLimitFragment.
 */
package app.cards.ui;

import com.pelnonor.viewers.cards.CardLimitFragment;

public interface CardLimitInjector {
    void injectCardLimitFragment(CardLimitFragment fragment);
}
