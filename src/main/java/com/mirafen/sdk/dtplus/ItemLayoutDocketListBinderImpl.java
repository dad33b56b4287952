/*
 * Fills ItemLayoutDocketListBinder from an inflated tree. mapBindings puts the root in slot 0 and
 * the seven id-matched views in slots 1 to 7 of an eight-element array, and the constructor casts
 * them into the parent's fields. invalidateAll then requests a first rebind. There are no
 * variables, so binding passes only clear mDirtyFlags.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ItemLayoutDocketListBinderImpl extends ItemLayoutDocketListBinder {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers fix both the array length 8 and the indices cast in the constructor below.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutCustomerNames, 1);
    sViewsWithIds.put(R.id.textViewConsignorName, 2);
    sViewsWithIds.put(R.id.textViewConsigneeName, 3);
    sViewsWithIds.put(R.id.layoutDocketStatus, 4);
    sViewsWithIds.put(R.id.textViewDocketNo, 5);
    sViewsWithIds.put(R.id.textViewStatus, 6);
    sViewsWithIds.put(R.id.textViewManifestNo, 7);
  }

  private long mDirtyFlags = -1;

  public ItemLayoutDocketListBinderImpl(DataBindingComponent bindingObj, View root) {
    this(bindingObj, root, ViewDataBinding.mapBindings(bindingObj, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemLayoutDocketListBinderImpl(DataBindingComponent bindingObj, View root, Object[] bindings) {
    // Arguments follow field order, not slot order, so textViewManifestNo from slot 7 comes before
    // textViewStatus from slot 6.
    super(bindingObj, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // The root was slot 0; its tag is cleared before setRootTag attaches this binding.
    this.cardViewDocketItem.setTag(null);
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
    // No variable fields exist, so the value is not stored and any id gets true.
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
