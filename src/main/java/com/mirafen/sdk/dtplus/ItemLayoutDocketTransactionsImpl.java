/*
 * Fills ItemLayoutDocketTransactions from an inflated tree. mapBindings puts the LinearLayout root
 * in slot 0 and three id-matched text views in slots 1 to 3, and the constructor casts them into
 * the parent's fields. invalidateAll then requests a first rebind, which only clears mDirtyFlags.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemLayoutDocketTransactionsImpl extends ItemLayoutDocketTransactions {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewAmountType, 1);
    sViewsWithIds.put(R.id.textViewPaymentType, 2);
    sViewsWithIds.put(R.id.textViewAmount, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemLayoutDocketTransactionsImpl(DataBindingComponent bindingObj, View root) {
    this(bindingObj, root, ViewDataBinding.mapBindings(bindingObj, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLayoutDocketTransactionsImpl(DataBindingComponent bindingObj, View root, Object[] bindings) {
    // Arguments follow the parent's field order: textViewAmount is slot 3, textViewAmountType slot
    // 1 and textViewPaymentType slot 2.
    super(bindingObj, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root before setRootTag stores this binding there.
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
    // No observed fields exist, so this always reports that nothing changed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
