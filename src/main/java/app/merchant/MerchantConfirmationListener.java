package app.merchant;

import com.pelnonor.viewers.mo.dordalin.search.MerchantConfirmationFragment;

/**
 * Single-method interface that receives a MerchantConfirmationFragment for injection.
 */
public interface MerchantConfirmationListener {
    void injectMerchantConfirmationFragment(MerchantConfirmationFragment fragment);
}
