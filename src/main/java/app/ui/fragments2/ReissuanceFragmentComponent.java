/*
 * The injection method that ReissuanceFragmentBase casts its generated component to.
 */
package app.ui.fragments2;

import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment;

public interface ReissuanceFragmentComponent {
    void injectReissuanceFragment(ReissuanceFragment reissuanceFragment);
}
