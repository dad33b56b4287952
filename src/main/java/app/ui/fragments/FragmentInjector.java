package app.ui.fragments;

import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;

/** Interface for injecting Fragment components */
public interface FragmentInjector {
    // Inject method for MoReceivablePayableDetailsFragment
    void injectMoReceivablePayableDetailsFragment(MoReceivablePayableDetailsFragment fragment);
}
