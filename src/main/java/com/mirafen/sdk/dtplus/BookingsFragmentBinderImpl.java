/*
 * Concrete binder for the bookings screen, whose root is a RelativeLayout. mapBindings fills a
 * five-slot array, with the root at slot 0 and the four ids from the static table at slots 1 to 4.
 * The private constructor hands those views to the superclass and then schedules a first rebind.
 * Binding passes only clear a dirty flag, because neither variables nor observed fields are
 * handled.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class BookingsFragmentBinderImpl extends BookingsFragmentBinder {

    /**
     * Null, so no included sub-layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.tabLayoutBookings, 2);
        sViewsWithIds.put(R.id.viewPagerBookings, 3);
        sViewsWithIds.put(R.id.progressBarMyBookings, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootView;

    public BookingsFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four ids above; an added id needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookingsFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so progressBarMyBookings is taken from slot
        // 4 before the tab layout in slot 2.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 is the root; its cast fails if the layout's root type changes.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        // Called after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single dirty bit before a rebind is
                // requested.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted, none is stored, and the result is always true.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated; clearing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
