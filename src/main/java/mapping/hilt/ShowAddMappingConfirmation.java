/*
 * Zero-argument callback that opens a new AddMappingConfirmationFragment over the fragment's
 * activity, tagged with the ADD_MAPPING_CONFIRMATION action value.
 */
package mapping.hilt;

import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;

import app.state2.AccountAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAddMappingConfirmation extends Lambda implements Function0 {
    public final ManageMerchantElleNoFragment fragment;

    public ShowAddMappingConfirmation(ManageMerchantElleNoFragment manageMerchantElleNoFragment) {
        super(0);
        this.fragment = manageMerchantElleNoFragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run while it is attached.
        new AddMappingConfirmationFragment()
                .show(this.fragment.requireActivity().getSupportFragmentManager(), AccountAction.ADD_MAPPING_CONFIRMATION.getValue());
        return Unit.INSTANCE;
    }
}
