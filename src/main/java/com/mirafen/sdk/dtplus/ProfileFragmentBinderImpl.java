/*
 * Builds the profile binding over an inflated tree. mapBindings fills an 11-slot array with the
 * CoordinatorLayout root at 0 and ten id-bearing views at 1 to 10, and the private constructor
 * passes them to the superclass. mDirtyFlags is the only state and is guarded by this object's
 * lock. invalidateAll sets it to 0x1 and executeBindings resets it to 0, since there are no
 * variables or observable fields to bind.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ProfileFragmentBinderImpl extends ProfileFragmentBinder  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, R.id.layout_non_editable sits at slot 4, which the constructor casts to
     * LinearLayout for layoutNonEditable.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewProfile, 1);
        sViewsWithIds.put(R.id.fabEditProfileImage, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.layout_non_editable, 4);
        sViewsWithIds.put(R.id.textViewName, 5);
        sViewsWithIds.put(R.id.textViewPhone, 6);
        sViewsWithIds.put(R.id.textViewEmailId, 7);
        sViewsWithIds.put(R.id.textViewAddress, 8);
        sViewsWithIds.put(R.id.layout_documents, 9);
        sViewsWithIds.put(R.id.textViewAddDocuments, 10);
    }
    /**
     * Begins at -1, so the binding reads as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ProfileFragmentBinderImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order puts fabEditProfileImage (slot 2) before imageViewProfile
        // (slot 1). Each cast must match the view type held in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so rebinding only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
