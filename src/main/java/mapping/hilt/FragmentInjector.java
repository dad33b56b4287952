/*
 * Injection contract that the generated component is cast to; it supplies dependencies to a
 * ManageMerchantElleNoFragment.
 */
package mapping.hilt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

public interface FragmentInjector {
    void injectManageMerchantElleNoFragment(ManageMerchantElleNoFragment fragment);
}
