/*
 * Declares the method that CardToCCMSFragmentBase.inject calls on the generated component.
 */
package app.balancetransfer.cardtoccms;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

public interface CardToCCMSFragmentInjector {

    void injectCardToCCMSFragment(CardToCCMSFragment cardToCCMSFragment);

}
