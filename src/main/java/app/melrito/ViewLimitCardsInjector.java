/*
 * Injection hook the fragment component is cast to, letting ViewLimitHiltFragment inject a
 * ViewLimitCardsIndividualFragment.
 */
package app.melrito;

import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment;

public interface ViewLimitCardsInjector {

  void injectViewLimitCardsIndividualFragment(ViewLimitCardsIndividualFragment viewLimitCardsIndividualFragment);
}
