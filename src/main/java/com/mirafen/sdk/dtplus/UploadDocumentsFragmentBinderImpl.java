/*
 * Binds an inflated fragment_upload_documents tree: mapBindings puts the root RelativeLayout in
 * slot 0 and the four views with ids in slots 1 to 4 of a 5-slot array. The private constructor
 * casts them up to the base class before marking the binding dirty. Without variables,
 * executeBindings only clears the flag that invalidateAll sets and hasPendingBindings checks.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_upload_documents; slot 0 is the root and the views with ids follow. */
public class UploadDocumentsFragmentBinderImpl extends UploadDocumentsFragmentBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 4, the same indexes the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fabAddDocument, 1);
    sViewsWithIds.put(R.id.progressBarUploadDocuments, 2);
    sViewsWithIds.put(R.id.recyclerViewDocuments, 3);
    sViewsWithIds.put(R.id.textViewNoDocuments, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public UploadDocumentsFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UploadDocumentsFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Locks on this, as every flag write does, so a read never interleaves with a write from
    // another thread.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
