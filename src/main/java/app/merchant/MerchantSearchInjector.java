package app.merchant;

import com.pelnonor.viewers.mo.dordalin.search.MoMerchantSearchFragment;

/**
 * Single-method interface that receives a MoMerchantSearchFragment for injection.
 */
public interface MerchantSearchInjector {
    void injectMoMerchantSearchFragment(MoMerchantSearchFragment fragment);
}
