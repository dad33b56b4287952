/*
 * Concrete binding for the booking expense row: at construction it walks the inflated tree once,
 * collects the root and the five id-bearing views into an array, and hands them to the superclass
 * fields. The layout has no variables or observed fields, so the dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemRowBookingExpenseBinderImpl extends ItemRowBookingExpenseBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slots start at 1 because slot 0 holds the
   * root LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textViewPaymentType, 1);
    sViewsWithIds.put(R.id.textViewPaymentBucket, 2);
    sViewsWithIds.put(R.id.textViewAmount, 3);
    sViewsWithIds.put(R.id.imageViewNotes, 4);
    sViewsWithIds.put(R.id.imageViewEdit, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ItemRowBookingExpenseBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 6 is the five ids above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemRowBookingExpenseBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: imageViewEdit takes slot 5
    // because R.id.imageViewEdit maps to 5 above, so any change to the table must be matched here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a first rebind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class uses; any nonzero value means a rebind is pending.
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
    // The superclass was given zero local fields, so nothing is observed and there is no field
    // change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, because there are no variables whose values would be written into the
    // views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
