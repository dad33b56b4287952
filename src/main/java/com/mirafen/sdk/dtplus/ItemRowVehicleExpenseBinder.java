/*
 * Gives typed access to the item_row_vehicle_expense layout's two image views and two text views,
 * and offers static factories that inflate that layout or attach to a root already inflated from
 * it. The factories without a component fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass R.layout.item_row_vehicle_expense to the data
 * binding library and cast the binding it builds for that layout id.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowVehicleExpenseBinder extends ViewDataBinding {
    /**
     * No root field is declared, so callers reach the row's root through getRoot.
     */
    public final AppCompatImageView imageViewEdit;

    public final AppCompatImageView imageViewNotes;

    public final AppCompatTextView textViewAmount;

    public final AppCompatTextView textViewExpenseType;

    /**
     * Subclasses pass the views found in the inflated tree in parameter order. Swapping the two
     * image views or the two text views would still compile but bind the wrong view to each field.
     */
    public ItemRowVehicleExpenseBinder(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageViewEdit, AppCompatImageView imageViewNotes, AppCompatTextView textViewAmount, AppCompatTextView textViewExpenseType) {
        super(bindingComponent, view, localFieldCount);
        this.imageViewEdit = imageViewEdit;
        this.imageViewNotes = imageViewNotes;
        this.textViewAmount = textViewAmount;
        this.textViewExpenseType = textViewExpenseType;
    }

    public static ItemRowVehicleExpenseBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    public static ItemRowVehicleExpenseBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, attachToParent, component);
    }

    @Deprecated
    public static ItemRowVehicleExpenseBinder bind(View view, Object component) {
        // The view must be the root of an item_row_vehicle_expense inflation, because the library
        // matches its layout tag against this layout id.
        return (ItemRowVehicleExpenseBinder) ViewDataBinding.bind(component, view, R.layout.item_row_vehicle_expense);
    }

    @Deprecated
    public static ItemRowVehicleExpenseBinder inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, Object component) {
        // When attachToParent is false, group only lends layout parameters and the caller adds the
        // returned root itself.
        return (ItemRowVehicleExpenseBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_expense, group, attachToParent, component);
    }

    public static ItemRowVehicleExpenseBinder inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    public static ItemRowVehicleExpenseBinder inflate(LayoutInflater inflater, Object component) {
        // A null parent leaves the root without container layout parameters and detached.
        return (ItemRowVehicleExpenseBinder) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_vehicle_expense, null, false, component);
    }
}
