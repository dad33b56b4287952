/*
 * Declares typed references to the four views of layout item_row_invoice_partial_payment: one
 * AppCompatEditText and three text views. Static bind and inflate methods build instances. The
 * forms without a component argument fetch DataBindingUtil's default component and forward it to
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with that layout and
 * cast the result to this type. ItemRowInvoicePartialPaymentImpl extends this class and supplies
 * the views from its mapped slots.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowInvoicePartialPayment extends ViewDataBinding {
    /**
     * The one editable view, filled from slot 3; neither this class nor its subclass reads or
     * writes its text.
     */
    @NonNull
    public final AppCompatEditText editTextPaidAmount;
    @NonNull
    public final AppCompatTextView textViewBalanceAmount;
    @NonNull
    public final AppCompatTextView textViewDocket;
    @NonNull
    public final AppCompatTextView textViewTotalAmount;
    public ItemRowInvoicePartialPayment(@Nullable Object _bindingComponent, @NonNull View _root,
                                           int _localFieldCount, @NonNull AppCompatEditText editTextPaidAmount,
                                           @NonNull AppCompatTextView textViewBalanceAmount,
                                           @NonNull AppCompatTextView textViewDocket,
                                           @NonNull AppCompatTextView textViewTotalAmount) {
        // _localFieldCount sizes the base class's table of observed objects;
        // ItemRowInvoicePartialPaymentImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored as passed, so the subclass's casts decide which view each field holds.
        this.editTextPaidAmount = editTextPaidAmount;
        this.textViewBalanceAmount = textViewBalanceAmount;
        this.textViewDocket = textViewDocket;
        this.textViewTotalAmount = textViewTotalAmount;
    }

    /**
     * The mapper local forces DataBindingUtil to initialise; the result does not depend on
     * it.
     */
    @NonNull
    public static ItemRowInvoicePartialPayment bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes on the default component, which is null unless set with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, component);
    }

    @NonNull
    public static ItemRowInvoicePartialPayment inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot reach inflateInternal unchanged; true adds the row to root.
        return inflate(inflater, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoicePartialPayment bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // The view must be the root of an item_row_invoice_partial_payment layout; the result is
        // cast straight to this type.
        return (ItemRowInvoicePartialPayment) ViewDataBinding.bind(bindingComponent,
                view, R.layout.item_row_invoice_partial_payment);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoicePartialPayment inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        return (ItemRowInvoicePartialPayment) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_invoice_partial_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRowInvoicePartialPayment inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Forwards to the overload that inflates with no parent and attachToRoot false, so the row
        // is returned detached.
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoicePartialPayment inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        return (ItemRowInvoicePartialPayment) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_invoice_partial_payment, null, false, bindingComponent);
    }
}
