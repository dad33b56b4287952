/*
 * Concrete binding for bottom_sheet_add_metadata that finds its views by id and tracks a dirty
 * flag, but binds no variables or expressions. The public constructor gathers the views into an
 * array through mapBindings and the static id-to-slot table. The private constructor then casts
 * each slot into the parent's fields, clears the root's tag, registers itself on the root and
 * requests a first rebind. After that, executeBindings only clears the flag.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class AddMetadataBottomSheetBinderImpl extends AddMetadataBottomSheetBinder {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the seven ids
   * take slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds;

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before its first pass; 0 means
   * nothing is left to do.
   */
  private long mDirtyFlags = -1L;

  public AddMetadataBottomSheetBinderImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size 8 must exceed the largest slot in sViewsWithIds. For example,
    // R.id.buttonAddMetadata maps to 7, so bindings[7] becomes buttonAddMetadata.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddMetadataBottomSheetBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index must match the one put for that id in the static block. A mismatch throws
    // ClassCastException, or, between the two TextInputLayout slots 3 and 5, silently swaps the
    // fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textViewAddMetadata, 1);
    sViewsWithIds.put(R.id.progressBarAddMetadata, 2);
    sViewsWithIds.put(R.id.textInputLayoutMetadataType, 3);
    sViewsWithIds.put(R.id.autoCompleteMetadataType, 4);
    sViewsWithIds.put(R.id.textInputLayoutMetadataName, 5);
    sViewsWithIds.put(R.id.editTextMetadataName, 6);
    sViewsWithIds.put(R.id.buttonAddMetadata, 7);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, which is enough to make hasPendingBindings true until executeBindings
        // runs.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, since this class holds no variable fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields there is nothing observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
