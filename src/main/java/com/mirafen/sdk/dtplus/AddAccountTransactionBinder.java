/*
 * Gives typed access to the views of the fragment_add_account_transaction form. The form has three
 * dropdowns (role, payment type and amount type), text inputs for amount and notes, a submit
 * button and a progress bar. Each dropdown and text input is paired with a TextInputLayout wrapper
 * field. The inflate and bind overloads without a component argument take DataBindingUtil's
 * default component and pass it to deprecated overloads, which give the layout id to
 * ViewDataBinding. AddAccountTransactionBinderImpl then supplies the views to the constructor,
 * which sets each final field once.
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

public abstract class AddAccountTransactionBinder extends ViewDataBinding {
    /**
     * The autoComplete fields are the editable parts of the three dropdowns. Each one's wrapper is
     * the textInputLayout field with the matching suffix.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteAmountType;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompletePaymentType;

    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteSelectRole;

    @NonNull
    public final AppCompatButton buttonAddTransaction;

    /**
     * Amount and notes are TextInputEditText, which reports its hint to the surrounding
     * TextInputLayout.
     */
    @NonNull
    public final TextInputEditText editTextAmount;

    @NonNull
    public final TextInputEditText editTextNotes;

    /**
     * The progress bar is a separate view from the button, so changing one does not change the
     * other.
     */
    @NonNull
    public final ProgressBar progressBarAddTransaction;

    /**
     * These wrappers hold the hint and error state for the field inside them, so validation
     * messages are set on these fields rather than on the edit texts.
     */
    @NonNull
    public final TextInputLayout textInputLayoutAmount;

    @NonNull
    public final TextInputLayout textInputLayoutAmountType;

    @NonNull
    public final TextInputLayout textInputLayoutNotes;

    @NonNull
    public final TextInputLayout textInputLayoutPaymentType;

    @NonNull
    public final TextInputLayout textInputLayoutSelectRole;

    /**
     * Each parameter is stored in the field of the same name, so the order of the subclass's
     * arguments decides which view each field holds. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public AddAccountTransactionBinder(Object _bindingComponent, View _root,
            int _localFieldCount,
            AppCompatAutoCompleteTextView autoCompleteAmountType,
            AppCompatAutoCompleteTextView autoCompletePaymentType,
            AppCompatAutoCompleteTextView autoCompleteSelectRole,
            AppCompatButton buttonAddTransaction, TextInputEditText editTextAmount,
            TextInputEditText editTextNotes, ProgressBar progressBarAddTransaction,
            TextInputLayout textInputLayoutAmount, TextInputLayout textInputLayoutAmountType,
            TextInputLayout textInputLayoutNotes, TextInputLayout textInputLayoutPaymentType,
            TextInputLayout textInputLayoutSelectRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteAmountType = autoCompleteAmountType;
        this.autoCompletePaymentType = autoCompletePaymentType;
        this.autoCompleteSelectRole = autoCompleteSelectRole;
        this.buttonAddTransaction = buttonAddTransaction;
        this.editTextAmount = editTextAmount;
        this.editTextNotes = editTextNotes;
        this.progressBarAddTransaction = progressBarAddTransaction;
        this.textInputLayoutAmount = textInputLayoutAmount;
        this.textInputLayoutAmountType = textInputLayoutAmountType;
        this.textInputLayoutNotes = textInputLayoutNotes;
        this.textInputLayoutPaymentType = textInputLayoutPaymentType;
        this.textInputLayoutSelectRole = textInputLayoutSelectRole;
    }

    @NonNull
    public static AddAccountTransactionBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The mapper value is unused; reading the field only makes sure DataBindingUtil is
        // initialised first.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with the default component, which is null unless
        // the app has set one.
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static AddAccountTransactionBinder inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the result is detached and the caller must add getRoot()
        // itself.
        return inflate(inflater, component);
    }

    @NonNull
    @Deprecated
    public static AddAccountTransactionBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_add_account_transaction. attachToRoot has an effect only when root is
        // non-null.
        return inflateInternal(inflater, R.layout.fragment_add_account_transaction, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddAccountTransactionBinder inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The detached form of the call above, with root null and attachToRoot false.
        return inflateInternal(inflater, R.layout.fragment_add_account_transaction, null, false, component);
    }

    @NonNull
    public static AddAccountTransactionBinder bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Binds an existing view, for example one already inflated from the same layout, instead
        // of inflating a new one.
        return bind(view, component);
    }

    @Deprecated
    @NonNull
    public static AddAccountTransactionBinder bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_add_account_transaction, the layout
        // id passed here.
        return (AddAccountTransactionBinder) bind(component, view, R.layout.fragment_add_account_transaction);
    }
}
