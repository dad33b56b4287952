/*
 * Declares typed view references for the transaction statement screen, plus a handler that the
 * concrete binding sets. The views include radio buttons, a spinner, three checkboxes, date and
 * customer id fields, search and clear buttons, a results recycler and summary labels. Subclasses
 * pass the views to the constructor, which stores them in fields whose names often differ from the
 * parameters. The static bind methods attach a binding to an existing fragment_view_statement
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ViewTransactionBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    /**
     * Mutable because setHandler assigns it after the views are bound.
     */
    public ViewTransactionFragment.EmptyCallback handler;

    public final MaterialRadioButton radioButton;

    public final AppCompatTextView statusLabel;

    public final AppCompatSpinner spinner;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatButton clearButton;

    public final MaterialRadioButton customerIdRadio;

    public final AppCompatTextView customerIdLabel;

    public final AppCompatEditText customerIdField;

    public final AppCompatCheckBox drivestarsCheckBox;

    public final AppCompatEditText fromDateField;

    public final AppCompatTextView fromDateRow;

    public final RadioGroup cardNumberRow;

    public final AppCompatTextView toDateRow;

    public final RecyclerView recyclerView;

    public final AppCompatButton searchButton;

    public final AppCompatEditText toDateField;

    public final AppCompatTextView emptyView;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView totalLabel;

    public final EditText vehicleNumberValue;

    /**
     * Parameters are matched by position to the layout mapping, and the fields use a different
     * naming scheme. actionButton becomes clearButton, searchInput becomes customerIdField,
     * dateInput becomes fromDateField, noteInput becomes toDateField, refreshButton becomes
     * searchButton, dateLabel becomes emptyView and amountInput becomes vehicleNumberValue.
     */
    public ViewTransactionBinding(Object component, View root, int rootIndex, MaterialRadioButton radioButton, AppCompatTextView statusLabel, AppCompatSpinner spinner, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatButton actionButton, MaterialRadioButton secondRadioButton, AppCompatTextView titleLabel, AppCompatEditText searchInput, AppCompatCheckBox thirdCheckBox, AppCompatEditText dateInput, AppCompatTextView transactionTypeLabel, LinearLayoutCompat dateLayout, LinearLayoutCompat amountLayout, AppCompatTextView amountLabel, RadioGroup radioGroup, RecyclerView transactionList, AppCompatButton refreshButton, AppCompatEditText noteInput, AppCompatTextView transactionStatusLabel, AppCompatTextView dateLabel, AppCompatTextView amountTransactionLabel, AppCompatTextView totalLabel, EditText amountInput, AppCompatTextView menuTitleLabel) {
        super(component, root, rootIndex);
        this.radioButton = radioButton;
        this.statusLabel = statusLabel;
        this.spinner = spinner;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.clearButton = actionButton;
        this.customerIdRadio = secondRadioButton;
        this.customerIdLabel = titleLabel;
        this.customerIdField = searchInput;
        this.drivestarsCheckBox = thirdCheckBox;
        this.fromDateField = dateInput;
        this.fromDateRow = transactionTypeLabel;
        // The RadioGroup argument is stored as cardNumberRow, so this field is a RadioGroup
        // despite its row-like name.
        this.cardNumberRow = radioGroup;
        this.toDateRow = transactionStatusLabel;
        this.recyclerView = transactionList;
        this.searchButton = refreshButton;
        this.toDateField = noteInput;
        this.emptyView = dateLabel;
        this.amountLabel = amountTransactionLabel;
        this.totalLabel = totalLabel;
        this.vehicleNumberValue = amountInput;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one was registered.
     */
    public static ViewTransactionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so direct callers that pass a component get a compile warning. bind(View)
     * also goes through this method, with the default component.
     */
    @Deprecated
    public static ViewTransactionBinding bind(View view, Object component) {
        return (ViewTransactionBinding) bind(component, view, R.layout.fragment_view_statement);
    }

    public abstract void setHandler(ViewTransactionFragment.EmptyCallback handler);

}
