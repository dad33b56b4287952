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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Base binding for the transaction summary screen; the subclass supplies setHandler and fills the
 * handler field.
 */
public abstract class ViewTransactionBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public ViewTransactionFragment.ViewTransactionHandler handler;

    public final MaterialRadioButton radioButton;

    public final AppCompatTextView statusLabel;

    public final AppCompatSpinner spinner;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatButton actionButton;

    public final MaterialRadioButton secondRadioButton;

    public final AppCompatTextView titleLabel;

    public final AppCompatEditText searchInput;

    public final AppCompatCheckBox thirdCheckBox;

    public final AppCompatEditText dateInput;

    public final RecyclerView transactionList;

    public final AppCompatButton refreshButton;

    public final AppCompatEditText noteInput;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView amountLabel;

    public final AppCompatTextView totalLabel;

    public final EditText amountInput;

    /**
     * Long constructor; arguments not stored here (layouts, radio group, some labels) are ignored,
     * so slot order must match the generated caller.
     */
    public ViewTransactionBinding(Object component, View root, int rootIndex, MaterialRadioButton radioButton, AppCompatTextView statusLabel, AppCompatSpinner spinner, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatButton actionButton, MaterialRadioButton secondRadioButton, AppCompatTextView titleLabel, AppCompatEditText searchInput, AppCompatCheckBox thirdCheckBox, AppCompatEditText dateInput, AppCompatTextView transactionTypeLabel, LinearLayoutCompat dateLayout, LinearLayoutCompat amountLayout, AppCompatTextView amountLabel, RadioGroup radioGroup, RecyclerView transactionList, AppCompatButton refreshButton, AppCompatEditText noteInput, AppCompatTextView transactionStatusLabel, AppCompatTextView dateLabel, AppCompatTextView amountTransactionLabel, AppCompatTextView totalLabel, EditText amountInput, AppCompatTextView menuTitleLabel) {
        super(component, root, rootIndex);
        this.radioButton = radioButton;
        this.statusLabel = statusLabel;
        this.spinner = spinner;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.actionButton = actionButton;
        this.secondRadioButton = secondRadioButton;
        this.titleLabel = titleLabel;
        this.searchInput = searchInput;
        this.thirdCheckBox = thirdCheckBox;
        this.dateInput = dateInput;
        this.transactionList = transactionList;
        this.refreshButton = refreshButton;
        this.noteInput = noteInput;
        this.dateLabel = dateLabel;
        // amountLabel is set from amountTransactionLabel; the amountLabel argument is discarded.
        this.amountLabel = amountTransactionLabel;
        this.totalLabel = totalLabel;
        this.amountInput = amountInput;
    }

    public abstract void setHandler(ViewTransactionFragment.ViewTransactionHandler handler);

}
