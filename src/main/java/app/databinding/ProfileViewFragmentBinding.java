/*
 * Declares the data-binding base for a tabbed profile screen, keeping a TabLayout and a ViewPager2
 * and leaving setFragment, which takes a BindingCallback, to a subclass. Static bind helpers
 * attach the binding to an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileViewFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setFragment(ProfileViewFragment.BindingCallback fragment);

    public ProfileViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ProfileViewFragmentBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the fragment_profile_view layout id; the annotation allows component to be
        // null.
        return (ProfileViewFragmentBinding) bind(component, view, R.layout.fragment_profile_view);
    }
}
