/*
 * A single-method interface that takes a CardToCardFragment for injection.
 */
package app.cardtocard;

import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;

public interface FragmentAttacher {
    void injectCardToCardFragment(CardToCardFragment cardToCardFragment);
}
