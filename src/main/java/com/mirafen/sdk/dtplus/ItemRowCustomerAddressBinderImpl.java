/*
 * Concrete binding for the customer address row: its constructor scans the inflated tree once into
 * an eight-slot array, passes the views to the superclass fields, and tags the root with this
 * binding. Because there are no variables or observed fields, the only state is a dirty flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowCustomerAddressBinderImpl extends ItemRowCustomerAddressBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 7 to the id-bearing views; slot 0 is left for the root card.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textViewAddress1, 1);
    sViewsWithIds.put(R.id.textViewAddress2, 2);
    sViewsWithIds.put(R.id.textViewAddress3, 3);
    sViewsWithIds.put(R.id.barrierAfterAddresses, 4);
    sViewsWithIds.put(R.id.textViewCity, 5);
    sViewsWithIds.put(R.id.textViewAddressType, 6);
    sViewsWithIds.put(R.id.imageViewEditAddress, 7);
  }

  public ItemRowCustomerAddressBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are the seven ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRowCustomerAddressBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor, not slot numbers: the barrier is passed first from
    // slot 4 and the card second from slot 0, so any table change needs the same change here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Clears the root's layout tag, then setRootTag attaches this binding to the root view.
    this.cardViewCustomerAddress.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is ever used; nonzero means a rebind is pending.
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
    // No local fields were registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the pending state; with no variables there is nothing to write into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
