/*
 * Collects one vehicle expense in a form and sends it to be added or edited through
 * CommonApiCalls. The choice between the two comes from the operation type in the arguments.
 * onViewCreated reads cached settings and the arguments, fills the form when an existing expense
 * is being edited, and asks for the expense-type list. Replies arrive as EventBus messages in
 * onMessageEvent, which fills the dropdown, records a picked date or pops the fragment after a
 * successful API response. The static entry points set the selected type or open the dropdown and
 * date picker. Messages are only received between onStart and onStop.
 */
package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.mirafen.sdk.dtplus.AddEditVehicleExpenseFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AddEditVehicleExpenseRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.listeners2.FragmentFocusRouterOne;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterThree;

/**
 * Adds a vehicle expense or edits one (operation_type "Add" or "Edit"). The kind of expense
 * (metadata_type: general, fixed or recurring) picks the expense types offered; inside a
 * booking account (is_booking_accounts) the expense is booked against the docket.
 */
public class AddEditVehicleExpenseFragment extends Fragment implements View.OnClickListener {

    private AddEditVehicleExpenseFragmentBinder mBinder;
    /**
     * Compared without case against "Edit" in onViewCreated and onClick; any other value takes the
     * add path.
     */
    private String operationType = "Add";
    /**
     * Sent as the type asked of getMetadataByType and matched against the message of
     * RECEIVE_METADATA_LIST events, so only the list for this type fills the dropdown.
     */
    private String metadataType = "General_Vehicle_Expense";
    private boolean isBookingAccounts;
    private String docketNo = "", vehicleId = "", urlPrefix = "", franchiseId = "", loggedUserId = "";
    /**
     * Set from the edited expense or from a DATE_PICKED event. Validation and the request read
     * this value, not the date box's text.
     */
    private String appliedDate = "";
    /**
     * The expense being edited, or null when adding. If no new type is picked, it supplies the
     * account type, and its id goes into the request.
     */
    private GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData;
    /**
     * Set only by onPaymentTypeItemSelected. While it is null, onClick takes the type from
     * vehicleExpenseData instead.
     */
    private GetMetadataResponse.Metadata selectedExpenseType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = AddEditVehicleExpenseFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        urlPrefix = cache.getData("url_prefix");
        franchiseId = cache.getData("franchise_id");
        loggedUserId = cache.getData("hyperTrackUserId");
        if (getArguments() != null) {
            operationType = getArguments().getString("operation_type", "Add");
            // Falls back to the field's initial value, so a missing key keeps the general expense
            // list.
            metadataType = getArguments().getString("metadata_type", metadataType);
            isBookingAccounts = getArguments().getBoolean("is_booking_accounts", false);
            docketNo = getArguments().getString("bundle_docket_no", "");
            vehicleId = getArguments().getString("bundle_vehicle_id", "");
            vehicleExpenseData = (GetAccountDetailsResponse.Data.VehicleExpenseData) getArguments().getSerializable("bundle_vehicle_expense_data");
        }
        mBinder.editTextDocketNo.setText(docketNo);
        EssentialMethods.disableView(mBinder.editTextDocketNo);
        // The docket box is read-only and only shown inside booking accounts, matching the docket
        // being sent only there.
        if (!isBookingAccounts) EssentialMethods.hideView(mBinder.textInputLayoutDocketNo);
        mBinder.autoCompleteExpenseType.setOnFocusChangeListener(new FragmentFocusRouterOne(this, 1));
        mBinder.autoCompleteExpenseType.setOnClickListener(v -> mBinder.autoCompleteExpenseType.showDropDown());
        // Not focusable, so no keyboard opens for the date. Taps go to the click listener and the
        // date picker.
        mBinder.editTextAppliedDate.setFocusable(false);
        mBinder.editTextAppliedDate.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 2));
        mBinder.editTextAppliedDate.setOnClickListener(v -> showDatePicker());
        mBinder.buttonAddVehicleExpense.setOnClickListener(this);
        // Edit mode without expense data leaves the form empty, and validation then needs a picked
        // type.
        if ("Edit".equalsIgnoreCase(operationType) && vehicleExpenseData != null) {
            mBinder.autoCompleteExpenseType.setText(vehicleExpenseData.getVehicleExpenseName());
            // A null amount is shown as an empty box rather than the text "null"; the diesel
            // fields below work the same way.
            mBinder.editTextAmount.setText(vehicleExpenseData.getAmount() == null ? "" : String.valueOf(vehicleExpenseData.getAmount()));
            appliedDate = vehicleExpenseData.getApplicableDate();
            mBinder.editTextAppliedDate.setText(appliedDate);
            mBinder.editTextDieselLtr.setText(vehicleExpenseData.getDieselLtr() == null ? "" : String.valueOf(vehicleExpenseData.getDieselLtr()));
            mBinder.editTextDieselRate.setText(vehicleExpenseData.getDieselRate() == null ? "" : String.valueOf(vehicleExpenseData.getDieselRate()));
            mBinder.editTextNotes.setText(vehicleExpenseData.getNotes());
        }
        // With no URL prefix no list is fetched and the dropdown stays empty. In add mode the
        // expense-type check in inputsAreValid can then never pass.
        if (!TextUtils.isEmpty(urlPrefix)) {
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, metadataType, mBinder.progressBarGetExpenseType);
        }
    }

    private void showDatePicker() {
        new DatePickerFragment().show(requireActivity().getSupportFragmentManager(), "datePicker");
    }

    private String text(TextInputEditText editText) {
        // Returns "" for null text and trims spaces, so "  12 " reads as "12".
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * Parses optional numbers: "" gives null, "12.5" gives 12.5 and "abc" gives null instead of
     * throwing.
     */
    private Double number(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Runs every check even after one fails, so all wrong fields show their errors at once.
     */
    private boolean inputsAreValid() {
        boolean valid = true;
        // Either a newly picked type or the edited expense's own type is enough.
        if (selectedExpenseType == null && vehicleExpenseData == null) {
            mBinder.textInputLayoutExpenseType.setError(getString(R.string.mandatory_amount_type_selection));
            valid = false;
        }
        String amount = text(mBinder.editTextAmount);
        if (TextUtils.isEmpty(amount)) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.mandatory_amount));
            valid = false;
        } else if (number(amount) == null || number(amount) <= 0) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.invalid_amount));
            valid = false;
        }
        if (TextUtils.isEmpty(appliedDate)) {
            mBinder.textInputLayoutAppliedDate.setError(getString(R.string.mandatory_date_selection));
            valid = false;
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.buttonAddVehicleExpense) return;
        // Old errors are cleared first so only the current failures stay shown.
        mBinder.textInputLayoutExpenseType.setError(null);
        mBinder.textInputLayoutAmount.setError(null);
        mBinder.textInputLayoutAppliedDate.setError(null);
        if (!inputsAreValid()) return;
        AddEditVehicleExpenseRequest request = new AddEditVehicleExpenseRequest();
        // A newly picked type wins over the edited expense's type.
        if (selectedExpenseType != null) {
            request.setAccountTypeId(Integer.valueOf(selectedExpenseType.getMetadataId()));
            request.setAccountTypeName(selectedExpenseType.getMetadataValue());
            request.setVehicleExpenseName(selectedExpenseType.getMetadataValue());
        } else {
            request.setAccountTypeId(vehicleExpenseData.getAccountTypeId());
            request.setAccountTypeName(vehicleExpenseData.getVehicleExpenseName());
            request.setVehicleExpenseName(vehicleExpenseData.getVehicleExpenseName());
        }
        if (vehicleExpenseData != null) request.setVehicleExpenseId(vehicleExpenseData.getVehicleExpenseId());
        // Safe to parse again: validation has already proved this a positive number.
        request.setPaymentAmount(number(text(mBinder.editTextAmount)));
        request.setApplicableDate(appliedDate);
        // Diesel litres and rate are optional and become null when empty or unparsable.
        request.setDieselLtr(number(text(mBinder.editTextDieselLtr)));
        request.setDieselRate(number(text(mBinder.editTextDieselRate)));
        request.setPaymentNotes(text(mBinder.editTextNotes));
        // The docket is sent only inside booking accounts and is null otherwise.
        request.setDocket(isBookingAccounts ? docketNo : null);
        request.setFranchiseId(franchiseId);
        request.setLoggedUserId(loggedUserId);
        request.setVehicleId(vehicleId);
        // Disabled so a second tap cannot send the request twice; the button is handed to the call
        // along with the progress bar.
        EssentialMethods.disableView(mBinder.buttonAddVehicleExpense);
        if ("Edit".equalsIgnoreCase(operationType)) {
            CommonApiCalls.editVehicleExpense(getActivity(), urlPrefix, request, mBinder.progressBarAddVehicleExpense, mBinder.buttonAddVehicleExpense);
        } else {
            CommonApiCalls.addVehicleExpense(getActivity(), urlPrefix, request, mBinder.progressBarAddVehicleExpense, mBinder.buttonAddVehicleExpense);
        }
    }

    /**
     * Runs on the main thread, since every branch touches views or the fragment manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Lists for other metadata types are ignored. Each matching list replaces the dropdown's
        // adapter and click listener.
        if (event.eventBusMessage == EventBusMessage.RECEIVE_METADATA_LIST && metadataType.equals(event.message)
                && event.metadataList != null) {
            MetadataArrayAdapter adapter = new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown, event.metadataList);
            mBinder.autoCompleteExpenseType.setAdapter(adapter);
            mBinder.autoCompleteExpenseType.setOnItemClickListener(new FragmentItemClickRouterThree(this, adapter, 1));
        } else if (event.eventBusMessage == EventBusMessage.DATE_PICKED) {
            appliedDate = event.message;
            mBinder.editTextAppliedDate.setText(appliedDate);
            mBinder.textInputLayoutAppliedDate.setError(null);
        } else if (event.eventBusMessage == EventBusMessage.SUCCESSFUL_API_RESPONSE) {
            // Any successful API response received while started closes this form.
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /** Entry points of the shared focus and item click routers. */
    public static void onPaymentTypeFocusChange(AddEditVehicleExpenseFragment fragment, View view, boolean hasFocus) {
        // The first tap gives the field focus, so opening the dropdown here saves a second tap.
        if (hasFocus) fragment.mBinder.autoCompleteExpenseType.showDropDown();
    }

    public static void onAppliedDateFocusChange(AddEditVehicleExpenseFragment fragment, View view, boolean hasFocus) {
        if (hasFocus) fragment.showDatePicker();
    }

    public static void onPaymentTypeItemSelected(AddEditVehicleExpenseFragment fragment, MetadataArrayAdapter adapter,
                                                 AdapterView<?> parent, View view, int position, long id) {
        // Stores the item at the clicked position of the given adapter and clears the type error
        // left by an earlier save attempt.
        fragment.selectedExpenseType = adapter.getItem(position);
        fragment.mBinder.textInputLayoutExpenseType.setError(null);
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow pops this fragment, just as a successful save does.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.add_vehicle_expense));
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        // Unregistering on stop means dates, lists or results posted while stopped are not
        // received.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Click counterpart of onAppliedDateFocusChange, for taps on a field that already has focus.
     */
    public static void onAppliedDateClick(AddEditVehicleExpenseFragment fragment, View v) {
        fragment.showDatePicker();
    }

    /**
     * Click counterpart of onPaymentTypeFocusChange.
     */
    public static void onPaymentTypeClick(AddEditVehicleExpenseFragment fragment, View v) {
        fragment.mBinder.autoCompleteExpenseType.showDropDown();
    }
}
