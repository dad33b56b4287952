package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewKeyOfficalsDetailsFragment;

/**
 * Implemented by the component to inject the key officials fragment.
 */
public interface KeyOfficialsDetailsFragmentInjector {
    void injectProfileViewKeyOfficalsDetailsFragment(ProfileViewKeyOfficalsDetailsFragment fragment);
}
