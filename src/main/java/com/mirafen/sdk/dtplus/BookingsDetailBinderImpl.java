/*
 * Connects the booking-detail layout, whose root is a ScrollView, to the typed view fields of
 * BookingsDetailBinder. The public constructor has the data binding library's mapBindings walk the
 * view tree into an array, placing each view at the slot given by the table built in the static
 * block. The private constructor passes those entries to the superclass and then marks the binding
 * dirty. Neither variables nor observed fields are handled, so a binding pass only clears the
 * dirty flag.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class BookingsDetailBinderImpl extends BookingsDetailBinder {

    /**
     * Null, so mapBindings is given no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
     * so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads: buttonEditBooking
        // goes to slot 1 and is read back as bindings[1].
        sViewsWithIds.put(R.id.buttonEditBooking, 1);
        sViewsWithIds.put(R.id.cardViewTopPortion, 2);
        sViewsWithIds.put(R.id.textViewDocketNo, 3);
        sViewsWithIds.put(R.id.textViewReferenceNo, 4);
        sViewsWithIds.put(R.id.textViewSourceDestination, 5);
        sViewsWithIds.put(R.id.textViewBookingDate, 6);
        sViewsWithIds.put(R.id.textViewWebLink, 7);
        sViewsWithIds.put(R.id.cardViewStartStopTrip, 8);
        sViewsWithIds.put(R.id.progressBarTrip, 9);
        sViewsWithIds.put(R.id.buttonStopTrip, 10);
        sViewsWithIds.put(R.id.buttonStartTrip, 11);
        sViewsWithIds.put(R.id.cardViewTripDetails, 12);
        sViewsWithIds.put(R.id.textViewTripStatus, 13);
        sViewsWithIds.put(R.id.layoutMaterial, 14);
        sViewsWithIds.put(R.id.textViewMaterial, 15);
        sViewsWithIds.put(R.id.layoutWeight, 16);
        sViewsWithIds.put(R.id.textViewWeight, 17);
        sViewsWithIds.put(R.id.layoutTruckerName, 18);
        sViewsWithIds.put(R.id.textViewTruckerName, 19);
        sViewsWithIds.put(R.id.layoutDriverName, 20);
        sViewsWithIds.put(R.id.textViewDriverName, 21);
        sViewsWithIds.put(R.id.layoutVehicleNo, 22);
        sViewsWithIds.put(R.id.textViewVehicleNumber, 23);
        sViewsWithIds.put(R.id.cardViewConsignorDetails, 24);
        sViewsWithIds.put(R.id.textViewConsignorName, 25);
        sViewsWithIds.put(R.id.textViewConsignorPhone, 26);
        sViewsWithIds.put(R.id.textViewConsignorAddress, 27);
        sViewsWithIds.put(R.id.cardViewConsigneeDetails, 28);
        sViewsWithIds.put(R.id.textViewConsigneeName, 29);
        sViewsWithIds.put(R.id.textViewConsigneePhone, 30);
        sViewsWithIds.put(R.id.textViewConsigneeAddress, 31);
        sViewsWithIds.put(R.id.cardViewAccountDetails, 32);
        sViewsWithIds.put(R.id.textViewSales, 33);
        sViewsWithIds.put(R.id.textViewPurchase, 34);
        sViewsWithIds.put(R.id.textViewMargin, 35);
        sViewsWithIds.put(R.id.textViewAdvance, 36);
        sViewsWithIds.put(R.id.textViewPendingCollection, 37);
        sViewsWithIds.put(R.id.textViewTruckerPendingLabel, 38);
        sViewsWithIds.put(R.id.textViewPaidToDriver, 39);
        sViewsWithIds.put(R.id.cardViewBookingExpense, 40);
        sViewsWithIds.put(R.id.recyclerViewBookingExpense, 41);
        sViewsWithIds.put(R.id.cardViewVehicleExpense, 42);
        sViewsWithIds.put(R.id.recyclerViewVehicleExpense, 43);
        sViewsWithIds.put(R.id.cardViewDriverExpense, 44);
        sViewsWithIds.put(R.id.recyclerViewDriverExpense, 45);
        sViewsWithIds.put(R.id.cardViewDocketTransactions, 46);
        sViewsWithIds.put(R.id.recyclerViewDocketTransactions, 47);
        sViewsWithIds.put(R.id.cardViewUploadDocs, 48);
        sViewsWithIds.put(R.id.buttonUploadDocuments, 49);
        sViewsWithIds.put(R.id.buttonUploadPod, 50);
        // Slot 51 is the highest index, which is why the array below is sized 52.
        sViewsWithIds.put(R.id.progressBarBookingDetails, 51);
    }
    // views
    @NonNull
    private final ScrollView rootView;

    public BookingsDetailBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 52 covers slots 0 through 51; a new view id added above also needs this size
        // raised by one, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the mapped array and casts each entry to the widget type the superclass constructor
     * expects, so changing a view's class in the layout without changing the cast here fails with
     * a ClassCastException.
     */
    private BookingsDetailBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[1] comes
        // first but bindings[11] second; the 0 is the local field count, meaning no observables
        // are tracked.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Slot 0 holds the root view, kept privately as a ScrollView; this cast fails if the
        // layout's root changes type.
        this.rootView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag once mapping has used it.
        this.rootView.setTag(null);
        // Stores this binding on the root view, which is what lets DataBindingUtil.getBinding find
        // it later from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled first rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, replacing whatever was pending, then asks the base class to
     * schedule a rebind instead of running executeBindings at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Before the constructor's call the field holds all ones from its initializer;
                // after it, only bit 0 is set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from invalidateAll until the next executeBindings, reading the flag under the
     * same lock its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing either, and reports true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    /**
     * No observable fields are registered, so returning false means a change notification never
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass only clears the flag, which makes
     * hasPendingBindings return false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
