/*
 * Wires the booking expense form's views to its base binding. A static table gives each of the 23
 * views with ids a slot from 1 to 23. mapBindings fills a 24-entry array from the inflated root,
 * and the private constructor casts each slot to its view type and hands it to the superclass. The
 * root LinearLayout stays in slot 0. A single dirty bit is the only state: invalidateAll sets it
 * and executeBindings clears it, because the layout has no variables or observed fields.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_add_edit_booking_expense; slot 0 is the root and the views with ids follow. */
public class AddBookingExpenseFragmentBinderImpl extends AddBookingExpenseFragmentBinder {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in the bindings array; views whose ids are not listed are not
   * captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autoCompleteExpenseType, 1);
    sViewsWithIds.put(R.id.autoCompletePaymentType, 2);
    sViewsWithIds.put(R.id.buttonAddBookingExpense, 3);
    sViewsWithIds.put(R.id.editTextActualWeight, 4);
    sViewsWithIds.put(R.id.editTextAmount, 5);
    sViewsWithIds.put(R.id.editTextChargedWeight, 6);
    sViewsWithIds.put(R.id.editTextDetentionDays, 7);
    sViewsWithIds.put(R.id.editTextDetentionRate, 8);
    sViewsWithIds.put(R.id.editTextDocketNo, 9);
    sViewsWithIds.put(R.id.editTextNotes, 10);
    sViewsWithIds.put(R.id.editTextRate, 11);
    sViewsWithIds.put(R.id.progressBarAddBookingExpense, 12);
    sViewsWithIds.put(R.id.progressBarGetPaymentType, 13);
    sViewsWithIds.put(R.id.textInputLayoutActualWeight, 14);
    sViewsWithIds.put(R.id.textInputLayoutAmount, 15);
    sViewsWithIds.put(R.id.textInputLayoutChargedWeight, 16);
    sViewsWithIds.put(R.id.textInputLayoutDetentionDays, 17);
    sViewsWithIds.put(R.id.textInputLayoutDetentionRate, 18);
    sViewsWithIds.put(R.id.textInputLayoutDocketNo, 19);
    sViewsWithIds.put(R.id.textInputLayoutExpenseType, 20);
    sViewsWithIds.put(R.id.textInputLayoutNotes, 21);
    sViewsWithIds.put(R.id.textInputLayoutPaymentType, 22);
    sViewsWithIds.put(R.id.textInputLayoutRate, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddBookingExpenseFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the 23 mapped views plus the root. A slot added to the table past 23 needs this count
    // raised, or the array has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private AddBookingExpenseFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the table; for example, slot 4 is editTextActualWeight, so it is
    // cast to TextInputEditText. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        );
    // Slot 0 is the root, the only view not listed in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that later lookups from that view find it.
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so the first pass runs once the object is built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is assigned, not OR-ed, since it is the only flag; this replaces the all-ones
      // start value during construction.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for any id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
