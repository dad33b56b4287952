/*
 * Injection entry point the merchant detail fragment's Hilt component is cast to.
 */
package app.merchant.detail;

import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment;

public interface MerchantDetailFragmentComponent {
    void injectMoMerchantDetailFragment(MoMerchantDetailFragment f);
}
