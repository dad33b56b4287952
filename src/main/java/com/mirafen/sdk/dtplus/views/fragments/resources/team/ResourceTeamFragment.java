/*
 * Shows a form for one team member that can be viewed, switched to editing, or filled in to add a
 * new member. onViewCreated reads the franchise, URL prefix and user ids from DataCache and the
 * bundle, then starts the role and state list requests; in View mode it also locks the fields and
 * requests the member's details. The results come back as EventBus events in onMessageEvent, which
 * fill the role spinner, the state and city dropdowns and the form fields. Picking a state stores
 * its id, clears the city and requests that state's cities. Submit validates the form, sends an
 * add or an update depending on operationType, and pops the back stack when the matching success
 * event arrives.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourceTeamFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterOne;
import app.listeners2.FragmentItemClickRouterTwo;
import app.listeners2.TextInputUtils;

/**
 * A member of the franchise's team: viewed (operation_type "View", with a fab to edit), added or
 * edited. The role comes from the team roles, the state and city from the metadata.
 */
public class ResourceTeamFragment extends Fragment implements View.OnClickListener {

    private ResourceTeamFragmentBinder mBinder;
    /**
     * operationType is "View", "Edit" or anything else (treated as add); the fab turns "View" into
     * "Edit", which sends submit to the update call.
     */
    private String operationType = "", franchiseId = "", urlPrefix = "", loggedUserId = "";
    private String userId = "", roleType = "Team";
    /**
     * Ids sent with the request. They are set from the loaded details or from a dropdown pick, and
     * an empty string means nothing is chosen yet.
     */
    private String stateId = "", cityId = "";
    /**
     * Backs the role spinner, so an index in this list is the same as a spinner position;
     * selectRole depends on that.
     */
    private final List<String> teamRoles = new ArrayList<>();
    /**
     * Keeps the role from the loaded details, because the roles list and the details arrive as
     * separate events in either order; both handlers call selectRole with it.
     */
    private String pendingRole = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = ResourceTeamFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        franchiseId = cache.getData("franchise_id");
        urlPrefix = cache.getData("url_prefix");
        loggedUserId = cache.getData("hyperTrackUserId");
        // Without arguments the defaults stay: an empty operationType means add mode and the role
        // type is "Team".
        if (getArguments() != null) {
            operationType = getArguments().getString("operation_type", "");
            userId = getArguments().getString("bundle_user_id", "");
            roleType = getArguments().getString("bundle_role_type", "Team");
        }
        mBinder.buttonSubmitInResourceTeam.setOnClickListener(this);
        mBinder.fabEditTeam.setOnClickListener(this);
        mBinder.autoCompleteTextViewState.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 6));
        mBinder.autoCompleteTextViewCity.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 7));
        // These calls return nothing here; their results arrive later as RECEIVE_TEAM_ROLE_LIST
        // and RECEIVE_METADATA_LIST events.
        CommonApiCalls.getAllTeamRoles(getActivity(), urlPrefix, mBinder.progressBarInTeam);
        CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, "State", mBinder.progressBarInTeam);
        // View mode locks the form and shows the fab. Any other operationType opens an editable
        // form with no details request.
        if ("View".equalsIgnoreCase(operationType)) {
            setViewsEnabled(false);
            EssentialMethods.showView(mBinder.fabEditTeam);
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setFranchiseId(franchiseId);
            request.setUserId(userId);
            request.setRoleType(roleType);
            CommonApiCalls.getResourcesDetails(getActivity(), urlPrefix, mBinder.progressBarInTeam, request);
        } else {
            setViewsEnabled(true);
            EssentialMethods.hideView(mBinder.fabEditTeam);
        }
    }

    /**
     * The submit button is shown only while the fields are editable, so a viewed member cannot be
     * submitted until the fab is pressed.
     */
    private void setViewsEnabled(boolean enabled) {
        View[] views = {mBinder.textInputLayoutName, mBinder.textInputLayoutEmail, mBinder.textInputLayoutPhoneNo,
                mBinder.textInputLayoutState, mBinder.textInputLayoutCity, mBinder.spinnerSelectRole,
                mBinder.editTextName, mBinder.editTextEmailId, mBinder.editTextPhoneNo,
                mBinder.autoCompleteTextViewState, mBinder.autoCompleteTextViewCity};
        for (View v : views) v.setEnabled(enabled);
        mBinder.buttonSubmitInResourceTeam.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the old errors first, then stops at the first failing field, so at most one field
     * shows an error. For example, name "Ana" (3 characters) fails the length check, and email and
     * phone are not looked at. State and city are not checked here.
     */
    private boolean inputValidated() {
        mBinder.textInputLayoutName.setError(null);
        mBinder.textInputLayoutEmail.setError(null);
        mBinder.textInputLayoutPhoneNo.setError(null);
        String name = TextInputUtils.readTrimmed(mBinder.editTextName);
        String email = TextInputUtils.readTrimmed(mBinder.editTextEmailId);
        String phone = TextInputUtils.readTrimmed(mBinder.editTextPhoneNo);
        if (TextUtils.isEmpty(name)) {
            mBinder.textInputLayoutName.setError(getString(R.string.mandatory_name));
            return false;
        } else if (name.length() < 4) {
            mBinder.textInputLayoutName.setError(getString(R.string.name_length));
            return false;
        }
        // Email is optional: an empty value passes and only a non-empty one must match the
        // pattern.
        if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mBinder.textInputLayoutEmail.setError(getString(R.string.invalid_email));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            mBinder.textInputLayoutPhoneNo.setError(getString(R.string.mandatory_phone));
            return false;
        } else if (phone.length() != 10) {
            mBinder.textInputLayoutPhoneNo.setError(getString(R.string.invalid_phone_length));
            return false;
        }
        // The selection is null while the roles list has not arrived or came back empty.
        if (mBinder.spinnerSelectRole.getSelectedItem() == null) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_select_role));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabEditTeam) {
            operationType = "Edit";
            setViewsEnabled(true);
            EssentialMethods.hideView(mBinder.fabEditTeam);
        } else if (v.getId() == R.id.buttonSubmitInResourceTeam && inputValidated()) {
            AddResourceRequest request = new AddResourceRequest();
            request.setFranchiseId(franchiseId);
            request.setName(EssentialMethods.convertToTitleCase(TextInputUtils.readTrimmed(mBinder.editTextName)));
            request.setEmailId(TextInputUtils.readTrimmed(mBinder.editTextEmailId));
            request.setContactNo(TextInputUtils.readTrimmed(mBinder.editTextPhoneNo));
            request.setRoleType(String.valueOf(mBinder.spinnerSelectRole.getSelectedItem()));
            request.setStateId(stateId);
            request.setCityId(cityId);
            // The button is disabled before the request starts so that a second tap cannot send a
            // duplicate. The button is also passed to the call.
            EssentialMethods.disableView(mBinder.buttonSubmitInResourceTeam);
            // Edit sends the member's userId. Add sends the logged-in user's id instead.
            if ("Edit".equalsIgnoreCase(operationType)) {
                request.setUserId(userId);
                CommonApiCalls.updateResource(getActivity(), urlPrefix, request, mBinder.progressBarInTeam, mBinder.buttonSubmitInResourceTeam);
            } else {
                request.setLoggedUserId(loggedUserId);
                CommonApiCalls.addResource(getActivity(), urlPrefix, request, mBinder.progressBarInTeam, mBinder.buttonSubmitInResourceTeam);
            }
        }
    }

    private void selectRole(String role) {
        // indexOf returns -1 when the role is not in the list, for example when pendingRole is
        // still "" before the details arrive. In that case the spinner keeps its current
        // selection.
        int index = teamRoles.indexOf(role);
        if (index >= 0) mBinder.spinnerSelectRole.setSelection(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventBusMessage == null) return;
        switch (event.eventBusMessage) {
            case RECEIVE_TEAM_ROLE_LIST:
                // The list is cleared before adding, so a repeated event replaces the roles
                // instead of doubling them.
                teamRoles.clear();
                if (event.stringList != null) teamRoles.addAll(event.stringList);
                mBinder.spinnerSelectRole.setAdapter(new ArrayAdapter<>(requireActivity(),
                        android.R.layout.simple_spinner_dropdown_item, teamRoles));
                selectRole(pendingRole);
                break;
            case RECEIVE_METADATA_LIST:
                // event.message tells which list this is; a message other than "State" or "City"
                // leaves both dropdowns unchanged.
                if (event.metadataList == null) break;
                MetadataArrayAdapter adapter = new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown, event.metadataList);
                if ("State".equals(event.message)) {
                    mBinder.autoCompleteTextViewState.setAdapter(adapter);
                    mBinder.autoCompleteTextViewState.setOnItemClickListener(new FragmentItemClickRouterOne(this, adapter, 6));
                } else if ("City".equals(event.message)) {
                    mBinder.autoCompleteTextViewCity.setAdapter(adapter);
                    mBinder.autoCompleteTextViewCity.setOnItemClickListener(new FragmentItemClickRouterTwo(this, adapter, 7));
                }
                break;
            case GET_RESOURCE_DETAILS:
                GetResourceDetailsResponse.ResourceDetail details = event.resourceDetails;
                if (details != null) {
                    mBinder.editTextName.setText(details.getName());
                    mBinder.editTextEmailId.setText(details.getEmailId());
                    mBinder.editTextPhoneNo.setText(details.getContactNo());
                    mBinder.autoCompleteTextViewState.setText(details.getState());
                    mBinder.autoCompleteTextViewCity.setText(details.getCity());
                    // Null ids become "", and that is what onCityFocusChanged reads as no state
                    // chosen.
                    stateId = details.getStateId() == null ? "" : String.valueOf(details.getStateId());
                    cityId = details.getCityId() == null ? "" : String.valueOf(details.getCityId());
                    pendingRole = details.getRole();
                    selectRole(pendingRole);
                }
                break;
            case GET_ADD_RESOURCE_RESPONSE:
                // Only success leaves the screen. On failure the form stays as it is.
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
    public static void onStateFocusChanged(ResourceTeamFragment fragment, View view, boolean hasFocus) {
        // Opens the state list as soon as the field gains focus, so no typing is needed.
        if (hasFocus) fragment.mBinder.autoCompleteTextViewState.showDropDown();
    }

    public static void onCityFocusChanged(ResourceTeamFragment fragment, View view, boolean hasFocus) {
        if (!hasFocus) return;
        // The city list depends on a chosen state, so focusing the city field first only puts an
        // error on the state field.
        if (TextUtils.isEmpty(fragment.stateId)) {
            fragment.mBinder.textInputLayoutState.setError(fragment.getString(R.string.mandatory_state));
        } else {
            fragment.mBinder.autoCompleteTextViewCity.showDropDown();
        }
    }

    public static void onStateItemSelected(ResourceTeamFragment fragment, MetadataArrayAdapter adapter,
                                           AdapterView<?> parent, View view, int position, long id) {
        GetMetadataResponse.Metadata state = adapter.getItem(position);
        // A new state makes the old city invalid. Its id and text are cleared, and the city list
        // for this state is requested, arriving as a "City" metadata event.
        fragment.stateId = state.getMetadataId();
        fragment.cityId = "";
        fragment.mBinder.autoCompleteTextViewCity.setText("");
        fragment.mBinder.textInputLayoutState.setError(null);
        CommonApiCalls.getMetadataByType(fragment.getActivity(), fragment.franchiseId, fragment.urlPrefix, "City", fragment.mBinder.progressBarInTeam);
    }

    public static void onCityItemSelected(ResourceTeamFragment fragment, MetadataArrayAdapter adapter,
                                          AdapterView<?> parent, View view, int position, long id) {
        fragment.cityId = adapter.getItem(position).getMetadataId();
        fragment.mBinder.textInputLayoutCity.setError(null);
        // Hides the keyboard after the pick because the city is the last field filled from a list.
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.team));
        // The options menu is turned on here and off in onStop, so Up handling in
        // onOptionsItemSelected works only while this screen is started.
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Registering in onStart and unregistering in onStop means that events sent while the
        // screen is stopped do not reach this fragment.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
