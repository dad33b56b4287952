/*
 * Fills ItemRowGeneralBinder's fields from item_row_resource. mapBindings collects eleven views
 * into slots by sViewsWithIds, and the private constructor casts each slot to its field's type.
 * The root CardView at slot 0 becomes cardViewResource. With no variables, the rebind cycle only
 * sets and clears a dirty flag.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowGeneralBinderImpl extends ItemRowGeneralBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 (textViewName) to 10 (textViewTruckerName); slot 0 is the root and is
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewName, 1);
        sViewsWithIds.put(R.id.textViewLoginId, 2);
        sViewsWithIds.put(R.id.textViewRoleType, 3);
        sViewsWithIds.put(R.id.barrierAfterEssentialFields, 4);
        sViewsWithIds.put(R.id.textViewEmail, 5);
        sViewsWithIds.put(R.id.textViewContact, 6);
        sViewsWithIds.put(R.id.layoutHideableFields, 7);
        sViewsWithIds.put(R.id.textViewVehicleNo, 8);
        sViewsWithIds.put(R.id.textViewTruckerType, 9);
        sViewsWithIds.put(R.id.textViewTruckerName, 10);
    }

    public ItemRowGeneralBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0 plus the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRowGeneralBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in alphabetical field order, so slots arrive out of sequence.
        // barrierAfterEssentialFields gets slot 4, cardViewResource gets slot 0, and the last
        // argument, textViewVehicleNo, gets slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // cardViewResource is the root here, so clearing its tag clears the root's layout tag
        // before setRootTag stores this binding on it.
        this.cardViewResource.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain 1 replaces the all-ones start value; requestRebind runs after the lock
                // is released.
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
            // Nothing is bound; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
