/*
 * Gives typed access to a row layout's views with no data variables: mapBindings fills a four-slot
 * array through sViewsWithIds, and the private constructor hands slots 1 to 3 to the parent and
 * keeps slot 0, the root. The rebind cycle only sets and clears a dirty flag, and no view is ever
 * written.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowDeductionChargeBinderImpl extends ItemRowDeductionChargeBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array, so bindings[2] holds the view with id
        // textViewDeductionCharge; the root takes slot 0 and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDeductionType, 1);
        sViewsWithIds.put(R.id.textViewDeductionCharge, 2);
        sViewsWithIds.put(R.id.imageViewRemoveDeductionCharge, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRowDeductionChargeBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRowDeductionChargeBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then slots 3, 2 and 1 in the order the parent constructor
        // takes its view arguments; slot 3 is imageViewRemoveDeductionCharge.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on that view so it can
        // be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain 1 replaces the all-ones start value; requestRebind runs outside the
                // lock.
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
            // Reports every variable as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, leaving hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
