/*
 * Binds fragment_profile_view through the data binding library. The constructor maps the tree into
 * three slots, passes the tab and pager slots to the parent binding class, then schedules one
 * rebind. The dirty-flag field tracks pending work under the instance lock: setting the fragment
 * raises bit 0x1 and invalidateAll resets the field to 0x2. executeBindings only clears the flags,
 * so a rebind changes nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnonor.R;
import com.pelnonor.viewers.profile.profileview.ProfileViewFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_profile_view: the root ConstraintLayout (slot 0), the tabs (slot 1) and the
 * pager under them (slot 2). The fragment variable is kept and binds nothing.
 */
public class ProfileViewBinding extends ProfileViewFragmentBinding {

    /**
     * Maps view ids to slot indices for mapBindings; slot 0 is the root, which needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @Nullable
    public ProfileViewFragment.BindingCallback mFragment;

    public ProfileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the two ids registered above at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so the library can find it from the view;
        // the root's slot marker was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the value's type alone and never checks variableId, so any id given a
        // BindingCallback sets the fragment, while null or any other type returns false.
        if (variable instanceof ProfileViewFragment.BindingCallback) {
            setFragment((ProfileViewFragment.BindingCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ProfileViewFragment.BindingCallback fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
