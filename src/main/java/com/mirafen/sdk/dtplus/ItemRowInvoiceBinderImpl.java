/*
 * Fills ItemRowInvoiceBinder's fields from item_row_invoice, with no data variables. mapBindings
 * gathers twenty-four views into the slots named by sViewsWithIds. The private constructor then
 * casts each slot to the type of the parent parameter it feeds, and the root at slot 0 becomes
 * cardViewInvoiceRow. The rebind cycle only sets and clears a dirty flag, so no view content is
 * written here.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowInvoiceBinderImpl extends ItemRowInvoiceBinder  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root, so the listed slots run from 1 (textViewInvoiceNoLabel) to
        // 23 (textViewTdsDeducted).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewInvoiceNoLabel, 1);
        sViewsWithIds.put(R.id.textViewCustomerLabel, 2);
        sViewsWithIds.put(R.id.textViewPaymentStatusLabel, 3);
        sViewsWithIds.put(R.id.imageViewExpandInvoiceDetails, 4);
        sViewsWithIds.put(R.id.textViewInvoiceNo, 5);
        sViewsWithIds.put(R.id.textViewCustomer, 6);
        sViewsWithIds.put(R.id.textViewPaymentStatus, 7);
        sViewsWithIds.put(R.id.barrierAfterInvoiceNo, 8);
        sViewsWithIds.put(R.id.viewHorizontalDivider1, 9);
        sViewsWithIds.put(R.id.textViewInvTotalLabel, 10);
        sViewsWithIds.put(R.id.textViewInvAdvanceLabel, 11);
        sViewsWithIds.put(R.id.textViewInvBalanceLabel, 12);
        sViewsWithIds.put(R.id.textViewInvTotal, 13);
        sViewsWithIds.put(R.id.textViewInvAdvance, 14);
        sViewsWithIds.put(R.id.textViewInvBalance, 15);
        sViewsWithIds.put(R.id.barrierAfterInvAccounts, 16);
        sViewsWithIds.put(R.id.viewHorizontalDivider2, 17);
        sViewsWithIds.put(R.id.textViewAmtReceivedLabel, 18);
        sViewsWithIds.put(R.id.textViewPendingCollectionLabel, 19);
        sViewsWithIds.put(R.id.textViewTdsDeductedLabel, 20);
        sViewsWithIds.put(R.id.textViewAmtReceived, 21);
        sViewsWithIds.put(R.id.textViewPendingCollection, 22);
        sViewsWithIds.put(R.id.textViewTdsDeducted, 23);
    }

    public ItemRowInvoiceBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 24 is slot 0 plus the twenty-three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemRowInvoiceBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are out of
        // sequence. The first two are the barriers from slots 16 and 8, then comes the root from
        // slot 0, and the last two are the dividers from slots 9 and 17. A slot holding a view of
        // another type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // Clears the root's layout tag through its field, then setRootTag stores this binding on
        // the root so it can be found from that view.
        this.cardViewInvoiceRow.setTag(null);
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
        // Reports any variable as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no change notification leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
