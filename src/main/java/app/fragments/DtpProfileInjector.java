/*
 * Contract for injecting dependencies into a DtpProfileFragment.
 */
package app.fragments;

import com.pelnonor.viewers.profile.DtpProfileFragment;

public interface DtpProfileInjector {
    void injectDtpProfileFragment(DtpProfileFragment fragment);
}
