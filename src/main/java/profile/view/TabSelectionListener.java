package profile.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Updates a tab's custom view as the selection changes: a, b and c handle reselected, selected and
 * unselected tabs.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final ProfileViewFragment fragment;

    // Reselected tab: nothing to update
    @Override
    public void a(TabLayout.Tab tab) {
    }

    // Selected tab: selected icon and blue circle
    @Override
    public void b(TabLayout.Tab tab) {
        // tab.e is read as the tab's custom view; tabs without one, or without the expected child
        // views, are skipped without error.
        View customView = tab.e;
        AppCompatImageView circleView = null;
        AppCompatImageView iconView;
        if (customView != null) {
            iconView = (AppCompatImageView) customView.findViewById(R.id.profileViewImage);
        } else {
            iconView = null;
        }

        if (iconView != null) {
            // The icon comes from the view model, keyed by the selected flag and tab.d.
            iconView.setImageResource(ProfileViewFragment.getProfileViewModel(this.fragment).iconResource(true, tab.d));
        }

        if (customView != null) {
            circleView = (AppCompatImageView) customView.findViewById(R.id.insideCircle);
        }

        if (circleView != null) {
            circleView.setImageResource(R.drawable.circle_blue);
        }

    }

    // Unselected tab: unselected icon and white circle
    @Override
    public void c(TabLayout.Tab tab) {
        View customView = tab.e;
        AppCompatImageView circleView = null;
        AppCompatImageView iconView;
        if (customView != null) {
            iconView = (AppCompatImageView) customView.findViewById(R.id.profileViewImage);
        } else {
            iconView = null;
        }

        if (iconView != null) {
            // The same icon lookup as in b, with the selected flag set to false.
            iconView.setImageResource(ProfileViewFragment.getProfileViewModel(this.fragment).iconResource(false, tab.d));
        }

        if (customView != null) {
            circleView = (AppCompatImageView) customView.findViewById(R.id.insideCircle);
        }

        if (circleView != null) {
            circleView.setImageResource(R.drawable.circle_white);
        }

    }

    public TabSelectionListener(ProfileViewFragment fragment) {
        this.fragment = fragment;
    }
}
