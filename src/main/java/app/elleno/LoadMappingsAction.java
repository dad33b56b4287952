package app.elleno;

import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.AddMappingFragment;

import eo.p_2;

import app.lifecycle.LiveDataObserver;

/**
 * Starts loading mapping details from the first value of the incoming triple.
 */
public final class LoadMappingsAction extends oo.h_2 implements no.l_2 {
    public final AddMappingFragment fragment;

    public LoadMappingsAction(AddMappingFragment addMappingFragment) {
        super(1);
        this.fragment = addMappingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        eo.j_2 triple = (eo.j_2) obj;
        // A null triple does nothing, so no loader is shown and no request is made.
        if (triple != null) {
            String endDateMillis = (String) triple.a;
            this.fragment.showBaseLoader();
            // The loader shown above stays up until the result handler hides it.
            LiveDataObserver.observe(this.fragment, this.fragment.getViewModel().fetchMappingDetails(endDateMillis), new CardDetailsResultHandler(this.fragment));
        }
        return p_2.a;
    }
}
