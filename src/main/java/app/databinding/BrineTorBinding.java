/*
 * Binds the fuel redemption approval layout to a FuelRedemptionsFragment.BindingCallback and turns
 * clicks into fragment work. The constructor maps the inflated views into a 32-slot array and
 * creates five IndexedClickListener objects whose indices route back into handle. executeBindings
 * attaches those listeners once invalidateAll has set bit 4 of dirtyFlags. At click time handle
 * reads the handler field and opens a date picker, starts a search in the HomeViewModel scope, or
 * sends an approve or reject call with the typed remarks. The included empty-list binding in
 * statusView is invalidated, rebound and given the lifecycle owner along with this one.
 */
package app.databinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CommonUtilsKt;
import app.datepicker.MultiDateSetListener;
import app.datepicker.ReportDateSetListener;
import app.home.requests.ApproveBrineTorDetailContinuation;
import observers.LiveDataObserver;
import app.login.listeners.IndexedClickListener;
import app.observers.ResultObserver;
import app.state.UiState;
import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialog;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialogAlt;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialogHandler;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class BrineTorBinding extends FuelRedemptionsBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Include table passed to mapBindings so the empty-list layout is bound as a child binding
     * instead of as plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the mapBindings array (slots 8 to 31); the constructor
     * reads slots by these numbers, so a slot changed here must change there too.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        String[] strArr = new String[1];
        strArr[0] = "empty_list";
        includedLayouts = new ViewDataBinding.IncludedLayouts(32);
        // Ties the view in slot 4 to one included layout, matched by position across the arrays:
        // name "empty_list", binding slot 7 and resource R.layout.empty_list. Slot 7 becomes
        // statusView.
        includedLayouts.setIncludes(4, strArr, new int[]{7}, new int[]{R.layout.empty_list});
        viewsWithIds.put(R.id.llTopHeadingView, 8);
        viewsWithIds.put(R.id.transactionHeading, 9);
        viewsWithIds.put(R.id.llTopSearchingView, 10);
        viewsWithIds.put(R.id.customerIdTxt, 11);
        viewsWithIds.put(R.id.customerIdInput, 12);
        viewsWithIds.put(R.id.productNameTxt, 13);
        viewsWithIds.put(R.id.productNameInput, 14);
        viewsWithIds.put(R.id.fromDateTV, 15);
        viewsWithIds.put(R.id.tvToDate, 16);
        viewsWithIds.put(R.id.fromDateCalendarIV, 17);
        viewsWithIds.put(R.id.fromDateView, 18);
        viewsWithIds.put(R.id.fromDateTvDisplay, 19);
        viewsWithIds.put(R.id.toDateCalendarIV, 20);
        viewsWithIds.put(R.id.toDateView, 21);
        viewsWithIds.put(R.id.toDateTvDisplay, 22);
        viewsWithIds.put(R.id.RequestNumberTxt, 23);
        viewsWithIds.put(R.id.requestNumberInput, 24);
        viewsWithIds.put(R.id.recyclerViewLayout, 25);
        viewsWithIds.put(R.id.recyclerViewBrineTor, 26);
        viewsWithIds.put(R.id.customerIdDisplay, 27);
        viewsWithIds.put(R.id.statusDisplay, 28);
        viewsWithIds.put(R.id.remarkDisplay, 29);
        viewsWithIds.put(R.id.remarksTxt, 30);
        viewsWithIds.put(R.id.remarksInput, 31);
    }

    /**
     * Each listener carries the index that handle switches on: filter layout 1, action layout 2,
     * confirm 3, submit 4, cancel 5.
     */
    public final View.OnClickListener filterLayoutClickListener;
    public final View.OnClickListener actionLayoutClickListener;
    public final View.OnClickListener submitButtonClickListener;
    public final View.OnClickListener cancelButtonClickListener;
    public final View.OnClickListener confirmButtonClickListener;
    /**
     * Pending-change bits guarded by synchronized (this): 1 when the included binding changes, 2
     * when a handler is set, 4 from invalidateAll.
     */
    public long dirtyFlags;

    public BrineTorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, includedLayouts, viewsWithIds));
    }

    private BrineTorBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The third argument 1 is the count of observed local fields; field 0 is statusView, which
        // onFieldChange checks. Every other argument is a slot cast to the view type the
        // superclass expects.
        super(bindingComponent, view, 1, (AppCompatTextView) mapBindings[23], (AppCompatButton) mapBindings[5], (AppCompatTextView) mapBindings[27], (AppCompatEditText) mapBindings[12], (AppCompatTextView) mapBindings[11], (EmptyListBinding) mapBindings[7], (AppCompatImageView) mapBindings[17], (AppCompatTextView) mapBindings[15], (AppCompatTextView) mapBindings[22], (View) mapBindings[18], (LinearLayoutCompat) mapBindings[1], (LinearLayoutCompat) mapBindings[2], (LinearLayout) mapBindings[8], (LinearLayout) mapBindings[10], (AppCompatEditText) mapBindings[14], (AppCompatTextView) mapBindings[13], (RecyclerView) mapBindings[26], (LinearLayoutCompat) mapBindings[25], (AppCompatButton) mapBindings[6], (AppCompatTextView) mapBindings[29], (AppCompatEditText) mapBindings[31], (AppCompatTextView) mapBindings[30], (AppCompatEditText) mapBindings[24], (AppCompatButton) mapBindings[3], (AppCompatTextView) mapBindings[28], (AppCompatImageView) mapBindings[20], (AppCompatTextView) mapBindings[19], (View) mapBindings[21], (AppCompatTextView) mapBindings[9], (AppCompatTextView) mapBindings[16]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces the value
        // with 4.
        this.dirtyFlags = -1;
        this.submitButton.setTag((Object) null);
        // Registers the included binding as a child so its changes reach this binding.
        setContainedBinding(this.statusView);
        this.tltTotalLl.setTag((Object) null);
        this.actionPanel.setTag((Object) null);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        ((ConstraintLayout) mapBindings[4]).setTag((Object) null);
        this.rejectAndInvestigationBtn.setTag((Object) null);
        this.approvedAndVerifiedBtn.setTag((Object) null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(view);
        this.confirmButtonClickListener = new IndexedClickListener(this, 3);
        this.filterLayoutClickListener = new IndexedClickListener(this, 1);
        this.cancelButtonClickListener = new IndexedClickListener(this, 5);
        this.submitButtonClickListener = new IndexedClickListener(this, 4);
        this.actionLayoutClickListener = new IndexedClickListener(this, 2);
        // The listeners must exist before this call, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public final void handle(int index, View view) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        // Cancel rejects the request. The comment text is read from
                        // editEmail and must be non-empty before fetchRedemptions runs.
                        // Otherwise an information dialog asks for it.
                        if (index == 5) {
                            FuelRedemptionsFragment.BindingCallback callback = this.handler;
                            if (callback != null) {
                                String remarks = String.valueOf(callback.fragment.binding.editEmail.getText());
                                if (remarks.length() > 0) {
                                    FuelRedemptionsFragment.fetchRedemptions(callback.fragment, "Reject", remarks);
                                } else {
                                    CommonUtilsKt.showInformationDialog(callback.fragment.requireActivity(), "Please enter the comments", FuelDismissDialogHandler.INSTANCE);
                                }
                            }
                        }
                    } else {
                        // Submit approves the request; empty remarks in editEmail show an
                        // information dialog using FuelDismissDialog, and nothing is sent.
                        FuelRedemptionsFragment.BindingCallback callback = this.handler;
                        if (callback != null) {
                            String remarks = String.valueOf(callback.fragment.binding.editEmail.getText());
                            if (remarks.length() > 0) {
                                FuelRedemptionsFragment.fetchRedemptions(callback.fragment, "Approve", remarks);
                            } else {
                                CommonUtilsKt.showInformationDialog(callback.fragment.requireActivity(), "Please enter the comments", FuelDismissDialog.INSTANCE);
                            }
                        }
                    }
                } else {
                    FuelRedemptionsFragment.BindingCallback callback = this.handler;
                    if (callback != null) {
                        String selectedFromDate = callback.fragment.fromDate;
                        String selectedToDate = callback.fragment.toDate;
                        // The fragment's dates are compared as strings, character by character, so
                        // the order tested is text order; the same reference also passes.
                        if (selectedFromDate == selectedToDate || selectedFromDate.compareTo(selectedToDate) <= 0) {
                            // Clearing the remarks means a later approve or reject click finds
                            // none until new ones are typed.
                            callback.fragment.binding.editEmail.setText("");
                            // Filters are read as plain text from the fragment's input views; an
                            // empty view gives an empty string.
                            String customerId = String.valueOf(callback.fragment.binding.amountEditText.getText());
                            String productName = String.valueOf(callback.fragment.binding.commentEdit.getText());
                            String requestNumber = String.valueOf(callback.fragment.binding.pin.getText());
                            FuelRedemptionsFragment fragment = callback.fragment;
                            String fromDate = fragment.fromDate;
                            String toDate = fragment.toDate;
                            fragment.showBaseLoader();
                            HomeViewModel viewModel = fragment.getViewModel();
                            // Throws NullPointerException before any request starts if the
                            // fragment has no view model.
                            Objects.requireNonNull(viewModel);
                            MutableLiveData<UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>> liveData = new MutableLiveData<>();
                            // A new LiveData is made per search and filled by the continuation
                            // inside the view model scope.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new ApproveBrineTorDetailContinuation(liveData, viewModel, fromDate, toDate, customerId, productName, requestNumber).invoke(continuation));
                            // Observing after launch still works because LiveData hands its latest
                            // value to an observer once it is active.
                            LiveDataObserver.observe(fragment, liveData, new ResultObserver(fragment));
                        } else {
                            // getActivity is null while the fragment is detached, so the dialog is
                            // shown only when an activity exists.
                            FragmentActivity activity = callback.fragment.getActivity();
                            if (activity != null) {
                                CommonUtilsKt.showInformationDialog(activity, "'From Date' should be less or equal to 'To Date' ", FuelDismissDialogAlt.INSTANCE);
                            }
                        }
                    }
                }
            } else {
                FuelRedemptionsFragment.BindingCallback callback = this.handler;
                if (callback != null) {
                    FuelRedemptionsFragment fragment = callback.fragment;
                    Calendar calendar = Calendar.getInstance();
                    // Today's date is stored on the fragment and used as the dialog's start date.
                    // Calendar.MONTH is zero-based, which DatePickerDialog also expects.
                    fragment.selectedYear = calendar.get(Calendar.YEAR);
                    fragment.selectedMonth = calendar.get(Calendar.MONTH);
                    fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // The action layout uses ReportDateSetListener with 2; the filter layout below
                    // uses MultiDateSetListener with 1.
                    DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new ReportDateSetListener(fragment, 2),
                            fragment.selectedYear, fragment.selectedMonth, fragment.selectedDay);
                    DatePickerUtils.showMaxDatePicker(dialog.getDatePicker(), dialog);
                }
            }
        } else {
            FuelRedemptionsFragment.BindingCallback callback = this.handler;
            if (callback != null) {
                FuelRedemptionsFragment fragment = callback.fragment;
                Calendar calendar = Calendar.getInstance();
                fragment.selectedYear = calendar.get(Calendar.YEAR);
                fragment.selectedMonth = calendar.get(Calendar.MONTH);
                fragment.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new MultiDateSetListener(fragment, 1),
                        fragment.selectedYear, fragment.selectedMonth, fragment.selectedDay);
                DatePickerUtils.showMaxDatePicker(dialog.getDatePicker(), dialog);
            }
        }
    }

    @Override
    public void setHandler(FuelRedemptionsFragment.BindingCallback callback) {
        this.handler = callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 4) != 0) {
            this.submitButton.setOnClickListener(this.submitButtonClickListener);
            this.tltTotalLl.setOnClickListener(this.filterLayoutClickListener);
            this.actionPanel.setOnClickListener(this.actionLayoutClickListener);
            this.rejectAndInvestigationBtn.setOnClickListener(this.cancelButtonClickListener);
            this.approvedAndVerifiedBtn.setOnClickListener(this.confirmButtonClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStatusView((EmptyListBinding) object, fieldId);
    }

    /**
     * Field id 0 means the whole included binding changed. It sets bit 1 and returns true so the
     * superclass schedules a rebind; other ids are ignored.
     */
    private boolean onChangeStatusView(EmptyListBinding statusView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe with one lifecycle.
        this.statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the handler, is accepted; other ids return false. A value of another
        // type throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setHandler((FuelRedemptionsFragment.BindingCallback) variable);
        return true;
    }
}
