/*
 * Component contract that performs field injection into ResetFragment instances.
 */
package app.resetpassword.inject;

import com.pelnonor.viewers.mo.pridatro.resetpassword.fragment.ResetFragment;

public interface ResetFragmentInjector {
    void injectResetFragment(ResetFragment fragment);
}
