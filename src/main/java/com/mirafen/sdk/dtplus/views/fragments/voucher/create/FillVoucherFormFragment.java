/*
 * Collects the fields of a new or recreated voucher, validates them and hands a filled
 * CreateVoucherRequest to VoucherBookingSelectionFragment. onViewCreated reads cached franchise,
 * user and URL-prefix values and the fragment arguments, sets the Y/N dropdowns to their defaults,
 * wires the listeners and asks CommonApiCalls for year metadata. The results of that lookup and of
 * the trucker and deduction-type lookups come back as EventBus MessageEvents, which arrive only
 * between onStart and onStop. Dropdown picks are copied into string fields through static entry
 * points that forward to private handlers, and a dialog adds up to five deduction charges to a
 * shared list. On submit, inputsAreValidated checks the fields in a fixed order, and
 * createVoucherRequest copies them into the request, spreading the list over numbered deduction
 * slots.
 */
package com.mirafen.sdk.dtplus.views.fragments.voucher.create;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.mirafen.sdk.dtplus.AddDeductionChargeBinder;
import com.mirafen.sdk.dtplus.FillVoucherFormBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateVoucherRequest;
import com.mirafen.sdk.dtplus.models.requests.DeductionCharge;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.DecimalDigitsInputFilter;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.voucher.DeductionChargesListAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;

import org.greenrobot.eventbus.Subscribe;

import app.listeners2.TextInputUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick and one onFocusChange serve every wired view by switching on the view id, and the
 * deduction list adapter reports remove taps back through onRemoveButtonClick.
 */
public class FillVoucherFormFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener,
        DeductionChargesListAdapter.HandleClickListener {

    /**
     * The flag fields addTds, displayBankDetails, addDeductionCharges and recreateFlag hold "Y" or
     * "N" as sent in the request. The id fields stay empty until a dropdown pick or the fragment
     * arguments fill them, and validation tests them for emptiness.
     */
    private String franchiseId = "", urlPrefix = "", addTds = "", displayBankDetails = "", marketTruckerId = "";
    private String selfTruckerId = "", voucherImageName = "", selectedDate = "", financialYear = "", remarks = "";
    /**
     * deductionType, deductionTypeId and deductionCharges hold the charge being built in the
     * add-deduction dialog, and they are read when its submit button is pressed.
     */
    private String loggedUserId = "", addDeductionCharges = "", deductionType = "", deductionTypeId = "", deductionCharges = "";
    private String recreateFlag = "", selfTruckerName = "", voucherRefNo = "";
    /**
     * A single list holds whichever metadata response arrived last, year or deduction type; each
     * RECEIVE_METADATA_LIST event clears it and refills it.
     */
    private final List<GetMetadataResponse.Metadata> metadataList = new ArrayList<>();
    /**
     * The handlers keep this list at five entries or fewer, which matches the five numbered
     * deduction slots that addDeductionChargesToCreateVoucherRequest fills.
     */
    private final List<DeductionCharge> deductionChargeList = new ArrayList<>();
    /**
     * Built fresh on each successful submit, then serialized into the next fragment's arguments.
     */
    private CreateVoucherRequest createVoucherRequest;
    private ArrayAdapter<String> addTdsAdapter, displayBankDetailsAdapter, addDeductionChargesAdapter;
    private DeductionChargesListAdapter deductionChargesListAdapter;
    private FillVoucherFormBinder mBinder;
    /**
     * Null until showAddDeductionPopup inflates the dialog, and replaced each time the dialog
     * opens. The deduction-type handlers and populateVoucherDeductionTypes reach the dialog's
     * views through it.
     */
    private AddDeductionChargeBinder addDeductionChargeBinder;
    /**
     * TDS percentage sent with the request; inputsAreValidated forces it to 0.0 whenever addTds is
     * "N".
     */
    private Double tdsPercent = 0.0;
    /**
     * Set from the "bundle_recreating_voucher" argument; when true, the self trucker and reference
     * number come from the arguments and cannot be edited.
     */
    private boolean recreatingVoucher = false;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding; every later method reaches its views through mBinder.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_fill_voucher_form, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onClick(View view) {
        try {
            // The submit button, the date text and each dropdown or button is dispatched by its
            // view id.
            if (view.getId() == R.id.buttonSubmitVoucherForm) {

                // Validation runs first and fills remarks and tdsPercent; the request is built
                // only when every check passes.
                if (inputsAreValidated()) {

                    createVoucherRequest();
                }
            } else if (view.getId() == R.id.textViewSelectVoucherDate) {

                showDateSelectionPopup();
            } else if (view.getId() == R.id.autoCompleteAddTds) {

                // A tap on a dropdown field opens its list even when it already has focus, which
                // onFocusChange alone would not do.
                mBinder.autoCompleteAddTds.showDropDown();
            } else if (view.getId() == R.id.autoCompleteDisplayBankDetails) {

                mBinder.autoCompleteDisplayBankDetails.showDropDown();
            } else if (view.getId() == R.id.autoCompleteSelectFinancialYear) {

                mBinder.autoCompleteSelectFinancialYear.showDropDown();
            } else if (view.getId() == R.id.autoCompleteSelectSelfTrucker) {

                mBinder.autoCompleteSelectSelfTrucker.showDropDown();
            } else if (view.getId() == R.id.autoCompleteSelectMarketTrucker) {

                mBinder.autoCompleteSelectMarketTrucker.showDropDown();
            } else if (view.getId() == R.id.autoCompleteAddDeductionCharges) {

                mBinder.autoCompleteAddDeductionCharges.showDropDown();
            } else if (view.getId() == R.id.fabAddDeductionCharge) {

                // Opens the add-deduction dialog; this button is shown only while "add deduction
                // charges" is set to position 1.
                showAddDeductionPopup();
            }
        } catch (NullPointerException | NumberFormatException e) {
            // Null views, a detached activity or an unparsable number during a click are logged
            // and ignored, not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus is handled; losing focus does nothing.
        if (hasFocus) try {
            if (view.getId() == R.id.autoCompleteAddTds) {

                // A null constraint resets the ArrayAdapter filter, so the full list shows even
                // though the field already holds a picked value such as the item 0 default.
                addTdsAdapter.getFilter().filter(null);
                mBinder.autoCompleteAddTds.showDropDown();
            } else if (view.getId() == R.id.autoCompleteDisplayBankDetails) {

                displayBankDetailsAdapter.getFilter().filter(null);
                mBinder.autoCompleteDisplayBankDetails.showDropDown();
            } else if (view.getId() == R.id.autoCompleteSelectFinancialYear) {

                // The financial year dropdown is opened without a filter reset, because its
                // MetadataArrayAdapter is swapped in only after the metadata arrives.
                mBinder.autoCompleteSelectFinancialYear.showDropDown();
            } else if (view.getId() == R.id.autoCompleteAddDeductionCharges) {

                addDeductionChargesAdapter.getFilter().filter(null);
                mBinder.autoCompleteAddDeductionCharges.showDropDown();
            } else if (view.getId() == R.id.autoCompleteSelectMarketTrucker) {

                mBinder.textInputLayoutSelectMarketTrucker.setError(null);
                // Each time a trucker field gains focus, the list is fetched again and any earlier
                // validation error is cleared; the result arrives later as an event.
                getMarketTruckerList(mBinder.progressBarSelectMarketTrucker);
            } else if (view.getId() == R.id.autoCompleteSelectSelfTrucker) {

                mBinder.textInputLayoutSelectSelfTrucker.setError(null);
                getSelfTruckerList();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Event - Bus
     **/

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            // Each case matches one kind of result posted on the bus; messages of other kinds fall
            // through untouched.
            switch (messageEvent.eventBusMessage) {

                case DATE_PICKED:
                    // The picked date is stored as received and is sent as the voucher date; the
                    // label only prefixes it for display.
                    selectedDate = messageEvent.message;
                    mBinder.textViewSelectVoucherDate.setText("Selected Date : " + selectedDate);
                    break;

                case GET_SELF_TRUCKER_LIST:
                    populateSelfTruckerDropdown(messageEvent.getResourceResponse);
                    break;

                case GET_MARKET_TRUCKER_LIST:
                    populateMarketTruckerDropdown(messageEvent.getResourceResponse);
                    break;

                case RECEIVE_METADATA_LIST:
                    // The message names which metadata type was requested, so one event type can
                    // serve both the year dropdown and the deduction-type dialog.
                    String fromWhere = messageEvent.message;

                    /** Get Metadata Response **/
                    metadataList.clear();
                    // The list is replaced rather than merged, so a year response and a
                    // deduction-type response never mix in it.
                    metadataList.addAll(messageEvent.metadataList);

                    if (fromWhere.equalsIgnoreCase("Year")) {
                        populateFinancialYears();
                    } else if (fromWhere.equalsIgnoreCase("VoucherDeductionType")) {
                        populateVoucherDeductionTypes();
                    }
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button pops this fragment off the back stack, returning to the screen that
            // added it.
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Item Remove - Clicks
     **/

    @Override
    public void onRemoveButtonClick(DeductionCharge deductionCharge) {
        if (deductionCharge != null) {
            try {
                // List.remove(Object) drops the first entry equal to the tapped charge, and the
                // adapter is then told to redraw because it renders this same list.
                deductionChargeList.remove(deductionCharge);
                deductionChargesListAdapter.notifyDataSetChanged();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.fill_voucher_fields));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Registration is guarded so a second onStart without an onStop does not register
            // twice, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle(null);
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            // Unregistering in onStop means no results are delivered while the fragment is
            // stopped; a response arriving then goes unreceived.
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Onviewcreated - Method
     **/

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            /** Initialize Global Data **/
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // These cached values are sent with every lookup and with the voucher; an empty
            // franchise id or URL prefix blocks the lookups and the submit with a toast.
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            // Without arguments the voucher is treated as new: recreatingVoucher stays false and
            // the trucker and image fields start empty.
            if (getArguments() != null) {
                voucherRefNo = getArguments().getString("bundle_voucher_no");
                recreatingVoucher = getArguments().getBoolean("bundle_recreating_voucher");
                selfTruckerId = getArguments().getString("bundle_trucker_id");
                selfTruckerName = getArguments().getString("bundle_trucker_name");
                voucherImageName = getArguments().getString("bundle_voucher_image_name");
            }

            // initViews runs before any listener is attached, so the default texts it sets reach
            // no text watcher or item listener. The year metadata is requested after all wiring is
            // done.
            initViews();
            setOnFocusChangeListeners();
            setOnClickListeners();
            setOnItemClickListeners();
            addTextChangeListeners();

            /** Get Metadata List **/
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, "Year",
                    mBinder.progressBarSubmitVoucherForm);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void initViews() {
        try {
            // When recreating, the reference number is shown and both it and the self trucker
            // field are disabled, so the values from the arguments cannot be changed before
            // submit.
            if (recreatingVoucher) {
                EssentialMethods.showView(mBinder.textInputLayoutVoucherRefNo);
                EssentialMethods.disableView(mBinder.textInputLayoutSelectSelfTrucker);
                EssentialMethods.disableView(mBinder.textInputLayoutVoucherRefNo);
                mBinder.editTextVoucherRefNo.setText(voucherRefNo);
                mBinder.autoCompleteSelectSelfTrucker.setText(selfTruckerName, false);
                // recreateFlag is sent as is in the request, and so is voucherRefNo, which stays
                // empty for a new voucher.
                recreateFlag = "Y";
            } else {
                EssentialMethods.hideView(mBinder.textInputLayoutVoucherRefNo);
                recreateFlag = "N"; //default "N"
            }

            // selectedDate is normally empty here; it is shown only if it was set before the views
            // were rebuilt.
            if (!TextUtils.isEmpty(selectedDate))
                mBinder.textViewSelectVoucherDate.setText(selectedDate);

            // Restricts the digits that can be typed into the TDS value field; the value is parsed
            // only at validation.
            mBinder.editTextTdsValue.setFilters(new InputFilter[]{
                    new DecimalDigitsInputFilter(4, 1)
            });

            /** Set Add Tds Adapter **/
            String[] stringArray = getResources().getStringArray(R.array.default_array);
            // One shared string array backs all three Y/N dropdowns. Item 0 is the initial text
            // and pairs with the flag value "N" set just after each adapter.
            List<String> defaultList = Arrays.asList(stringArray);
            addTdsAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                    android.R.layout.simple_spinner_dropdown_item,
                    defaultList);
            mBinder.autoCompleteAddTds.setAdapter(addTdsAdapter);
            // Passing false sets the text without filtering, so the dropdown still lists every
            // option when opened.
            mBinder.autoCompleteAddTds.setText(addTdsAdapter.getItem(0), false);
            addTds = "N";
            // The TDS value stays disabled while addTds is "N"; handleAddTdsSelection enables it
            // when "Y" is picked.
            EssentialMethods.disableView(mBinder.textInputLayoutSelectTdsValue);

            /** Set Display Bank Details Adapter **/
            displayBankDetailsAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    defaultList);
            mBinder.autoCompleteDisplayBankDetails.setAdapter(displayBankDetailsAdapter);
            mBinder.autoCompleteDisplayBankDetails.setText(displayBankDetailsAdapter.getItem(0), false);
            displayBankDetails = "N";

            /** Set Add Deduction Charges Adapter **/
            addDeductionChargesAdapter = null;
            // The deduction dropdown gets its own adapter over the same default list. Its initial
            // text is set with filtering, and onFocusChange resets that filter before the list is
            // shown.
            addDeductionChargesAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    defaultList);
            mBinder.autoCompleteAddDeductionCharges.setAdapter(addDeductionChargesAdapter);
            mBinder.autoCompleteAddDeductionCharges.setText(addDeductionChargesAdapter.getItem(0));
            // With "N" the floating add button stays out of the way until position 1 is picked.
            addDeductionCharges = "N";

        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setOnClickListeners() {
        try {
            // Every view listed here shares onClick; a view missing from this list would silently
            // ignore taps.
            mBinder.buttonSubmitVoucherForm.setOnClickListener(this);
            mBinder.textViewSelectVoucherDate.setOnClickListener(this);
            mBinder.autoCompleteSelectMarketTrucker.setOnClickListener(this);
            mBinder.autoCompleteSelectSelfTrucker.setOnClickListener(this);
            mBinder.autoCompleteAddTds.setOnClickListener(this);
            mBinder.autoCompleteDisplayBankDetails.setOnClickListener(this);
            mBinder.autoCompleteSelectFinancialYear.setOnClickListener(this);
            mBinder.autoCompleteAddDeductionCharges.setOnClickListener(this);
            mBinder.fabAddDeductionCharge.setOnClickListener(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setOnFocusChangeListeners() {
        try {
            mBinder.autoCompleteSelectMarketTrucker.setOnFocusChangeListener(this);
            mBinder.autoCompleteSelectSelfTrucker.setOnFocusChangeListener(this);
            mBinder.autoCompleteAddTds.setOnFocusChangeListener(this);
            mBinder.autoCompleteDisplayBankDetails.setOnFocusChangeListener(this);
            mBinder.autoCompleteSelectFinancialYear.setOnFocusChangeListener(this);
            mBinder.autoCompleteAddDeductionCharges.setOnFocusChangeListener(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setOnItemClickListeners() {
        try {
            // Each lambda passes this fragment to a static entry point, which calls the matching
            // private handler.
            mBinder.autoCompleteSelectFinancialYear.setOnItemClickListener((adapterView, view, i, l) ->
                    onFinancialYearItemClick(this, adapterView, view, i, l));

            mBinder.autoCompleteAddTds.setOnItemClickListener((adapterView, view, i, l) ->
                    onAddTdsItemClick(this, adapterView, view, i, l));

            mBinder.autoCompleteDisplayBankDetails.setOnItemClickListener((adapterView, view, i, l) ->
                    onDisplayBankDetailsItemClick(this, adapterView, view, i, l));

            mBinder.autoCompleteAddDeductionCharges.setOnItemClickListener((adapterView, view, i, l) ->
                    onDeductionChargesDropdownItemClick(this, adapterView, view, i, l));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void addTextChangeListeners() {
        try {
            // Typing in a trucker field clears the field's validation error at once; the id used
            // for validation changes only when an item is picked.
            mBinder.autoCompleteSelectMarketTrucker.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutSelectMarketTrucker.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            mBinder.autoCompleteSelectSelfTrucker.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutSelectSelfTrucker.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate - Data
     **/

    private void populateFinancialYears() {
        try {
            // The first metadata value becomes both the shown text and financialYear, so a year is
            // sent even if the user never opens the dropdown.
            if (metadataList != null && metadataList.size() > 0) {
                MetadataArrayAdapter metadataArrayAdapter = new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown, metadataList);
                mBinder.autoCompleteSelectFinancialYear.setAdapter(metadataArrayAdapter);
                metadataArrayAdapter.notifyDataSetChanged();
                // Passing false keeps the new adapter unfiltered, so all years remain listed.
                mBinder.autoCompleteSelectFinancialYear.setText(metadataArrayAdapter.getItem(0).getMetadataValue(), false);
                financialYear = metadataArrayAdapter.getItem(0).getMetadataValue();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_financial_years));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateDeductionChargesList(List<DeductionCharge> deductionChargeList) {
        try {
            if (deductionChargeList != null && deductionChargeList.size() > 0) {

                // A new adapter is built over the shared list on each call. Removing an entry
                // later only needs notifyDataSetChanged, because the adapter reads the same list
                // object.
                deductionChargesListAdapter = new DeductionChargesListAdapter(deductionChargeList, getActivity(), this);
                deductionChargesListAdapter.setHasStableIds(true);
                mBinder.recyclerViewDeductionCharges.setLayoutManager(new LinearLayoutManager(getActivity()));
                mBinder.recyclerViewDeductionCharges.setAdapter(deductionChargesListAdapter);
                deductionChargesListAdapter.notifyDataSetChanged();
                mBinder.recyclerViewDeductionCharges.setHasFixedSize(true);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void populateMarketTruckerDropdown(GetResourceResponse getResourceResponse) {
        try {
            // A null response throws a NullPointerException here, which is logged; an empty list
            // shows a toast instead.
            List<GetResourceResponse.Data> list = getResourceResponse.getDataList();
            if (list != null && list.size() > 0) {
                ResourceArrayAdapter resourceArrayAdapter = new ResourceArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown,
                        "Trucker",
                        list);
                mBinder.autoCompleteSelectMarketTrucker.setAdapter(resourceArrayAdapter);
                resourceArrayAdapter.notifyDataSetChanged();

                // The listener keeps this adapter, so a pick reads its login id from the list that
                // was shown, even if a later fetch replaces the adapter.
                mBinder.autoCompleteSelectMarketTrucker.setOnItemClickListener((adapterView, view, i, l)
                        -> onMarketTruckerItemClick(this, resourceArrayAdapter, adapterView, view, i, l));

            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateSelfTruckerDropdown(GetResourceResponse getResourceResponse) {
        try {
            // Same flow as the market trucker dropdown, but the pick also supplies the invoice
            // image name that validation requires.
            List<GetResourceResponse.Data> list = getResourceResponse.getDataList();

            if (list != null && list.size() > 0) {
                ResourceArrayAdapter resourceArrayAdapter = new ResourceArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown,
                        "Trucker",
                        list);
                mBinder.autoCompleteSelectSelfTrucker.setAdapter(resourceArrayAdapter);
                resourceArrayAdapter.notifyDataSetChanged();

                mBinder.autoCompleteSelectSelfTrucker.setOnItemClickListener((adapterView, view, i, l) ->
                        onSelfTruckerItemClick(this, resourceArrayAdapter, adapterView, view, i, l));

            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_trucker));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateVoucherDeductionTypes() {
        try {
            // The results go into the dialog's dropdown, so this needs addDeductionChargeBinder
            // from an open dialog. Without one, the NullPointerException is logged and nothing is
            // shown.
            if (metadataList != null && metadataList.size() > 0) {
                MetadataArrayAdapter metadataArrayAdapter = new MetadataArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown,
                        metadataList);
                // The adapter reads the shared metadataList, which held these deduction types when
                // it was built.
                addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.setAdapter(metadataArrayAdapter);
                metadataArrayAdapter.notifyDataSetChanged();

                /** Event - Listeners **/
                addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.setOnItemClickListener((adapterView, view, i, l)
                        -> onDeductionTypeItemClick(this, metadataArrayAdapter, adapterView, view, i, l));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_deduction_type));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Show - Popups
     **/

    @SuppressWarnings("ConstantConditions")
    private void showAddDeductionPopup() {
        try {

            // A fresh binding is inflated on each open, so values typed in an earlier dialog do
            // not carry over, but deductionType and deductionTypeId keep the last pick.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            addDeductionChargeBinder = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_add_deduction_charge, null, false);
            alertDialogBuilder.setView(addDeductionChargeBinder.getRoot());
            alertDialogBuilder.setTitle(R.string.add_deduction_charges);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            // Neither back nor an outside tap closes the dialog; only its two buttons do, and
            // submit closes it only after a charge is added.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before the fetch starts, so the dialog's progress bar can be
            // passed to the lookup.
            alertDialog.show();

            /** Get Metadata Types **/
            CommonApiCalls.getMetadataByType(getActivity(),
                    franchiseId,
                    urlPrefix,
                    "VoucherDeductionType",
                    addDeductionChargeBinder.progressBarSelectVoucherDeduction);

            /** Event - Listeners **/
            addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.setOnFocusChangeListener((view, hasFocus) ->
                    onDeductionTypeFocusChange(this, view, hasFocus));

            // Tapping the type field opens its list even when it already has focus.
            addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.setOnClickListener(view ->
                    onDeductionDropdownClick(this, view));

            addDeductionChargeBinder.editTextEnterDeductionCharges.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    addDeductionChargeBinder.textInputLayoutEnterDeductionCharges.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The submit handler decides whether the dialog closes: it closes after a charge is
            // added and stays open on missing input or at the five-charge limit.
            addDeductionChargeBinder.buttonSubmitDeductionCharge.setOnClickListener(view ->
                    onAddDeductionConfirmClick(this, alertDialog, view));

            addDeductionChargeBinder.buttonDismissDeductionDialog.setOnClickListener(view ->
                    onDeductionDialogCancelClick(alertDialog, view));

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showDateSelectionPopup() {
        try {
            // The picked date comes back as a DATE_PICKED event, not as a return value.
            DatePickerFragment datePickerFragment = new DatePickerFragment();

            androidx.fragment.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            datePickerFragment.show(fragmentManager, datePickerFragment.getTag());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * API - CALLS
     **/

    private void getMarketTruckerList(ProgressBar progressBar) {
        try {
            // The request carries only the franchise id; the response arrives as
            // GET_MARKET_TRUCKER_LIST and fills the dropdown.
            if (!TextUtils.isEmpty(franchiseId)) {
                AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                alternateCommonRequest.setFranchiseId(franchiseId);

                CommonApiCalls.getMarketTruckerList(getActivity(),
                        urlPrefix,
                        progressBar, alternateCommonRequest);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_common));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void getSelfTruckerList() {
        try {
            if (!TextUtils.isEmpty(franchiseId)) {
                AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                alternateCommonRequest.setFranchiseId(franchiseId);

                // The self trucker fetch shows its own progress bar and comes back as
                // GET_SELF_TRUCKER_LIST.
                CommonApiCalls.getSelfTruckerList(getActivity(),
                        urlPrefix,
                        mBinder.progressBarSelectSelfTrucker, alternateCommonRequest);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_common));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Custom - methods
     **/

    private boolean inputsAreValidated() throws NullPointerException {

        // Reads the remarks and the TDS value before any check, so createVoucherRequest sees them
        // even though it does not read the views itself.
        remarks = TextInputUtils.readTrimmed(mBinder.editTextRemarks);
        String tds = mBinder.editTextTdsValue.getText().toString().trim();
        if (!TextUtils.isEmpty(tds)) {
            // A value such as "12.5" becomes 12.5. Text that cannot be parsed throws
            // NumberFormatException, which onClick catches and logs, so nothing is submitted. An
            // empty field leaves tdsPercent at its earlier value.
            tdsPercent = Double.parseDouble(tds);
        }

        // With TDS off, any typed value is dropped and the field is cleared, so 0.0 is sent
        // whatever was entered.
        if (addTds.equalsIgnoreCase("N")) {
            tdsPercent = 0.0;
            mBinder.editTextTdsValue.setText(null);
        }

        // The checks run in a fixed order and stop at the first failure, so only one error shows
        // at a time, beginning with the market trucker.
        if (TextUtils.isEmpty(marketTruckerId)) {
            mBinder.textInputLayoutSelectMarketTrucker.setError(getString(R.string.mandatory_customer_selection));
            return false;
        } else if (TextUtils.isEmpty(selfTruckerId)) {
            mBinder.textInputLayoutSelectSelfTrucker.setError(getString(R.string.mandatory_trucker_selection));
            return false;
        } else if (TextUtils.isEmpty(voucherImageName)) {
            // The image name comes from the picked self trucker or from the arguments when
            // recreating, so its error is shown on the self trucker field.
            mBinder.textInputLayoutSelectSelfTrucker.setError(getString(R.string.missing_invoice_image_for_trucker));
            return false;
        } else if (TextUtils.isEmpty(selectedDate)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.mandatory_date_selection));
            return false;
        } else if (addDeductionCharges.equalsIgnoreCase("Y") && deductionChargeList.size() <= 0) {
            // Choosing "Y" for deduction charges requires at least one charge in the list; "N"
            // ignores the list.
            EssentialMethods.showShortToast(getActivity(), getString(R.string.warning_empty_deduction_charges));
            return false;
        } else {
            return true;
        }
    }

    private void createVoucherRequest() {
        try {
            // Both cached values are needed, the URL prefix also to derive the base URL placed in
            // the request.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {

                // Every field is copied from this fragment's state. The flag fields are the "Y" or
                // "N" strings set by the dropdown handlers.
                createVoucherRequest = new CreateVoucherRequest();
                createVoucherRequest.setFranchiseId(franchiseId);
                createVoucherRequest.setUserId(loggedUserId);
                createVoucherRequest.setMarketTruckerId(marketTruckerId);
                createVoucherRequest.setSelfTruckerId(selfTruckerId);
                createVoucherRequest.setVoucherImage(voucherImageName);
                createVoucherRequest.setVoucherDate(selectedDate);
                createVoucherRequest.setYear(financialYear);
                createVoucherRequest.setRemark(remarks);
                createVoucherRequest.setRecreateFlag(recreateFlag);
                createVoucherRequest.setVoucherRefNo(voucherRefNo);

                createVoucherRequest.setVoucherDisplayBankDetails(displayBankDetails);
                createVoucherRequest.setVoucherTdsDisplay(addTds);
                createVoucherRequest.setVoucherTds(tdsPercent);
                // The base URL travels with the request, so the next screen does not need the
                // cached prefix to send it.
                createVoucherRequest.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));

                // Fills the deduction slots, or rethrows a parse failure after a toast; onClick
                // then logs it and no navigation happens.
                addDeductionChargesToCreateVoucherRequest();

                Fragment fragment = new VoucherBookingSelectionFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("create_voucher_request", createVoucherRequest);
                // The market trucker id is passed under the "bundle_trucker_id" key alongside the
                // serialized request.
                bundle.putString("bundle_trucker_id", marketTruckerId);

                fragment.setArguments(bundle);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.layout_container, fragment, null);
                // Adding to the back stack lets Back return to this form; the form's field values
                // live only in this fragment's fields.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();

            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * String - MANIPULATION
     **/

    private String getSendingValuesForYesNo(String stringValue) {
        // Maps a dropdown label to the request flag: "Yes" in any case gives "Y", and any other
        // text, empty included, gives "N".
        if(stringValue.equalsIgnoreCase("Yes"))
            return "Y";
        else
            return "N";
    }

    private void addDeductionChargesToCreateVoucherRequest() {
        try {
            if (deductionChargeList != null && deductionChargeList.size() > 0) {
                // The list size picks how many numbered slots are filled, in list order; for
                // example, two charges fill type and amount slots 1 and 2 and leave slots 3 to 5
                // unset. A size above five matches no case and fills nothing.
                switch (deductionChargeList.size()) {
                    case 1:
                        // The type id and amount are parsed from strings. If a parse fails, the
                        // catch below shows an error and rethrows, so no voucher goes on with
                        // missing slots.
                        createVoucherRequest.setVoucherType1(Integer.valueOf(deductionChargeList.get(0).getDeductionTypeId()));
                        createVoucherRequest.setDeductionCharges1(Double.valueOf(deductionChargeList.get(0).getDeductionCharges()));
                        break;
                    case 2:
                        createVoucherRequest.setVoucherType1(Integer.valueOf(deductionChargeList.get(0).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType2(Integer.valueOf(deductionChargeList.get(1).getDeductionTypeId()));
                        createVoucherRequest.setDeductionCharges1(Double.valueOf(deductionChargeList.get(0).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges2(Double.valueOf(deductionChargeList.get(1).getDeductionCharges()));
                        break;
                    case 3:
                        createVoucherRequest.setVoucherType1(Integer.valueOf(deductionChargeList.get(0).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType2(Integer.valueOf(deductionChargeList.get(1).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType3(Integer.valueOf(deductionChargeList.get(2).getDeductionTypeId()));
                        createVoucherRequest.setDeductionCharges1(Double.valueOf(deductionChargeList.get(0).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges2(Double.valueOf(deductionChargeList.get(1).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges3(Double.valueOf(deductionChargeList.get(2).getDeductionCharges()));
                        break;
                    case 4:
                        createVoucherRequest.setVoucherType1(Integer.valueOf(deductionChargeList.get(0).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType2(Integer.valueOf(deductionChargeList.get(1).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType3(Integer.valueOf(deductionChargeList.get(2).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType4(Integer.valueOf(deductionChargeList.get(3).getDeductionTypeId()));
                        createVoucherRequest.setDeductionCharges1(Double.valueOf(deductionChargeList.get(0).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges2(Double.valueOf(deductionChargeList.get(1).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges3(Double.valueOf(deductionChargeList.get(2).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges4(Double.valueOf(deductionChargeList.get(3).getDeductionCharges()));
                        break;
                    case 5:
                        createVoucherRequest.setVoucherType1(Integer.valueOf(deductionChargeList.get(0).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType2(Integer.valueOf(deductionChargeList.get(1).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType3(Integer.valueOf(deductionChargeList.get(2).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType4(Integer.valueOf(deductionChargeList.get(3).getDeductionTypeId()));
                        createVoucherRequest.setVoucherType5(Integer.valueOf(deductionChargeList.get(4).getDeductionTypeId()));
                        createVoucherRequest.setDeductionCharges1(Double.valueOf(deductionChargeList.get(0).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges2(Double.valueOf(deductionChargeList.get(1).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges3(Double.valueOf(deductionChargeList.get(2).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges4(Double.valueOf(deductionChargeList.get(3).getDeductionCharges()));
                        createVoucherRequest.setDeductionCharges5(Double.valueOf(deductionChargeList.get(4).getDeductionCharges()));
                        break;
                }
            }
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            // The error is rethrown after the toast, so createVoucherRequest stops before building
            // the next fragment.
            throw e;
        }
    }

    /**
     * Listener - Handlers
     **/

    private void handleMarketTruckerSelection(ResourceArrayAdapter adapter, AdapterView adapterView, View view,
            int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        // Only the login id of the picked row is kept; it is what validation checks and what the
        // request sends.
        marketTruckerId = adapter.getItem(position).getLoginId();
    }

    private void handleSelfTruckerSelection(ResourceArrayAdapter adapter, AdapterView adapterView, View view,
            int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        selfTruckerId = adapter.getItem(position).getLoginId();
        // The image name is taken together with the id, so picking another trucker also replaces
        // the image that validation looks for.
        voucherImageName = adapter.getItem(position).getInvoiceImage();
    }

    private void handleDeductionTypeSelection(MetadataArrayAdapter adapter, AdapterView adapterView, View view,
            int position, long id) {
        // Both the id and the label are kept: the id goes into a request slot and the label is
        // shown in the charge list.
        deductionTypeId = adapter.getItem(position).getMetadataId();
        deductionType = adapter.getItem(position).getMetadataValue();
    }

    private void handleFinancialYearSelection(AdapterView adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        // The year is read from the field text that the pick has just set, not from the adapter
        // row.
        financialYear = mBinder.autoCompleteSelectFinancialYear.getText().toString().trim();
    }

    private void handleAddTdsSelection(AdapterView adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        // The shown label is turned into the flag; "Y" enables the TDS value field, and any other
        // pick disables it again.
        addTds = getSendingValuesForYesNo(mBinder.autoCompleteAddTds.getText().toString().trim());
        if (addTds.equalsIgnoreCase("Y")) {
            EssentialMethods.enableView(mBinder.textInputLayoutSelectTdsValue);
        } else {
            EssentialMethods.disableView(mBinder.textInputLayoutSelectTdsValue);
        }
    }

    private void handleDisplayBankDetailsSelection(AdapterView adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        // The label is turned into "Y" or "N", which is stored and sent with the voucher.
        displayBankDetails = getSendingValuesForYesNo(mBinder.autoCompleteDisplayBankDetails.getText().toString().trim());
    }

    private void handleAddDeductionChargesSelection(AdapterView adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        addDeductionCharges = getSendingValuesForYesNo(mBinder.autoCompleteAddDeductionCharges.getText().toString()
                .trim());
        // Position 1 of the default array enables deduction charges
        if (position == 1) {
            EssentialMethods.showView(mBinder.fabAddDeductionCharge);
        } else {
            // Turning deductions off discards every added charge, so a later switch back to
            // position 1 starts with an empty list.
            if (deductionChargeList.size() > 0 && deductionChargesListAdapter != null) {
                deductionChargeList.clear();
                deductionChargesListAdapter.notifyDataSetChanged();
            }
            EssentialMethods.hideView(mBinder.fabAddDeductionCharge);
        }
    }

    private void handleDeductionTypeFocus(View view, boolean hasFocus) {
        // Gaining focus clears the type error and opens the list; losing focus does nothing.
        if (hasFocus) {
            addDeductionChargeBinder.textInputLayoutSelectVoucherDeduction.setError(null);
            addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.showDropDown();
        }
    }

    private void handleDeductionTypeClick(View view) {
        addDeductionChargeBinder.autoCompleteSelectVoucherDeduction.showDropDown();
    }

    private void handleDeductionSubmit(AlertDialog alertDialog, View view) {
        // The charge amount is kept as the trimmed text and is parsed into a number only when the
        // request is built.
        deductionCharges = TextInputUtils.readTrimmed(addDeductionChargeBinder.editTextEnterDeductionCharges);
        if (!TextUtils.isEmpty(deductionType) && !TextUtils.isEmpty(deductionCharges)) {
            DeductionCharge deductionCharge = new DeductionCharge(deductionType, deductionTypeId, deductionCharges);
            // At five charges the new one is refused with a toast and the dialog stays open; the
            // list is still rebuilt below, and the extra charge is never stored.
            if (deductionChargeList.size() < 5) {
                deductionChargeList.add(deductionCharge);
                alertDialog.dismiss();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_deduction_charge_limit));
            }
            // Rebuilds the RecyclerView adapter over the shared list after every add attempt,
            // whether or not the charge was added.
            populateDeductionChargesList(deductionChargeList);
        } else if (TextUtils.isEmpty(deductionType)) {
            // When both inputs are missing, only the type error is shown; the amount error appears
            // once a type is picked.
            addDeductionChargeBinder.textInputLayoutSelectVoucherDeduction.setError(getString(R.string.mandatory_deduction_type));
        } else if (TextUtils.isEmpty(deductionCharges)) {
            addDeductionChargeBinder.textInputLayoutEnterDeductionCharges.setError(getString(R.string.mandatory_deduction_charge));
        }
    }

    /**
     * Static, since closing the dialog needs no fragment state.
     */
    private static void dismissDeductionDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Static entry points used by the listeners
     **/

    public static void onDeductionDialogCancelClick(AlertDialog alertDialog, View view) {
        dismissDeductionDialog(alertDialog, view);
    }

    /**
     * Each static entry point takes the fragment as an argument and forwards to its private
     * handler with the same arguments.
     */
    public static void onFinancialYearItemClick(FillVoucherFormFragment fragment, AdapterView adapterView, View view,
            int position, long id) {
        fragment.handleFinancialYearSelection(adapterView, view, position, id);
    }

    public static void onDeductionTypeFocusChange(FillVoucherFormFragment fragment, View view, boolean hasFocus) {
        fragment.handleDeductionTypeFocus(view, hasFocus);
    }

    public static void onSelfTruckerItemClick(FillVoucherFormFragment fragment, ResourceArrayAdapter adapter,
            AdapterView adapterView, View view, int position, long id) {
        fragment.handleSelfTruckerSelection(adapter, adapterView, view, position, id);
    }

    public static void onMarketTruckerItemClick(FillVoucherFormFragment fragment, ResourceArrayAdapter adapter,
            AdapterView adapterView, View view, int position, long id) {
        fragment.handleMarketTruckerSelection(adapter, adapterView, view, position, id);
    }

    public static void onDeductionTypeItemClick(FillVoucherFormFragment fragment, MetadataArrayAdapter adapter,
            AdapterView adapterView, View view, int position, long id) {
        fragment.handleDeductionTypeSelection(adapter, adapterView, view, position, id);
    }

    public static void onAddDeductionConfirmClick(FillVoucherFormFragment fragment, AlertDialog alertDialog, View view) {
        fragment.handleDeductionSubmit(alertDialog, view);
    }

    public static void onDeductionChargesDropdownItemClick(FillVoucherFormFragment fragment, AdapterView adapterView,
            View view, int position, long id) {
        fragment.handleAddDeductionChargesSelection(adapterView, view, position, id);
    }

    public static void onAddTdsItemClick(FillVoucherFormFragment fragment, AdapterView adapterView, View view,
            int position, long id) {
        fragment.handleAddTdsSelection(adapterView, view, position, id);
    }

    public static void onDisplayBankDetailsItemClick(FillVoucherFormFragment fragment, AdapterView adapterView,
            View view, int position, long id) {
        fragment.handleDisplayBankDetailsSelection(adapterView, view, position, id);
    }

    /**
     * Forwards a tap on the dialog's type field, which opens its dropdown.
     */
    public static void onDeductionDropdownClick(FillVoucherFormFragment fragment, View view) {
        fragment.handleDeductionTypeClick(view);
    }
}
