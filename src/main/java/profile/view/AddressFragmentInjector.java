/*
 * Declares the call that injects dependencies into ProfileViewAddressFragment.
 */
package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewAddressFragment;

public interface AddressFragmentInjector {
    void injectProfileViewAddressFragment(ProfileViewAddressFragment fragment);
}
