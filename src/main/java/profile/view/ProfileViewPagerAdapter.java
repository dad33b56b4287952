/*
 * Supplies the four pages of the profile view pager. FragmentStateAdapter asks createFragment for
 * a page by position, and each call returns a new fragment instance.
 */
package profile.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnonor.viewers.profile.profileview.ProfileViewAddressFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewBasicInformationFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewKeyOfficalsDetailsFragment;
import com.pelnonor.viewers.profile.profileview.ProfileViewOtherDetailsFragment;

public final class ProfileViewPagerAdapter extends FragmentStateAdapter {

    public ProfileViewPagerAdapter(
            Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // Must equal the number of pages createFragment distinguishes: positions 0 through 3.
        return 4;
    }

    /**
     * The pages in the order of the profile view's tabs: basic information, address, key
     * officials, other details.
     */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new ProfileViewAddressFragment();
            case 2:
                return new ProfileViewKeyOfficalsDetailsFragment();
            case 3:
                return new ProfileViewOtherDetailsFragment();
            // Covers position 0 as well as any position outside 1 to 3.
            default:
                return new ProfileViewBasicInformationFragment();
        }
    }
}
