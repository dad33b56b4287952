/*
 * One-argument callback for a selected triple that acts only when the triple's third value equals
 * the ALL_CARDS_MAP action value. It then fetches customer details for the second value. On
 * success it chains FetchMappingForPair with the same triple, so the mapping lookup uses the first
 * value as the id and the second as the mobile number.
 */
package mapping.hilt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;

import app.state2.AccountAction;
import observers.LiveDataObserver;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HandleMappingSelection extends Lambda implements Function1 {
    public final ManageMerchantElleNoFragment fragment;

    public HandleMappingSelection(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
        super(1);
        this.fragment = manageMerchantElleNoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple<String, String, String> pair = (Triple) obj;
        // areEqual accepts a null third value, which simply fails the match.
        if (pair != null && Intrinsics.areEqual(pair.getThird(), AccountAction.ALL_CARDS_MAP.getValue())) {
            this.fragment.showBaseLoader();
            LiveDataObserver.observe(this.fragment, this.fragment.getCardBalanceViewModel().doCustomerGetCustomerDetailsForMappingCardStatement(pair.getSecond()), new HandleElleNoResult(this.fragment, new FetchMappingForPair(this.fragment, pair)));
        }
        return Unit.INSTANCE;
    }
}
