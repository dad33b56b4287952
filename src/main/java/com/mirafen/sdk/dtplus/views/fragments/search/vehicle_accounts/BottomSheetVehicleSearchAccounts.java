package com.mirafen.sdk.dtplus.views.fragments.search.vehicle_accounts;

import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSearchAccountsBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountListResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom sheet for filtering booking accounts by free text, consignor, trucker and vehicle.
 * Dropdown contents and search results arrive through EventBus, so the sheet only reacts while it
 * is registered between onStart and onStop.
 */
public class BottomSheetVehicleSearchAccounts extends BottomSheetDialogFragment implements View.OnClickListener {


    // Data Source
    private String selectedRole = "";
    private String franchiseId = "";
    private String urlPrefix = "";
    private String searchValue = "";
    private String vehicleId = "";
    private String vehicleNo = "";
    private String truckerId = "";
    private String consignorId = "";



    // Data Binding
    private BottomSheetSearchAccountsBinder mBinder;



    // Initialise Views
    private void initViews() {
        try {
            // Set onFocusChange listener
            mBinder.autoCompleteFilterConsignor.setOnFocusChangeListener(this::onConsignorFocusChanged);
            mBinder.autoCompleteFilterTrucker.setOnFocusChangeListener(this::onTruckerFocusChanged);
            mBinder.autoCompleteFilterVehicle.setOnFocusChangeListener(this::onVehicleFocusChanged);

            // Set onClick listener
            mBinder.autoCompleteFilterConsignor.setOnClickListener(this::onConsignorClick);
            mBinder.autoCompleteFilterTrucker.setOnClickListener(this::onTruckerClick);
            mBinder.autoCompleteFilterVehicle.setOnClickListener(this::onVehicleClick);
            mBinder.buttonSearchAccounts.setOnClickListener(this);

            // TextWatcher on EditText
            mBinder.editTextSearchValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputSearchValue.setError(null);
                }
                @Override
                public void afterTextChanged(Editable s) { }
            });

            // Drop down text watchers
            // An emptied trucker field drops the stored id, so a cleared field is not still sent
            // as a filter. The consignor and vehicle fields have the same reset.
            mBinder.autoCompleteFilterTrucker.addTextChangedListener(EssentialMethods.whenEmptied(() -> truckerId = ""));
            mBinder.autoCompleteFilterVehicle.addTextChangedListener(EssentialMethods.whenEmptied(() -> { vehicleId = ""; vehicleNo = ""; }));
            mBinder.autoCompleteFilterConsignor.addTextChangedListener(EssentialMethods.whenEmptied(() -> consignorId = ""));

            // Dropdown item on click listener
            mBinder.autoCompleteFilterTrucker.setOnItemClickListener(this::onTruckerItemSelected);
            mBinder.autoCompleteFilterConsignor.setOnItemClickListener(this::onConsignorItemSelected);
            mBinder.autoCompleteFilterVehicle.setOnItemClickListener(this::onVehicleItemSelected);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    // On Consignor dropdown clicked and focused
    private void onConsignorFocusChanged(View v, boolean hasFocus) {
        // A request is sent each time the field gains focus, so the list is refetched and its
        // adapter replaced on every focus.
        if (hasFocus) {
            mBinder.textInputFilterConsignor.setError(null);
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setRoleType("Customer");
            request.setFranchiseId(franchiseId);
            CommonApiCalls.getAllResourcesWithBasicInfo(getActivity(), urlPrefix, mBinder.progressBarSearchAccounts, request);
        }
    }

    /**
     * A click only opens the dropdown with whatever adapter is already set. The data load is
     * driven by focus.
     */
    private void onConsignorClick(View v) {
        mBinder.textInputFilterConsignor.setError(null);
        mBinder.autoCompleteFilterConsignor.showDropDown();
    }



    // On Trucker dropdown clicked and focused
    private void onTruckerFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinder.textInputFilterTrucker.setError(null);
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setRoleType("Trucker");
            request.setFranchiseId(franchiseId);
            CommonApiCalls.getAllResourcesWithBasicInfo(getActivity(), urlPrefix, mBinder.progressBarSearchAccounts, request);
        }
    }

    private void onTruckerClick(View v) {
        mBinder.textInputFilterTrucker.setError(null);
        mBinder.autoCompleteFilterTrucker.showDropDown();
    }



    // On vehicle dropdown clicked and focused
    private void onVehicleFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            mBinder.textInputFilterVehicle.setError(null);
            // The vehicle list is scoped to a trucker, so without a truckerId no request is sent.
            // The error goes on the trucker field because that is the input the user still has to
            // fill.
            if (!TextUtils.isEmpty(truckerId)) {
                AlternateCommonRequest request = new AlternateCommonRequest();
                request.setTruckerId(truckerId);
                request.setFranchiseId(franchiseId);
                CommonApiCalls.getVehiclesAssociatedWithTrucker(getActivity(), urlPrefix, mBinder.progressBarSearchAccounts, request);
            } else {
                mBinder.textInputFilterTrucker.setError(getString(R.string.error_select_trucker_for_vehicle));
            }
        }
    }

    private void onVehicleClick(View v) {
        mBinder.textInputFilterVehicle.setError(null);
        mBinder.autoCompleteFilterVehicle.showDropDown();
    }



    // On item selected from dropdown listener
    private void onVehicleItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
    }

    private void onConsignorItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
    }

    private void onTruckerItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Clearing the vehicle text fires the vehicle TextWatcher, which resets vehicleId and
        // vehicleNo to "".
        EssentialMethods.hideKeyboard(getActivity());
        // A new trucker invalidates the chosen vehicle
        mBinder.autoCompleteFilterVehicle.setText(null);
    }



    // onItemsSelected from dropdown lists
    private void onConsignorDropdownItemSelected(ResourceArrayAdapter resourceArrayAdapter, AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        consignorId = resourceArrayAdapter.getItem(position).getLoginId();
    }

    private void onVehicleDropdownItemSelected(ResourceArrayAdapter resourceArrayAdapter, AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        vehicleId = resourceArrayAdapter.getItem(position).getLoginId();
        vehicleNo = resourceArrayAdapter.getItem(position).getName();
    }

    private void onTruckerDropdownItemSelected(ResourceArrayAdapter resourceArrayAdapter, AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        truckerId = resourceArrayAdapter.getItem(position).getLoginId();
        // A new trucker invalidates the chosen vehicle
        mBinder.autoCompleteFilterVehicle.setText(null);
    }



    // Navigate to booking accounts search result fragment
    private void navigateToSearchResults(VehicleAccountListResponse response) {
        try {
            List<VehicleAccountListResponse.Data> dataList = response.getVehicleAccountList();
            // An empty or null result list shows a toast and keeps the sheet open. Navigation
            // happens only when there is at least one account.
            if (dataList != null && dataList.size() > 0) {
                Fragment fragment = new SearchResultsVehicleAccountsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("search_value_accounts", searchValue);
                // The list is cast to Serializable for the bundle, so the concrete list type
                // returned by getData() must implement it.
                bundle.putSerializable("bundle_accounts_data", (Serializable) dataList);
                bundle.putString("bundle_trucker_id", truckerId);
                bundle.putString("bundle_customer_id", consignorId);
                bundle.putString("bundle_vehicle_id", vehicleId);
                fragment.setArguments(bundle);
                // The sheet is dismissed before the result fragment is added. The transaction then
                // uses getActivity(), which is still the host activity at this point.
                dismiss();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.layout_container, fragment, null);
                // The result screen goes on the back stack, so pressing back returns to the
                // previous screen.
                transaction.addToBackStack(null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
            }
            else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    // Populate Resource Dropdowns
    private void populateResourceDropdown(String dropdownFor, GetResourceResponse response) {
        try {
            List<GetResourceResponse.Data> dataList = response.getDataList();
            // A non-empty list with an unrecognised dropdownFor value matches no branch and shows
            // nothing, not even the toast.
            if (dataList != null && dataList.size() > 0 && !TextUtils.isEmpty(dropdownFor)) {
                // Set Resource Adapter on the matching dropdown
                ResourceArrayAdapter resourceArrayAdapter = new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, dropdownFor, dataList);
                if (dropdownFor.equalsIgnoreCase("Trucker")) {
                    mBinder.autoCompleteFilterTrucker.setAdapter(resourceArrayAdapter);
                    resourceArrayAdapter.notifyDataSetChanged();
                    // This replaces the listener set in initViews, because a view holds one item
                    // click listener. From here on, picking a trucker runs
                    // onTruckerDropdownItemSelected, which clears the vehicle text itself.
                    mBinder.autoCompleteFilterTrucker.setOnItemClickListener((parent, view, position, id) -> onTruckerDropdownItemSelected(resourceArrayAdapter, parent, view, position, id));
                } else if (dropdownFor.equalsIgnoreCase("Customer")) {
                    mBinder.autoCompleteFilterConsignor.setAdapter(resourceArrayAdapter);
                    resourceArrayAdapter.notifyDataSetChanged();
                    // Same replacement for the consignor field. The adapter is captured so the
                    // position maps to the list that was actually shown.
                    mBinder.autoCompleteFilterConsignor.setOnItemClickListener((parent, view, position, id) -> onConsignorDropdownItemSelected(resourceArrayAdapter, parent, view, position, id));
                } else if (dropdownFor.equalsIgnoreCase("Vehicle_In_A_Trucker")) {
                    mBinder.autoCompleteFilterVehicle.setAdapter(resourceArrayAdapter);
                    resourceArrayAdapter.notifyDataSetChanged();
                    // Same replacement for the vehicle field. Each new response builds a new
                    // adapter and a new listener bound to it.
                    mBinder.autoCompleteFilterVehicle.setOnItemClickListener((parent, view, position, id) -> onVehicleDropdownItemSelected(resourceArrayAdapter, parent, view, position, id));
                }
            }
            else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    // Call for Sending request to server
    private void searchAccounts(String seachValue) {
        try {
            // Without a cached franchise id, the search is not sent and only a toast is shown.
            if (!TextUtils.isEmpty(franchiseId)) {
                AlternateCommonRequest request = new AlternateCommonRequest();
                request.setFranchiseId(franchiseId);
                // The search always asks for the first page (index 0) of 10 results.
                request.setPageNo(String.valueOf(0));
                request.setPageSize(String.valueOf(10));
                request.setSearchValue(seachValue);
                request.setTruckerId(truckerId);
                request.setConsignerId(consignorId);
                request.setVehicleId(vehicleId);
                request.setVehicleNo(vehicleNo);
                // The result comes back later as GET_ACCOUNT_LIST_RESPONSE in onMessageEvent, not
                // as a return value.
                CommonApiCalls.getVehicleAccountsList(getActivity(), urlPrefix, mBinder.progressBarSearchAccounts, request, 0, null);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    // All required fields are validated
    private boolean searchFieldsAreValidated() {
        // If getText() returns null, requireNonNull throws, onClick catches it, and no search is
        // sent.
        searchValue = Objects.requireNonNull(mBinder.editTextSearchValue.getText()).toString().trim();
        // A vehicle filter is only accepted together with a trucker. At least one filter or some
        // search text is required.
        if (!TextUtils.isEmpty(vehicleId) && TextUtils.isEmpty(truckerId)) {
            mBinder.textInputFilterTrucker.setError(getString(R.string.error_select_trucker_for_vehicle));
            return false;
        }
        else if (TextUtils.isEmpty(vehicleId) && TextUtils.isEmpty(truckerId) && TextUtils.isEmpty(consignorId) && TextUtils.isEmpty(searchValue)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_select_filter_or_add_text_for_search));
            return false;
        }
        return true;
    }



    // On click implementation
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.buttonSearchAccounts) {
                if (searchFieldsAreValidated()) {
                    searchAccounts(searchValue);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    // Life Cycle Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The style is applied in onCreate, before the dialog is created.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SdkBottomSheetStyle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_search_accounts, container, false);
        // Resizing keeps the fields visible above the soft keyboard inside the dialog.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return mBinder.getRoot();
    }



    // Get EventBus Subscribed Messages
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent eventBusMessage) {
        try {
            switch (eventBusMessage.eventBusMessage) {

                case GET_VEHICLES_ASSOCIATED_WITH_A_TRUCKER:
                    // Vehicle responses carry no role string, so the key is fixed here to match
                    // the branch in populateResourceDropdown.
                    populateResourceDropdown("Vehicle_In_A_Trucker", eventBusMessage.getResourceResponse);
                    break;

                case GET_RESOURCE_WITH_BASIC_INFO:
                    // For this case, message carries the role type that was requested, "Trucker"
                    // or "Customer", and it selects which dropdown is filled.
                    populateResourceDropdown(eventBusMessage.message, eventBusMessage.getResourceResponse);
                    break;

                case GET_ACCOUNT_LIST_RESPONSE:
                    navigateToSearchResults(eventBusMessage.vehicleAccountListResponse);
                    break;

                // An empty placeholder and an API error both show the same "no data" toast.
                case SHOW_PLACEHOLDER:
                case ERROR_IN_API_RESPONSE:
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found_for_search));
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onStart() {
        try {
            super.onStart();
            // The isRegistered check keeps a repeated onStart from registering twice. Responses
            // that arrive while the sheet is stopped are not delivered to it.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onStop() {
        try {
            super.onStop();
            // Unregistering on stop means a response arriving after dismissal does not touch
            // mBinder.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Add required data
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // selectedRole is read from the arguments only when they are present; otherwise it
            // stays "".
            if (getArguments() != null) {
                // Get Role Type Value From Bundle If Available
                selectedRole = getArguments().getString("bundle_role_type");
            }
            // Listeners are attached only after the cached values are loaded.
            initViews();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



}
