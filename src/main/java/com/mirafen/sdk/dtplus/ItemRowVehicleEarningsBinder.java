/*
 * Gives typed access to the item_row_vehicle_earnings layout: docket, from-city, to-city, amount,
 * consignor and consignee value views, each with a ...Label view, plus one barrier and one
 * divider. Unlike the accounts row, it exposes no field for the root, so callers reach the root
 * through getRoot. Static factories inflate the layout or attach to an existing root. Those
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.item_row_vehicle_earnings to the data binding library and cast
 * the result.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowVehicleEarningsBinder extends ViewDataBinding {
    /**
     * The barrier and divider carry no data and are exposed only for direct access.
     */
    public final Barrier barrierAfterVehicleDriverOwner;

    public final AppCompatTextView textViewAmount;

    public final AppCompatTextView textViewAmountLabel;

    public final AppCompatTextView textViewConsignee;

    public final AppCompatTextView textViewConsigneeLabel;

    public final AppCompatTextView textViewConsignor;

    public final AppCompatTextView textViewConsignorLabel;

    public final AppCompatTextView textViewDocket;

    public final AppCompatTextView textViewDocketLabel;

    public final AppCompatTextView textViewFromCity;

    public final AppCompatTextView textViewFromCityLabel;

    public final AppCompatTextView textViewToCity;

    public final AppCompatTextView textViewToCityLabel;

    public final View viewHorizontalDivider1;

    /**
     * Parameters follow the field order, and ItemRowVehicleEarningsBinderImpl casts its bindings
     * slots in that same order. For example, textViewAmount is the second view argument and comes
     * from slot 12.
     */
    public ItemRowVehicleEarningsBinder(Object bindingComponent, View view, int localFieldCount, Barrier barrierAfterVehicleDriverOwner, AppCompatTextView textViewAmount, AppCompatTextView textViewAmountLabel, AppCompatTextView textViewConsignee, AppCompatTextView textViewConsigneeLabel, AppCompatTextView textViewConsignor, AppCompatTextView textViewConsignorLabel, AppCompatTextView textViewDocket, AppCompatTextView textViewDocketLabel, AppCompatTextView textViewFromCity, AppCompatTextView textViewFromCityLabel, AppCompatTextView textViewToCity, AppCompatTextView textViewToCityLabel, View viewHorizontalDivider1) {
        super(bindingComponent, view, localFieldCount);
        this.barrierAfterVehicleDriverOwner = barrierAfterVehicleDriverOwner;
        this.textViewAmount = textViewAmount;
        this.textViewAmountLabel = textViewAmountLabel;
        this.textViewConsignee = textViewConsignee;
        this.textViewConsigneeLabel = textViewConsigneeLabel;
        this.textViewConsignor = textViewConsignor;
        this.textViewConsignorLabel = textViewConsignorLabel;
        this.textViewDocket = textViewDocket;
        this.textViewDocketLabel = textViewDocketLabel;
        this.textViewFromCity = textViewFromCity;
        this.textViewFromCityLabel = textViewFromCityLabel;
        this.textViewToCity = textViewToCity;
        this.textViewToCityLabel = textViewToCityLabel;
        this.viewHorizontalDivider1 = viewHorizontalDivider1;
    }

    /**
     * The view must be the root of an item_row_vehicle_earnings inflation. The default component
     * may be null when none was set.
     */
    public static ItemRowVehicleEarningsBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    /**
     * With attachToParent false, group only supplies layout parameters and the caller adds the
     * returned root.
     */
    public static ItemRowVehicleEarningsBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, attachToParent, component);
    }

    @Deprecated
    public static ItemRowVehicleEarningsBinder bind(View view, Object component) {
        return (ItemRowVehicleEarningsBinder) ViewDataBinding.bind(component, view, R.layout.item_row_vehicle_earnings);
    }

    @Deprecated
    public static ItemRowVehicleEarningsBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
        // The cast holds because the library builds the binding subclass registered for this
        // layout id.
        return (ItemRowVehicleEarningsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_earnings, group, attachToParent, component);
    }

    public static ItemRowVehicleEarningsBinder inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    public static ItemRowVehicleEarningsBinder inflate(LayoutInflater inflater, Object component) {
        // A null parent gives the root no container layout parameters and leaves it detached.
        return (ItemRowVehicleEarningsBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_earnings, null, false, component);
    }
}
