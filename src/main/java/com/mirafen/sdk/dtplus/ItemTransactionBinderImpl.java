/*
 * Binds the transaction item layout to its views, with no variables to push into them. The
 * constructor calls mapBindings to collect the root and nine id-tagged views into a ten-slot
 * array, casts each slot to its widget type, and passes them to the superclass. A single
 * dirty-flag field, guarded by the instance lock, tracks whether a binding pass is still due.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemTransactionBinderImpl extends ItemTransactionBinder  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDate, 1);
        sViewsWithIds.put(R.id.textViewTransactionDateTime, 2);
        sViewsWithIds.put(R.id.imageViewNotes, 3);
        sViewsWithIds.put(R.id.textViewTransactionDoneBy, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.layoutTransaction, 6);
        sViewsWithIds.put(R.id.textViewDocketNo, 7);
        sViewsWithIds.put(R.id.textViewCreditDebit, 8);
        sViewsWithIds.put(R.id.textViewTransactionAmount, 9);
    }
    /**
     * Starts as -1L, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemTransactionBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 10 is the root plus the nine mapped ids; for example,
        // textViewTransactionAmount maps to 9, so that view arrives as bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the root's tag once mapBindings has located it, before setRootTag attaches this
        // binding to the root.
        this.cardViewTransaction.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables or expressions, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
