/*
 * Binds item_layout_navigation_menu to its views with no variables. mapBindings fills three slots:
 * the root in slot 0 and the two id-tagged views in slots 1 and 2. Each slot is cast to its widget
 * type and passed to the superclass. A dirty-flag field guarded by the instance lock is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class NavigationMenuItemBinderImpl extends NavigationMenuItemBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No entry is made for the card because, as the root, it always fills slot 0.
        sViewsWithIds.put(R.id.imageViewMenuItem, 1);
        sViewsWithIds.put(R.id.textViewMenuItem, 2);
    }
    private long mDirtyFlags = -1L;

    public NavigationMenuItemBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots is the root plus two ids; the root CardView becomes cardViewNavMenu through
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationMenuItemBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the card's tag after mapping, then records this binding on the root with
        // setRootTag.
        this.cardViewNavMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag and then calling requestRebind schedules a pass; until
                // executeBindings runs, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
