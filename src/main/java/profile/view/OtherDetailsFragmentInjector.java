package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewOtherDetailsFragment;

/**
 * Implemented by the component to inject the other details fragment.
 */
public interface OtherDetailsFragmentInjector {
    void injectProfileViewOtherDetailsFragment(ProfileViewOtherDetailsFragment fragment);
}
