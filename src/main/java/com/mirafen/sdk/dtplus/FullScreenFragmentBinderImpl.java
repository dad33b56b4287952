/*
 * Locates the two image views of the full-screen image layout with mapBindings over three slots,
 * slot 0 being the root RelativeLayout, and passes them to FullScreenFragmentBinder. With no
 * variables, the dirty flag only marks a pending rebind: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FullScreenFragmentBinderImpl extends FullScreenFragmentBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are slot indexes; the two ids plus the root in slot 0 give the 3 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewFullScreen, 1);
    sViewsWithIds.put(R.id.imageViewCancel, 2);
  }
  // views
  @NonNull
  private final RelativeLayout relativeLayout;

  public FullScreenFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FullScreenFragmentBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // imageViewCancel takes bindings[2] and imageViewFullScreen takes bindings[1], following the
    // table rather than argument order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the root marker tag, which leaves the RelativeLayout's tag null.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, which only clears the dirty flag.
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
   * Any variable id is accepted and ignored, and true is returned, since the layout declares no
   * variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
