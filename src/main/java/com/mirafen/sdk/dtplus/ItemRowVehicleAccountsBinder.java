/*
 * Gives typed access to every view of the item_row_vehicle_account layout: the ConstraintLayout
 * root, value text views each paired with a ...Label text view, two constraint barriers and two
 * divider views. Static factories either inflate the layout or attach to a root already inflated
 * from it. Those without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand R.layout.item_row_vehicle_account to the data
 * binding library and cast the binding it returns. Fields are set once in the constructor and
 * never change.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowVehicleAccountsBinder extends ViewDataBinding {
    /**
     * The barriers and dividers hold no data. They are exposed only so callers can reach them like
     * the other views.
     */
    public final Barrier barrierAfterNoOfTrip;

    public final Barrier barrierAfterVehicleDriverOwner;

    /**
     * This is the root of the row, and ItemRowVehicleAccountsBinderImpl takes it from bindings
     * slot 0.
     */
    public final ConstraintLayout cardViewVehicleAccountRow;

    /**
     * ItemRowVehicleAccountsBinderImpl.executeBindings writes to none of these views, so code that
     * shows data in a row must set their text through these fields.
     */
    public final AppCompatTextView textViewDieselExpense;

    public final AppCompatTextView textViewDieselExpenseLabel;

    public final AppCompatTextView textViewDriver;

    public final AppCompatTextView textViewDriverLabel;

    public final AppCompatTextView textViewEarnings;

    public final AppCompatTextView textViewEarningsLabel;

    public final AppCompatTextView textViewExpenses;

    public final AppCompatTextView textViewExpensesLabel;

    public final AppCompatTextView textViewMargin;

    public final AppCompatTextView textViewMarginLabel;

    public final AppCompatTextView textViewMarginPercent;

    public final AppCompatTextView textViewMarginPercentLabel;

    public final AppCompatTextView textViewNoOfTrips;

    public final AppCompatTextView textViewNoOfTripsLabel;

    public final AppCompatTextView textViewOwner;

    public final AppCompatTextView textViewOwnerLabel;

    public final AppCompatTextView textViewVehicle;

    public final AppCompatTextView textViewVehicleLabel;

    public final View viewHorizontalDivider1;

    public final View viewHorizontalDivider2;

    /**
     * Parameters follow the field order, and ItemRowVehicleAccountsBinderImpl passes its bindings
     * slots in exactly that order. Adding or moving a parameter therefore means reordering those
     * casts to match. For example, the third view argument is the root ConstraintLayout, taken
     * from slot 0.
     */
    public ItemRowVehicleAccountsBinder(Object bindingComponent, View view, int localFieldCount, Barrier barrierAfterNoOfTrip, Barrier barrierAfterVehicleDriverOwner, ConstraintLayout cardViewVehicleAccountRow, AppCompatTextView textViewDieselExpense, AppCompatTextView textViewDieselExpenseLabel, AppCompatTextView textViewDriver, AppCompatTextView textViewDriverLabel, AppCompatTextView textViewEarnings, AppCompatTextView textViewEarningsLabel, AppCompatTextView textViewExpenses, AppCompatTextView textViewExpensesLabel, AppCompatTextView textViewMargin, AppCompatTextView textViewMarginLabel, AppCompatTextView textViewMarginPercent, AppCompatTextView textViewMarginPercentLabel, AppCompatTextView textViewNoOfTrips, AppCompatTextView textViewNoOfTripsLabel, AppCompatTextView textViewOwner, AppCompatTextView textViewOwnerLabel, AppCompatTextView textViewVehicle, AppCompatTextView textViewVehicleLabel, View viewHorizontalDivider1, View viewHorizontalDivider2) {
        super(bindingComponent, view, localFieldCount);
        this.barrierAfterNoOfTrip = barrierAfterNoOfTrip;
        this.barrierAfterVehicleDriverOwner = barrierAfterVehicleDriverOwner;
        this.cardViewVehicleAccountRow = cardViewVehicleAccountRow;
        this.textViewDieselExpense = textViewDieselExpense;
        this.textViewDieselExpenseLabel = textViewDieselExpenseLabel;
        this.textViewDriver = textViewDriver;
        this.textViewDriverLabel = textViewDriverLabel;
        this.textViewEarnings = textViewEarnings;
        this.textViewEarningsLabel = textViewEarningsLabel;
        this.textViewExpenses = textViewExpenses;
        this.textViewExpensesLabel = textViewExpensesLabel;
        this.textViewMargin = textViewMargin;
        this.textViewMarginLabel = textViewMarginLabel;
        this.textViewMarginPercent = textViewMarginPercent;
        this.textViewMarginPercentLabel = textViewMarginPercentLabel;
        this.textViewNoOfTrips = textViewNoOfTrips;
        this.textViewNoOfTripsLabel = textViewNoOfTripsLabel;
        this.textViewOwner = textViewOwner;
        this.textViewOwnerLabel = textViewOwnerLabel;
        this.textViewVehicle = textViewVehicle;
        this.textViewVehicleLabel = textViewVehicleLabel;
        this.viewHorizontalDivider1 = viewHorizontalDivider1;
        this.viewHorizontalDivider2 = viewHorizontalDivider2;
    }

    /**
     * The view must be the root of an item_row_vehicle_account inflation, because the library
     * matches its layout tag against this layout id. The default component may be null when none
     * was set.
     */
    public static ItemRowVehicleAccountsBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    /**
     * When attachToParent is false, group only supplies layout parameters and the caller must add
     * the returned root itself.
     */
    public static ItemRowVehicleAccountsBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, attachToParent, component);
    }

    @Deprecated
    public static ItemRowVehicleAccountsBinder bind(View view, Object component) {
        return (ItemRowVehicleAccountsBinder) ViewDataBinding.bind(component, view, R.layout.item_row_vehicle_account);
    }

    @Deprecated
    public static ItemRowVehicleAccountsBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
        // The cast holds because the library builds the binding subclass registered for this
        // layout id.
        return (ItemRowVehicleAccountsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_account, group, attachToParent, component);
    }

    public static ItemRowVehicleAccountsBinder inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root receives no container layout parameters.
        return inflate(inflater, component);
    }

    @Deprecated
    public static ItemRowVehicleAccountsBinder inflate(LayoutInflater inflater, Object component) {
        return (ItemRowVehicleAccountsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_account, null, false, component);
    }
}
