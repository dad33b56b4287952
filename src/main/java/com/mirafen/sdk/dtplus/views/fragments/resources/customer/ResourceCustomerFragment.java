/*
 * Shows one customer's profile form with name, email, phone and point of contact, in a mode taken
 * from the "operation_type" argument. "View" requests the details through CommonApiCalls, disables
 * the fields and offers an edit button and an address button; "Add" and "Edit" enable the fields
 * and the submit button. On submit, inputValidated copies the trimmed inputs into fields, and
 * addCustomerResource or editCustomerResource sends them. Results come back as EventBus
 * MessageEvents, which the fragment receives only between onStart and onStop: details fill the
 * form, and a successful add or update pops the back stack. The address button opens
 * CustomerAddressListFragment for the same user.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourceCustomerFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AddResourceRequest;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceDetailsResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;

import org.greenrobot.eventbus.Subscribe;

import app.listeners2.TextInputUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import timber.log.Timber;

public class ResourceCustomerFragment extends Fragment implements View.OnClickListener {

    /**
     * Binding for fragment_resource_customer, set in onCreateView and read by every helper.
     */
    public ResourceCustomerFragmentBinder mBinder;
    /**
     * Read from the "hyperTrackUserId" cache entry and sent only when adding a customer.
     */
    private String loggedUserId = "";
    /**
     * Set from the arguments, and changed to "Edit" in place when the edit button is tapped.
     */
    private String operationType = "";
    private String franchiseId = "";
    private String urlPrefix = "";

    /**
     * Filled only by inputValidated, so the add and edit requests send whatever the last
     * validation pass read.
     */
    private String name = "", emailId = "", phoneNo = "";
    /**
     * Id of the customer being shown or edited. It is needed for the details request and for edit,
     * and it is passed on to the address list.
     */
    private String userId = "";
    private String roleType = "";
    private String pointOfContact = "";

    // region HELPER METHODS
    private void addCustomerResource() {
        try {
            // Adding checks loggedUserId rather than userId, because the new customer has no id
            // yet.
            if (TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(loggedUserId)){
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            } else {
                final AddResourceRequest customerResourceRequest = new AddResourceRequest();
                customerResourceRequest.setFranchiseId(franchiseId);
                customerResourceRequest.setLoggedUserId(loggedUserId);
                customerResourceRequest.setName(name);
                customerResourceRequest.setContactNo(phoneNo);
                customerResourceRequest.setEmailId(emailId);
                customerResourceRequest.setPointOfContact(pointOfContact);
                customerResourceRequest.setRoleType(roleType);
                // The password is set to null on purpose, so no password is sent for a new
                // customer.
                customerResourceRequest.setPassword(null);

                // The progress bar and submit button are handed to CommonApiCalls; the result is
                // handled in onMessageEvent under GET_ADD_RESOURCE_RESPONSE.
                CommonApiCalls.addResource(getActivity(), urlPrefix, customerResourceRequest,
                        mBinder.progressBarInCustomer, mBinder.buttonSubmitInResourceCustomer);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only state: all four input layouts are disabled and the submit button is hidden.
     */
    private void disableViews() {
        try {
            // DISABLE VIEWS
            EssentialMethods.disableView(mBinder.textInputLayoutName);
            EssentialMethods.disableView(mBinder.textInputLayoutEmail);
            EssentialMethods.disableView(mBinder.textInputLayoutPhoneNo);
            EssentialMethods.disableView(mBinder.textInputLayoutPointOfContact);

            // HIDE THE SUBMIT BUTTON
            EssentialMethods.hideView(mBinder.buttonSubmitInResourceCustomer);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void editCustomerResource() {
        try {
            // Editing needs the customer's userId and sends it instead of loggedUserId and
            // password.
            if (TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(userId)){
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            } else {
                final AddResourceRequest customerResourceRequest = new AddResourceRequest();
                customerResourceRequest.setFranchiseId(franchiseId);
                customerResourceRequest.setUserId(userId);
                customerResourceRequest.setName(name);
                customerResourceRequest.setContactNo(phoneNo);
                customerResourceRequest.setEmailId(emailId);
                customerResourceRequest.setPointOfContact(pointOfContact);
                customerResourceRequest.setRoleType(roleType);

                // The outcome is handled in onMessageEvent under GET_UPDATE_RESOURCE_RESPONSE.
                CommonApiCalls.updateResource(getActivity(), urlPrefix, customerResourceRequest,
                        mBinder.progressBarInCustomer, mBinder.buttonSubmitInResourceCustomer);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Editable state, the reverse of disableViews.
     */
    private void enableViews() {
        try {
            // ENABLE VIEWS
            EssentialMethods.enableView(mBinder.textInputLayoutName);
            EssentialMethods.enableView(mBinder.textInputLayoutEmail);
            EssentialMethods.enableView(mBinder.textInputLayoutPhoneNo);
            EssentialMethods.enableView(mBinder.textInputLayoutPointOfContact);

            // SHOW THE SUBMIT BUTTON
            EssentialMethods.showView(mBinder.buttonSubmitInResourceCustomer);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other helpers this one has no try block. If userId or roleType is empty it sends
     * nothing and shows no message.
     */
    private void getCustomerDetails() {
        // IF FRANCHISE ID IS EMPTY
        if (TextUtils.isEmpty(franchiseId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
        } else {
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(roleType)){
                // CREATE API REQUEST
                final AlternateCommonRequest customerDetailsRequest = new AlternateCommonRequest();
                customerDetailsRequest.setFranchiseId(franchiseId);
                customerDetailsRequest.setUserId(userId);
                customerDetailsRequest.setRoleType(roleType);

                // The details are shown only through the GET_RESOURCE_DETAILS event, which fills
                // the form through setDataToViews.
                CommonApiCalls.getResourcesDetails(getActivity(), urlPrefix,
                        mBinder.progressBarInCustomer, customerDetailsRequest);
            }
        }
    }

    private void initView() {
        try {
            // CLICK LISTENERS
            mBinder.buttonSubmitInResourceCustomer.setOnClickListener(this);
            mBinder.fabEditCustomer.setOnClickListener(this);
            mBinder.buttonGoToAddress.setOnClickListener(this);

            // Each watcher clears its field's error as soon as the text changes, so an error set
            // by inputValidated goes away once the user edits that field.
            mBinder.editTextName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutName.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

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

            // EMAIL ADDRESS
            mBinder.editTextEmailId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutEmail.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // CONTACT PERSON NAME
            mBinder.editTextPointOfContact.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutPointOfContact.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean inputValidated(){
        // The name is title-cased before its length is checked, so the converted form is both
        // validated and sent.
        name = EssentialMethods.convertToTitleCase(mBinder.editTextName.getText().toString().trim());
        emailId = TextInputUtils.readTrimmed(mBinder.editTextEmailId);
        phoneNo = TextInputUtils.readTrimmed(mBinder.editTextPhoneNo);
        pointOfContact = TextInputUtils.readTrimmed(mBinder.editTextPointOfContact);

        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time. For example, a name of "Al" has length 2, which is under 4, so it fails with
        // name_length before the email is checked.
        if (TextUtils.isEmpty(name)) {
            mBinder.textInputLayoutName.setError(getString(R.string.mandatory_name));
            return false;
        } else if (name.length() < 4) {
            mBinder.textInputLayoutName.setError(getString(R.string.name_length));
            return false;
        }

        // Email is optional: an empty value passes, and a non-empty one must match
        // Patterns.EMAIL_ADDRESS.
        if (emailId.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            mBinder.textInputLayoutEmail.setError(getString(R.string.invalid_email));
            return false;
        }

        // Phone is optional, but a given number must be exactly 10 characters; "98765" has 5 and
        // fails. Only the length is checked, not the characters.
        if (phoneNo.length() > 0) {
            if (phoneNo.length() != 10) {
                mBinder.textInputLayoutPhoneNo.setError(getString(R.string.invalid_phone_length));
                return false;
            }
        }

        // The point of contact is required and needs at least 4 characters, the same minimum as
        // the name.
        if (TextUtils.isEmpty(pointOfContact)) {
            mBinder.textInputLayoutPointOfContact.setError(getString(R.string.mandatory_contact_person));
            return false;
        } else if (pointOfContact.length() < 4) {
            mBinder.textInputLayoutPointOfContact.setError(getString(R.string.point_of_contact_length));
            return false;
        }

        return true;
    }

    /**
     * A null details object leaves the form unchanged. Setting the text fires the watchers, which
     * clear any errors shown.
     */
    private void setDataToViews(GetResourceDetailsResponse.ResourceDetail details) {
        if (details != null) {
            try {
                // SET DETAILS TO VIEWS
                mBinder.editTextName.setText(details.getName());
                mBinder.editTextPointOfContact.setText(details.getPointOfContact());
                mBinder.editTextPhoneNo.setText(details.getContactNo());
                mBinder.editTextEmailId.setText(details.getEmailId());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private void showViewsAccordingToOperationType() {
        try {
            // With no operation type, only an error toast is shown and the views stay as the
            // layout defines them.
            if (TextUtils.isEmpty(operationType)){
                // YOU HAVE SOME ERROR
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_ui));
            } else {
                // Modes are matched case-insensitively, so "view" and "VIEW" also select read-only
                // mode.
                if (operationType.equalsIgnoreCase("View")) {
                    // RETRIEVE DATA FROM API AND DISABLE ALL VIEWS
                    getCustomerDetails();
                    disableViews();
                    EssentialMethods.showView(mBinder.fabEditCustomer);
                    EssentialMethods.showView(mBinder.buttonGoToAddress);
                } else if (operationType.equalsIgnoreCase("Add") || operationType.equalsIgnoreCase("Edit")) {
                    // ADDING A NEW CLIENT OR EDITING AN EXISTING ONE
                    enableViews();
                    EssentialMethods.hideView(mBinder.fabEditCustomer);
                    EssentialMethods.hideView(mBinder.buttonGoToAddress);
                } else {
                    // Any other mode value gives a read-only form with neither the edit nor the
                    // address button.
                    disableViews();
                    EssentialMethods.hideView(mBinder.fabEditCustomer);
                    EssentialMethods.hideView(mBinder.buttonGoToAddress);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region EVENT CALLBACKS
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.buttonSubmitInResourceCustomer) {
                // Because of the &&, inputValidated runs only when the mode matches. The button is
                // disabled before the request so it cannot be tapped again while the request runs.
                if (operationType.equalsIgnoreCase("Add") && inputValidated()) {
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceCustomer);
                    addCustomerResource();
                } else if (operationType.equalsIgnoreCase("Edit") && inputValidated()) {
                    EssentialMethods.disableView(mBinder.buttonSubmitInResourceCustomer);
                    editCustomerResource();
                } else {
                    // Reached when validation fails in either mode, or when the mode is neither
                    // "Add" nor "Edit".
                    Timber.Forest.e(getString(R.string.error_common), new Object[0]);
                }
            } else if (v.getId() == R.id.fabEditCustomer) {
                // Switching to "Edit" makes the next submit go to editCustomerResource. The fields
                // keep the values already loaded.
                operationType = "Edit";
                enableViews();
                EssentialMethods.hideView(mBinder.fabEditCustomer);
                EssentialMethods.hideView(mBinder.buttonGoToAddress);
            } else if (v.getId() == R.id.buttonGoToAddress) {
                final Fragment mFragment = new CustomerAddressListFragment();
                final Bundle bundle = new Bundle();
                // CustomerAddressListFragment reads these same two keys in its onViewCreated.
                bundle.putString("bundle_user_id", userId);
                bundle.putString("bundle_role_type", roleType);
                mFragment.setArguments(bundle);

                final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                final FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.layout_container, mFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the handlers can change views directly. Event types without
     * a case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.eventBusMessage) {
                case GET_ADD_RESOURCE_RESPONSE: {
                    // On a failed add or update nothing happens here. The screen stays open, and
                    // whether the submit button is enabled again is up to CommonApiCalls.
                    if (event.isSuccess) {
                        // The back stack is popped before the toast, and getActivity is still
                        // valid because this runs on the main thread inside the same call.
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_added_successfully));
                    }
                    break;
                }
                case GET_UPDATE_RESOURCE_RESPONSE: {
                    if (event.isSuccess) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        EssentialMethods.showShortToast(getActivity(), getString(R.string.resource_updated_successfully));
                    }
                    break;
                }
                case GET_RESOURCE_DETAILS: {
                    // The details are applied in every mode, without checking isSuccess.
                    setDataToViews(event.resourceDetails);
                    break;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                // Popping the back stack returns to whichever screen added this one.
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // SET FRAGMENT TITLE HERE
            getActivity().setTitle(getString(R.string.customer));
            setHasOptionsMenu(true);
            // ACTIVATE THE ACTION BAR ICON HERE
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // EventBus throws if the same subscriber registers twice, so the check guards repeated
            // onStart calls.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // CLEAR THE FRAGMENT TITLE BAR
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            // DEACTIVATE THE ACTION BAR ICON HERE
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // After unregistering, events posted while the fragment is stopped are not delivered
            // to it.
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region LIFECYCLE CALLBACKS
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_resource_customer, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // VIEWS SETUP
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // The add request is the only one that uses this cached value.
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // With no arguments the mode stays empty, so showViewsAccordingToOperationType only
            // shows its error toast.
            if (getArguments() != null) {
                operationType = getArguments().getString("operation_type");
                userId = getArguments().getString("bundle_user_id");
                roleType = getArguments().getString("bundle_role_type");
            }
            // Listeners are attached before the mode is applied, and applying it may already send
            // the details request.
            initView();
            showViewsAccordingToOperationType();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // endregion
}
