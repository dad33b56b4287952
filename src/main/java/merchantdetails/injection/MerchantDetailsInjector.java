/*
 * MerchantDetailsHiltBase.inject casts the generated component to this contract to inject the
 * fragment.
 */
package merchantdetails.injection;

import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

public interface MerchantDetailsInjector {

    void injectMerchantDetailsFragment(MerchantDetailsFragment merchantDetailsFragment);
}
