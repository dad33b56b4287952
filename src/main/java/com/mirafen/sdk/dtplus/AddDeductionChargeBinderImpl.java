/*
 * Completes the deduction charge dialog binding. A static id table puts its 7 views with ids in
 * slots 1 to 7, and mapBindings collects them from the root into an 8-entry array. The constructor
 * then casts each one into the base class's fields, with the root LinearLayout in slot 0. One
 * dirty bit is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for dialog_add_deduction_charge; slot 0 is the root and the views with ids follow. */
public class AddDeductionChargeBinderImpl extends AddDeductionChargeBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoCompleteSelectVoucherDeduction, 1);
    sViewsWithIds.put(R.id.buttonDismissDeductionDialog, 2);
    sViewsWithIds.put(R.id.buttonSubmitDeductionCharge, 3);
    sViewsWithIds.put(R.id.editTextEnterDeductionCharges, 4);
    sViewsWithIds.put(R.id.progressBarSelectVoucherDeduction, 5);
    sViewsWithIds.put(R.id.textInputLayoutEnterDeductionCharges, 6);
    sViewsWithIds.put(R.id.textInputLayoutSelectVoucherDeduction, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddDeductionChargeBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the seven listed views plus the root, and it must grow along with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AddDeductionChargeBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers decide the casts; for example, slot 2 is buttonDismissDeductionDialog, an
    // AppCompatButton. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Schedules the first pass as soon as construction ends.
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
    // Accepts any variable id without storing anything.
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
      // Nothing is bound by expression, so the pass only clears the pending bit.
      mDirtyFlags = 0;
    }
  }
}
