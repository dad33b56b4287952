/*
 * Shows a form for a trucker resource that can be viewed, added or edited, depending on the
 * operation_type argument. onViewCreated reads the franchise, logged user and URL prefix from
 * DataCache, and the target user and role from the arguments. initView then attaches listeners,
 * and showViewsAccordingToOperationType sets the form state; for View or Edit it also asks
 * CommonApiCalls for the stored details. On submit, inputValidated copies the trimmed inputs into
 * the string fields, and addTruckerResource or editTruckerResource builds an AddResourceRequest
 * from those fields and the spinners. Results come back as MessageEvents to onMessageEvent, which
 * is registered on the EventBus only between onStart and onStop.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.trucker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourceTruckerFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import app.listeners2.TextInputUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import timber.log.Timber;

public class ResourceTruckerFragment extends Fragment implements View.OnClickListener {
    private String loggedUserId = "";
    /**
     * Set from the operation_type argument and compared case-insensitively with View, Add and
     * Edit. The edit FAB changes it to Edit at runtime. A missing argument leaves it null, because
     * Bundle.getString returns null for an absent key.
     */
    private String operationType = "";
    private String franchiseId = "";
    private String urlPrefix = "";

    /**
     * Form values copied from the inputs by inputValidated and read by both request builders. They
     * hold the text as of the last validation, not the live text.
     */
    private String companyName = "";
    private String ownerName = "";
    private String phoneNo = "";
    private String shortName = "";
    /**
     * userId and roleType identify the resource being viewed or edited; they come from the
     * bundle_user_id and bundle_role_type arguments.
     */
    private String userId = "";
    private String roleType = "";
    /**
     * Read from the spinners at submit time. defaultTrucker stays empty when its spinner is
     * hidden.
     */
    private String defaultTrucker = "";
    private String truckerType = "";

    /**
     * Created in onCreateView, and every method reaches the views through it. A call before that
     * throws a NullPointerException, which the methods with try blocks catch and print.
     */
    public ResourceTruckerFragmentBinder mBinder;

    /**
     * Sends a create request. It checks franchiseId and loggedUserId (the creator) rather than
     * userId, because no resource exists yet. The progress bar and submit button are passed to
     * CommonApiCalls with the request, and the outcome is handled later as
     * GET_ADD_RESOURCE_RESPONSE.
     */
    private void addTruckerResource() {
        try {
            if (TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(loggedUserId)) {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                return;
            }

            // The default choice counts only while its spinner is shown. When trucker type
            // position 1 hides the spinner, an empty string is sent.
            if (mBinder.spinnerSelectDefault.getVisibility() == View.VISIBLE) {
                defaultTrucker = mBinder.spinnerSelectDefault.getSelectedItem().toString().trim();
            } else {
                defaultTrucker = "";
            }

            // The spinner's display text is sent as it stands, so the request carries the visible
            // label of the chosen trucker type.
            truckerType = mBinder.spinnerSelectTruckerType.getSelectedItem().toString().trim();

            AddResourceRequest mRequest = new AddResourceRequest();
            mRequest.setFranchiseId(franchiseId);
            mRequest.setLoggedUserId(loggedUserId);
            mRequest.setDefaultTrucker(defaultTrucker);
            mRequest.setOwnerName(ownerName);
            mRequest.setCompanyName(companyName);
            mRequest.setContactNo(phoneNo);
            mRequest.setShortName(shortName);
            mRequest.setTruckerType(truckerType);
            mRequest.setRoleType(roleType);
            // New truckers are created with an explicitly null password; the update request leaves
            // the password unset.
            mRequest.setPassword(null);

            CommonApiCalls.addResource(getActivity(), urlPrefix, mRequest, mBinder.progressBarInTrucker,mBinder.buttonSubmitInResourceTrucker);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only state, used for View or an unrecognised operation. It disables the four text
     * inputs and both spinners and hides the submit button; enableViews reverses each step.
     */
    private void disableViews() {
        try {
            EssentialMethods.disableView(mBinder.textInputLayoutCompanyName);
            EssentialMethods.disableView(mBinder.textInputLayoutOwnerName);
            EssentialMethods.disableView(mBinder.textInputLayoutPhoneNo);
            EssentialMethods.disableView(mBinder.textInputLayoutShortName);
            EssentialMethods.disableView(mBinder.spinnerSelectTruckerType);
            EssentialMethods.disableView(mBinder.spinnerSelectDefault);
            EssentialMethods.hideView(mBinder.buttonSubmitInResourceTrucker);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an update for the resource named by userId, so it checks userId instead of
     * loggedUserId. Otherwise it builds the same request as addTruckerResource, and its result is
     * handled as GET_UPDATE_RESOURCE_RESPONSE.
     */
    private void editTruckerResource() {
        try {
            if (TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(userId)) {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                return;
            }

            if (mBinder.spinnerSelectDefault.getVisibility() == View.VISIBLE) {
                defaultTrucker = mBinder.spinnerSelectDefault.getSelectedItem().toString().trim();
            } else {
                defaultTrucker = "";
            }

            truckerType = mBinder.spinnerSelectTruckerType.getSelectedItem().toString().trim();

            AddResourceRequest mRequest = new AddResourceRequest();
            mRequest.setFranchiseId(franchiseId);
            mRequest.setUserId(userId);
            mRequest.setOwnerName(ownerName);
            mRequest.setDefaultTrucker(defaultTrucker);
            mRequest.setCompanyName(companyName);
            mRequest.setShortName(shortName);
            mRequest.setContactNo(phoneNo);
            mRequest.setTruckerType(truckerType);
            mRequest.setRoleType(roleType);

            CommonApiCalls.updateResource(getActivity(), urlPrefix, mRequest, mBinder.progressBarInTrucker,mBinder.buttonSubmitInResourceTrucker);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void enableViews() {
        try {
            EssentialMethods.enableView(mBinder.textInputLayoutOwnerName);
            EssentialMethods.enableView(mBinder.textInputLayoutCompanyName);
            EssentialMethods.enableView(mBinder.textInputLayoutPhoneNo);
            EssentialMethods.enableView(mBinder.textInputLayoutShortName);
            EssentialMethods.enableView(mBinder.spinnerSelectDefault);
            EssentialMethods.enableView(mBinder.spinnerSelectTruckerType);
            EssentialMethods.showView(mBinder.buttonSubmitInResourceTrucker);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the stored details of userId for roleType. A missing franchise shows the generic
     * error, while a missing user or role returns silently and leaves the form empty. The reply is
     * handled as GET_RESOURCE_DETAILS in onMessageEvent.
     */
    private void getTruckerDetails() {
        if (TextUtils.isEmpty(franchiseId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            return;
        }

        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(roleType)) return;

        AlternateCommonRequest mRequest = new AlternateCommonRequest();
        mRequest.setFranchiseId(franchiseId);
        mRequest.setUserId(userId);
        mRequest.setRoleType(roleType);

        CommonApiCalls.getResourcesDetails(getActivity(), urlPrefix, mBinder.progressBarInTrucker, mRequest);

    }

    /**
     * Attaches the listeners for the form. In Edit mode the company name edit text itself is
     * disabled here, separately from the layouts that enableViews toggles. If operationType is
     * null, the first call throws inside this try block, so none of the listeners below get
     * attached.
     */
    private void initView() {
        try {
            if (operationType.equalsIgnoreCase("Edit")) {
                EssentialMethods.disableView(mBinder.editTextCompanyName);
            }
            mBinder.buttonSubmitInResourceTrucker.setOnClickListener(this);
            mBinder.fabEditTrucker.setOnClickListener(this);

            /**
             * company name
             */
            mBinder.editTextCompanyName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each watcher clears its field's error as soon as the text changes. An
                    // inputValidated message therefore disappears on the next keystroke, and also
                    // on the setText calls in setDataToViews.
                    mBinder.textInputLayoutCompanyName.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            /**
             * owner name
             */
            mBinder.editTextOwnerName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutOwnerName.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            /**
             * phone no
             */
            mBinder.editTextPhoneNo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutPhoneNo.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            /**
             * shortName
             */
            mBinder.editTextShortName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutShortName.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            /**
             * spinnerSelectTruckerType
             */
            mBinder.spinnerSelectTruckerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Position 1 of the trucker type list has no short name or default trucker.
                    // Their views are hidden and the text and both fields are cleared, so
                    // inputValidated skips the short name checks and the request sends empty
                    // values. Choosing another position shows the views again but does not restore
                    // the cleared text.
                    if (position == 1) {
                        EssentialMethods.hideView(mBinder.textInputLayoutShortName);
                        EssentialMethods.hideView(mBinder.spinnerSelectDefault);
                        EssentialMethods.hideView(mBinder.textViewDefaultTrucker);
                        mBinder.editTextShortName.setText(null);
                        shortName = "";
                        defaultTrucker = "";
                    } else {
                        EssentialMethods.showView(mBinder.textInputLayoutShortName);
                        EssentialMethods.showView(mBinder.spinnerSelectDefault);
                        EssentialMethods.showView(mBinder.textViewDefaultTrucker);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the trimmed inputs into the fields, then checks company name, owner name, phone and
     * short name in that order. It stops at the first failure, sets an error on that field's
     * layout and returns false. The short name is read and checked only while its layout is
     * visible.
     */
    private boolean inputValidated() throws NullPointerException {
        companyName = TextInputUtils.readTrimmed(mBinder.editTextCompanyName);
        ownerName = TextInputUtils.readTrimmed(mBinder.editTextOwnerName);
        phoneNo = TextInputUtils.readTrimmed(mBinder.editTextPhoneNo);
        if (mBinder.textInputLayoutShortName.getVisibility() == View.VISIBLE) {
            shortName = TextInputUtils.readTrimmed(mBinder.editTextShortName);
        }

        if (TextUtils.isEmpty(companyName)) {
            mBinder.textInputLayoutCompanyName.setError(getString(R.string.mandatory_company_name));
            return false;
        }

        // Example: "Acme" has 4 characters after trimming and is rejected, while "Acme Co" passes.
        if (companyName.length() < 5) {
            mBinder.textInputLayoutCompanyName.setError(getString(R.string.invalid_company_name_length));
            return false;
        }

        if (TextUtils.isEmpty(ownerName)) {
            mBinder.textInputLayoutOwnerName.setError(getString(R.string.mandatory_owner_name));
            return false;
        }

        if (ownerName.length() < 5) {
            mBinder.textInputLayoutOwnerName.setError(getString(R.string.invalid_owner_name_length));
            return false;
        }

        if (TextUtils.isEmpty(phoneNo)) {
            mBinder.textInputLayoutPhoneNo.setError(getString(R.string.mandatory_phone));
            return false;
        }

        // Length is counted on the trimmed string, so exactly 10 characters are needed.
        // "987654321" fails, and "98765 43210" also fails because the inner space makes 11. The
        // characters are not checked for digits.
        if (phoneNo.length() != 10) {
            mBinder.textInputLayoutPhoneNo.setError(getString(R.string.invalid_phone_length));
            return false;
        }

        if (mBinder.textInputLayoutShortName.getVisibility() == View.VISIBLE && TextUtils.isEmpty(shortName)) {
            mBinder.textInputLayoutShortName.setError(getString(R.string.mandatory_short_name));
            return false;
        }

        // The short name must be 2 to 6 characters inclusive: "AB" and "ABCDEF" pass, while "A"
        // and "ABCDEFG" fail.
        if (mBinder.textInputLayoutShortName.getVisibility() == View.VISIBLE && (shortName.length() < 2 || shortName.length() > 6)) {
            mBinder.textInputLayoutShortName.setError(getString(R.string.invalid_short_name_length));
            return false;
        }

        return true;
    }

    /**
     * Fills the form from a details response and ignores a null detail. Setting the texts also
     * fires the watchers, which clear any shown errors.
     */
    private void setDataToViews(GetResourceDetailsResponse.ResourceDetail resourceDetail) {
        if (resourceDetail == null) return;
        try {
            mBinder.editTextOwnerName.setText(resourceDetail.getOwnerName());
            mBinder.editTextPhoneNo.setText(resourceDetail.getContactNo());
            mBinder.editTextCompanyName.setText(resourceDetail.getName());
            mBinder.editTextShortName.setText(resourceDetail.getUserShortName());

            // Here the short name's visibility depends on the string Market, whereas the spinner
            // listener decides it by position 1. The spinner selection below also reaches that
            // listener when it changes the position.
            if ("Market".equalsIgnoreCase(resourceDetail.getTruckerType())) {
                EssentialMethods.hideView(mBinder.textInputLayoutShortName);
            } else {
                EssentialMethods.showView(mBinder.textInputLayoutShortName);
            }

            // The stored trucker type is compared case-insensitively with the first two entries of
            // trucker_type_array. An empty or unmatched value falls back to position 0.
            String[] getTruckerTypeArray = getResources().getStringArray(R.array.trucker_type_array);
            if (!TextUtils.isEmpty(resourceDetail.getTruckerType())) {
                if (resourceDetail.getTruckerType().equalsIgnoreCase(getTruckerTypeArray[0])) {
                    mBinder.spinnerSelectTruckerType.setSelection(0);
                } else if (resourceDetail.getTruckerType().equalsIgnoreCase(getTruckerTypeArray[1])) {
                    mBinder.spinnerSelectTruckerType.setSelection(1);
                } else {
                    mBinder.spinnerSelectTruckerType.setSelection(0);
                }
            } else {
                mBinder.spinnerSelectTruckerType.setSelection(0);
            }

            // The default flag is matched the same way against the first two entries of
            // default_array, again falling back to position 0.
            String[] getDefaultTruckerArray = getResources().getStringArray(R.array.default_array);
            if (!TextUtils.isEmpty(resourceDetail.getDefaultSelfTrucker())) {
                if (resourceDetail.getDefaultSelfTrucker().equalsIgnoreCase(getDefaultTruckerArray[0])) {
                    mBinder.spinnerSelectDefault.setSelection(0);
                } else if (resourceDetail.getDefaultSelfTrucker().equalsIgnoreCase(getDefaultTruckerArray[1])) {
                    mBinder.spinnerSelectDefault.setSelection(1);
                } else {
                    mBinder.spinnerSelectDefault.setSelection(0);
                }
            } else {
                mBinder.spinnerSelectDefault.setSelection(0);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the form state from operationType. View loads details, locks the form and shows the
     * edit FAB; Add unlocks the form; Edit loads details and unlocks it; any other non-empty value
     * locks it with no FAB; empty or null shows a rendering error toast. The details arrive
     * asynchronously, so the form is locked or unlocked before the data is filled in.
     */
    private void showViewsAccordingToOperationType() {
        try {
            if (!TextUtils.isEmpty(operationType)) {
                if (operationType.equalsIgnoreCase("View")) {
                    getTruckerDetails();
                    disableViews();
                    EssentialMethods.showView(mBinder.fabEditTrucker);
                } else if (operationType.equalsIgnoreCase("Add") || operationType.equalsIgnoreCase("Edit")) {
                    if (operationType.equalsIgnoreCase("Edit")) {
                        getTruckerDetails();
                    }
                    enableViews();
                    EssentialMethods.hideView(mBinder.fabEditTrucker);
                } else {
                    disableViews();
                    EssentialMethods.hideView(mBinder.fabEditTrucker);
                }
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_ui));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submitting needs both a matching operation and passing validation. The button is disabled
     * only after validation succeeds, so a rejected form can be corrected and submitted again.
     * Example: in Add mode with an empty owner name, the first branch fails, the Edit test is
     * false, and the else branch logs the common error while the field shows its own message.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.buttonSubmitInResourceTrucker) {
                if (operationType.equalsIgnoreCase("Add") && inputValidated()) {
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceTrucker);
                    addTruckerResource();
                } else if (operationType.equalsIgnoreCase("Edit") && inputValidated()) {
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceTrucker);
                    editTruckerResource();
                } else {
                    Timber.Forest.e(getString(R.string.error_common));
                }
            } else if (view.getId() == R.id.fabEditTrucker) {
                operationType = "Edit";
                enableViews();
                EssentialMethods.hideView(mBinder.fabEditTrucker);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in mBinder and not attached to container, because the fragment
        // manager adds the returned root view itself.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_resource_trucker, container, false);
        return mBinder.getRoot();
    }

    /**
     * Runs on the main thread because every branch touches views or the fragment manager. Add and
     * update responses act only on success; otherwise the form stays on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.eventBusMessage) {
                case GET_ADD_RESOURCE_RESPONSE:
                    if (event.isSuccess) {
                        // Popping the back stack closes this form after a successful save, and a
                        // toast then confirms it.
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_added_successfully));
                    }
                    break;
                case GET_UPDATE_RESOURCE_RESPONSE:
                    if (event.isSuccess) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_updated_successfully));
                    }
                    break;
                case GET_RESOURCE_DETAILS:
                    setDataToViews(event.resourceDetails);
                    break;
                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The home (up) button pops this fragment off the back stack and reports the item as consumed.
     * Other items return false and are left for other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                try {
                    getActivity().getSupportFragmentManager().popBackStack();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return true;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Each time the fragment starts, it sets the title, options menu and up arrow and registers
     * for events. The isRegistered check avoids registering twice, which EventBus rejects with an
     * exception.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.trucker));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses onStart. Once unregistered, this fragment does not receive events posted while it
     * is stopped, so a response that arrives then is not handled here.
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
     * Reads the session values and arguments before initView and
     * showViewsAccordingToOperationType, because both branch on operationType and the details
     * request needs franchiseId, userId and roleType. The listeners are attached before the
     * details load starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            if (getArguments() != null) {
                operationType = getArguments().getString("operation_type");
                userId = getArguments().getString("bundle_user_id");
                roleType = getArguments().getString("bundle_role_type");
            }

            initView();
            showViewsAccordingToOperationType();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
