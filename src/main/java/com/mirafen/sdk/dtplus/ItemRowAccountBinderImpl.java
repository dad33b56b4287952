/*
 * Concrete binding for the booking account row. The constructor has mapBindings place the root and
 * 23 id-bearing views into a 24-slot array, then passes the slots to the parent in the parent's
 * parameter order. Unlike the smaller bindings, the root is exposed as the public
 * cardViewAccountItem field, not as a private view. The row has no variables, so the remaining
 * methods only manage one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowAccountBinderImpl extends ItemRowAccountBinder  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot, numbered 1 to 23. Slot 0 belongs to the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout's view order, so the source/destination group and its two texts
        // take slots 1 to 3.
        sViewsWithIds.put(R.id.layoutSourceDestination, 1);
        sViewsWithIds.put(R.id.textViewSource, 2);
        sViewsWithIds.put(R.id.textViewDestination, 3);
        sViewsWithIds.put(R.id.imageViewUploadedPod, 4);
        sViewsWithIds.put(R.id.viewHorizontalDivider1, 5);
        sViewsWithIds.put(R.id.layoutDocketStatusDate, 6);
        sViewsWithIds.put(R.id.textViewBookingDate, 7);
        sViewsWithIds.put(R.id.textViewBillingStatus, 8);
        sViewsWithIds.put(R.id.viewSeparator, 9);
        sViewsWithIds.put(R.id.textViewBookingId, 10);
        sViewsWithIds.put(R.id.textViewReferenceNumber, 11);
        sViewsWithIds.put(R.id.textViewVehicleNo, 12);
        sViewsWithIds.put(R.id.viewHorizontalDivider2, 13);
        sViewsWithIds.put(R.id.layoutAccountLabels, 14);
        sViewsWithIds.put(R.id.layoutSalesPurchaseValues, 15);
        sViewsWithIds.put(R.id.textViewSales, 16);
        sViewsWithIds.put(R.id.textViewPurchase, 17);
        sViewsWithIds.put(R.id.textViewMargin, 18);
        sViewsWithIds.put(R.id.viewHorizontalDivider3, 19);
        sViewsWithIds.put(R.id.layoutConsignorConsigneeLabels, 20);
        sViewsWithIds.put(R.id.layoutConsignorConsigneeValues, 21);
        sViewsWithIds.put(R.id.textViewConsignorName, 22);
        sViewsWithIds.put(R.id.textViewConsigneeName, 23);
    }

    public ItemRowAccountBinderImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root in slot 0 plus 23 mapped ids. This count must be at least one more
        // than the highest slot used, or the array would be too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemRowAccountBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at that position. For example, the parent's
        // third parameter, layoutAccountLabels, receives slot 14, because the table above maps
        // R.id.layoutAccountLabels to 14. Likewise textViewBillingStatus, the ninth parameter,
        // takes slot 8. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            );
        // The root is reached through its public field here. Its mapping tag is cleared, and
        // setRootTag then links the root back to this binding.
        this.cardViewAccountItem.setTag(null);
        setRootTag(root);
        // Ends construction with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever acted on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
