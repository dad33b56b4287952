/*
 * Injection entry point that fills a ViewLimitIndividualCardFragment's dependencies when called.
 */
package app.prirolin;

import com.pelnonor.viewers.cards.solrotro.individualcard.ViewLimitIndividualCardFragment;

public interface ViewLimitIndividualCardInjector {
    void injectViewLimitIndividualCardFragment(ViewLimitIndividualCardFragment fragment);
}
