/*
 * Injection entry point that HiltBaseFragment.inject calls on its generated component.
 */
package app.mirelix.ui;

import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment;

public interface SetCardSalesLimitsComponent {

	void injectSetCardSalesLimitsFragment(SetCardSalesLimitsFragment setCardSalesLimitsFragment);
}
