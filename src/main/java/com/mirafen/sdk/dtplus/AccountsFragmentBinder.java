/*
 * Holds typed references to the views of the bottom_sheet_account_summary layout and provides
 * static entry points that either inflate that layout or attach to an already inflated view. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and passes it to a deprecated overload, which hands the layout id to ViewDataBinding.
 * AccountsFragmentBinderImpl supplies the views to the constructor, which sets every final field
 * exactly once. The fields form four sections (summary, sales/purchase, pending and margin), each
 * made of a container and text views, plus two separator views.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AccountsFragmentBinder extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutMargin;

    @NonNull
    public final LinearLayout layoutMarginFields;

    @NonNull
    public final LinearLayout layoutPending;

    @NonNull
    public final LinearLayout layoutPendingFields;

    @NonNull
    public final LinearLayout layoutSalesPurchase;

    @NonNull
    public final LinearLayout layoutSalesPurchaseFields;

    @NonNull
    public final LinearLayout layoutSummary;

    /**
     * These are typed as AppCompatTextView, so the matching ids in the layout must be that widget
     * type, or the subclass's casts fail when the binding is built.
     */
    @NonNull
    public final AppCompatTextView textViewGrossMarginPercentSummary;

    @NonNull
    public final AppCompatTextView textViewGrossMarginSummary;

    @NonNull
    public final AppCompatTextView textViewPendingCollectionSummary;

    @NonNull
    public final AppCompatTextView textViewPendingTruckerSummary;

    @NonNull
    public final AppCompatTextView textViewPurchaseSummary;

    @NonNull
    public final AppCompatTextView textViewSalesSummary;

    @NonNull
    public final AppCompatTextView textViewSummary;

    @NonNull
    public final AppCompatTextView textViewTotalTrips;

    /**
     * The separators are typed as plain View, so only View methods such as visibility are
     * available without a cast.
     */
    @NonNull
    public final View viewSeparator1;

    @NonNull
    public final View viewSeparator2;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * fields. Each remaining argument is stored in the field of the same name, so the caller's
     * argument order decides which view each field holds.
     */
    public AccountsFragmentBinder(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutMargin, LinearLayout layoutMarginFields, LinearLayout layoutPending,
            LinearLayout layoutPendingFields, LinearLayout layoutSalesPurchase,
            LinearLayout layoutSalesPurchaseFields, LinearLayout layoutSummary,
            AppCompatTextView textViewGrossMarginPercentSummary,
            AppCompatTextView textViewGrossMarginSummary,
            AppCompatTextView textViewPendingCollectionSummary,
            AppCompatTextView textViewPendingTruckerSummary,
            AppCompatTextView textViewPurchaseSummary, AppCompatTextView textViewSalesSummary,
            AppCompatTextView textViewSummary, AppCompatTextView textViewTotalTrips, View viewSeparator1,
            View viewSeparator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMargin = layoutMargin;
        this.layoutMarginFields = layoutMarginFields;
        this.layoutPending = layoutPending;
        this.layoutPendingFields = layoutPendingFields;
        this.layoutSalesPurchase = layoutSalesPurchase;
        this.layoutSalesPurchaseFields = layoutSalesPurchaseFields;
        this.layoutSummary = layoutSummary;
        this.textViewGrossMarginPercentSummary = textViewGrossMarginPercentSummary;
        this.textViewGrossMarginSummary = textViewGrossMarginSummary;
        this.textViewPendingCollectionSummary = textViewPendingCollectionSummary;
        this.textViewPendingTruckerSummary = textViewPendingTruckerSummary;
        this.textViewPurchaseSummary = textViewPurchaseSummary;
        this.textViewSalesSummary = textViewSalesSummary;
        this.textViewSummary = textViewSummary;
        this.textViewTotalTrips = textViewTotalTrips;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
    }

    @NonNull
    public static AccountsFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the process-wide default component, which is null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload. The inflated view is added to root only when
        // attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static AccountsFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Takes the same path with no parent, so the returned root view is never attached to
        // anything.
        return inflate(inflater, component);
    }

    @NonNull
    @Deprecated
    public static AccountsFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.bottom_sheet_account_summary and returns the binding
        // created for it, typed by the explicit generic argument.
        return ViewDataBinding.<AccountsFragmentBinder>inflateInternal(inflater, R.layout.bottom_sheet_account_summary, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AccountsFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the caller must add getRoot() to a parent itself.
        return ViewDataBinding.<AccountsFragmentBinder>inflateInternal(inflater, R.layout.bottom_sheet_account_summary, null, false, component);
    }

    @NonNull
    public static AccountsFragmentBinder bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    @Deprecated
    @NonNull
    public static AccountsFragmentBinder bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated bottom_sheet_account_summary,
        // because that layout id selects which binding is created.
        return (AccountsFragmentBinder)bind(component, view, R.layout.bottom_sheet_account_summary);
    }
}
