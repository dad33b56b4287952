/*
 * Concrete binding for the bookings-for-invoice row that scans the inflated tree once, places the
 * root and nineteen id-bearing views into a twenty-slot array, and passes them to the superclass.
 * With no variables and no observed fields, its only state is a dirty flag. invalidateAll sets
 * that flag and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowBookingsForInvoiceBinderImpl extends ItemRowBookingsForInvoiceBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for each view id; slot 0 is not used here because the root card layout takes it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutSourceDestination, 1);
    sViewsWithIds.put(R.id.textViewSource, 2);
    sViewsWithIds.put(R.id.textViewDestination, 3);
    sViewsWithIds.put(R.id.imageViewUploadedPod, 4);
    sViewsWithIds.put(R.id.viewHorizontalDivider1, 5);
    sViewsWithIds.put(R.id.layoutDocketStatusDate, 6);
    sViewsWithIds.put(R.id.textViewBookingStatus, 7);
    sViewsWithIds.put(R.id.textViewConsignee, 8);
    sViewsWithIds.put(R.id.viewSeparator, 9);
    sViewsWithIds.put(R.id.textViewDocket, 10);
    sViewsWithIds.put(R.id.textViewReferenceNo, 11);
    sViewsWithIds.put(R.id.textViewVehicleNo, 12);
    sViewsWithIds.put(R.id.viewHorizontalDivider2, 13);
    sViewsWithIds.put(R.id.layoutAccountLabels, 14);
    sViewsWithIds.put(R.id.textViewPendingCollectionLabel, 15);
    sViewsWithIds.put(R.id.layoutSalesPurchaseValues, 16);
    sViewsWithIds.put(R.id.textViewSales, 17);
    sViewsWithIds.put(R.id.textViewPurchase, 18);
    sViewsWithIds.put(R.id.textViewPendingCollection, 19);
  }

  public ItemRowBookingsForInvoiceBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 20 covers the nineteen mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemRowBookingsForInvoiceBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts are listed in superclass parameter order: cardViewBookingsInvoice takes slot 0,
    // imageViewUploadedPod takes slot 4 because its id maps to 4, and textViewPendingCollection
    // takes slot 19. Editing the table above requires the matching index here.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[9]
        );
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.cardViewBookingsInvoice.setTag(null);
    setRootTag(root);
    // Starts the binding as dirty so a first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag this binding ever sets.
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
    // Zero local fields were registered, so there is nothing observed to report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag only; no view values are computed or written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
