/*
 * Concrete binding for the account summary layout. Its constructor walks the inflated tree once,
 * collects the root and seventeen identified views into an array, and passes them to the parent
 * constructor in field order. The layout declares no variables and no observed fields, so the
 * rebind cycle only moves one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Every access
 * to the flag is synchronized on the binding.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AccountsFragmentBinderImpl extends AccountsFragmentBinder {
    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The RelativeLayout at the layout root, taken from slot 0.
     */
    private final RelativeLayout mboundView0;

    /**
     * Bit field of pending work. Only bit 0x1 is ever set here, and zero means the views are up to
     * date.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.layoutSummary, 1);
        viewsWithIds.put(R.id.textViewSummary, 2);
        viewsWithIds.put(R.id.textViewTotalTrips, 3);
        viewsWithIds.put(R.id.layoutSalesPurchase, 4);
        viewsWithIds.put(R.id.textViewSalesSummary, 5);
        viewsWithIds.put(R.id.textViewPurchaseSummary, 6);
        viewsWithIds.put(R.id.layoutSalesPurchaseFields, 7);
        viewsWithIds.put(R.id.viewSeparator1, 8);
        viewsWithIds.put(R.id.layoutPending, 9);
        viewsWithIds.put(R.id.textViewPendingCollectionSummary, 10);
        viewsWithIds.put(R.id.textViewPendingTruckerSummary, 11);
        viewsWithIds.put(R.id.layoutPendingFields, 12);
        viewsWithIds.put(R.id.viewSeparator2, 13);
        viewsWithIds.put(R.id.layoutMargin, 14);
        viewsWithIds.put(R.id.textViewGrossMarginSummary, 15);
        viewsWithIds.put(R.id.textViewGrossMarginPercentSummary, 16);
        viewsWithIds.put(R.id.layoutMarginFields, 17);
    }

    public AccountsFragmentBinderImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 18 is the root in slot 0 plus the 17 ids registered above. mapBindings returns
        // an Object[18] whose slots follow sViewsWithIds; for example, the view with
        // R.id.layoutMargin lands in bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AccountsFragmentBinderImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: layoutMargin comes from
        // slot 14, layoutMarginFields from slot 17, and layoutPending from slot 9. Swapping two of
        // them would give a field the wrong view or fail a cast. The 0 is the observed field
        // count.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Setting -1 marks every bit dirty until invalidateAll below narrows the flag to 0x1.
        this.mDirtyFlags = -1;

        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout put on its root before setRootTag stores this binding on the
        // same view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock so the lock is held only for the flag write.
        // The base class later calls executeBindings.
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
            // Reports true for any id while storing nothing, since the layout declares no
            // variables to hold.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
}
