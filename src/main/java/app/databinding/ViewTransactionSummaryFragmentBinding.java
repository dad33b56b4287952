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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for the transaction summary fragment; of the many views passed in, only those
 * assigned below become fields.
 */
public abstract class ViewTransactionSummaryFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the handler given to setHandler; subclasses fill it.
     */
    public ViewTransactionSummaryFragment.EmptyCallback mHandler;
    public final MaterialRadioButton radioButton1;
    public final AppCompatTextView headingText;
    public final AppCompatSpinner filterSpinner;
    public final AppCompatCheckBox checkBox1;
    public final AppCompatCheckBox checkBox2;
    public final AppCompatButton submitButton;
    public final MaterialRadioButton radioButton2;
    public final AppCompatTextView labelText;
    public final AppCompatEditText numberField;
    public final AppCompatCheckBox checkBox3;
    public final AppCompatEditText terminalIdField;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton clearButton;
    public final AppCompatEditText searchField;
    public final AppCompatTextView fromDateText;
    public final AppCompatTextView toDateText;
    public final AppCompatTextView clearLabelText;
    public final EditText editText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setHandler(ViewTransactionSummaryFragment.EmptyCallback handler);

    /**
     * The argument order must match the subclass exactly. Many neighbours share a type (three
     * checkboxes, several AppCompatTextViews), so a shift compiles and binds the wrong views.
     */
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
        this.radioButton1 = radioButton1;
        // The heading argument is stored as headingText and spinner as filterSpinner.
        this.headingText = heading;
        this.filterSpinner = spinner;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.submitButton = submitButton;
        this.radioButton2 = radioButton2;
        this.labelText = labelText;
        this.numberField = numberField;
        this.checkBox3 = checkBox3;
        this.terminalIdField = terminalIdField;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.searchField = searchField;
        // The date picker text views are exposed as fromDateText and toDateText;
        // transactionsHeading, the error views, the LinearLayoutCompats, textViewClear,
        // radioGroup, extraText and searchHint are not stored.
        this.fromDateText = tvFromDateDatePicker;
        this.toDateText = tvToDateDatePicker;
        this.clearLabelText = clearLabelText;
        this.editText = editText;
    }
}
