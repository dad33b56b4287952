/*
 * Concrete binding for bottom_sheet_web_link. The public constructor has mapBindings scan the
 * inflated tree once into a 12-slot array, using sViewsWithIds to decide where each view with an
 * id goes. The private constructor then casts those slots into the parent's fields. The layout
 * declares no variables and no observed fields, so invalidateAll, requestRebind and
 * executeBindings only set and clear a single dirty bit.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class BottomSheetWebLinkBinderImpl extends BottomSheetWebLinkBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the ScrollView root,
     * so the mapped slots start at 1, and the size 12 passed to mapBindings covers the root plus
     * eleven views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewLabelWebLink, 1);
        sViewsWithIds.put(R.id.progressBarWebLink, 2);
        sViewsWithIds.put(R.id.textViewLabelTo, 3);
        sViewsWithIds.put(R.id.autoCompleteTextViewTo, 4);
        sViewsWithIds.put(R.id.textViewToEmail, 5);
        sViewsWithIds.put(R.id.chipGroupTo, 6);
        sViewsWithIds.put(R.id.layoutCc, 7);
        sViewsWithIds.put(R.id.textViewLabelCc, 8);
        sViewsWithIds.put(R.id.editTextViewCc, 9);
        sViewsWithIds.put(R.id.chipGroupCc, 10);
        sViewsWithIds.put(R.id.buttonSendWebLink, 11);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public BottomSheetWebLinkBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetWebLinkBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example
        // autoCompleteTextViewTo comes first but reads slot 4. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view so it
        // can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; with no variables, bit 1 is the only flag
                // set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so both arguments are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so execution only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
