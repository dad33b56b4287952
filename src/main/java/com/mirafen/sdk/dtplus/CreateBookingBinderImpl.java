/*
 * Binds a layout's views to CreateBookingBinder. A static table assigns 17 view ids to slots 1 to
 * 17, and mapBindings fills an 18-slot array from the inflated view tree. The private constructor
 * casts each slot to its widget type and hands them to the superclass by position. A long of dirty
 * bits records whether a rebind is pending: invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because no variable or observed field feeds the views.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CreateBookingBinderImpl extends CreateBookingBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Starts with every bit set, but the constructor ends by calling invalidateAll, which replaces
     * it with 0x1, so a new binding reports pending bindings until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor; for example, slot 1
        // goes out as the ProgressBar and slot 17 as the AppCompatButton, while slot 0 is kept for
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBarCreateBooking, 1);
        sViewsWithIds.put(R.id.autoCompleteTextViewVehicle, 2);
        sViewsWithIds.put(R.id.textInputLayoutLrType, 3);
        sViewsWithIds.put(R.id.autoCompleteTextViewLrType, 4);
        sViewsWithIds.put(R.id.textInputLayoutLhsNo, 5);
        sViewsWithIds.put(R.id.autoCompleteTextViewLhsNo, 6);
        sViewsWithIds.put(R.id.textInputLayoutManifest, 7);
        sViewsWithIds.put(R.id.autoCompleteTextViewManifest, 8);
        sViewsWithIds.put(R.id.autoCompleteTextViewConsignor, 9);
        sViewsWithIds.put(R.id.autoCompleteTextViewConsignee, 10);
        sViewsWithIds.put(R.id.autoCompleteTextViewSourceAddress, 11);
        sViewsWithIds.put(R.id.autoCompleteTextViewDestination, 12);
        sViewsWithIds.put(R.id.autoCompleteTextViewSourceCity, 13);
        sViewsWithIds.put(R.id.autoCompleteTextViewDestinationCity, 14);
        sViewsWithIds.put(R.id.textViewPickupDate, 15);
        sViewsWithIds.put(R.id.textViewDeliveryDate, 16);
        sViewsWithIds.put(R.id.buttonCreateBooking, 17);
    }

    public CreateBookingBinderImpl(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        // Size 18 covers the root at slot 0 plus the 17 mapped ids at slots 1 to 17; a slot whose
        // id is not found in the view tree stays null, and the cast passes that null on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));

    }

    private CreateBookingBinderImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (android.widget.ProgressBar) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // mapBindings places the tagged root at slot 0. Clearing its tag removes the layout
        // marker, and setRootTag then records this binding on the view so
        // DataBindingUtil.getBinding can find it.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings lock the same monitor, so none of them reads the
        // 64-bit flag while another is writing it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and drops the value; executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 passed to the superclass, no objects are observed, and
        // false means no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
