/*
 * Gives typed access to the views of the fragment_add_edit_booking_expense form and provides
 * static ways to inflate or bind it. The form holds dropdowns for expense and payment type and
 * text inputs for amount, rate, actual and charged weight, detention days and rate, docket number
 * and notes. Each input is paired with its TextInputLayout wrapper, and there is one button plus
 * two progress bars. The overloads without a component argument take DataBindingUtil's default
 * component and pass it to deprecated overloads that give the layout id to ViewDataBinding. A
 * subclass then passes the views to the constructor, which assigns each final field once.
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class AddBookingExpenseFragmentBinder extends ViewDataBinding {
    /**
     * The two dropdowns are editable AutoCompleteTextViews. Their wrappers are
     * textInputLayoutExpenseType and textInputLayoutPaymentType.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteExpenseType;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompletePaymentType;

    /**
     * The single button of the form; its progress indicator is progressBarAddBookingExpense.
     */
    @NonNull
    public final AppCompatButton buttonAddBookingExpense;

    /**
     * Each TextInputEditText below has a TextInputLayout field with the same suffix that carries
     * its hint and error text.
     */
    @NonNull
    public final TextInputEditText editTextActualWeight;

    @NonNull
    public final TextInputEditText editTextAmount;

    @NonNull
    public final TextInputEditText editTextChargedWeight;

    @NonNull
    public final TextInputEditText editTextDetentionDays;

    @NonNull
    public final TextInputEditText editTextDetentionRate;

    /**
     * Docket number is held as a TextInputEditText like the numeric inputs; the field type does
     * not restrict what can be typed.
     */
    @NonNull
    public final TextInputEditText editTextDocketNo;

    @NonNull
    public final TextInputEditText editTextNotes;

    @NonNull
    public final TextInputEditText editTextRate;

    /**
     * There are two independent progress bars, so the button's progress and
     * progressBarGetPaymentType can be shown or hidden separately.
     */
    @NonNull
    public final ProgressBar progressBarAddBookingExpense;

    /**
     * Sits beside the payment type dropdown rather than the button, so the form can show loading
     * for that field alone.
     */
    @NonNull
    public final ProgressBar progressBarGetPaymentType;

    /**
     * These wrappers are the views on which hints and error messages for the matching inputs are
     * set.
     */
    @NonNull
    public final TextInputLayout textInputLayoutActualWeight;

    @NonNull
    public final TextInputLayout textInputLayoutAmount;

    @NonNull
    public final TextInputLayout textInputLayoutChargedWeight;

    @NonNull
    public final TextInputLayout textInputLayoutDetentionDays;

    @NonNull
    public final TextInputLayout textInputLayoutDetentionRate;

    @NonNull
    public final TextInputLayout textInputLayoutDocketNo;

    /**
     * Wraps autoCompleteExpenseType, just as textInputLayoutPaymentType wraps
     * autoCompletePaymentType.
     */
    @NonNull
    public final TextInputLayout textInputLayoutExpenseType;

    @NonNull
    public final TextInputLayout textInputLayoutNotes;

    @NonNull
    public final TextInputLayout textInputLayoutPaymentType;

    @NonNull
    public final TextInputLayout textInputLayoutRate;

    /**
     * Each argument is stored in the same-named field, so the subclass's argument order decides
     * which view each field holds. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public AddBookingExpenseFragmentBinder(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatAutoCompleteTextView autoCompleteExpenseType,
            AppCompatAutoCompleteTextView autoCompletePaymentType,
            AppCompatButton buttonAddBookingExpense, TextInputEditText editTextActualWeight,
            TextInputEditText editTextAmount, TextInputEditText editTextChargedWeight,
            TextInputEditText editTextDetentionDays, TextInputEditText editTextDetentionRate,
            TextInputEditText editTextDocketNo, TextInputEditText editTextNotes,
            TextInputEditText editTextRate, ProgressBar progressBarAddBookingExpense,
            ProgressBar progressBarGetPaymentType, TextInputLayout textInputLayoutActualWeight,
            TextInputLayout textInputLayoutAmount, TextInputLayout textInputLayoutChargedWeight,
            TextInputLayout textInputLayoutDetentionDays,
            TextInputLayout textInputLayoutDetentionRate, TextInputLayout textInputLayoutDocketNo,
            TextInputLayout textInputLayoutExpenseType, TextInputLayout textInputLayoutNotes,
            TextInputLayout textInputLayoutPaymentType, TextInputLayout textInputLayoutRate) {
        // The base constructor runs before any field is set, as Java requires for a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteExpenseType = autoCompleteExpenseType;
        this.autoCompletePaymentType = autoCompletePaymentType;
        this.buttonAddBookingExpense = buttonAddBookingExpense;
        this.editTextActualWeight = editTextActualWeight;
        this.editTextAmount = editTextAmount;
        this.editTextChargedWeight = editTextChargedWeight;
        this.editTextDetentionDays = editTextDetentionDays;
        this.editTextDetentionRate = editTextDetentionRate;
        this.editTextDocketNo = editTextDocketNo;
        this.editTextNotes = editTextNotes;
        this.editTextRate = editTextRate;
        this.progressBarAddBookingExpense = progressBarAddBookingExpense;
        this.progressBarGetPaymentType = progressBarGetPaymentType;
        this.textInputLayoutActualWeight = textInputLayoutActualWeight;
        this.textInputLayoutAmount = textInputLayoutAmount;
        this.textInputLayoutChargedWeight = textInputLayoutChargedWeight;
        this.textInputLayoutDetentionDays = textInputLayoutDetentionDays;
        this.textInputLayoutDetentionRate = textInputLayoutDetentionRate;
        this.textInputLayoutDocketNo = textInputLayoutDocketNo;
        this.textInputLayoutExpenseType = textInputLayoutExpenseType;
        this.textInputLayoutNotes = textInputLayoutNotes;
        this.textInputLayoutPaymentType = textInputLayoutPaymentType;
        this.textInputLayoutRate = textInputLayoutRate;
    }

    @NonNull
    public static AddBookingExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, which is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload; root receives the view only if attachToRoot is
        // true and root is non-null.
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static AddBookingExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Same path with no parent, so the inflated root is returned detached.
        return inflate(inflater, component);
    }

    @NonNull
    @Deprecated
    public static AddBookingExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_add_edit_booking_expense and returns the binding
        // produced for that layout id.
        return inflateInternal(inflater, R.layout.fragment_add_edit_booking_expense, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddBookingExpenseFragmentBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false, the caller must attach getRoot() to a parent itself.
        return inflateInternal(inflater, R.layout.fragment_add_edit_booking_expense, null, false, component);
    }

    @NonNull
    public static AddBookingExpenseFragmentBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, component);
    }

    @Deprecated
    @NonNull
    public static AddBookingExpenseFragmentBinder bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of fragment_add_edit_booking_expense, the layout
        // id that selects the binding type.
        return (AddBookingExpenseFragmentBinder) bind(component, view, R.layout.fragment_add_edit_booking_expense);
    }
}
