/*
 * Concrete binding for the customer form. It maps the layout's view ids to slots in an array,
 * casts each slot into the matching field of the parent binding, and tracks a single dirty flag.
 * The layout declares no variables or observable fields, so executeBindings only clears the flag.
 * The constructor's call to invalidateAll schedules that pass through requestRebind, and
 * hasPendingBindings reports true until it runs.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResourceCustomerFragmentBinderImpl extends ResourceCustomerFragmentBinder {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 through 12. Slot 0 is left out of the map and holds the root ScrollView,
    // which is why mapBindings asks for 13 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBarInCustomer, 1);
    sViewsWithIds.put(R.id.textInputLayoutName, 2);
    sViewsWithIds.put(R.id.editTextName, 3);
    sViewsWithIds.put(R.id.textInputLayoutEmail, 4);
    sViewsWithIds.put(R.id.editTextEmailId, 5);
    sViewsWithIds.put(R.id.textInputLayoutPhoneNo, 6);
    sViewsWithIds.put(R.id.editTextPhoneNo, 7);
    sViewsWithIds.put(R.id.textInputLayoutPointOfContact, 8);
    sViewsWithIds.put(R.id.editTextPointOfContact, 9);
    sViewsWithIds.put(R.id.buttonSubmitInResourceCustomer, 10);
    sViewsWithIds.put(R.id.buttonGoToAddress, 11);
    sViewsWithIds.put(R.id.fabEditCustomer, 12);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ResourceCustomerFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the views under root and puts each view whose id is in sViewsWithIds at
    // its slot; for example, the editTextName view lands in bindings[3]. The size 13 must exceed
    // the highest slot, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ResourceCustomerFragmentBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's field order, not slot order, so bindings[11] becomes
    // buttonGoToAddress and bindings[3] becomes editTextName. The 0 means no local fields are
    // observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
        , (android.widget.ProgressBar) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on root. invalidateAll runs last
    // so the first rebind happens only after every field is set.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending. The lock pairs this write with the clear in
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
    // The layout has no variables, yet every id is reported as set and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so false reports that no change needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only resets the flag and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
