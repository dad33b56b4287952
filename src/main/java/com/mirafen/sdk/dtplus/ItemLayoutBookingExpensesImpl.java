/*
 * Fills ItemLayoutBookingExpenses from an inflated tree. mapBindings collects the root and three
 * id-matched text views into a four-slot array, and the private constructor casts them into the
 * parent's fields. invalidateAll then requests a first rebind. With no variables or expressions, a
 * binding pass only clears mDirtyFlags.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemLayoutBookingExpensesImpl extends ItemLayoutBookingExpenses {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array length 4
   * is one more than the entries here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewPaymentType, 1);
    sViewsWithIds.put(R.id.textViewPaymentBucket, 2);
    sViewsWithIds.put(R.id.textViewAmount, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemLayoutBookingExpensesImpl(DataBindingComponent bindingObj, View root) {
    this(bindingObj, root, ViewDataBinding.mapBindings(bindingObj, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLayoutBookingExpensesImpl(DataBindingComponent bindingObj, View root, Object[] bindings) {
    // Arguments follow the parent constructor, not slot order: textViewAmount is slot 3 and
    // textViewPaymentType is slot 1.
    super(bindingObj, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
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
}
