/*
 * Wraps an inflated fragment_resources_list view tree: the public constructor has mapBindings
 * collect the root and the eleven views with ids into a 12-slot array, and the private constructor
 * casts each slot to its view type and hands it to the base class. The layout binds no variables,
 * so the dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_resources_list; slot 0 is the root and the views with ids follow. */
public class ResourcesListFragmentBinderImpl extends ResourcesListFragmentBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot; the numbers must run from 1 to 11 without gaps, matching both
    // the casts in the private constructor and the array size of 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoCompleteSelectRoleType, 1);
    sViewsWithIds.put(R.id.fabAddResource, 2);
    sViewsWithIds.put(R.id.fabScrollToTop, 3);
    sViewsWithIds.put(R.id.fabSearchResource, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.layoutPlaceholder, 6);
    sViewsWithIds.put(R.id.progressBarResourceList, 7);
    sViewsWithIds.put(R.id.recyclerViewResourceList, 8);
    sViewsWithIds.put(R.id.swipeRefreshResources, 9);
    sViewsWithIds.put(R.id.textInputSelectRoleType, 10);
    sViewsWithIds.put(R.id.textView, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ResourcesListFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one slot for the root plus 11 ids; an index in sViewsWithIds at or above this size
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ResourcesListFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observed fields. Each cast must match the view's
    // class in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the single dirty bit makes hasPendingBindings true until executeBindings clears it.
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
    // Every variable id is reported as set, while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
