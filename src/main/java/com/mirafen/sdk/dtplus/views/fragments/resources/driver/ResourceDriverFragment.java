/*
 * Runs a single driver form in three modes chosen by operation_type. "View" loads the driver's
 * details into disabled fields and shows an edit fab, the fab switches the form to "Edit", and any
 * other value means add. The list and detail requests go through CommonApiCalls, and
 * onMessageEvent handles the EventBus MessageEvents whose types match them. Those events fill the
 * trucker and vehicle dropdowns, fill the form and remember the current trucker and vehicle ids,
 * or close the screen after a successful add or update. The subscription exists only between
 * onStart and onStop. The static dispatch methods store the ids of the picked dropdown items,
 * which submit then sends.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourceVehicleFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterThree;
import app.listeners2.FragmentItemClickRouterTwo;
import app.listeners2.TextInputUtils;

/**
 * A driver of the franchise: viewed (operation_type "View", with a fab to edit), added or
 * edited, with his licence and the self trucker and vehicle he drives (a vehicle not yet
 * associated with another driver).
 */
public class ResourceDriverFragment extends Fragment implements View.OnClickListener {

    private ResourceVehicleFragmentBinder mBinder;
    /**
     * franchiseId, urlPrefix and loggedUserId come from DataCache. operationType starts empty,
     * which counts as add mode.
     */
    private String operationType = "", franchiseId = "", urlPrefix = "", loggedUserId = "";
    /**
     * Id and role of the driver being viewed or edited, taken from the arguments. roleType
     * defaults to "Driver" and is sent with both add and update requests.
     */
    private String userId = "", roleType = "Driver";
    /**
     * truckerId and vehicleId hold the current dropdown choices. The old pair holds the ids from
     * the loaded details, so an edit can send both the old and the new ids; in add mode the old
     * pair stays empty.
     */
    private String truckerId = "", oldTruckerId = "", vehicleId = "", oldVehicleId = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = ResourceVehicleFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        franchiseId = cache.getData("franchise_id");
        urlPrefix = cache.getData("url_prefix");
        loggedUserId = cache.getData("hyperTrackUserId");
        if (getArguments() != null) {
            // A missing key falls back to its default, so arguments without operation_type still
            // give add mode.
            operationType = getArguments().getString("operation_type", "");
            userId = getArguments().getString("bundle_user_id", "");
            roleType = getArguments().getString("bundle_role_type", "Driver");
        }
        mBinder.buttonSubmitInResourceDriver.setOnClickListener(this);
        mBinder.fabEditDriver.setOnClickListener(this);
        mBinder.editTextTruckerName.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 5));
        // Tapping opens the full suggestion list even when nothing has been typed and the field
        // already has focus.
        mBinder.editTextTruckerName.setOnClickListener(v -> mBinder.editTextTruckerName.showDropDown());
        mBinder.editTextVehicleNo.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 5));
        mBinder.editTextVehicleNo.setOnClickListener(v -> mBinder.editTextVehicleNo.showDropDown());
        // The same franchise-only request fetches both lists. They load in every mode, so an edit
        // started from view mode already has its dropdowns.
        AlternateCommonRequest truckers = new AlternateCommonRequest();
        truckers.setFranchiseId(franchiseId);
        CommonApiCalls.getSelfTruckerList(getActivity(), urlPrefix, mBinder.progressBarInDriver, truckers);
        CommonApiCalls.getNonAssociatedVehicles(getActivity(), urlPrefix, mBinder.progressBarInDriver, truckers);
        // Compared ignoring case, so "view" also selects view mode.
        if ("View".equalsIgnoreCase(operationType)) {
            setViewsEnabled(false);
            EssentialMethods.showView(mBinder.fabEditDriver);
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setFranchiseId(franchiseId);
            request.setUserId(userId);
            request.setRoleType(roleType);
            // Details are requested by the driver's user id and role within the franchise.
            CommonApiCalls.getResourcesDetails(getActivity(), urlPrefix, mBinder.progressBarInDriver, request);
        } else {
            setViewsEnabled(true);
            EssentialMethods.hideView(mBinder.fabEditDriver);
        }
    }

    private void setViewsEnabled(boolean enabled) {
        View[] views = {mBinder.editTextDriverName, mBinder.editTextDrivingLicense, mBinder.editTextDrivingSince,
                mBinder.editTextLicenseType, mBinder.editTextPhoneNo, mBinder.editTextTruckerName, mBinder.editTextVehicleNo};
        for (View v : views) v.setEnabled(enabled);
        // Submit is hidden rather than disabled while viewing, so saving from view mode is
        // possible only after the edit fab is pressed.
        mBinder.buttonSubmitInResourceDriver.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private boolean inputValidated() {
        // All three errors are cleared first and the checks stop at the first failure, so at most
        // one field shows an error at a time.
        mBinder.textInputLayoutDriverName.setError(null);
        mBinder.textInputLayoutContactNo.setError(null);
        mBinder.textInputLayoutTruckerName.setError(null);
        String name = TextInputUtils.readTrimmed(mBinder.editTextDriverName);
        String phone = TextInputUtils.readTrimmed(mBinder.editTextPhoneNo);
        if (TextUtils.isEmpty(name)) {
            mBinder.textInputLayoutDriverName.setError(getString(R.string.mandatory_name));
            return false;
        } else if (name.length() < 4) {
            mBinder.textInputLayoutDriverName.setError(getString(R.string.name_length));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            mBinder.textInputLayoutContactNo.setError(getString(R.string.mandatory_phone));
            return false;
        } else if (phone.length() != 10) {
            mBinder.textInputLayoutContactNo.setError(getString(R.string.invalid_phone_length));
            return false;
        }
        // A trucker id must come from a dropdown pick or from the loaded details; typing a name
        // leaves truckerId unchanged. Vehicle, licence and driving-since have no checks here.
        if (TextUtils.isEmpty(truckerId)) {
            mBinder.textInputLayoutTruckerName.setError(getString(R.string.error_select_trucker_for_driver));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabEditDriver) {
            // Switching to Edit only changes the mode and enables the fields; the next submit then
            // sends an update instead of an add.
            operationType = "Edit";
            setViewsEnabled(true);
            EssentialMethods.hideView(mBinder.fabEditDriver);
        } else if (v.getId() == R.id.buttonSubmitInResourceDriver && inputValidated()) {
            AddResourceRequest request = new AddResourceRequest();
            request.setFranchiseId(franchiseId);
            request.setRoleType(roleType);
            // The name is trimmed and put in title case before it is sent; the other fields are
            // sent trimmed as typed.
            request.setName(EssentialMethods.convertToTitleCase(TextInputUtils.readTrimmed(mBinder.editTextDriverName)));
            request.setContactNo(TextInputUtils.readTrimmed(mBinder.editTextPhoneNo));
            request.setDrivingLicenseNo(TextInputUtils.readTrimmed(mBinder.editTextDrivingLicense));
            request.setDrivingLicenseType(TextInputUtils.readTrimmed(mBinder.editTextLicenseType));
            request.setDrivingSince(TextInputUtils.readTrimmed(mBinder.editTextDrivingSince));
            request.setTruckerId(truckerId);
            request.setVehicleId(vehicleId);
            // Submit is disabled before the call so a second tap cannot send a duplicate request.
            // The button and progress bar are handed to CommonApiCalls.
            EssentialMethods.disableView(mBinder.buttonSubmitInResourceDriver);
            if ("Edit".equalsIgnoreCase(operationType)) {
                // Edit sends both the old and the new trucker and vehicle ids. The new ids equal
                // the old ones unless a different item was picked after the details loaded.
                request.setUserId(userId);
                request.setOldTruckerId(oldTruckerId);
                request.setNewTruckerId(truckerId);
                request.setOldVehicleId(oldVehicleId);
                request.setNewVehicleId(vehicleId);
                CommonApiCalls.updateResource(getActivity(), urlPrefix, request, mBinder.progressBarInDriver, mBinder.buttonSubmitInResourceDriver);
            } else {
                // Add sends the logged-in user's id and no driver user id.
                request.setLoggedUserId(loggedUserId);
                CommonApiCalls.addResource(getActivity(), urlPrefix, request, mBinder.progressBarInDriver, mBinder.buttonSubmitInResourceDriver);
            }
        }
    }

    private void populate(androidx.appcompat.widget.AppCompatAutoCompleteTextView view, String role,
                          GetResourceResponse response, int routerCase, boolean trucker) {
        // A missing response or an empty list leaves the field as it was, keeping any earlier
        // adapter.
        List<GetResourceResponse.Data> list = response == null ? null : response.getDataList();
        if (list == null || list.isEmpty()) return;
        ResourceArrayAdapter adapter = new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, role, list);
        view.setAdapter(adapter);
        // The trucker and vehicle fields get different router types. Both are built with the
        // adapter, so the picked position can be resolved to its item.
        view.setOnItemClickListener(trucker ? new FragmentItemClickRouterThree(this, adapter, routerCase)
                : new FragmentItemClickRouterTwo(this, adapter, routerCase));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with no type are ignored.
        if (event.eventBusMessage == null) return;
        switch (event.eventBusMessage) {
            case GET_SELF_TRUCKER_LIST:
                populate(mBinder.editTextTruckerName, "Trucker", event.getResourceResponse, 6, true);
                break;
            case GET_NON_ASSOCIATED_VEHICLES:
                populate(mBinder.editTextVehicleNo, "Vehicle", event.getResourceResponse, 6, false);
                break;
            case GET_RESOURCE_DETAILS:
                GetResourceDetailsResponse.ResourceDetail details = event.resourceDetails;
                if (details != null) {
                    mBinder.editTextDriverName.setText(details.getName());
                    mBinder.editTextPhoneNo.setText(details.getContactNo());
                    mBinder.editTextDrivingLicense.setText(details.getLicense());
                    mBinder.editTextLicenseType.setText(details.getLicenseType());
                    mBinder.editTextDrivingSince.setText(details.getDrivingSince());
                    mBinder.editTextTruckerName.setText(details.getTruckerName());
                    mBinder.editTextVehicleNo.setText(details.getVehicleNo());
                    // The current and old ids both start from the loaded details, with null turned
                    // into "". A view followed by an edit with no new picks therefore sends
                    // matching old and new ids.
                    truckerId = oldTruckerId = details.getTruckerId() == null ? "" : details.getTruckerId();
                    vehicleId = oldVehicleId = details.getVehicleId() == null ? "" : details.getVehicleId();
                }
                break;
            case GET_ADD_RESOURCE_RESPONSE:
                // On failure nothing happens here and the form stays open.
                if (event.isSuccess) {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_added_successfully));
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case GET_UPDATE_RESOURCE_RESPONSE:
                if (event.isSuccess) {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_updated_successfully));
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            default:
                break;
        }
    }

    /** Entry points of the shared focus and item click routers. */
    public static void dispatchTruckerFocusChange(ResourceDriverFragment fragment, View view, boolean hasFocus) {
        // Opens the trucker list when the field gains focus; losing focus does nothing.
        if (hasFocus) fragment.mBinder.editTextTruckerName.showDropDown();
    }

    public static void dispatchVehicleFocusChange(ResourceDriverFragment fragment, View view, boolean hasFocus) {
        if (hasFocus) fragment.mBinder.editTextVehicleNo.showDropDown();
    }

    public static void dispatchTruckerItemSelected(ResourceDriverFragment fragment, ResourceArrayAdapter adapter,
                                                   AdapterView<?> parent, View view, int position, long id) {
        // Stores the picked item's login id as truckerId, which inputValidated requires and submit
        // sends, and clears any trucker error.
        fragment.truckerId = adapter.getItem(position).getLoginId();
        fragment.mBinder.textInputLayoutTruckerName.setError(null);
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    public static void dispatchVehicleItemSelected(ResourceDriverFragment fragment, ResourceArrayAdapter adapter,
                                                   AdapterView<?> parent, View view, int position, long id) {
        // The vehicle id is read from the same getLoginId field that truckers use.
        fragment.vehicleId = adapter.getItem(position).getLoginId();
        fragment.mBinder.textInputLayoutVehicleNo.setError(null);
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow pops this screen off the back stack.
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle("Driver");
        // The options menu is enabled only while started; onStop disables it again.
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The guard is needed because onStart runs each time the screen returns, and EventBus
        // throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        // Events posted while the screen is stopped are not delivered through this non-sticky
        // subscription.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    public static void dispatchTruckerClick(ResourceDriverFragment fragment, View v) {
        // Same effect as the tap lambda in onViewCreated: opens the trucker list.
        fragment.mBinder.editTextTruckerName.showDropDown();
    }

    public static void dispatchVehicleClick(ResourceDriverFragment fragment, View v) {
        // Opens the vehicle list, as the tap lambda on that field does.
        fragment.mBinder.editTextVehicleNo.showDropDown();
    }
}
