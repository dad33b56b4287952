package profile.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Updates a tab's custom view as the selection changes: reselected, selected and unselected tabs are
 * handled in turn.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ProfileViewFragment fragment;

    // Reselected tab: nothing to update
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // Selected tab: selected icon and blue circle
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's custom view is read; tabs without one, or without the expected child
        // views, are skipped without error.
        View customView = tab.getCustomView();
        AppCompatImageView circleView = null;
        AppCompatImageView iconView;
        if (customView != null) {
            iconView = customView.findViewById(R.id.profileViewImage);
        } else {
            iconView = null;
        }

        if (iconView != null) {
            // The icon comes from the view model, keyed by the selected flag and the tab's position.
            iconView.setImageResource(this.fragment.getProfileViewModel().iconResource(true, tab.getPosition()));
        }

        if (customView != null) {
            circleView = customView.findViewById(R.id.insideCircle);
        }

        if (circleView != null) {
            circleView.setImageResource(R.drawable.circle_blue);
        }

    }

    // Unselected tab: unselected icon and white circle
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        AppCompatImageView circleView = null;
        AppCompatImageView iconView;
        if (customView != null) {
            iconView = customView.findViewById(R.id.profileViewImage);
        } else {
            iconView = null;
        }

        if (iconView != null) {
            // The same icon lookup as for a selected tab, with the selected flag set to false.
            iconView.setImageResource(this.fragment.getProfileViewModel().iconResource(false, tab.getPosition()));
        }

        if (customView != null) {
            circleView = customView.findViewById(R.id.insideCircle);
        }

        if (circleView != null) {
            circleView.setImageResource(R.drawable.circle_white);
        }

    }

    public TabSelectionListener(ProfileViewFragment fragment) {
        this.fragment = fragment;
    }
}
