/*
 * Declares one method that takes a CardOptionsFragment for injection.
 */
package app.cards.ui;

import com.pelnonor.viewers.cards.CardOptionsFragment;

public interface CardOptionsInjector {
    void injectCardOptionsFragment(CardOptionsFragment fragment);
}
