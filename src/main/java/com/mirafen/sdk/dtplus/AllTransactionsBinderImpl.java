/*
 * Concrete binding for fragment_all_transactions that finds its views by id and keeps a dirty
 * flag, but binds no variables or expressions. The public constructor collects the views into a
 * 12-slot array with mapBindings and the static id table. The private constructor casts each slot
 * into the parent's fields, clears the root's tag, registers itself on the root and requests a
 * first rebind. executeBindings only resets the flag.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AllTransactionsBinderImpl extends AllTransactionsBinder {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps eleven view ids to slots 1 to 11; slot 0 is kept for the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root RelativeLayout, held here because no parent field covers slot 0.
   */
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits set at start, so the binding reports pending work before its first pass.
   */
  private long mDirtyFlags = -1L;

  public AllTransactionsBinderImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size 12 must exceed the largest slot in sViewsWithIds. For example,
    // R.id.layout_placeholder maps to 9, so bindings[9] becomes layoutPlaceholder even though the
    // id and the field are spelled differently.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AllTransactionsBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the static table. The four AppCompatTextView slots 2, 3, 4 and 11 can
    // be swapped without any cast failing, which would put the wrong view in each field.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root with this binding so DataBindingUtil.getBinding finds it later.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.textViewDocketNo, 2);
    sViewsWithIds.put(R.id.textViewPaymentType, 3);
    sViewsWithIds.put(R.id.textViewTransactionAmount, 4);
    sViewsWithIds.put(R.id.swipeRefreshAllTransactions, 5);
    sViewsWithIds.put(R.id.recyclerViewAllTransactions, 6);
    sViewsWithIds.put(R.id.fabScrollToTop, 7);
    sViewsWithIds.put(R.id.progressBarAllTransactions, 8);
    sViewsWithIds.put(R.id.layout_placeholder, 9);
    sViewsWithIds.put(R.id.imageView, 10);
    sViewsWithIds.put(R.id.textView, 11);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it right away.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value, as this class keeps no variable fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
