/*
 * Abstract base for the receivable and payable details binding. A subclass supplies nineteen
 * views, all stored as final fields, and the static bind methods attach a binding to an already
 * inflated view of that layout. The included empty-list binding is registered as contained in the
 * constructor, so rebinds it requests pass through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding of fragment_receivable_payable_details: the search form (merchant or terminal id
 * and a date range), its collapsible header and the list of figures, with the empty view included.
 */
public abstract class ReceivablePayableBinding extends ViewDataBinding {
    @NonNull
    public final EmptyListBinding noDataLayout;
    @NonNull
    public final AppCompatEditText merchantIdInput;
    @NonNull
    public final AppCompatEditText terminalIdInput;
    @NonNull
    public final LinearLayout fromDateLayout;
    @NonNull
    public final LinearLayout toDateLayout;
    @NonNull
    public final LinearLayout filterToggle;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RadioGroup searchTypeGroup;
    @NonNull
    public final MaterialRadioButton merchantRadio;
    @NonNull
    public final MaterialRadioButton terminalRadio;
    @NonNull
    public final RecyclerView earningsList;
    @NonNull
    public final AppCompatTextView dateClearText;
    @NonNull
    public final AppCompatTextView headingText;
    @NonNull
    public final AppCompatTextView clearButton;
    @NonNull
    public final AppCompatTextView fromDateText;
    @NonNull
    public final AppCompatTextView searchButton;
    @NonNull
    public final AppCompatTextView dateSearchText;
    @NonNull
    public final AppCompatTextView toDateText;

    /**
     * Protected, so only a subclass builds it, passing the views in this fixed order.
     */
    protected ReceivablePayableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyListBinding noDataLayout, AppCompatEditText merchantIdInput, AppCompatEditText terminalIdInput,
            LinearLayout fromDateLayout, LinearLayout toDateLayout, LinearLayout filterToggle,
            LinearLayout filterLayout, AppCompatTextView titleText, RadioGroup searchTypeGroup,
            MaterialRadioButton merchantRadio, MaterialRadioButton terminalRadio, RecyclerView earningsList,
            AppCompatTextView dateClearText, AppCompatTextView headingText, AppCompatTextView clearButton,
            AppCompatTextView fromDateText, AppCompatTextView searchButton, AppCompatTextView dateSearchText,
            AppCompatTextView toDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        // Registered right after the field is set, making this binding the container of the
        // included empty-list binding so rebinds it requests are forwarded here.
        setContainedBinding(this.noDataLayout);
        this.merchantIdInput = merchantIdInput;
        this.terminalIdInput = terminalIdInput;
        this.fromDateLayout = fromDateLayout;
        this.toDateLayout = toDateLayout;
        this.filterToggle = filterToggle;
        this.filterLayout = filterLayout;
        this.titleText = titleText;
        this.searchTypeGroup = searchTypeGroup;
        this.merchantRadio = merchantRadio;
        this.terminalRadio = terminalRadio;
        this.earningsList = earningsList;
        this.dateClearText = dateClearText;
        this.headingText = headingText;
        this.clearButton = clearButton;
        this.fromDateText = fromDateText;
        this.searchButton = searchButton;
        this.dateSearchText = dateSearchText;
        this.toDateText = toDateText;
    }

    public static ReceivablePayableBinding bind(android.view.View view) {
        // Uses whatever default DataBindingComponent DataBindingUtil holds.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ReceivablePayableBinding bind(android.view.View view, Object component) {
        // Asks the base class for the binding registered for fragment_receivable_payable_details
        // and casts it to this type, so the view must come from that layout.
        return (ReceivablePayableBinding) bind(component, view, com.pelnonor.R.layout.fragment_receivable_payable_details);
    }
}
