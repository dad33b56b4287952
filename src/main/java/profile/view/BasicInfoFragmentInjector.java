/*
 * Declares the call that injects dependencies into ProfileViewBasicInformationFragment.
 */
package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewBasicInformationFragment;

public interface BasicInfoFragmentInjector {
    void injectProfileViewBasicInformationFragment(ProfileViewBasicInformationFragment fragment);
}
