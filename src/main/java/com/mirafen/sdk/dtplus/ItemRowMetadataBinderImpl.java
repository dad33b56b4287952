/*
 * Fills ItemRowMetadataBinder from an inflated item_row_metadata tree. The public constructor
 * walks the tree once with mapBindings, and the private one casts the collected views into the
 * base fields. The layout binds no variables, so the remaining overrides only track a dirty flag
 * that says whether a rebind is waiting.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowMetadataBinderImpl extends ItemRowMetadataBinder {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is taken by the root card, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Minus one during construction, one once invalidateAll asks for a rebind, and zero after
     * executeBindings. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textViewMetadataName, 1);
        sparseIntArray.put(R.id.textViewMetadataType, 2);
    }

    public ItemRowMetadataBinderImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 3 is the root slot plus the two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, which covers both the construction value of
            // minus one and the value one set by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private ItemRowMetadataBinderImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CardView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardViewMetadata.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }
}
