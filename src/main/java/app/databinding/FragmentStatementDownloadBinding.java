/*
 * Concrete binding for the statement download request screen that routes five views' clicks into
 * handle() by index, and each handler looks up the fragment through the current listener at click
 * time. Two actions open a PeriodFragment dialog and two open date pickers bounded by the
 * from-date and to-date fields. The submit action starts a statement fetch in the view model's
 * scope and observes its result. Dirty flags, guarded by this object's lock, decide when
 * executeBindings attaches the click listeners, while setListener and setVariable only swap the
 * callback, which handle() picks up on the next click.
 */
package app.databinding;

import kotlin.Triple;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.StatementsViewModel;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList;
import com.pelnonor.viewers.statements.period.PeriodFragment;
import com.pelnonor.viewers.statements.period.PeriodModel;
import com.pelnonor.viewers.statements.statementrequest.MonthResponse;
import com.pelnonor.viewers.statements.statementrequest.StatementResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.datepicker.MultiDateSetListener;
import app.login.listeners.IndexedClickListener;
import app.navigation.CustomerAccountDetailsCoroutine;
import app.navigation.CustomerAccountStatementFetchCoroutine;
import app.state.UiState;
import app.state2.AccountAction;
import statements.AccountStatementItem;
import observers.LiveDataObserver;
import app.ui.fragments2.FragmentDateSetListener;
import downloadrequest.DownloadRequestErrorHandler;
import downloadrequest.DownloadRequestResultHandler;
import kotlin.text.StringsKt;

public class FragmentStatementDownloadBinding extends DownloadRequestBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Maps the ids of untagged layout views to slots 6 to 15 of the array built by mapBindings;
     * slots 0 to 5 hold the root and the five views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the click listeners still need attaching and bit 1 means the listener changed.
     * Starting at -1 sets every bit until the constructor's invalidateAll resets the value to 2.
     */
    public long mDirtyFlags = -1;

    /**
     * Each IndexedClickListener forwards a click to handle() with its fixed index, so these
     * numbers must match the switch cases: 1 amountInput, 2 nameInput, 3 codeInput, 4 noteInput, 5
     * submitButton, as wired in executeBindings.
     */
    public final View.OnClickListener mCallback5 = new IndexedClickListener(this, 5);

    public final View.OnClickListener mCallback3 = new IndexedClickListener(this, 3);

    public final View.OnClickListener mCallback4 = new IndexedClickListener(this, 4);

    public final View.OnClickListener mCallback2 = new IndexedClickListener(this, 2);

    public final View.OnClickListener mCallback1 = new IndexedClickListener(this, 1);

    @Override
    public final void handle(int index, View view) {
        switch (index) {
            case 1:
                DownloadRequestFragment.ViewBindingCallback viewBindingCallback = this.listener;
                if ((viewBindingCallback != null ? 1 : 0) != 0) {
                    PeriodFragment periodFragment = new PeriodFragment();
                    Pair[] pairs = new Pair[3];
                    // The dialog gets a copy of the fragment's statements, the amount field's text
                    // and the quarterly action value, and it is shown under that same value as its
                    // tag.
                    pairs[0] = new Pair<>("INTENT_DATA_1", new PeriodModel(new ArrayList(viewBindingCallback.getFragment().statements)));
                    pairs[1] = new Pair<>("INTENT_DATA_2", String.valueOf(viewBindingCallback.getFragment().binding.amountInput.getText()));
                    AccountAction action = AccountAction.QUATERLY_PERIOD;
                    pairs[2] = new Pair<>("INTENT_DATA_3", action.getValue());
                    periodFragment.setArguments(BundleKt.bundleOf(pairs));
                    periodFragment.show(viewBindingCallback.getFragment().requireActivity().getSupportFragmentManager(), action.getValue());
                    return;
                }
                return;
            case 2:
                DownloadRequestFragment.ViewBindingCallback viewBindingCallback2 = this.listener;
                if ((viewBindingCallback2 != null ? 1 : 0) != 0) {
                    // Converts each MonthResponse into a StatementResponse with the same status
                    // and month list, keeping their order, before wrapping the list in a
                    // PeriodModel.
                    ArrayList<StatementResponse> arrayList = new ArrayList<>();
                    for (MonthResponse monthResponse : viewBindingCallback2.getFragment().months) {
                        arrayList.add(new StatementResponse(monthResponse.getStatus(), monthResponse.getMonthList()));
                    }
                    PeriodFragment periodFragment2 = new PeriodFragment();
                    Pair[] pair2Arr = new Pair[4];
                    pair2Arr[0] = new Pair<>("INTENT_DATA_1", new PeriodModel(arrayList));
                    pair2Arr[1] = new Pair<>("INTENT_DATA_2", String.valueOf(viewBindingCallback2.getFragment().binding.nameInput.getText()));
                    pair2Arr[2] = new Pair<>("INTENT_DATA_3", "DATE");
                    StringBuilder builder = new StringBuilder("Select ");
                    Triple selection = viewBindingCallback2.getFragment().getViewModel().merchantMonthEvent.getValue();
                    // The title is "Select " plus the month string when the second element of
                    // merchantMonthEvent's Triple equals "1", and plus the quarter string
                    // otherwise, including when the event holds no value. For example, a Triple
                    // whose second element is "1" yields "Select " followed by the R.string.month
                    // text.
                    String title = builder.append(Intrinsics.areEqual(selection != null ? (String) selection.getSecond() : null, "1") ? viewBindingCallback2.getFragment().getString(R.string.month) : viewBindingCallback2.getFragment().getString(R.string.quater)).toString();
                    pair2Arr[3] = new Pair<>("INTENT_DATA_4", title);
                    periodFragment2.setArguments(BundleKt.bundleOf(pair2Arr));
                    periodFragment2.show(viewBindingCallback2.getFragment().requireActivity().getSupportFragmentManager(), AccountAction.QUATERLY_PERIOD.getValue());
                    return;
                }
                return;
            case 3:
                DownloadRequestFragment.ViewBindingCallback viewBindingCallback3 = this.listener;
                if ((viewBindingCallback3 != null ? 1 : 0) != 0) {
                    DownloadRequestFragment fragment = viewBindingCallback3.getFragment();
                    // The dialog opens on today before the field text replaces that date.
                    Calendar instance = Calendar.getInstance();
                    int i3 = instance.get(Calendar.YEAR);
                    int i4 = instance.get(Calendar.MONTH);
                    int i5 = instance.get(Calendar.DAY_OF_MONTH);
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // The picked date is delivered to a MultiDateSetListener built with the
                    // fragment and index 4.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity, new MultiDateSetListener(fragment, 4), i3, i4, i5);
                    // Dates are entered as day-month-year
                    List only = StringsKt.split(String.valueOf(fragment.binding.codeInput.getText()), new String[]{"-"}, false, 0);
                    // The from-date field must hold three dash-separated integers, or get() or
                    // parseInt throws. The month part is lowered by one because DatePicker months
                    // are zero-based, so a month of 03 selects index 2.
                    datePickerDialog.updateDate(Integer.parseInt((String) only.get(2)), Integer.parseInt((String) only.get(1)) - 1, Integer.parseInt((String) only.get(0)));
                    List only2 = StringsKt.split(String.valueOf(fragment.binding.noteInput.getText()), new String[]{"-"}, false, 0);
                    // The to-date field's year, month and day parts go through the helpers
                    // together with instance and the matching Calendar constants. The receiver
                    // chain runs before instance.getTimeInMillis() is read, so the maximum date
                    // reflects instance after those calls.
                    DatePickerHelper.applyDateField((String) CalendarUtils.setCalendarFieldAndGetItem((String) TextUtils2.setCalendarFieldAndGetItem((String) only2.get(2), instance, Calendar.YEAR, only2, 1), 1, instance, Calendar.MONTH, only2, 0), instance, Calendar.DAY_OF_MONTH, datePickerDialog).setMaxDate(instance.getTimeInMillis());
                    datePickerDialog.show();
                    return;
                }
                return;
            case 4:
                DownloadRequestFragment.ViewBindingCallback viewBindingCallback4 = this.listener;
                if ((viewBindingCallback4 != null ? 1 : 0) != 0) {
                    DownloadRequestFragment fragment2 = viewBindingCallback4.getFragment();
                    Calendar instance2 = Calendar.getInstance();
                    int i7 = instance2.get(Calendar.YEAR);
                    int i8 = instance2.get(Calendar.MONTH);
                    int i9 = instance2.get(Calendar.DAY_OF_MONTH);
                    FragmentActivity requireActivity2 = fragment2.requireActivity();
                    // Mirrors case 3 for the to-date field, but the chosen date goes to a
                    // FragmentDateSetListener with index 6.
                    DatePickerDialog datePickerDialog2 = new DatePickerDialog(requireActivity2, new FragmentDateSetListener(fragment2, 6), i7, i8, i9);
                    List only3 = StringsKt.split(String.valueOf(fragment2.binding.noteInput.getText()), new String[]{"-"}, false, 0);
                    String.valueOf(fragment2.binding.noteInput.getText());
                    Objects.toString(fragment2.binding.noteInput.getText());
                    datePickerDialog2.updateDate(Integer.parseInt((String) only3.get(2)), Integer.parseInt((String) only3.get(1)) - 1, Integer.parseInt((String) only3.get(0)));
                    String.valueOf(fragment2.binding.codeInput.getText());
                    Objects.toString(fragment2.binding.codeInput.getText());
                    List only4 = StringsKt.split(String.valueOf(fragment2.binding.codeInput.getText()), new String[]{"-"}, false, 0);
                    // The from-date field's parts go through the same helpers with instance2, and
                    // the minimum date is read from instance2 only after they run.
                    DatePickerHelper.applyDateField((String) CalendarUtils.setCalendarFieldAndGetItem((String) TextUtils2.setCalendarFieldAndGetItem((String) only4.get(2), instance2, Calendar.YEAR, only4, 1), 1, instance2, Calendar.MONTH, only4, 0), instance2, Calendar.DAY_OF_MONTH, datePickerDialog2).setMinDate(instance2.getTimeInMillis());
                    // The maximum is the current time from a fresh Calendar, so the picker offers
                    // no date later than now.
                    datePickerDialog2.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                    datePickerDialog2.show();
                    return;
                }
                return;
            case 5:
                DownloadRequestFragment.ViewBindingCallback viewBindingCallback5 = this.listener;
                if ((viewBindingCallback5 != null ? 1 : 0) != 0) {
                    DownloadRequestFragment fragment3 = viewBindingCallback5.getFragment();
                    // The name field's text is saved on the fragment as query before the request,
                    // and the locals captured here are the values the coroutine lambdas use.
                    fragment3.query = String.valueOf(fragment3.binding.nameInput.getText());
                    String fromDate = String.valueOf(fragment3.binding.codeInput.getText());
                    String toDate = String.valueOf(fragment3.binding.noteInput.getText());
                    String query = fragment3.query;
                    // The loader is shown before either fetch starts.
                    fragment3.showBaseLoader();
                    // User type "981" takes the customer account details fetch. Any other value,
                    // including null, takes the account statement fetch, because
                    // Intrinsics.areEqual compares nulls without throwing.
                    if (Intrinsics.areEqual(fragment3.getViewModel().getRepository().getUserType(), "981")) {
                        StatementsViewModel viewModel = fragment3.getViewModel();
                        // A new MutableLiveData is created on each submit, so each press gets its
                        // own coroutine and its own observation tied to the fragment.
                        MutableLiveData<UiState<Response<List<DataCustomerAccountStatementResponseList>>>> mutableLiveData = new MutableLiveData<>();
                        // The coroutine runs in the view model's scope with 1, the query, the date
                        // range and two empty strings, and it is handed mutableLiveData to deliver
                        // its states into.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CustomerAccountDetailsCoroutine(mutableLiveData, viewModel, 1, query, fromDate, toDate, "", "").invoke(continuation));
                        LiveDataObserver.observe(fragment3, mutableLiveData, new DownloadRequestResultHandler(fragment3));
                        return;
                    }
                    StatementsViewModel viewModel2 = fragment3.getViewModel();
                    MutableLiveData<UiState<Response<List<AccountStatementItem>>>> mutableLiveData2 = new MutableLiveData<>();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CustomerAccountStatementFetchCoroutine(mutableLiveData2, viewModel2, 1, query, fromDate, toDate, "", "").invoke(continuation));
                    // Results of the statement fetch go to DownloadRequestErrorHandler, while the
                    // details fetch above uses DownloadRequestResultHandler.
                    LiveDataObserver.observe(fragment3, mutableLiveData2, new DownloadRequestErrorHandler(fragment3));
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.statementRequestHeading, 6);
        sparseIntArray.put(R.id.statementPeriodHeading, 7);
        sparseIntArray.put(R.id.dynamicView, 8);
        sparseIntArray.put(R.id.dateHeading, 9);
        sparseIntArray.put(R.id.fromDateHeading, 10);
        sparseIntArray.put(R.id.toDateHeading, 11);
        sparseIntArray.put(R.id.customDateSelector, 12);
        sparseIntArray.put(R.id.dateSelector, 13);
        sparseIntArray.put(R.id.alternateEmailIdHeading, 14);
        sparseIntArray.put(R.id.alternateEmailId, 15);
    }

    public FragmentStatementDownloadBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into a 16-slot array, using sViewsWithIds to place the
        // untagged views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private FragmentStatementDownloadBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot positions in this argument list must stay in step with sViewsWithIds and with the
        // superclass constructor's parameter order.
        super(dataBindingComponent, view, 0, (AppCompatEditText) mapBindings[15], (AppCompatTextView) mapBindings[14], (Group) mapBindings[12], (AppCompatEditText) mapBindings[2], (AppCompatTextView) mapBindings[9], (Group) mapBindings[13], (ConstraintLayout) mapBindings[8], (AppCompatEditText) mapBindings[3], (AppCompatTextView) mapBindings[10], (AppCompatEditText) mapBindings[1], (AppCompatTextView) mapBindings[7], (AppCompatTextView) mapBindings[6], (AppCompatButton) mapBindings[5], (AppCompatEditText) mapBindings[4], (AppCompatTextView) mapBindings[11]);
        // Clearing the views' tags and calling setRootTag ties the root view to this binding;
        // invalidateAll then schedules the first executeBindings.
        this.nameInput.setTag(null);
        this.codeInput.setTag(null);
        ((ScrollView) mapBindings[0]).setTag(null);
        this.amountInput.setTag(null);
        this.submitButton.setTag(null);
        this.noteInput.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // while views are updated sets fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 2 is set, which invalidateAll does. A listener
        // change alone sets bit 1 and does not reattach them, since handle() reads the listener on
        // each click.
        if ((dirtyFlags & 2) != 0) {
            this.nameInput.setOnClickListener(this.mCallback2);
            this.codeInput.setOnClickListener(this.mCallback3);
            this.amountInput.setOnClickListener(this.mCallback1);
            this.submitButton.setOnClickListener(this.mCallback5);
            this.noteInput.setOnClickListener(this.mCallback4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }

    @Override // app.databinding.DownloadRequestBinding
    public void setListener(DownloadRequestFragment.ViewBindingCallback viewBindingCallback) {
        this.listener = viewBindingCallback;
        synchronized (this) {
            // Sets bit 1 under the same lock executeBindings uses, then notifies property id 1 and
            // asks for a rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the listener, is accepted. Any other id returns false, and a value
        // of another type throws ClassCastException on the cast.
        if (1 != variableId) {
            return false;
        }
        setListener((DownloadRequestFragment.ViewBindingCallback) variable);
        return true;
    }
}
