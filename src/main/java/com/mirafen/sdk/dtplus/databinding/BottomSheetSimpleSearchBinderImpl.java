/*
 * Concrete binding for bottom_sheet_simple_search. It maps a RelativeLayout root and seven views
 * with ids into an 8-slot array and passes the typed views to BottomSheetSimpleSearchBinder. With
 * no variables or observed fields, its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears under the instance lock.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;

import androidx.databinding.DataBindingComponent;

public class BottomSheetSimpleSearchBinderImpl extends BottomSheetSimpleSearchBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id an index in the mapBindings array, with 0 kept for the root. For example,
        // R.id.autoCompleteSimpleSearch is slot 4, so bindings[4] is passed first and stored in
        // autoCompleteSimpleSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSimpleSearch, 1);
        sViewsWithIds.put(R.id.textViewFilterByParam, 2);
        sViewsWithIds.put(R.id.textInputSimpleSearch, 3);
        sViewsWithIds.put(R.id.autoCompleteSimpleSearch, 4);
        sViewsWithIds.put(R.id.textInputSearchValue, 5);
        sViewsWithIds.put(R.id.editTextSearchValue, 6);
        sViewsWithIds.put(R.id.buttonSimpleSearch, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BottomSheetSimpleSearchBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSimpleSearchBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false. The arguments follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass straight after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores any id and value and returns true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
