/*
 * Gives typed access to the seventeen views of the fragment_create_booking layout: ten
 * AppCompatAutoCompleteTextView fields, three TextInputLayout fields, two AppCompatTextView
 * fields, one AppCompatButton and one ProgressBar. The constructor stores each view once, so the
 * fields stay fixed for the life of the binding, and a concrete subclass must pass the views in
 * the constructor's parameter order. The non-deprecated inflate and bind methods fetch
 * DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.fragment_create_booking to ViewDataBinding's internal inflate and bind helpers.
 */
package com.mirafen.sdk.dtplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class CreateBookingBinder extends ViewDataBinding {
    /**
     * All ten autocomplete fields share one type, so the compiler cannot catch two of them being
     * passed in each other's positions.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewConsignee;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewConsignor;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewDestination;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewDestinationCity;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewLhsNo;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewLrType;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewManifest;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewSourceAddress;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewSourceCity;
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteTextViewVehicle;
    @NonNull
    public final AppCompatButton buttonCreateBooking;
    @NonNull
    public final ProgressBar progressBarCreateBooking;
    /**
     * These three TextInputLayout fields share name suffixes with autocomplete fields above; this
     * class stores each pair as separate references and does not link them.
     */
    @NonNull
    public final TextInputLayout textInputLayoutLhsNo;
    @NonNull
    public final TextInputLayout textInputLayoutLrType;
    @NonNull
    public final TextInputLayout textInputLayoutManifest;
    /**
     * These are plain AppCompatTextView fields rather than input views, and nothing in this class
     * sets their text.
     */
    @NonNull
    public final AppCompatTextView textViewDeliveryDate;
    @NonNull
    public final AppCompatTextView textViewPickupDate;
    /**
     * Expects seventeen views after the three base arguments, in alphabetical order of field name;
     * for example, autoCompleteTextViewConsignee must come before autoCompleteTextViewConsignor.
     * Swapping two views of the same type compiles but binds each field to the other's widget.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public CreateBookingBinder(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteTextViewConsignee,
            AppCompatAutoCompleteTextView autoCompleteTextViewConsignor,
            AppCompatAutoCompleteTextView autoCompleteTextViewDestination,
            AppCompatAutoCompleteTextView autoCompleteTextViewDestinationCity,
            AppCompatAutoCompleteTextView autoCompleteTextViewLhsNo,
            AppCompatAutoCompleteTextView autoCompleteTextViewLrType,
            AppCompatAutoCompleteTextView autoCompleteTextViewManifest,
            AppCompatAutoCompleteTextView autoCompleteTextViewSourceAddress,
            AppCompatAutoCompleteTextView autoCompleteTextViewSourceCity,
            AppCompatAutoCompleteTextView autoCompleteTextViewVehicle,
            AppCompatButton buttonCreateBooking, ProgressBar progressBarCreateBooking,
            TextInputLayout textInputLayoutLhsNo, TextInputLayout textInputLayoutLrType,
            TextInputLayout textInputLayoutManifest, AppCompatTextView textViewDeliveryDate,
            AppCompatTextView textViewPickupDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextViewConsignee = autoCompleteTextViewConsignee;
        this.autoCompleteTextViewConsignor = autoCompleteTextViewConsignor;
        this.autoCompleteTextViewDestination = autoCompleteTextViewDestination;
        this.autoCompleteTextViewDestinationCity = autoCompleteTextViewDestinationCity;
        this.autoCompleteTextViewLhsNo = autoCompleteTextViewLhsNo;
        this.autoCompleteTextViewLrType = autoCompleteTextViewLrType;
        this.autoCompleteTextViewManifest = autoCompleteTextViewManifest;
        this.autoCompleteTextViewSourceAddress = autoCompleteTextViewSourceAddress;
        this.autoCompleteTextViewSourceCity = autoCompleteTextViewSourceCity;
        this.autoCompleteTextViewVehicle = autoCompleteTextViewVehicle;
        this.buttonCreateBooking = buttonCreateBooking;
        this.progressBarCreateBooking = progressBarCreateBooking;
        this.textInputLayoutLhsNo = textInputLayoutLhsNo;
        this.textInputLayoutLrType = textInputLayoutLrType;
        this.textInputLayoutManifest = textInputLayoutManifest;
        this.textViewDeliveryDate = textViewDeliveryDate;
        this.textViewPickupDate = textViewPickupDate;
    }
    /**
     * Forwards to the deprecated four-argument overload, which does the inflation; root and
     * attachToRoot behave as they do in LayoutInflater.inflate.
     */
    public static CreateBookingBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the holder class is initialized; the default component is null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static CreateBookingBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     * The view must be the root of a fragment_create_booking tree, because the binding is looked
     * up by that layout id.
     */
    public static CreateBookingBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }
    @Deprecated
    public static CreateBookingBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_create_booking through DataBindingUtil with the given
        // component and returns the resulting binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_booking, root, attachToRoot, component);
    }
    @Deprecated
    public static CreateBookingBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false, which yields a
        // detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_booking, null, false, component);
    }
    @Deprecated
    public static CreateBookingBinder bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind in component, view, layout-id order; the
        // cast relies on that layout id producing this binding type.
        return (CreateBookingBinder)bind(component, view, R.layout.fragment_create_booking);
    }
}
