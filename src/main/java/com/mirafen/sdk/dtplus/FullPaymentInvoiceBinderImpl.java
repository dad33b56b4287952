/*
 * Locates the views of the full-payment layout and passes them to FullPaymentInvoiceBinder. A
 * static table maps each view id to a slot index. The public constructor runs mapBindings over the
 * root with 27 slots: slot 0 is the root ScrollView and slots 1 to 26 are the views with ids. The
 * private constructor casts each slot to its field. The layout declares no variables and no
 * observable fields, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FullPaymentInvoiceBinderImpl extends FullPaymentInvoiceBinder {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the view's slot in the bindings array. The highest value, 26, plus slot 0 for
    // the root gives the 27 passed to mapBindings. Adding a view means adding an entry here,
    // raising that count and adding a matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputLayoutPaidWithTds, 1);
    sViewsWithIds.put(R.id.autoCompletePaidWithTds, 2);
    sViewsWithIds.put(R.id.textInputLayoutTdsPercent, 3);
    sViewsWithIds.put(R.id.autoCompleteTdsPercent, 4);
    sViewsWithIds.put(R.id.barrierAfterTdsPercent, 5);
    sViewsWithIds.put(R.id.textInputLayoutExpectedFullAmount, 6);
    sViewsWithIds.put(R.id.editTextExpectedFullAmount, 7);
    sViewsWithIds.put(R.id.textInputLayoutTdsDeducted, 8);
    sViewsWithIds.put(R.id.editTextTdsDeducted, 9);
    sViewsWithIds.put(R.id.textInputLayoutExpectedAmount, 10);
    sViewsWithIds.put(R.id.editTextExpectedAmount, 11);
    sViewsWithIds.put(R.id.textInputLayoutActualReceivedAmount, 12);
    sViewsWithIds.put(R.id.editTextActualReceivedAmount, 13);
    sViewsWithIds.put(R.id.textInputLayoutBankReferenceNo, 14);
    sViewsWithIds.put(R.id.editTextBankReferenceNo, 15);
    sViewsWithIds.put(R.id.textInputLayoutChequeNo, 16);
    sViewsWithIds.put(R.id.editTextChequeNo, 17);
    sViewsWithIds.put(R.id.textInputLayoutPaymentType, 18);
    sViewsWithIds.put(R.id.autoCompletePaymentType, 19);
    sViewsWithIds.put(R.id.textInputLayoutPaymentDate, 20);
    sViewsWithIds.put(R.id.editTextPaymentDate, 21);
    sViewsWithIds.put(R.id.barrierAfterDate, 22);
    sViewsWithIds.put(R.id.textInputLayoutNotes, 23);
    sViewsWithIds.put(R.id.editTextNotes, 24);
    sViewsWithIds.put(R.id.buttonSubmitFullPayment, 25);
    sViewsWithIds.put(R.id.progressBarFullPayment, 26);
  }
  // views
  @NonNull
  private final ScrollView scrollView;

  public FullPaymentInvoiceBinderImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 27-element array. For example, the view
    // with R.id.editTextNotes is put at index 24, which the private constructor passes as the
    // editTextNotes argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private FullPaymentInvoiceBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is tracked. Arguments follow the superclass
    // parameter order, not slot order: the first parameter, autoCompletePaidWithTds, takes
    // bindings[2], while the second, autoCompletePaymentType, takes bindings[19].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[22]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[25]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (android.widget.ProgressBar) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
    // Slot 0 always holds the root view; the cast throws if the layout's root is not a ScrollView.
    this.scrollView = (android.widget.ScrollView) bindings[0];
    // Clears the marker tag that mapBindings used to recognise the root, which leaves the view's
    // tag null.
    this.scrollView.setTag(null);
    // Records this binding on the root view, so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // Field initializers run once super returns, so mDirtyFlags is already all ones here; this
    // call narrows it to bit 0 and schedules the first rebind.
    invalidateAll();
  }

  /**
   * Only bit 0 is ever used because the layout has nothing else to track. The flag is written
   * under the lock before requestRebind, so the scheduled pass sees it set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Pending while any flag bit is set; there are no child bindings to consult.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observable fields are registered (the local field count is 0), so no field change ever
   * triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables exist: any id is accepted and the value is dropped, yet true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * There are no expressions to write into views, so a rebind only clears the flags, after which
   * hasPendingBindings returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
