/*
 * Injection entry point that fills an AddCardsFragment's dependencies when called.
 */
package app.addcards;

import com.pelnonor.viewers.addcards.AddCardsFragment;

public interface AddCardsComponent {
    void injectAddCardsFragment(AddCardsFragment fragment);
}
