/*
 * Injects dependencies into a ViewLimitCardsOptionFragment; HiltInjectedFragment casts its
 * component to this.
 */
package app.solrotro;

import com.pelnonor.viewers.cards.solrotro.cardoptions.ViewLimitCardsOptionFragment;

public interface ViewLimitCardsOptionComponent {
    void injectViewLimitCardsOptionFragment(ViewLimitCardsOptionFragment fragment);
}
