/*
 * Wires the partial-payment form layout to its typed binding. The public constructor has
 * mapBindings walk the inflated tree and put each view whose id is in sViewsWithIds into a 32-slot
 * array. The private constructor then casts those slots into the superclass fields and keeps slot
 * 0, the ScrollView root, for itself. No variables or observable fields are bound, so the only
 * state is mDirtyFlags, and invalidateAll, executeBindings and hasPendingBindings each touch it
 * under this object's lock. Construction ends with invalidateAll, so a rebind is requested before
 * first use.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class PartialPaymentInvoiceBinderImpl extends PartialPaymentInvoiceBinder  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to turn into their own
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills, starting at 1 because
     * slot 0 is the root. A slot whose id is not listed here stays null, and that null is what the
     * superclass field receives.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textViewDocket, 1);
        // Worked case: textViewTotalAmount lands in bindings[2], which the private constructor
        // passes as its very last argument.
        sViewsWithIds.put(R.id.textViewTotalAmount, 2);
        sViewsWithIds.put(R.id.textViewPaidAmount, 3);
        sViewsWithIds.put(R.id.textViewBalanceAmount, 4);
        sViewsWithIds.put(R.id.barrierAfterLabels, 5);
        sViewsWithIds.put(R.id.recyclerViewPartialPayment, 6);
        sViewsWithIds.put(R.id.textInputLayoutGst, 7);
        sViewsWithIds.put(R.id.autoCompleteGst, 8);
        sViewsWithIds.put(R.id.textInputLayoutGstApplied, 9);
        sViewsWithIds.put(R.id.autoCompleteGstApplied, 10);
        sViewsWithIds.put(R.id.barrierAfterGstApplied, 11);
        sViewsWithIds.put(R.id.textInputLayoutTds, 12);
        sViewsWithIds.put(R.id.autoCompleteTds, 13);
        sViewsWithIds.put(R.id.textInputLayoutTdsApplied, 14);
        sViewsWithIds.put(R.id.autoCompleteTdsApplied, 15);
        sViewsWithIds.put(R.id.barrierAfterTdsApplied, 16);
        sViewsWithIds.put(R.id.textInputLayoutActualTotal, 17);
        sViewsWithIds.put(R.id.autoCompleteActualTotal, 18);
        sViewsWithIds.put(R.id.textInputLayoutBankReferenceNo, 19);
        sViewsWithIds.put(R.id.editTextBankReferenceNo, 20);
        sViewsWithIds.put(R.id.textInputLayoutChequeNo, 21);
        sViewsWithIds.put(R.id.editTextChequeNo, 22);
        sViewsWithIds.put(R.id.textInputLayoutPaymentType, 23);
        sViewsWithIds.put(R.id.autoCompletePaymentType, 24);
        sViewsWithIds.put(R.id.textInputLayoutPaymentDate, 25);
        sViewsWithIds.put(R.id.editTextPaymentDate, 26);
        sViewsWithIds.put(R.id.barrierAfterDate, 27);
        sViewsWithIds.put(R.id.textInputLayoutNotes, 28);
        sViewsWithIds.put(R.id.editTextNotes, 29);
        sViewsWithIds.put(R.id.buttonSubmitPartialPayment, 30);
        sViewsWithIds.put(R.id.progressBarPartialPayment, 31);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1 and
     * executeBindings brings it to 0, so the normal sequence is -1, then 1, then 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView mboundView0;

    public PartialPaymentInvoiceBinderImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs 32 slots because ids use 1 through 31 and slot 0 holds the root.
        // mapBindings must run first because its array supplies every superclass argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PartialPaymentInvoiceBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange never handling one.
        // Arguments follow the superclass parameter order, not slot order, so bindings[18] comes
        // first. A cast throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.ProgressBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can return it when given that
        // view.
        setRootTag(root);
        // Requests the first rebind, which runs executeBindings and clears mDirtyFlags.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, since it has no variables that would
                // need further bits.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only requests a rebind; executeBindings is not called directly
        // here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, yet nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

}
