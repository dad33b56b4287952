/*
 * Concrete binding for the trucker layout. A static table assigns each view id a slot, mapBindings
 * walks the inflated hierarchy once to fill a 16-slot array, and the private constructor casts
 * each slot into the parent field it belongs to. The layout has no binding expressions, so the
 * dirty-flag cycle only records whether a rebind is pending: invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. Each shown
 * read and write of the flag happens under this binding's own lock.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResourceTruckerFragmentBinderImpl extends ResourceTruckerFragmentBinder  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Ids take slots 1 to 15, because slot 0
     * holds the root ScrollView, which the constructor reads on its own.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutCompanyName, 1);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextCompanyName, 2);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutOwnerName, 3);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextOwnerName, 4);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutPhoneNo, 5);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextPhoneNo, 6);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textViewTruckerType, 7);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.spinnerSelectTruckerType, 8);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textViewDefaultTrucker, 9);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.spinnerSelectDefault, 10);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.textInputLayoutShortName, 11);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.editTextShortName, 12);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.buttonSubmitInResourceTrucker, 13);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.progressBarInTrucker, 14);
        sViewsWithIds.put(com.mirafen.sdk.dtplus.R.id.fabEditTrucker, 15);
    }
    /**
     * Root of the hierarchy, kept so that its tag can be cleared.
     */
    private final android.widget.ScrollView mboundView0;

    public ResourceTruckerFragmentBinderImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one slot for the root plus the 15 ids registered above. A smaller count would make
        // the constructor index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ResourceTruckerFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The submit button comes
        // first from slot 13, then the company-name field from slot 2, then the owner-name field
        // from slot 4. A wrong slot either throws ClassCastException or silently wires a different
        // view of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that data binding set on the root, once mapBindings has already
        // read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for that view finds the
        // existing binding instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Assigning it, rather than OR-ing it in,
                // also discards the all-ones start value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, so no value passed here ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so completing a rebind only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False reports that no tracked observable changed, which matches the local field count of
        // 0 given to the parent.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
