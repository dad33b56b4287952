/*
 * Callback that starts the merchant-mapping request. Given a Triple whose first element is a
 * string, it shows the fragment's loader and observes the LiveData returned by the view model's
 * doCustomerGetMerchantForElleNo, with an AddMappingResultHandler receiving the results.
 */
package app.elleno;

import kotlin.Triple;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import kotlin.Unit;

import observers.LiveDataObserver;

public final class LoadMappingsAction extends Lambda implements Function1 {
    public final AddMappingFragment fragment;

    public LoadMappingsAction(AddMappingFragment addMappingFragment) {
        super(1);
        this.fragment = addMappingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        // A null triple does nothing, not even showing the loader.
        if (triple != null) {
            // Only the first element is used; the second and third are not read.
            String endDateMillis = (String) triple.getFirst();
            this.fragment.showBaseLoader();
            LiveDataObserver.observe(this.fragment, this.fragment.getViewModel().doCustomerGetMerchantForElleNo(endDateMillis), new AddMappingResultHandler(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
