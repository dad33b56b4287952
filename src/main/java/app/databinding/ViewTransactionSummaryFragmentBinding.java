/*
 * Declares the data-binding base for a transaction summary search screen. Its constructor takes
 * twenty-eight views in the layout's order and keeps twenty of them. Several are kept under names
 * that differ from their parameter names, and callers reach the check boxes, radio buttons, id and
 * date texts and the result list only through these fields. setFragment is left to a subclass, and
 * static bind helpers attach the binding to an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ViewTransactionSummaryFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the callback given to setFragment; subclasses fill it.
     */
    public ViewTransactionSummaryFragment.EmptyCallback fragment;
    public final MaterialRadioButton radioButton1;
    public final AppCompatTextView cardNumberHeading;
    public final AppCompatSpinner cardNumberSpinner;
    public final AppCompatCheckBox cash;
    public final AppCompatCheckBox ccms;
    public final AppCompatButton submitButton;
    public final MaterialRadioButton radioButton2;
    public final AppCompatTextView customerIdHeading;
    public final AppCompatEditText numberField;
    public final AppCompatCheckBox drivestars;
    public final AppCompatEditText terminalIdField;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton searchButton;
    public final RadioGroup radioGroupHorizontal;
    public final AppCompatEditText searchField;
    public final AppCompatTextView fromDateText;
    public final AppCompatTextView toDateText;
    public final AppCompatTextView vehicleNoHeading;
    public final EditText vehicleNoId;

    static {
        DEFAULT_VALUE = 0;
    }

    public static ViewTransactionSummaryFragmentBinding bind(View view) {
        // Supplies DataBindingUtil's default component to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTransactionSummaryFragmentBinding bind(View view, Object component) {
        // Binds against the fragment_view_transaction_summary layout id and casts the result to
        // this type.
        return (ViewTransactionSummaryFragmentBinding) bind(component, view, R.layout.fragment_view_transaction_summary);
    }

    public abstract void setFragment(ViewTransactionSummaryFragment.EmptyCallback fragment);

    public ViewTransactionSummaryFragmentBinding(Object _bindingComponent, View _root
            , int _localFieldCount, AppCompatTextView transactionsHeading
            , MaterialRadioButton radioButton1, AppCompatTextView heading
            , AppCompatSpinner spinner, AppCompatCheckBox checkBox1
            , AppCompatCheckBox checkBox2, AppCompatButton submitButton
            , MaterialRadioButton radioButton2, AppCompatTextView labelText
            , AppCompatEditText numberField, AppCompatCheckBox checkBox3
            , AppCompatEditText terminalIdField, AppCompatTextView error
            , LinearLayoutCompat llTopHeading, LinearLayoutCompat llTopSearching
            , ConstraintLayout contentLayout, AppCompatTextView textViewClear
            , RadioGroup radioGroup, RecyclerView recyclerView, AppCompatButton clearButton
            , AppCompatEditText searchField, AppCompatTextView extraText
            , AppCompatTextView tvFromDateDatePicker
            , AppCompatTextView tvToDateDatePicker, AppCompatTextView searchHint
            , AppCompatTextView clearLabelText, EditText editText
            , AppCompatTextView error1) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are renamed as they are stored: checkBox1, checkBox2 and checkBox3 become
        // cash, ccms and drivestars, and labelText becomes customerIdHeading.
        this.radioButton1 = radioButton1;
        // The heading argument is stored as cardNumberHeading and spinner as cardNumberSpinner.
        this.cardNumberHeading = heading;
        this.cardNumberSpinner = spinner;
        this.cash = checkBox1;
        this.ccms = checkBox2;
        this.submitButton = submitButton;
        this.radioButton2 = radioButton2;
        this.customerIdHeading = labelText;
        this.numberField = numberField;
        this.drivestars = checkBox3;
        this.terminalIdField = terminalIdField;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        // The argument named clearButton is exposed as searchButton, and radioGroup as
        // radioGroupHorizontal. Code using searchButton gets whichever button the layout passes in
        // that position.
        this.searchButton = clearButton;
        this.radioGroupHorizontal = radioGroup;
        this.searchField = searchField;
        // The date picker text views are exposed as fromDateText and toDateText;
        // transactionsHeading, the error views, the LinearLayoutCompats, textViewClear,
        // extraText and searchHint are not stored.
        this.fromDateText = tvFromDateDatePicker;
        this.toDateText = tvToDateDatePicker;
        // clearLabelText and editText are exposed as vehicleNoHeading and vehicleNoId.
        this.vehicleNoHeading = clearLabelText;
        this.vehicleNoId = editText;
    }
}
