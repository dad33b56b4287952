/*
 * Concrete binding for a statement request form whose five clickable views feed
 * StatementRequestFragment. The period and month fields open a PeriodFragment picker, and the from
 * and to date fields open DatePickerDialogs bounded by each other. The button validates the input
 * and passes the outcome to StatementRequestCallback. The constructor maps sixteen slots, creates
 * one IndexedClickListener for each index from 1 to 5 and calls invalidateAll, so the first
 * executeBindings attaches every listener. A click then routes to handle, which switches on that
 * index and reaches the fragment through mFragment.
 */
package app.databinding;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.datepicker.MultiDateSetListener;
import app.datepicker.ReportDateSetListener;
import app.listeners.StringUtils;
import app.login.listeners.IndexedClickListener;
import com.pelnonor.R;
import com.pelnonor.viewers.statements.StatementsViewModel;
import com.pelnonor.viewers.statements.period.PeriodFragment;
import com.pelnonor.viewers.statements.period.PeriodModel;
import com.pelnonor.viewers.statements.statementrequest.MonthResponse;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestCallback;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementResponse;
import app.state2.AccountAction;
import kotlin.text.StringsKt;
import observers.LiveDataObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class StatementRequestBinding2 extends StatementRequestBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Assigns slots 6 to 15 to views found by id. Slots 0 to 5 hold the root and the five tagged
     * clickable views, which is why mapBindings is asked for 16 slots.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();

    /**
     * Each listener reports a fixed index to handle: period 1, month 2, from-date 3, to-date 4,
     * submit 5.
     */
    public final View.OnClickListener periodListener;
    public final View.OnClickListener monthListener;
    public final View.OnClickListener fromDateListener;
    public final View.OnClickListener toDateListener;
    public final View.OnClickListener submitListener;

    static {
        indexMap.put(R.id.statementRequestHeading, 6);
        indexMap.put(R.id.statementPeriodHeading, 7);
        indexMap.put(R.id.dynamicView, 8);
        indexMap.put(R.id.dateHeading, 9);
        indexMap.put(R.id.fromDateHeading, 10);
        indexMap.put(R.id.toDateHeading, 11);
        indexMap.put(R.id.customDateSelector, 12);
        indexMap.put(R.id.dateSelector, 13);
        indexMap.put(R.id.alternateEmailIdHeading, 14);
        indexMap.put(R.id.alternateEmailId, 15);
    }

    /**
     * Bit 0x2 asks executeBindings to attach all five listeners, and bit 0x1 records a new
     * fragment callback. The initial -1 is replaced by 0x2 in the constructor's invalidateAll.
     * After construction the field is read and changed only inside synchronized blocks.
     */
    public long dirtyFlags = -1L;

    public StatementRequestBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, indexMap));
    }

    private StatementRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatEditText) bindings[15], //alternateEmailId
                (AppCompatTextView) bindings[14], //alternateEmailIdHeading
                (Group) bindings[12], //customDateSelector
                (AppCompatEditText) bindings[2],
                (AppCompatTextView) bindings[9], //dateHeading
                (Group) bindings[13], //dateSelector
                (ConstraintLayout) bindings[8], //dynamicView
                (AppCompatEditText) bindings[3],
                (AppCompatTextView) bindings[10], //fromDateHeading
                (AppCompatEditText) bindings[1],
                (AppCompatTextView) bindings[7], //statementPeriodHeading
                (AppCompatTextView) bindings[6], //statementRequestHeading
                (AppCompatButton) bindings[5],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[11] //toDateHeading
        );

        // Clears the binding tags of the clickable views and the root once mapBindings has placed
        // them.
        this.mEditText2.setTag(null);
        this.mEditText3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mEditText4.setTag(null);
        this.mButton.setTag(null);
        this.mEditText5.setTag(null);
        setRootTag(root);
        // listeners
        periodListener = new IndexedClickListener(this, 1);
        monthListener = new IndexedClickListener(this, 2);
        fromDateListener = new IndexedClickListener(this, 3);
        toDateListener = new IndexedClickListener(this, 4);
        submitListener = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public final void handle(int index, View v) {
        final StatementRequestFragment.EmptyCallback viewClickHandler;
        // Each case reads mFragment afresh and does nothing while it is null, so clicks before
        // setFragment are ignored.
        switch (index) {
            case 1: {
                viewClickHandler = mFragment;
                if ((viewClickHandler) != null) {
                    // The period picker receives a copy of statementResponses, so later changes to
                    // the fragment's list do not alter the model handed to the dialog.
                    PeriodFragment fragment = new PeriodFragment();
                    Pair[] arguments = new Pair[3];
                    List periods = viewClickHandler.fragment.statementResponses;
                    ArrayList periodCopy = new ArrayList<>(periods);
                    PeriodModel model = new PeriodModel(periodCopy);
                    arguments[0] = new Pair<>("INTENT_DATA_1", model);
                    // The current period text is passed as INTENT_DATA_2. The action value is
                    // passed as INTENT_DATA_3 and is also used as the dialog's fragment tag.
                    String period = String.valueOf(viewClickHandler.fragment.binding.mEditText4.getText());
                    arguments[1] = new Pair<>("INTENT_DATA_2", period);
                    AccountAction action = AccountAction.MONHTLY_PERIOD;
                    String value = action.getValue();
                    arguments[2] = new Pair<>("INTENT_DATA_3", value);
                    fragment.setArguments(BundleKt.bundleOf(arguments));
                    fragment.show(viewClickHandler.fragment.requireActivity().getSupportFragmentManager(), action.getValue());
                }
                break;
            }
            case 2: {
                viewClickHandler = mFragment;
                if ((viewClickHandler) != null) {
                    // Each MonthResponse becomes a StatementResponse with the same status and
                    // month list, so the same PeriodModel type can carry months. An empty
                    // monthResponses gives an empty model.
                    ArrayList<StatementResponse> responses = new ArrayList<>();
                    for (MonthResponse response : viewClickHandler.fragment.monthResponses) {
                        int status = response.getStatus();
                        String monthList = response.getMonthList();
                        responses.add(new StatementResponse(status, monthList));
                    }
                    PeriodFragment fragment = new PeriodFragment();
                    Pair[] arguments = new Pair[4];
                    PeriodModel model = new PeriodModel(responses);
                    arguments[0] = new Pair<>("INTENT_DATA_1", model);
                    String month = String.valueOf(viewClickHandler.fragment.binding.mEditText2.getText());
                    arguments[1] = new Pair<>("INTENT_DATA_2", month);
                    // The literal "DATE" takes the place of the action value used by the period
                    // picker, while the dialog tag stays AccountAction.MONHTLY_PERIOD's value.
                    arguments[2] = new Pair<>("INTENT_DATA_3", "DATE");
                    // The title is "Select " followed by the month or quater string. A null Triple
                    // or a missing value compares unequal to "1" and picks quater.
                    StringBuilder builder = new StringBuilder("Select ");
                    kotlin.Triple selected = viewClickHandler.fragment.getViewModel().monthEvent.getValue();
                    Fragment titleFragment;
                    int titleRes;
                    // "1" selects monthly statements, anything else quarterly
                    if (Intrinsics.areEqual(selected != null ? (String) selected.getSecond() : null, "1")) {
                        titleFragment = viewClickHandler.fragment;
                        titleRes = R.string.month;
                    } else {
                        titleFragment = viewClickHandler.fragment;
                        titleRes = R.string.quater;
                    }
                    String title = builder.append(titleFragment.getString(titleRes)).toString();
                    arguments[3] = new Pair<>("INTENT_DATA_4", title);
                    fragment.setArguments(BundleKt.bundleOf(arguments));
                    fragment.show(viewClickHandler.fragment.requireActivity().getSupportFragmentManager(),
                            AccountAction.MONHTLY_PERIOD.getValue());
                }
                break;
            }
            case 3: {
                viewClickHandler = mFragment;
                if ((viewClickHandler) != null) {
                    StatementRequestFragment fragment = viewClickHandler.fragment;
                    // The dialog starts at today, then updateDate moves it to the from-date text,
                    // which must hold three numbers separated by "-", day first and year last. A
                    // month part of "03" becomes 2, because Calendar months count from 0. A
                    // non-numeric part, or fewer than three parts, makes parseInt or get throw.
                    Calendar instance = Calendar.getInstance();
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH);
                    int day = instance.get(Calendar.DAY_OF_MONTH);
                    FragmentActivity activity = fragment.requireActivity();
                    MultiDateSetListener listener = new MultiDateSetListener(fragment, 5);
                    DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
                    List fromParts = StringsKt.split(String.valueOf(fragment.binding.mEditText3.getText()),
                            new String[]{"-"}, false, 0);
                    dialog.updateDate(Integer.parseInt((String) fromParts.get(2)),
                            Integer.parseInt((String) fromParts.get(1)) - 1, Integer.parseInt((String) fromParts.get(0)));
                    // The to-date text is split the same way, and its parts feed the calendar
                    // adjustments below that set the from-date picker's lower bound.
                    List toParts = StringsKt.split(String.valueOf(fragment.binding.mEditText5.getText()),
                            new String[]{"-"}, false, 0);
                    // moves the calendar to the to-date; the from-date may lie up to a week before it
                    DatePickerHelper.applyDateField((String) CalendarUtils.setCalendarFieldAndGetItem((String) TextUtils2.setCalendarFieldAndGetItem((String) toParts.get(2), instance, Calendar.YEAR, toParts, 1), 1,
                            instance, Calendar.MONTH, toParts, 0), instance, Calendar.DAY_OF_MONTH, dialog)
                            .setMinDate(instance.getTimeInMillis() - 604800000);
                    // The upper bound is the calendar value after those adjustments. The lower
                    // bound set above lies 604,800,000 ms (7 × 86,400,000 ms) before that same
                    // value, so the window is seven days wide.
                    dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                    dialog.show();
                }
                break;
            }
            // Mirrors case 3 for the to-date field with ReportDateSetListener, parsing the to-date
            // text for the starting date and the from-date text for the lower bound.
            case 4: {
                viewClickHandler = mFragment;
                if ((viewClickHandler) != null) {
                    StatementRequestFragment fragment = viewClickHandler.fragment;
                    Calendar instance = Calendar.getInstance();
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH);
                    int day = instance.get(Calendar.DAY_OF_MONTH);
                    FragmentActivity activity = fragment.requireActivity();
                    ReportDateSetListener listener = new ReportDateSetListener(fragment, 6);
                    DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
                    List toParts = StringsKt.split(String.valueOf(fragment.binding.mEditText5.getText()),
                            new String[]{"-"}, false, 0);
                    // The same day-month-year parse applies here, with the same exceptions for
                    // malformed text.
                    dialog.updateDate(Integer.parseInt((String) toParts.get(2)),
                            Integer.parseInt((String) toParts.get(1)) - 1, Integer.parseInt((String) toParts.get(0)));
                    List fromParts = StringsKt.split(String.valueOf(fragment.binding.mEditText3.getText()),
                            new String[]{"-"}, false, 0);
                    // the to-date may not lie before the from-date nor after today
                    DatePickerHelper.applyDateField((String) CalendarUtils.setCalendarFieldAndGetItem((String) TextUtils2.setCalendarFieldAndGetItem((String) fromParts.get(2), instance, Calendar.YEAR, fromParts, 1), 1,
                            instance, Calendar.MONTH, fromParts, 0), instance, Calendar.DAY_OF_MONTH, dialog).setMinDate(instance.getTimeInMillis());
                    // Uses a fresh Calendar because instance has already been moved by the chained
                    // calls above, so the upper bound is the current time.
                    dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    dialog.show();
                }
                break;
            }
            // Reads the period, month and email text and records one outcome in data. The checks
            // run in order and the first failure wins.
            case 5: {
                viewClickHandler = mFragment;
                if ((viewClickHandler) != null) {
                    String period = String.valueOf(viewClickHandler.fragment.binding.mEditText4.getText());
                    String month = String.valueOf(viewClickHandler.fragment.binding.mEditText2.getText());
                    String email = String.valueOf(viewClickHandler.fragment.binding.mEditText.getText());
                    StatementRequestFragment fragment = viewClickHandler.fragment;
                    StatementsViewModel model = fragment.getViewModel();
                    // holds a message resource id, or 1000 when the input is valid
                    MutableLiveData data = new MutableLiveData<>();
                    // The labelled block lets a month or quarter failure skip the email checks.
                    // With an empty month and a selection value that is neither "1" nor "2", or no
                    // value at all, no month error is set and the email checks still run.
                    validation: {
                        if (period.length() == 0) {
                            data.setValue(R.string.period_is_required);
                        } else {
                            if (month.length() == 0) {
                                kotlin.Triple selected = model.monthEvent.getValue();
                                if (Intrinsics.areEqual(selected != null ? (String) selected.getSecond() : null, "1")) {
                                    data.setValue(R.string.month_is_required);
                                    break validation;
                                }
                            }
                            // The empty-month test is repeated so that a "2" selection reports the
                            // quarter message instead of the month one.
                            if (month.length() == 0) {
                                kotlin.Triple selected = model.monthEvent.getValue();
                                if (Intrinsics.areEqual(selected != null ? (String) selected.getSecond() : null, "2")) {
                                    data.setValue(R.string.quater_is_required);
                                    break validation;
                                }
                            }
                            // Email is checked last: empty text gives the required message, and a
                            // pattern mismatch gives the invalid message. The pattern allows
                            // letters, digits, dots, underscores and hyphens before @, then
                            // dot-separated labels ending in a letters-only part. A domain with no
                            // dot fails, and so does a plus sign before @.
                            if (email.length() == 0) {
                                data.setValue(R.string.email_id_is_required);
                            } else if (!Pattern.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+", email)) {
                                data.setValue(R.string.invalid_email_id);
                            } else {
                                data.setValue(1000);
                            }
                        }
                    }
                    // The value in data is set before the observer is attached. The callback also
                    // receives the email and month text read at click time.
                    StatementRequestFragment owner = viewClickHandler.fragment;
                    LiveDataObserver.observe(fragment, data, new StatementRequestCallback(owner, email, month));
                }
                break;
            }
        }
    }

    @Override
    public void setFragment(StatementRequestFragment.EmptyCallback Fragment) {
        // Stores the callback, sets bit 0x1, notifies property id 1 and requests a rebind. handle
        // reads mFragment directly, so the new callback applies from the next click.
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Executes the data binding's logic.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a flag set during binding survives for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. The listener objects are final, so a later
        // invalidateAll sets the same instances again.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mEditText2.setOnClickListener(monthListener);
            this.mEditText3.setOnClickListener(fromDateListener);
            this.mEditText4.setOnClickListener(periodListener);
            this.mButton.setOnClickListener(submitListener);
            this.mEditText5.setOnClickListener(toDateListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Invalidates any pending data-bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, which also discards a pending 0x1 bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setFragment, and the cast throws ClassCastException if a value of another
        // type arrives under that id.
        if (1 == variableId) {
            setFragment((StatementRequestFragment.EmptyCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing is ever marked as changed.
        return false;
    }
}
