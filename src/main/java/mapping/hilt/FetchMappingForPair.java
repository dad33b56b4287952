/*
 * Zero-argument callback, built from a fragment and a triple, that starts loading merchant mapping
 * details when invoked. The triple's first value is the mapping id sent to the view model. Its
 * second value is passed on as the mobile number to MappingDetailsCallback, which receives the
 * observed result.
 */
package mapping.hilt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import observers.LiveDataObserver;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FetchMappingForPair extends Lambda implements Function0 {
    public final ManageMerchantElleNoFragment fragment;
    /**
     * Only the first two values are read; the third is ignored here.
     */
    public final Triple<String, String, String> mappingPair;

    public FetchMappingForPair(ManageMerchantElleNoFragment manageMerchantElleNoFragment, Triple<String, String, String> triple) {
        super(0);
        this.fragment = manageMerchantElleNoFragment;
        this.mappingPair = triple;
    }

    @Override
    public Object invoke() {
        ManageMerchantElleNoFragment manageMerchantElleNoFragment = this.fragment;
        String mappingId = this.mappingPair.getFirst();
        String mobileNo = this.mappingPair.getSecond();
        // The loader is shown before observing, so it is visible while the request runs.
        manageMerchantElleNoFragment.showBaseLoader();
        LiveDataObserver.observe(manageMerchantElleNoFragment, manageMerchantElleNoFragment.getCardBalanceViewModel().doCustomerGetMerchantForElleNo(mappingId), new MappingDetailsCallback(manageMerchantElleNoFragment, mobileNo));
        return Unit.INSTANCE;
    }
}
