/*
 * Builds the fragment_upcoming_bookings binding from an inflated view tree: mapBindings gathers
 * the root RelativeLayout and the ten views with ids into an 11-slot array. The private
 * constructor casts slots 1 to 10 into the base class fields, keeps slot 0 as the root, then marks
 * everything dirty. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_upcoming_bookings; slot 0 is the root and the views with ids follow. */
public class UpcomingBookingsBinderImpl extends UpcomingBookingsBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are the indexes cast in the private constructor; an id added to the layout
    // needs a new slot here, a matching cast and a larger array size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fabAddBooking, 1);
    sViewsWithIds.put(R.id.fabSearchBookings, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.layoutPlaceholder, 4);
    sViewsWithIds.put(R.id.progressBarUpcomingBookings, 5);
    sViewsWithIds.put(R.id.recyclerViewUpcomingBookings, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.textViewBookingCount, 9);
    sViewsWithIds.put(R.id.textViewScrollToTop, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public UpcomingBookingsBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is root slot 0 plus slots 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UpcomingBookingsBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's own tag, then setRootTag stores this binding on it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and reported as set, yet nothing is kept, as this class has no variable
    // field to hold it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
