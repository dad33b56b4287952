package profile.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ProfileViewPagerAdapter extends FragmentStateAdapter {

    public ProfileViewPagerAdapter(
            Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // Fixed page count; it must match the number of pages this adapter creates.
        return 4;
    }
}
