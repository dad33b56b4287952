/*
 * Fills ItemLayoutBookingsBinder from an inflated tree. mapBindings places the root in slot 0 and
 * each view listed in sViewsWithIds in its slot of a 24-element array. The private constructor
 * casts those slots into the parent's fields, then calls invalidateAll, which marks the binding
 * dirty and requests a rebind. With no variables or observed fields, a binding pass only resets
 * mDirtyFlags to zero.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemLayoutBookingsBinderImpl extends ItemLayoutBookingsBinder {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds twenty-three id-to-slot entries, numbered 1 through 23. With the root at slot 0 this
   * gives the length 24 passed to mapBindings, so adding an entry means raising that count too.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSourceDestination, 1);
    sViewsWithIds.put(R.id.textViewSource, 2);
    sViewsWithIds.put(R.id.textViewDestination, 3);
    sViewsWithIds.put(R.id.imageViewUploadedPod, 4);
    sViewsWithIds.put(R.id.viewHorizontalDivider1, 5);
    sViewsWithIds.put(R.id.layoutDocketStatusDate, 6);
    sViewsWithIds.put(R.id.textViewBookingDate, 7);
    sViewsWithIds.put(R.id.textViewBookingStatus, 8);
    sViewsWithIds.put(R.id.viewSeparator, 9);
    sViewsWithIds.put(R.id.textViewBookingId, 10);
    sViewsWithIds.put(R.id.textViewReferenceNumber, 11);
    sViewsWithIds.put(R.id.textViewVehicleNumber, 12);
    sViewsWithIds.put(R.id.viewHorizontalDivider2, 13);
    sViewsWithIds.put(R.id.layoutAccountLabels, 14);
    sViewsWithIds.put(R.id.layoutSalesPurchaseValues, 15);
    sViewsWithIds.put(R.id.textViewSales, 16);
    sViewsWithIds.put(R.id.textViewPurchase, 17);
    sViewsWithIds.put(R.id.textViewMargin, 18);
    sViewsWithIds.put(R.id.viewHorizontalDivider3, 19);
    sViewsWithIds.put(R.id.layoutPtlLabels, 20);
    sViewsWithIds.put(R.id.layoutPtlValues, 21);
    sViewsWithIds.put(R.id.textViewManifestNo, 22);
    sViewsWithIds.put(R.id.textViewLhsNo, 23);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings clears it to 0, the only value for which hasPendingBindings returns false.
   */
  private long mDirtyFlags = -1;

  public ItemLayoutBookingsBinderImpl(DataBindingComponent bindingObj, View root) {
    this(bindingObj, root, ViewDataBinding.mapBindings(bindingObj, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemLayoutBookingsBinderImpl(DataBindingComponent bindingObj, View root, Object[] bindings) {
    // Each cast picks the slot of the matching id, for example imageViewUploadedPod at slot 4 and
    // layoutAccountLabels at slot 14. A wrong slot gives a ClassCastException or a field bound to
    // another view.
    super(bindingObj, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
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
    // cardViewBookingItem is slot 0, the root, so this clears the tag mapBindings read before
    // setRootTag stores this binding on the root.
    this.cardViewBookingItem.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind request sees every field set.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
