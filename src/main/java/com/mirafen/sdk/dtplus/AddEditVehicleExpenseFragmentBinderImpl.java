/*
 * Finishes the vehicle expense binding. A static table maps its 17 views with ids to slots 1 to
 * 17, and mapBindings fills an 18-entry array from the root. The private constructor casts each
 * slot and passes it up in parameter order. Unlike the two LinearLayout bindings, the root here is
 * a ScrollView in slot 0. The only state is a dirty bit that invalidateAll sets and
 * executeBindings clears; there are no variables or observed fields.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_add_edit_vehicle_expense; slot 0 is the root and the views with ids follow. */
public class AddEditVehicleExpenseFragmentBinderImpl extends AddEditVehicleExpenseFragmentBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Keyed by view id and valued by slot; mapBindings captures only these ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoCompleteExpenseType, 1);
    sViewsWithIds.put(R.id.buttonAddVehicleExpense, 2);
    sViewsWithIds.put(R.id.editTextAmount, 3);
    sViewsWithIds.put(R.id.editTextAppliedDate, 4);
    sViewsWithIds.put(R.id.editTextDieselLtr, 5);
    sViewsWithIds.put(R.id.editTextDieselRate, 6);
    sViewsWithIds.put(R.id.editTextDocketNo, 7);
    sViewsWithIds.put(R.id.editTextNotes, 8);
    sViewsWithIds.put(R.id.progressBarAddVehicleExpense, 9);
    sViewsWithIds.put(R.id.progressBarGetExpenseType, 10);
    sViewsWithIds.put(R.id.textInputLayoutAmount, 11);
    sViewsWithIds.put(R.id.textInputLayoutAppliedDate, 12);
    sViewsWithIds.put(R.id.textInputLayoutDieselLtr, 13);
    sViewsWithIds.put(R.id.textInputLayoutDieselRate, 14);
    sViewsWithIds.put(R.id.textInputLayoutDocketNo, 15);
    sViewsWithIds.put(R.id.textInputLayoutExpenseType, 16);
    sViewsWithIds.put(R.id.textInputLayoutNotes, 17);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddEditVehicleExpenseFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 counts the 17 mapped views plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private AddEditVehicleExpenseFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot; for example, slot 4 is editTextAppliedDate and
    // slot 12 is textInputLayoutAppliedDate. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit; assigning it replaces the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays nonzero until executeBindings runs.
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
    // Nothing is observed, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so the pass just marks everything clean.
      mDirtyFlags = 0;
    }
  }
}
