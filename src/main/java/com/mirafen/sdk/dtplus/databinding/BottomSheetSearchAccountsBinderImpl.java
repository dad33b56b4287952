/*
 * Concrete binding for bottom_sheet_search_accounts. It maps eleven views with ids, plus a
 * ScrollView root, into a 12-slot array, then passes them in typed form to
 * BottomSheetSearchAccountsBinder. There are no variables or observed fields. The only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, with every access made under
 * the instance lock.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;

import androidx.databinding.DataBindingComponent;

public class BottomSheetSearchAccountsBinderImpl extends BottomSheetSearchAccountsBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets an index into the mapBindings array, and slot 0 is kept for the root. For
        // example, R.id.buttonSearchAccounts is slot 11, so bindings[11] becomes the
        // AppCompatButton that is passed fourth and stored in buttonSearchAccounts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarSearchAccounts, 1);
        sViewsWithIds.put(R.id.textViewFilterByParam, 2);
        sViewsWithIds.put(R.id.textInputFilterConsignor, 3);
        sViewsWithIds.put(R.id.autoCompleteFilterConsignor, 4);
        sViewsWithIds.put(R.id.textInputFilterTrucker, 5);
        sViewsWithIds.put(R.id.autoCompleteFilterTrucker, 6);
        sViewsWithIds.put(R.id.textInputFilterVehicle, 7);
        sViewsWithIds.put(R.id.autoCompleteFilterVehicle, 8);
        sViewsWithIds.put(R.id.textInputSearchValue, 9);
        sViewsWithIds.put(R.id.editTextSearchValue, 10);
        sViewsWithIds.put(R.id.buttonSearchAccounts, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BottomSheetSearchAccountsBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11) plus one. Adding a view with an id needs a new slot and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetSearchAccountsBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false. The view arguments
        // follow the base constructor's parameter order, which is why the indexes jump around.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root ScrollView's tag after mapping; setRootTag then attaches this binding to
        // the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that its first pass is requested immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variable or expression needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the flag is
            // never read while half written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id, ignores the value and returns true.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
