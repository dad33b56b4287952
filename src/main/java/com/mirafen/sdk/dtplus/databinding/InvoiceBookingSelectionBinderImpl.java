/*
 * Concrete binding for the invoice booking selection layout. mapBindings walks the root view and
 * fills a 13-slot array using the id-to-slot table built in the static block. The constructor then
 * hands those slots to the parent in the parent's argument order, with slot 0 being the root
 * ConstraintLayout. The layout declares no variables and observes no fields, so a rebind only
 * clears the dirty flag. invalidateAll marks one bit, and hasPendingBindings reports whether any
 * bit is still set.
 */
package com.mirafen.sdk.dtplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirafen.sdk.dtplus.R;

import androidx.databinding.DataBindingComponent;

public class InvoiceBookingSelectionBinderImpl extends InvoiceBookingSelectionBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // indices run from 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerSelectDocketTypeForInvoice, 1);
        sViewsWithIds.put(R.id.textInputSearch, 2);
        sViewsWithIds.put(R.id.editTextSearch, 3);
        sViewsWithIds.put(R.id.imageViewClearText, 4);
        sViewsWithIds.put(R.id.barrierAfterSearch, 5);
        sViewsWithIds.put(R.id.textViewMultipleSelectionMessage, 6);
        sViewsWithIds.put(R.id.recyclerViewInvoiceBookings, 7);
        sViewsWithIds.put(R.id.fabCreateInvoiceForSelectedBookings, 8);
        sViewsWithIds.put(R.id.progressBarBookingForInvoice, 9);
        sViewsWithIds.put(R.id.layoutPlaceholder, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.textView, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceBookingSelectionBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve mapped ids; a smaller count would put the
        // indices used in the casts below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvoiceBookingSelectionBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view,
        // so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables; it keeps hasPendingBindings
                // true until executeBindings runs.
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

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
