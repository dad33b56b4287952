/*
 * Declares the method the generated component uses to inject MerchantCustomerIDConfirmation.
 */
package app.confirmation;

import com.pelnonor.viewers.confirmation.MerchantCustomerIDConfirmation;

public interface MerchantConfirmationInjector {

    void injectMerchantCustomerIDConfirmation(MerchantCustomerIDConfirmation confirmation);

}
