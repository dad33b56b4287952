/*
 * Locates the ten views with ids in the in-progress bookings layout by running mapBindings over 11
 * slots, slot 0 being the root RelativeLayout, and hands them to InProgressBookingsBinder. The
 * root is kept in a private field here, apart from the placeholder RelativeLayout in slot 8. There
 * are no variables, so the dirty flag only records a pending rebind, which executeBindings clears.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class InProgressBookingsBinderImpl extends InProgressBookingsBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are slot indexes; ten ids plus the root in slot 0 give the 11 passed to mapBindings.
    // For example, R.id.layout_placeholder takes slot 8, which becomes the layoutPlaceholder
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewBookingCount, 1);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerViewInProgressBookings, 3);
    sViewsWithIds.put(R.id.fabSearchBookings, 4);
    sViewsWithIds.put(R.id.fabAddBooking, 5);
    sViewsWithIds.put(R.id.textViewScrollToTop, 6);
    sViewsWithIds.put(R.id.progressBarInProgressBookings, 7);
    sViewsWithIds.put(R.id.layout_placeholder, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.textView, 10);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public InProgressBookingsBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private InProgressBookingsBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: fabAddBooking takes bindings[5] and
    // fabSearchBookings takes bindings[4].
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Slot 0 is the root; the cast throws if the layout's root is not a RelativeLayout.
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root marker tag that mapBindings relied on, which leaves the tag null.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // The initializer has already set all flag bits; this call narrows them to bit 0 and schedules
    // the first rebind.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts and ignores any variable, returning true, because the layout declares none.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * The only work is clearing the flags, since no view takes a value from a binding expression.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
