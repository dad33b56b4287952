/*
 * Concrete binding for the team form. A static table assigns every view id a slot, mapBindings
 * fills an array from the view tree, and the constructor casts each slot into the matching parent
 * field. The layout has no variables or observable fields, so the binding's only state is a dirty
 * flag. invalidateAll sets that flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResourceTeamFragmentBinderImpl extends ResourceTeamFragmentBinder {
  /**
   * Null as the layout includes no nested binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 through 14, following the form from name down to the edit button. Slot 0
    // is kept for the root ScrollView, which is why mapBindings is given 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputLayoutName, 1);
    sViewsWithIds.put(R.id.editTextName, 2);
    sViewsWithIds.put(R.id.textInputLayoutEmail, 3);
    sViewsWithIds.put(R.id.editTextEmailId, 4);
    sViewsWithIds.put(R.id.textInputLayoutPhoneNo, 5);
    sViewsWithIds.put(R.id.editTextPhoneNo, 6);
    sViewsWithIds.put(R.id.textInputLayoutCity, 7);
    sViewsWithIds.put(R.id.autoCompleteTextViewCity, 8);
    sViewsWithIds.put(R.id.textInputLayoutState, 9);
    sViewsWithIds.put(R.id.autoCompleteTextViewState, 10);
    sViewsWithIds.put(R.id.spinnerSelectRole, 11);
    sViewsWithIds.put(R.id.buttonSubmitInResourceTeam, 12);
    sViewsWithIds.put(R.id.progressBarInTeam, 13);
    sViewsWithIds.put(R.id.fabEditTeam, 14);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ResourceTeamFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings places each view whose id is in sViewsWithIds at its slot; for example,
    // autoCompleteTextViewCity goes to bindings[8]. The size 15 must be one more than the highest
    // slot, 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ResourceTeamFragmentBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are ordered by the parent's fields, not by slot, so bindings[8] becomes
    // autoCompleteTextViewCity and bindings[10] becomes autoCompleteTextViewState. The progress
    // bar sits near the end at bindings[13], and the 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Drops the tag on the root ScrollView, and setRootTag then attaches this binding to root.
    // invalidateAll is last so the first rebind runs only after all fields are set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks a rebind as pending, and the lock orders this write against the clear in
        // executeBindings.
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
    // The team layout declares no variables, yet every id is reported as accepted and the value is
    // discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no observable can report a change and false means
    // nothing is rebound.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The layout has no binding expressions, so executing bindings reduces to zeroing the flag,
      // and hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
