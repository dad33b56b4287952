/*
 * Concrete binding for the vehicle form. A static table maps each view id to a slot, mapBindings
 * fills an array from the view tree, and the constructor casts the slots into the parent's fields.
 * No variables or observable fields exist, so the only state is a dirty flag. invalidateAll raises
 * the flag and schedules a rebind, executeBindings lowers it, and hasPendingBindings reads it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResourceDriverFragmentBinderImpl extends ResourceDriverFragmentBinder {
  /**
   * Null since the layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 through 11. Slot 0 is not in the table and holds the root ScrollView, so
    // mapBindings needs 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBarInVehicle, 1);
    sViewsWithIds.put(R.id.textInputLayoutVehicleNumber, 2);
    sViewsWithIds.put(R.id.editTextVehicleNumber, 3);
    sViewsWithIds.put(R.id.textInputLayoutTruckerName, 4);
    sViewsWithIds.put(R.id.editTextTruckerName, 5);
    sViewsWithIds.put(R.id.textInputLayoutVehicleType, 6);
    sViewsWithIds.put(R.id.editTextVehicleType, 7);
    sViewsWithIds.put(R.id.textInputLayoutDriverName, 8);
    sViewsWithIds.put(R.id.editTextDriverName, 9);
    sViewsWithIds.put(R.id.buttonSubmitInResourceVehicle, 10);
    sViewsWithIds.put(R.id.fabEditVehicle, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ResourceDriverFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Each view whose id appears in sViewsWithIds is placed at its slot; for example,
    // editTextVehicleNumber goes to bindings[3]. A slot count of 12 covers indices 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ResourceDriverFragmentBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order, so bindings[10] becomes
    // buttonSubmitInResourceVehicle and bindings[9] becomes editTextDriverName. The 0 says no
    // local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (android.widget.ProgressBar) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Removes the tag on the root ScrollView, and setRootTag attaches this binding to root.
    // invalidateAll comes last so the scheduled rebind runs only after every field is assigned.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero flag means a rebind is pending. Writing it under the lock keeps it consistent
        // with the clear in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, but true is returned for any id and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed because zero local fields were registered, so false reports that no
    // rebind is needed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind only zeroes the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
