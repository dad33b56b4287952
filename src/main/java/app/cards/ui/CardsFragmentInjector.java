/*
 * Declares the injection method HiltCardsFragment calls on its generated component.
 */
package app.cards.ui;

import com.pelnonor.viewers.cards.CardsFragment;

public interface CardsFragmentInjector {
    void injectCardsFragment(CardsFragment fragment);
}
