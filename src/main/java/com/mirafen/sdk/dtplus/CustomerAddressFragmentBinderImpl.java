/*
 * Concrete binding for the customer address layout. A static table maps each view id to a slot in
 * a bindings array, mapBindings walks the inflated tree to fill that array, and the private
 * constructor casts each slot into the typed fields of CustomerAddressFragmentBinder. The layout
 * has no variables or binding expressions, so the dirty-flag bookkeeping only records whether a
 * rebind is pending. The constructor calls invalidateAll, which sets one bit and schedules a
 * rebind, and executeBindings clears that bit.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CustomerAddressFragmentBinderImpl extends CustomerAddressFragmentBinder {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ScrollView, so the ids take slots 1 through 19 and
        // mapBindings needs an array of 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarInCustomerAddress, 1);
        sViewsWithIds.put(R.id.textInputLayoutAddress1, 2);
        sViewsWithIds.put(R.id.editTextAddress1, 3);
        sViewsWithIds.put(R.id.textInputLayoutAddress2, 4);
        sViewsWithIds.put(R.id.editTextAddress2, 5);
        sViewsWithIds.put(R.id.textInputLayoutAddress3, 6);
        sViewsWithIds.put(R.id.editTextAddress3, 7);
        sViewsWithIds.put(R.id.textInputLayoutPincode, 8);
        sViewsWithIds.put(R.id.editTextPincode, 9);
        sViewsWithIds.put(R.id.textInputLayoutState, 10);
        sViewsWithIds.put(R.id.editTextState, 11);
        sViewsWithIds.put(R.id.textInputLayoutCity, 12);
        sViewsWithIds.put(R.id.editTextCity, 13);
        sViewsWithIds.put(R.id.textInputLayoutPan, 14);
        sViewsWithIds.put(R.id.editTextPan, 15);
        sViewsWithIds.put(R.id.textInputLayoutGst, 16);
        sViewsWithIds.put(R.id.editTextGst, 17);
        sViewsWithIds.put(R.id.buttonEditCustomerAddress, 18);
        sViewsWithIds.put(R.id.fabEditCustomerAddress, 19);
    }
    /**
     * The root ScrollView from slot 0; it is used only to clear its tag and has no public field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CustomerAddressFragmentBinderImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the root slot plus the 19 mapped ids; this count must grow with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CustomerAddressFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Each slot is chosen by name: editTextCity gets slot 13
        // because its id was put at 13 in the table, even though it is the fifth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout placed on the root for mapBindings, since the view has already
        // been found.
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance lock.
        synchronized(this) {
                // Bit 0 is the only flag; with no variables, one bit is enough to mean that a
                // rebind is needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so every call returns false,
        // meaning no change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is all that marks the
            // bindings as current.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
