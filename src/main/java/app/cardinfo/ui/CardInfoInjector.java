/*
 * Component contract that InjectableFragment casts its generated component to, so it can inject
 * the card info fragment.
 */
package app.cardinfo.ui;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

public interface CardInfoInjector {
   void injectCardInfoFragment(CardInfoFragment fragment);
}
