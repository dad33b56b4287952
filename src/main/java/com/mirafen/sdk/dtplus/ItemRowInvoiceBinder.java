/*
 * Declares typed, public final references to the views of layout item_row_invoice. These are label
 * and value text view pairs, two barriers, two plain divider views, an image view and the root
 * ConstraintLayout. Static bind and inflate methods build instances. The forms without a component
 * argument read DataBindingUtil's default component and hand it to the deprecated overloads. Those
 * call ViewDataBinding.bind or inflateInternal with R.layout.item_row_invoice and cast the result
 * to this type. ItemRowInvoiceBinderImpl extends this class and supplies every view through the
 * constructor.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ItemRowInvoiceBinder extends ViewDataBinding {
    /**
     * Barrier references; ItemRowInvoiceBinderImpl fills this one from slot 16 and
     * barrierAfterInvoiceNo from slot 8.
     */
    @NonNull
    public final Barrier barrierAfterInvAccounts;
    @NonNull
    public final Barrier barrierAfterInvoiceNo;
    /**
     * Typed as ConstraintLayout; the subclass passes bindings[0], the layout's root, here.
     */
    @NonNull
    public final ConstraintLayout cardViewInvoiceRow;
    /**
     * The one image view, filled from slot 4.
     */
    @NonNull
    public final AppCompatImageView imageViewExpandInvoiceDetails;
    /**
     * Each value text view from here down is followed by a matching Label view, and the subclass
     * fills each from its own slot. For example, textViewAmtReceived comes from slot 21 and
     * textViewAmtReceivedLabel from slot 18.
     */
    @NonNull
    public final AppCompatTextView textViewAmtReceived;
    @NonNull
    public final AppCompatTextView textViewAmtReceivedLabel;
    @NonNull
    public final AppCompatTextView textViewCustomer;
    @NonNull
    public final AppCompatTextView textViewCustomerLabel;
    @NonNull
    public final AppCompatTextView textViewInvAdvance;
    @NonNull
    public final AppCompatTextView textViewInvAdvanceLabel;
    @NonNull
    public final AppCompatTextView textViewInvBalance;
    @NonNull
    public final AppCompatTextView textViewInvBalanceLabel;
    @NonNull
    public final AppCompatTextView textViewInvTotal;
    @NonNull
    public final AppCompatTextView textViewInvTotalLabel;
    @NonNull
    public final AppCompatTextView textViewInvoiceNo;
    @NonNull
    public final AppCompatTextView textViewInvoiceNoLabel;
    @NonNull
    public final AppCompatTextView textViewPaymentStatus;
    @NonNull
    public final AppCompatTextView textViewPaymentStatusLabel;
    @NonNull
    public final AppCompatTextView textViewPendingCollection;
    @NonNull
    public final AppCompatTextView textViewPendingCollectionLabel;
    @NonNull
    public final AppCompatTextView textViewTdsDeducted;
    @NonNull
    public final AppCompatTextView textViewTdsDeductedLabel;
    /**
     * Plain View references; the subclass gives the two dividers slots 9 and 17.
     */
    @NonNull
    public final View viewHorizontalDivider1;
    @NonNull
    public final View viewHorizontalDivider2;
    public ItemRowInvoiceBinder(@Nullable Object _bindingComponent, @NonNull View _root,
                                   int _localFieldCount, @NonNull Barrier barrierAfterInvAccounts,
                                   @NonNull Barrier barrierAfterInvoiceNo,
                                   @NonNull ConstraintLayout cardViewInvoiceRow,
                                   @NonNull AppCompatImageView imageViewExpandInvoiceDetails,
                                   @NonNull AppCompatTextView textViewAmtReceived,
                                   @NonNull AppCompatTextView textViewAmtReceivedLabel,
                                   @NonNull AppCompatTextView textViewCustomer,
                                   @NonNull AppCompatTextView textViewCustomerLabel,
                                   @NonNull AppCompatTextView textViewInvAdvance,
                                   @NonNull AppCompatTextView textViewInvAdvanceLabel,
                                   @NonNull AppCompatTextView textViewInvBalance,
                                   @NonNull AppCompatTextView textViewInvBalanceLabel,
                                   @NonNull AppCompatTextView textViewInvTotal,
                                   @NonNull AppCompatTextView textViewInvTotalLabel,
                                   @NonNull AppCompatTextView textViewInvoiceNo,
                                   @NonNull AppCompatTextView textViewInvoiceNoLabel,
                                   @NonNull AppCompatTextView textViewPaymentStatus,
                                   @NonNull AppCompatTextView textViewPaymentStatusLabel,
                                   @NonNull AppCompatTextView textViewPendingCollection,
                                   @NonNull AppCompatTextView textViewPendingCollectionLabel,
                                   @NonNull AppCompatTextView textViewTdsDeducted,
                                   @NonNull AppCompatTextView textViewTdsDeductedLabel,
                                   @NonNull View viewHorizontalDivider1,
                                   @NonNull View viewHorizontalDivider2) {
        // Parameters follow alphabetical field order, not slot order. A new view must be added
        // here, in the field list and at the matching position in the subclass's super call, or
        // views end up in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as passed, with no null or type check here.
        this.barrierAfterInvAccounts = barrierAfterInvAccounts;
        this.barrierAfterInvoiceNo = barrierAfterInvoiceNo;
        this.cardViewInvoiceRow = cardViewInvoiceRow;
        this.imageViewExpandInvoiceDetails = imageViewExpandInvoiceDetails;
        this.textViewAmtReceived = textViewAmtReceived;
        this.textViewAmtReceivedLabel = textViewAmtReceivedLabel;
        this.textViewCustomer = textViewCustomer;
        this.textViewCustomerLabel = textViewCustomerLabel;
        this.textViewInvAdvance = textViewInvAdvance;
        this.textViewInvAdvanceLabel = textViewInvAdvanceLabel;
        this.textViewInvBalance = textViewInvBalance;
        this.textViewInvBalanceLabel = textViewInvBalanceLabel;
        this.textViewInvTotal = textViewInvTotal;
        this.textViewInvTotalLabel = textViewInvTotalLabel;
        this.textViewInvoiceNo = textViewInvoiceNo;
        this.textViewInvoiceNoLabel = textViewInvoiceNoLabel;
        this.textViewPaymentStatus = textViewPaymentStatus;
        this.textViewPaymentStatusLabel = textViewPaymentStatusLabel;
        this.textViewPendingCollection = textViewPendingCollection;
        this.textViewPendingCollectionLabel = textViewPendingCollectionLabel;
        this.textViewTdsDeducted = textViewTdsDeducted;
        this.textViewTdsDeductedLabel = textViewTdsDeductedLabel;
        this.viewHorizontalDivider1 = viewHorizontalDivider1;
        this.viewHorizontalDivider2 = viewHorizontalDivider2;
    }

    @NonNull
    public static ItemRowInvoiceBinder bind(@NonNull View view) {
        // Read only so that DataBindingUtil is initialised before binding.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The default component, null unless set through DataBindingUtil.setDefaultComponent, is
        // passed on unchanged.
        return bind(view, component);
    }

    @NonNull
    public static ItemRowInvoiceBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; true adds the inflated row to root, false
        // uses root only for layout params.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoiceBinder bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        // The view must be the root of an item_row_invoice layout; the result of
        // ViewDataBinding.bind is cast straight to this type.
        return (ItemRowInvoiceBinder) ViewDataBinding.bind(bindingComponent,
                view, R.layout.item_row_invoice);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoiceBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // Same inflation path as the other overloads, but with the caller's own component object
        // in place of the default.
        return (ItemRowInvoiceBinder) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_invoice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRowInvoiceBinder inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument inflate, which uses no parent and attachToRoot false, so
        // the row comes back detached.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static ItemRowInvoiceBinder inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the row is neither attached nor given layout
        // params from a parent.
        return (ItemRowInvoiceBinder) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_row_invoice, null, false, bindingComponent);
    }
}
