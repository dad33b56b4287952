/*
 * One-argument callback for a selected triple that starts a merchant-details lookup. The lookup is
 * observed through the fragment's lifecycle and its result goes to MappingDetailsCallback.
 */
package mapping.hilt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import observers.LiveDataObserver;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * On a selected triple, loads mapping details for its first value, using the customer number held
 * by the view model.
 */
public final class FetchMappingForSelection extends Lambda implements Function1 {
    public final ManageMerchantElleNoFragment fragment;

    public FetchMappingForSelection(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
        super(1);
        this.fragment = manageMerchantElleNoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple<String, String, String> pair = (Triple) obj;
        // A null selection does nothing and still returns Unit, so callers may pass an empty
        // choice.
        if (pair != null) {
            ManageMerchantElleNoFragment manageMerchantElleNoFragment = this.fragment;
            String mappingId = pair.getFirst();
            // Unlike FetchMappingForPair, the mobile number comes from the view model's customer
            // id rather than the triple's second value, so the second and third values go unused.
            String mobileNo = manageMerchantElleNoFragment.getCardBalanceViewModel().getCustomerId();
            manageMerchantElleNoFragment.showBaseLoader();
            LiveDataObserver.observe(manageMerchantElleNoFragment, manageMerchantElleNoFragment.getCardBalanceViewModel().doCustomerGetMerchantForElleNo(mappingId), new MappingDetailsCallback(manageMerchantElleNoFragment, mobileNo));
        }
        return Unit.INSTANCE;
    }
}
