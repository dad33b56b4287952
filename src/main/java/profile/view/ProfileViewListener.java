/*
 * Declares one method for handing a ProfileViewFragment to an implementer.
 */
package profile.view;

import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;

public interface ProfileViewListener {

    void injectProfileViewFragment(ProfileViewFragment fragment);
}
