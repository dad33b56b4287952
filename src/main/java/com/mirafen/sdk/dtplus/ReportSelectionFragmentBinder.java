/*
 * Declares the typed holder for the report selection layout, fragment_report_selection. It exposes
 * two cards and two text views as public final fields set once by the constructor. Callers get an
 * instance through inflate, which builds a new tree, or bind, which wraps an existing one. The
 * component-free overloads fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take an Object component.
 */
package com.mirafen.sdk.dtplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ReportSelectionFragmentBinder extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardViewReportsForAccounts;
    public final androidx.cardview.widget.CardView cardViewReportsForVehicle;
    public final androidx.appcompat.widget.AppCompatTextView textViewPendingCollectionReport;
    public final androidx.appcompat.widget.AppCompatTextView textViewVehicleItemExpiryReport;

    /**
     * The subclass supplies the four views by position in this order. Swapping the two cards or
     * the two text views would still compile but bind the wrong view.
     */
    public ReportSelectionFragmentBinder(Object bindingComponent, View root_, int localFieldCount
        , androidx.cardview.widget.CardView cardViewReportsForAccounts
        , androidx.cardview.widget.CardView cardViewReportsForVehicle
        , androidx.appcompat.widget.AppCompatTextView textViewPendingCollectionReport
        , androidx.appcompat.widget.AppCompatTextView textViewVehicleItemExpiryReport
        ) {
        // Superclass setup comes first, as Java requires, before the view fields are assigned.
        super(bindingComponent, root_, localFieldCount);
        this.cardViewReportsForAccounts = cardViewReportsForAccounts;
        this.cardViewReportsForVehicle = cardViewReportsForVehicle;
        this.textViewPendingCollectionReport = textViewPendingCollectionReport;
        this.textViewVehicleItemExpiryReport = textViewVehicleItemExpiryReport;
    }

    /**
     * When attachToRoot is false, root still supplies layout parameters but the tree is not added
     * to it.
     */
    public static ReportSelectionFragmentBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }
    @Deprecated
    public static ReportSelectionFragmentBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ReportSelectionFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_selection, root, attachToRoot, bindingComponent);
    }
    public static ReportSelectionFragmentBinder inflate(android.view.LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }
    @Deprecated
    public static ReportSelectionFragmentBinder inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // There is no parent, so the tree stays detached and gets no parent layout parameters.
        return (ReportSelectionFragmentBinder)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_selection, null, false, bindingComponent);
    }
    public static ReportSelectionFragmentBinder bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static ReportSelectionFragmentBinder bind(View view, Object bindingComponent) {
        // Builds the binding over view for R.layout.fragment_report_selection and casts it to this
        // class.
        return (ReportSelectionFragmentBinder)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_report_selection);
    }
}
