/*
 * Concrete binding for the add-transaction form. The constructor maps the ScrollView root and
 * twelve identified views into a 13-slot array and hands them to the parent in field order. With
 * no variables or observed fields, binding state is one synchronized dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AddAccountTransactionBinderImpl extends AddAccountTransactionBinder {
    /**
     * Null because the form includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids are numbered 1 to 12; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The ScrollView at the layout root, taken from slot 0.
     */
    private final ScrollView mboundView0;

    /**
     * Only bit 0x1 is used; zero means no binding pass is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.textInputLayoutSelectRole, 1);
        viewsWithIds.put(R.id.autoCompleteSelectRole, 2);
        viewsWithIds.put(R.id.textInputLayoutPaymentType, 3);
        viewsWithIds.put(R.id.autoCompletePaymentType, 4);
        viewsWithIds.put(R.id.textInputLayoutAmountType, 5);
        viewsWithIds.put(R.id.autoCompleteAmountType, 6);
        viewsWithIds.put(R.id.textInputLayoutAmount, 7);
        viewsWithIds.put(R.id.editTextAmount, 8);
        viewsWithIds.put(R.id.textInputLayoutNotes, 9);
        viewsWithIds.put(R.id.editTextNotes, 10);
        viewsWithIds.put(R.id.buttonAddTransaction, 11);
        viewsWithIds.put(R.id.progressBarAddTransaction, 12);
    }

    public AddAccountTransactionBinderImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 13 slots are the root plus twelve ids; for example, R.id.editTextAmount fills
        // bindings[8], which becomes editTextAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AddAccountTransactionBinderImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot indexes are reordered to match the parent's parameter order: autoCompleteAmountType
        // is slot 6, autoCompletePaymentType slot 4 and autoCompleteSelectRole slot 2. The 0 means
        // no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Setting -1 marks all bits dirty before invalidateAll reduces the flag to 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the tag the layout put on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Requests the first pass, leaving hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class runs executeBindings later.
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
            // Reports any id as set but keeps nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
