/*
 * Runs the vehicle screen of the resource module, which shows, adds or edits a vehicle with its
 * number, trucker, driver and vehicle type. The "operation_type" argument picks the mode. Field
 * focus starts server lookups through CommonApiCalls. Results come back later as EventBus
 * MessageEvents on the main thread, and onMessageEvent routes them to dropdown fillers, to the
 * detail binder or to closing the screen. Dropdown picks and text watchers keep the id fields in
 * step with the visible text, and the submit button packs those ids into an add or an update
 * request.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.vehicle;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;


import app.listeners2.FragmentFocusRouterOne;
import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterOne;
import app.listeners2.FragmentItemClickRouterThree;
import app.listeners2.FragmentItemClickRouterTwo;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourceDriverFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds all form state in its own fields between async calls, so each handler reads what earlier
 * picks and responses left behind. It only receives responses while it is registered on the
 * default EventBus, between onStart and onStop.
 */
public class ResourceVehicleFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView. Every view access goes through it, so any handler that runs before
     * inflation throws a NullPointerException, which the surrounding catch blocks absorb.
     */
    public ResourceDriverFragmentBinder mBinder;
    
    /**
     * Compared case-insensitively against "View", "Add" and "Edit". It starts as the arguments
     * value and can be switched to "Edit" by the edit FAB.
     */
    private String operationType = "";
    private String franchiseId = "";
    /**
     * Read from DataCache in onViewCreated and passed to every CommonApiCalls request.
     */
    private String urlPrefix = "";
    private String vehicleNo = "";
    private String userId = "";
    private String roleType = "";
    private String loggedUserId = "";
    private String truckerId = "";
    /**
     * truckerId and driverId feed the add request. They are set by dropdown picks or by loaded
     * details, and cleared when their field's text becomes empty.
     */
    private String driverId = "";
    /**
     * Filled only from the loaded details. Edit validation rejects the form while it is empty.
     */
    private String vehicleId = "";
    private String vehicleTypeId = "";
    /**
     * The old ids keep what the loaded details held, and the new ids follow later dropdown picks.
     * editVehicleResource sends both, so the request carries the previous and the chosen
     * association side by side.
     */
    private String oldDriverId = "";
    private String newDriverId = "";
    private String oldTruckerId = "";
    private String newTruckerId = "";
    
    /**
     * Builds an add request from the current field values and fires it. The result arrives later
     * as GET_ADD_RESOURCE_RESPONSE in onMessageEvent.
     */
    private void addVehicleResource() {
        try {
            // Only the cached franchise and user ids are checked here. The form fields were
            // already checked by inputValidated in onClick.
            if (!TextUtils.isEmpty(franchiseId) &&
                    !TextUtils.isEmpty(loggedUserId)) {
                AddResourceRequest addResourceRequest = new AddResourceRequest();
                addResourceRequest.setFranchiseId(franchiseId);
                addResourceRequest.setLoggedUserId(loggedUserId);
                addResourceRequest.setTruckerId(truckerId);
                addResourceRequest.setVehicleNo(vehicleNo);
                addResourceRequest.setVehicleTypeId(vehicleTypeId);
                addResourceRequest.setDriverId(driverId);
                addResourceRequest.setRoleType(roleType);
                // The progress bar and the submit button go with the call, so CommonApiCalls has
                // the views it needs while the request runs. onClick has already disabled the
                // button.
                CommonApiCalls.addResource(getActivity(), urlPrefix, addResourceRequest, mBinder.progressBarInVehicle,
                        mBinder.buttonSubmitInResourceVehicle);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * View mode: all four inputs are locked and the submit button is hidden, so the form is
     * read-only until the edit FAB is tapped.
     */
    private void disableViews() {
        try {
            EssentialMethods.disableView(mBinder.textInputLayoutVehicleNumber);
            EssentialMethods.disableView(mBinder.textInputLayoutTruckerName);
            EssentialMethods.disableView(mBinder.textInputLayoutDriverName);
            EssentialMethods.disableView(mBinder.textInputLayoutVehicleType);
            EssentialMethods.hideView(mBinder.buttonSubmitInResourceVehicle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Unlike add, this also needs userId, the resource being edited, taken from the arguments. It
     * sends both the old and the new trucker and driver ids. Success comes back as
     * GET_UPDATE_RESOURCE_RESPONSE.
     */
    private void editVehicleResource() {
        try {
            if (!TextUtils.isEmpty(franchiseId) &&
                    !TextUtils.isEmpty(loggedUserId) &&
                    !TextUtils.isEmpty(userId)) {
                AddResourceRequest addResourceRequest = new AddResourceRequest();
                addResourceRequest.setFranchiseId(franchiseId);
                addResourceRequest.setLoggedUserId(loggedUserId);
                addResourceRequest.setOldTruckerId(oldTruckerId);
                addResourceRequest.setNewTruckerId(newTruckerId);
                addResourceRequest.setVehicleNo(vehicleNo);
                addResourceRequest.setVehicleId(vehicleId);
                addResourceRequest.setVehicleTypeId(vehicleTypeId);
                addResourceRequest.setNewDriverId(newDriverId);
                addResourceRequest.setOldDriverId(oldDriverId);
                addResourceRequest.setRoleType(roleType);
                addResourceRequest.setUserId(userId);
                CommonApiCalls.updateResource(getActivity(), urlPrefix, addResourceRequest, mBinder.progressBarInVehicle,
                        mBinder.buttonSubmitInResourceVehicle);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Undoes disableViews for the add and edit modes. It also shows the submit button again.
     */
    private void enableViews() {
        try {
            EssentialMethods.enableView(mBinder.textInputLayoutVehicleNumber);
            EssentialMethods.enableView(mBinder.textInputLayoutTruckerName);
            EssentialMethods.enableView(mBinder.textInputLayoutDriverName);
            EssentialMethods.enableView(mBinder.textInputLayoutVehicleType);
            EssentialMethods.showView(mBinder.buttonSubmitInResourceVehicle);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Asks for drivers for the selected trucker. The response comes back as
     * GET_NON_ASSOCIATED_DRIVERS and fills the driver dropdown.
     */
    private void getNonAssociatedDrivers(boolean isEditMode) {
        try {
            if (!TextUtils.isEmpty(franchiseId) &&
                    !TextUtils.isEmpty(urlPrefix)) {
                // Without a trucker there is nothing to look up, so the user is told to pick one
                // first. This happens, for example, after clearing the trucker text, because that
                // empties truckerId.
                if (!TextUtils.isEmpty(truckerId)) {
                    AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                    alternateCommonRequest.setFranchiseId(franchiseId);
                    alternateCommonRequest.setTruckerId(truckerId);
                    // Only in edit mode is vehicleId added to the request. In add mode no vehicle
                    // exists yet and the field would be empty anyway.
                    if (isEditMode) {
                        alternateCommonRequest.setVehicleId(vehicleId);
                    }
                    CommonApiCalls.getNonAssociatedDrivers(getActivity(), urlPrefix, mBinder.progressBarInVehicle,
                            alternateCommonRequest);
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_select_trucker_for_driver));
                }
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_common));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Requests every resource of one role. The role travels back in MessageEvent.message with
     * GET_RESOURCE_WITH_BASIC_INFO, so populateResourceDropdown knows which field to fill.
     */
    private void getResourceDataForDropdown(String roleType) {
        if (!TextUtils.isEmpty(roleType) && !TextUtils.isEmpty(franchiseId)) {
            AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
            alternateCommonRequest.setRoleType(roleType);
            alternateCommonRequest.setFranchiseId(franchiseId);
            CommonApiCalls.getAllResourcesWithBasicInfo(getActivity(), urlPrefix, mBinder.progressBarInVehicle,
                    alternateCommonRequest);
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_common));
        }
    }
    
    /**
     * Loads the saved vehicle for View mode. The response arrives as GET_RESOURCE_DETAILS and is
     * bound by setDataToViews.
     */
    private void getVehicleDetails() {
        if (!TextUtils.isEmpty(franchiseId)) {
            // A missing userId or roleType returns silently with no toast, unlike a missing
            // franchise id.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(roleType)) {
                AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                alternateCommonRequest.setFranchiseId(franchiseId);
                alternateCommonRequest.setUserId(userId);
                alternateCommonRequest.setRoleType(roleType);
                CommonApiCalls.getResourcesDetails(getActivity(), urlPrefix, mBinder.progressBarInVehicle,
                        alternateCommonRequest);
            }
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
        }
    }
    
    /**
     * Wires every listener once per view creation. It must run before
     * showViewsAccordingToOperationType so the submit button and FAB already respond when that
     * method shows them.
     */
    private void initView() {
        try {
            // Both clicks land in onClick, which tells them apart by view id.
            mBinder.buttonSubmitInResourceVehicle.setOnClickListener(this);
            mBinder.fabEditVehicle.setOnClickListener(this);
            
            // Dropdown to get Trucker to associate Driver
            mBinder.editTextTruckerName.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 8));
            // A tap opens the already loaded list. Fetching happens on focus, so the first tap
            // that also gives focus starts a request and shows whatever adapter is attached at
            // that moment.
            mBinder.editTextTruckerName.setOnClickListener(v -> dispatchTruckerNameClick(this, v));
            
            // Dropdown to get Driver for the selected Trucker
            mBinder.editTextDriverName.setOnFocusChangeListener(new FragmentFocusRouterOne(this, 3));
            mBinder.editTextDriverName.setOnClickListener(v -> dispatchDriverNameClick(this, v));
            
            // Dropdown to get Vehicle type
            mBinder.editTextVehicleType.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 7));
            mBinder.editTextVehicleType.setOnClickListener(v -> dispatchVehicleTypeClick(this, v));
            
            // Vehicle No EditText on text changed listener
            mBinder.editTextVehicleNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit clears the field's inline error, such as the vehicle type error
                    // that inputValidated sets.
                    mBinder.textInputLayoutVehicleNumber.setError(null);
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                    // Only emptying the field resets the value. Partial edits keep it, because
                    // inputValidated rereads the number on submit anyway.
                    if (s.length() == 0) {
                        vehicleNo = "";
                    }
                }
            });
            
            // Trucker name input EditText on text changed listener
            mBinder.editTextTruckerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutTruckerName.setError(null);
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                    // Typing a name never sets truckerId, since only a dropdown pick does.
                    // Clearing the text resets it, so a cleared field fails the trucker check on
                    // submit.
                    if (s.length() == 0) {
                        truckerId = "";
                    }
                }
            });
            
            // Driver Name input EditText on text changed listener
            mBinder.editTextDriverName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutDriverName.setError(null);
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                    // This also fires when resourceDropdownItemClick clears the driver text, which
                    // is how a new trucker pick drops the old driver id.
                    if (s.length() == 0) {
                        driverId = "";
                    }
                }
            });
            
            // Vehicle type name input EditText on text changed listener
            mBinder.editTextVehicleType.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
                }
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutVehicleType.setError(null);
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field means no type id, so validation then marks the vehicle type
                    // field.
                    if (s.length() == 0) {
                        vehicleTypeId = "";
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time. It also writes the trimmed vehicle number into vehicleNo, which the request builders
     * then send.
     */
    private boolean inputValidated() throws NullPointerException {
        // If the driver field's getText() returns null, this throws. The exception goes up to
        // onClick's catch, and nothing is submitted.
        Objects.requireNonNull(mBinder.editTextDriverName.getText().toString());
        
        vehicleNo = mBinder.editTextVehicleNumber.getText().toString().trim();
        
        if (TextUtils.isEmpty(vehicleNo)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.mandatory_vehicle_no));
            return false;
        } else if (vehicleNo.length() < 8 || vehicleNo.length() > 13) {
            EssentialMethods.showLongToast(getActivity(), getString(R.string.invalid_vehicle_no_length));
            return false;
        } else if (operationType.equalsIgnoreCase("Edit") && TextUtils.isEmpty(vehicleId)) {
            EssentialMethods.showLongToast(getActivity(), getString(R.string.error_empty_vehicle_id));
            return false;
        } else if (TextUtils.isEmpty(truckerId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.mandatory_trucker_name));
            return false;
        } else if (TextUtils.isEmpty(vehicleTypeId)) {
            // Unlike the other checks, this shows the message inline on the field's layout instead
            // of as a toast.
            mBinder.textInputLayoutVehicleType.setError(getString(R.string.mandatory_vehicle_type));
            return false;
        }
        return true;
    }
    
    /**
     * Each time the field gains focus, a fresh driver list for the current trucker is requested.
     * The flag follows operationType, so after the edit FAB it counts as edit mode.
     */
    private void onDriverNameFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (operationType.equalsIgnoreCase("Edit")) {
                getNonAssociatedDrivers(true);
            } else {
                getNonAssociatedDrivers(false);
            }
        }
    }
    
    /**
     * Opens the driver list attached by populateDriverDropdown. It shows nothing while the adapter
     * is null, for example right after a new trucker pick.
     */
    private void onDriverNameClick(View v) {
        mBinder.editTextDriverName.showDropDown();
    }
    
    /**
     * The role string "Trucker" is also what populateResourceDropdown matches when the response
     * returns.
     */
    private void onTruckerNameFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            getResourceDataForDropdown("Trucker");
        }
    }
    
    private void onTruckerNameClick(View v) {
        mBinder.editTextTruckerName.showDropDown();
    }
    
    /**
     * Requests the "TruckType" metadata each time the field gains focus. The list comes back as
     * RECEIVE_METADATA_LIST.
     */
    private void onVehicleTypeFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix,
                    "TruckType", mBinder.progressBarInVehicle);
        }
    }
    
    private void onVehicleTypeClick(View v) {
        mBinder.editTextVehicleType.showDropDown();
    }
    
    /**
     * Sets driverId for the add request and newDriverId for the edit request, so one pick serves
     * both modes.
     */
    private void driverDropdownItemClick(ResourceArrayAdapter resourceAdapter, AdapterView<?> parent, View view,
                                         int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        // position indexes the adapter behind the dropdown, so the id matches the row that was
        // tapped.
        driverId = resourceAdapter.getItem(position).getLoginId();
        newDriverId = resourceAdapter.getItem(position).getLoginId();
    }
    
    /**
     * A trucker pick sets the add-mode and edit-mode trucker ids together. It then resets the
     * driver choice.
     */
    private void resourceDropdownItemClick(ResourceArrayAdapter resourceAdapter, AdapterView<?> parent, View view,
                                           int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        truckerId = resourceAdapter.getItem(position).getLoginId();
        newTruckerId = resourceAdapter.getItem(position).getLoginId();
        // Only the edit-mode driver id is cleared here. driverId is emptied through the driver
        // text watcher when the text below is cleared.
        newDriverId = "";
        // Picking a new trucker clears the driver text, which through the driver watcher also
        // empties driverId, so a driver chosen for the previous trucker is never submitted with
        // the new one. The previous trucker's driver list goes too; focusing the driver field
        // loads the new trucker's drivers.
        mBinder.editTextDriverName.setText(null);
        mBinder.editTextDriverName.setAdapter(null);
    }
    
    /**
     * Stores the chosen type's metadata id, the only vehicle type value that is submitted.
     */
    private void vehicleTypeDropdownItemClick(MetadataArrayAdapter metadataArrayAdapter, AdapterView<?> parent,
                                              View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        vehicleTypeId = metadataArrayAdapter.getItem(position).getMetadataId();
    }
    
    /**
     * Builds a fresh adapter from each response. An empty or null list leaves the current adapter
     * in place and shows no message.
     */
    private void populateDriverDropdown(GetResourceResponse getResourceResponse) {
        try {
            List<GetResourceResponse.Data> getResourcesDataList = getResourceResponse.getDataList();
            if (getResourcesDataList != null && getResourcesDataList.size() > 0) {
                ArrayAdapter<GetResourceResponse.Data> driverArrayAdapter =
                        new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, "Driver",
                                getResourcesDataList);
                mBinder.editTextDriverName.setAdapter(driverArrayAdapter);
                driverArrayAdapter.notifyDataSetChanged();
                // The item click listener is replaced together with the adapter, so a pick always
                // resolves against the list now on screen.
                mBinder.editTextDriverName.setOnItemClickListener(new FragmentItemClickRouterOne(this,
                        driverArrayAdapter, 7));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The adapter is built for any non-empty role, but only "Trucker" attaches it. Other roles are
     * built and dropped.
     */
    private void populateResourceDropdown(String roleType, GetResourceResponse getResourceResponse) {
        try {
            List<GetResourceResponse.Data> getResourcesDataList = getResourceResponse.getDataList();
            if (getResourcesDataList != null && getResourcesDataList.size() > 0 && !TextUtils.isEmpty(roleType)) {
                ArrayAdapter<GetResourceResponse.Data> resourceArrayAdapter =
                        new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, roleType,
                                getResourcesDataList);
                if (roleType.equalsIgnoreCase("Trucker")) {
                    mBinder.editTextTruckerName.setAdapter(resourceArrayAdapter);
                    resourceArrayAdapter.notifyDataSetChanged();
                    mBinder.editTextTruckerName.setOnItemClickListener(new FragmentItemClickRouterThree(this,
                            resourceArrayAdapter, 7));
                }
            } else {
                // Also reached when the role is empty, not only when the list is empty.
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Fills the vehicle type dropdown from the metadata list. An empty or null list shows an error
     * toast instead.
     */
    private void populateVehicleTypeDropdown(List<GetMetadataResponse.Metadata> mMetadataList) {
        try {
            if (mMetadataList != null && mMetadataList.size() > 0) {
                ArrayAdapter<GetMetadataResponse.Metadata> metadataArrayAdapter =
                        new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown,
                                mMetadataList);
                mBinder.editTextVehicleType.setAdapter(metadataArrayAdapter);
                metadataArrayAdapter.notifyDataSetChanged();
                mBinder.editTextVehicleType.setOnItemClickListener(new FragmentItemClickRouterTwo(this,
                        metadataArrayAdapter, 8));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_cities));
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }
    
    /**
     * Binds loaded details into the id fields and the text fields. The ids are set before the
     * text, so a detail with an empty name makes that field's watcher clear the id just set. For
     * example, an empty driver name leaves driverId as "".
     */
    private void setDataToViews(GetResourceDetailsResponse.ResourceDetail resourceDetail) {
        if (resourceDetail != null) {
            try {
                // The current, old and new driver ids all start equal. Later picks change only
                // driverId and newDriverId.
                driverId = resourceDetail.getDriverId();
                oldDriverId = resourceDetail.getDriverId();
                newDriverId = resourceDetail.getDriverId();
                
                truckerId = resourceDetail.getTruckerId();
                oldTruckerId = resourceDetail.getTruckerId();
                newTruckerId = resourceDetail.getTruckerId();
                
                // The vehicle's own id comes from the detail's login id and is required later by
                // edit validation.
                vehicleId = resourceDetail.getLoginId();
                
                // The type id is turned into text, because the requests and the empty checks work
                // with strings.
                vehicleTypeId = String.valueOf(resourceDetail.getVehicleTypeId());
                
                mBinder.editTextDriverName.setText(resourceDetail.getDriverName());
                mBinder.editTextTruckerName.setText(resourceDetail.getTruckerName());
                mBinder.editTextVehicleNumber.setText(resourceDetail.getName());
                mBinder.editTextVehicleType.setText(resourceDetail.getVehicleType());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Only View mode fetches details, and only that mode shows the edit FAB. Add and Edit open an
     * editable form straight away.
     */
    private void showViewsAccordingToOperationType() {
        try {
            if (!TextUtils.isEmpty(operationType)) {
                if (operationType.equalsIgnoreCase("View")) {
                    // Get Vehicle details
                    getVehicleDetails();
                    // Show All views with disabled state
                    disableViews();
                    // Show EditVehicle FAB to turn on edit Vehicle mode
                    EssentialMethods.showView(mBinder.fabEditVehicle);
                } else if (operationType.equalsIgnoreCase("Add") || operationType.equalsIgnoreCase("Edit")) {
                    // Show All views with enabled state
                    enableViews();
                    // Hide EditVehicle FAB to turn off edit Vehicle mode
                    EssentialMethods.hideView(mBinder.fabEditVehicle);
                } else {
                    // An unrecognised mode gets a locked form with no way to switch into edit.
                    disableViews();
                    EssentialMethods.hideView(mBinder.fabEditVehicle);
                }
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_ui));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Handles the submit button and the edit FAB, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.buttonSubmitInResourceVehicle) {
                // The mode is checked before validation, so inputValidated runs only for the
                // matching mode.
                if (operationType.equalsIgnoreCase("Add") && inputValidated()) {
                    // The button is disabled before the request so a second tap cannot send it
                    // twice.
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceVehicle);
                    // Method to add Vehicle
                    addVehicleResource();
                } else if (operationType.equalsIgnoreCase("Edit") && inputValidated()) {
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceVehicle);
                    // Method to update Vehicle
                    editVehicleResource();
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_common));
                }
            } else if (v.getId() == R.id.fabEditVehicle) {
                // Show All views with enabled state
                operationType = "Edit";
                // From here on, submit takes the edit branch and driver lookups pass vehicleId.
                // Both depend on the details View mode loaded.
                enableViews();
                // Hide EditVehicle FAB to turn off edit Vehicle mode
                EssentialMethods.hideView(mBinder.fabEditVehicle);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Inflates through data binding without attaching to the container. The fragment manager adds
     * the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_resource_vehicle, container, false);
        return mBinder.getRoot();
    }
    
    /**
     * Receives server results posted by CommonApiCalls on the main thread, so views can be touched
     * directly. Events with no matching case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            switch (messageEvent.eventBusMessage) {
                case GET_RESOURCE_DETAILS:
                    setDataToViews(messageEvent.resourceDetails);
                    break;
                case RECEIVE_METADATA_LIST:
                    populateVehicleTypeDropdown(messageEvent.metadataList);
                    break;
                case GET_ADD_RESOURCE_RESPONSE:
                    if (messageEvent.isSuccess) {
                        // Success closes the screen by popping the back stack. A failed response
                        // leaves the form as it is.
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_added_successfully));
                    }
                    break;
                case GET_UPDATE_RESOURCE_RESPONSE:
                    if (messageEvent.isSuccess) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_updated_successfully));
                    }
                    break;
                case GET_NON_ASSOCIATED_DRIVERS:
                    populateDriverDropdown(messageEvent.getResourceResponse);
                    break;
                case GET_RESOURCE_WITH_BASIC_INFO:
                    // The message field carries the role that getResourceDataForDropdown sent,
                    // which tells the filler which field the list belongs to.
                    populateResourceDropdown(messageEvent.message, messageEvent.getResourceResponse);
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The toolbar's up arrow, enabled in onStart, pops this fragment. Other items are left
     * unhandled by returning false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        
        if (id == android.R.id.home) {
            try {
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (NullPointerException exception) {
                exception.printStackTrace();
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * Sets the title and the up arrow, then registers for events. Requests sent from this screen
     * can only deliver their results while it is started.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.vehicle));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The check avoids registering the same subscriber twice, which EventBus rejects.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Undoes onStart. Responses that arrive after this are not delivered to this fragment.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Loads the cached ids, reads the mode from the arguments, then wires the views and applies
     * the mode, in that order.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // These cached values are the franchise id, the logged-in user id and the URL prefix.
            // The request methods check the first two before sending.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // Without arguments operationType stays "", so showViewsAccordingToOperationType shows
            // the rendering error and applies no mode.
            if (getArguments() != null) {
                operationType = getArguments().getString("operation_type");
                userId = getArguments().getString("bundle_user_id");
                roleType = getArguments().getString("bundle_role_type");
            }
            initView();
            // Needs operationType and userId already set, because View mode sends userId in its
            // details request.
            showViewsAccordingToOperationType();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    // Entry points used by the shared listener classes to reach the private handlers
    public static void dispatchDriverDropdownItemClick(ResourceVehicleFragment fragment,
                                                       ResourceArrayAdapter resourceAdapter, AdapterView<?> parent,
                                                       View view, int position, long id) {
        // Each dispatcher forwards its arguments unchanged to the private handler on the given
        // fragment.
        fragment.driverDropdownItemClick(resourceAdapter, parent, view, position, id);
    }
    
    public static void dispatchResourceDropdownItemClick(ResourceVehicleFragment fragment,
                                                         ResourceArrayAdapter resourceAdapter, AdapterView<?> parent,
                                                         View view, int position, long id) {
        fragment.resourceDropdownItemClick(resourceAdapter, parent, view, position, id);
    }
    
    /**
     * Also used by the click lambdas in initView.
     */
    public static void dispatchDriverNameClick(ResourceVehicleFragment fragment, View v) {
        fragment.onDriverNameClick(v);
    }
    
    public static void dispatchVehicleTypeClick(ResourceVehicleFragment fragment, View v) {
        fragment.onVehicleTypeClick(v);
    }
    
    public static void dispatchTruckerNameClick(ResourceVehicleFragment fragment, View v) {
        fragment.onTruckerNameClick(v);
    }
    
    public static void dispatchVehicleTypeDropdownItemClick(ResourceVehicleFragment fragment,
                                                            MetadataArrayAdapter metadataArrayAdapter,
                                                            AdapterView<?> parent, View view, int position, long id) {
        fragment.vehicleTypeDropdownItemClick(metadataArrayAdapter, parent, view, position, id);
    }
    
    /**
     * The focus dispatchers pass hasFocus on unchanged. The private handlers start their requests
     * only when it is true.
     */
    public static void dispatchTruckerNameFocusChange(ResourceVehicleFragment fragment, View v, boolean hasFocus) {
        fragment.onTruckerNameFocusChange(v, hasFocus);
    }
    
    public static void dispatchDriverNameFocusChange(ResourceVehicleFragment fragment, View v, boolean hasFocus) {
        fragment.onDriverNameFocusChange(v, hasFocus);
    }
    
    public static void dispatchVehicleTypeFocusChange(ResourceVehicleFragment fragment, View v, boolean hasFocus) {
        fragment.onVehicleTypeFocusChange(v, hasFocus);
    }
}
