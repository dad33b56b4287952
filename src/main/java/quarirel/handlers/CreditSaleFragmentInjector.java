/*
 * Cast target for the generated component; injects the credit sale fragment.
 */
package quarirel.handlers;

import com.pelnonor.viewers.creditsale.QuariRelSaleFragment;

public interface CreditSaleFragmentInjector {
    void injectQuariRelSaleFragment(QuariRelSaleFragment quariRelSaleFragment);
}
