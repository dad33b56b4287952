/*
 * Screen for showing, adding or editing one customer address. onViewCreated reads the franchise,
 * logged user and URL prefix from DataCache and the operation type, user, role and address data
 * from the arguments, then wires the listeners and picks View, Add or Edit mode. Focusing the city
 * or state field asks CommonApiCalls for metadata of that type; the answer comes back over
 * EventBus into onMessageEvent, which fills that field's dropdown, and picking an item stores its
 * metadata id. The submit button first copies the validated fields into the string fields, then
 * posts an add or edit request through Retrofit, and a "000" code pops the back stack.
 */
package com.mirafen.sdk.dtplus.views.fragments.resources.customer;

import android.annotation.SuppressLint;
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

import androidx.databinding.DataBindingUtil;

import com.mirafen.sdk.dtplus.CustomerAddressFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AddEditCustomerAddressRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class AddEditCustomerAddressFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled only by setDataToViews, which runs only in View mode, and sent only with edit
     * requests; otherwise it keeps Java's default of 0.
     */
    private int                                 addressId;
    /**
     * Created in onCreateView; every other method reaches its views through it, so they depend on
     * onCreateView having run, and most of them catch the NullPointerException if it has not.
     */
    private CustomerAddressFragmentBinder       mBinder;
    /**
     * Taken from the "bundle_customer_address_data" argument and read only by setDataToViews.
     */
    private CustomerAddressResponse.Data        customerAddressData;
    /**
     * Holds the chosen metadata id, not the visible city text; set by an item pick or by
     * setDataToViews and cleared when the field's text becomes empty, and validation requires it
     * to be non-empty.
     */
    private String                              cityId      = "";
    private String                              stateId     = "";
    /**
     * This field and the five after it hold trimmed text copied by inputFieldsAreValidated; the
     * request builders read these copies, so validation has to run before a request is built.
     */
    private String                              address1    = "";
    private String                              address2    = "";
    private String                              address3    = "";
    private String                              pinCode     = "";
    private String                              pan         = "";
    private String                              gst         = "";
    /**
     * Compared case-insensitively with "View", "Add" and "Edit"; it comes from the
     * "operation_type" argument and the floating button sets it to "Edit".
     */
    private String                              operationType = "";
    /**
     * franchiseId, loggedUserId and urlPrefix come from DataCache, while userId and roleType come
     * from the arguments; a request is sent only when urlPrefix, franchiseId, userId and
     * loggedUserId are all non-empty, and roleType is not checked.
     */
    private String                              franchiseId = "";
    private String                              loggedUserId = "", userId = "", roleType = "";
    /**
     * Passed to ApiClient.getClient for the add and edit calls and to the metadata fetch.
     */
    private String                              urlPrefix       = "";
    /**
     * Holds the list from the most recent metadata event, whether it was cities or states; each
     * event replaces it with a new list.
     */
    private List<GetMetadataResponse.Metadata>  metadataList    = new ArrayList<>();

    /**
     * The fragment framework recreates fragments through this no-argument constructor, so all
     * input arrives through the arguments and DataCache, not through constructor parameters.
     */
    public AddEditCustomerAddressFragment() {
        // Required empty public constructor
    }

    /**
     * Function that encapsulates the API call for adding a customer address
     * */
    private void addCustomerAddress() {
        // Catches a NullPointerException from mBinder, getActivity() or a null field before the
        // request is queued.
        try {
            // If any of the four ids is missing, nothing is sent; the submit button is re-enabled
            // and a generic error toast is shown.
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)
                    && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(loggedUserId)) {
                // Built from the copies made by inputFieldsAreValidated; unlike the edit request,
                // it carries no address id.
                AddEditCustomerAddressRequest request = new AddEditCustomerAddressRequest();
                request.setAddress1(address1);
                request.setAddress2(address2);
                request.setAddress3(address3);
                request.setCityId(cityId);
                request.setStateId(stateId);
                request.setFranchiseId(franchiseId);
                request.setPan(pan);
                request.setGst(gst);
                request.setLoggedUserId(loggedUserId);
                request.setUserId(userId);
                request.setRoleType(roleType);
                // Integer.parseInt throws NumberFormatException for a pin code that is not a plain
                // integer (for example "56 001" or more than ten digits); the validator refuses
                // such a pin code on its field, so no request is built with one.
                request.setPincode(Integer.parseInt(pinCode));


                // The progress bar is shown before the call is queued, and both callbacks hide it
                // again.
                EssentialMethods.showView(mBinder.progressBarInCustomerAddress);
                // enqueue returns at once and runs the call in the background; Retrofit on Android
                // delivers the callbacks on the main thread, so they can update views directly.
                ApiClient.getClient(urlPrefix).create(ApiInterface.class).addCustomerAddress(request).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable throwable) {
                        // Called for transport errors, such as no connection or a timeout, and
                        // shows the exception's text as the toast.
                        EssentialMethods.hideView(mBinder.progressBarInCustomerAddress);
                        EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                        EssentialMethods.showShortToast(getActivity(), throwable.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        // Called for any HTTP reply, including error statuses, so the progress bar
                        // and button are reset before the reply is checked.
                        EssentialMethods.hideView(mBinder.progressBarInCustomerAddress);
                        EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                        // If the fragment has been detached by the time the reply arrives,
                        // getString throws IllegalStateException and getActivity() can be null;
                        // both cases are caught here.
                        try {
                            if (response != null) {
                                if (response.body() != null) {
                                    // "000" is the success code; for any other code the server's
                                    // own message is shown, and a null code throws a
                                    // NullPointerException that the catch handles.
                                    if (response.body().getCode().equalsIgnoreCase("000")) {
                                        // On success, the back stack is popped to return to the
                                        // previous screen before the success toast is shown.
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        EssentialMethods.showShortToast(getActivity(), getString(R.string.success_address_added));
                                    } else {
                                        EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                    }
                                } else {
                                    // Retrofit leaves body() null for non-2xx replies, whose
                                    // content sits in errorBody(), so those replies end up in this
                                    // branch.
                                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_adding_address));
                                }
                            } else {
                                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_adding_address));
                            }
                        } catch (NullPointerException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // The button is enabled again so the user can retry after the missing values are
                // supplied.
                EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                EssentialMethods.showShortToast(getActivity(),getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that disables the views
     * */
    private void disableViews() {
        // Makes the form read-only for View mode and for unknown operation types, and hides the
        // submit button so nothing can be sent.
        try {
            EssentialMethods.disableView(mBinder.textInputLayoutAddress1);
            EssentialMethods.disableView(mBinder.textInputLayoutAddress2);
            EssentialMethods.disableView(mBinder.textInputLayoutAddress3);
            EssentialMethods.disableView(mBinder.textInputLayoutPincode);
            EssentialMethods.disableView(mBinder.textInputLayoutState);
            EssentialMethods.disableView(mBinder.textInputLayoutCity);
            EssentialMethods.disableView(mBinder.textInputLayoutPan);
            EssentialMethods.disableView(mBinder.textInputLayoutGst);
            EssentialMethods.hideView(mBinder.buttonEditCustomerAddress);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that encapsulates the API call for editing a customer address
     * */
    private void editCustomerAddress() {
        // Builds the same request as addCustomerAddress but also sets addressId, calls the edit
        // endpoint and shows the update messages.
        try {
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)
                    && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(loggedUserId)) {
                AddEditCustomerAddressRequest request = new AddEditCustomerAddressRequest();
                request.setAddress1(address1);
                request.setAddress2(address2);
                request.setAddress3(address3);
                request.setCityId(cityId);
                request.setStateId(stateId);
                request.setFranchiseId(franchiseId);
                request.setPan(pan);
                request.setGst(gst);
                // addressId comes from setDataToViews; without a View step first, it is still 0.
                request.setAddressId(addressId);
                request.setLoggedUserId(loggedUserId);
                request.setUserId(userId);
                request.setRoleType(roleType);
                request.setPincode(Integer.parseInt(pinCode));


                // The progress bar is shown before the call is queued, and both callbacks hide it.
                EssentialMethods.showView(mBinder.progressBarInCustomerAddress);
                ApiClient.getClient(urlPrefix).create(ApiInterface.class).editCustomerAddress(request).enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable throwable) {
                        EssentialMethods.hideView(mBinder.progressBarInCustomerAddress);
                        EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                        EssentialMethods.showShortToast(getActivity(), throwable.toString());
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        // Runs on every HTTP reply; the code "000" marks success, and the null
                        // checks and catch work as in the add flow.
                        EssentialMethods.hideView(mBinder.progressBarInCustomerAddress);
                        EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                        try {
                            if (response != null) {
                                if (response.body() != null) {
                                    if (response.body().getCode().equalsIgnoreCase("000")) {
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        EssentialMethods.showShortToast(getActivity(), getString(R.string.success_address_updated));
                                    } else {
                                        EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                    }
                                } else {
                                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_updating_address));
                                }
                            } else {
                                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_updating_address));
                            }
                        } catch (NullPointerException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                EssentialMethods.enableView(mBinder.buttonEditCustomerAddress);
                EssentialMethods.showShortToast(getActivity(),getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that enables the views
     * */
    private void enableViews() {
        // Unlocks every field and shows the submit button, for Add and Edit modes and after the
        // floating edit button is pressed.
        try {
            EssentialMethods.enableView(mBinder.textInputLayoutAddress1);
            EssentialMethods.enableView(mBinder.textInputLayoutAddress2);
            EssentialMethods.enableView(mBinder.textInputLayoutAddress3);
            EssentialMethods.enableView(mBinder.textInputLayoutPincode);
            EssentialMethods.enableView(mBinder.textInputLayoutState);
            EssentialMethods.enableView(mBinder.textInputLayoutCity);
            EssentialMethods.enableView(mBinder.textInputLayoutPan);
            EssentialMethods.enableView(mBinder.textInputLayoutGst);
            EssentialMethods.showView(mBinder.buttonEditCustomerAddress);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that initializes the views from the XML
     * */
    private void initViews() {
        try {
            // Both buttons share onClick, which tells them apart by view id.
            mBinder.buttonEditCustomerAddress.setOnClickListener(this);
            mBinder.fabEditCustomerAddress.setOnClickListener(this);

            // Focusing the city field starts a metadata fetch, and a click opens the dropdown of
            // whatever adapter the field holds at that moment.
            mBinder.editTextCity.setOnFocusChangeListener((v, hasFocus) -> onCityFocusChanged(v, hasFocus));

            mBinder.editTextCity.setOnClickListener(v -> onCityClicked(v));

            mBinder.editTextState.setOnFocusChangeListener((v, hasFocus) -> onStateFocusChanged(v, hasFocus));

            mBinder.editTextState.setOnClickListener(v -> onStateClicked(v));

            // Each watcher clears its field's error as the user types, so an error from the last
            // validation disappears once that field is edited.
            mBinder.editTextAddress1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutAddress1.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            mBinder.editTextAddress2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutAddress2.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            mBinder.editTextPincode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutPincode.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            mBinder.editTextCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutCity.setError(null);
                }

                // Only an empty field clears cityId; changing the text to something else keeps the
                // id picked earlier, so validation then passes with that earlier id.
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        cityId = "";
                    }
                }
            });

            mBinder.editTextState.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutState.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same rule as for the city: an empty state field clears stateId, and any
                    // other edit keeps it.
                    if (s.length() == 0) {
                        stateId = "";
                    }
                }
            });

            mBinder.editTextPan.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutPan.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            // The third address line has no watcher, because validation never sets an error on it.
            mBinder.editTextGst.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mBinder.textInputLayoutGst.setError(null);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that validates the input fields
     * */
    private boolean inputFieldsAreValidated() throws NullPointerException {
        // Copies the trimmed text into the fields that the request builders read; a
        // NullPointerException from a missing binder goes to the caller, as the throws clause
        // declares.
        address1 = mBinder.editTextAddress1.getText().toString().trim();
        address2 = mBinder.editTextAddress2.getText().toString().trim();
        address3 = mBinder.editTextAddress3.getText().toString().trim();
        pinCode = mBinder.editTextPincode.getText().toString().trim();
        pan = mBinder.editTextPan.getText().toString().trim();
        gst = mBinder.editTextGst.getText().toString().trim();

        // The checks run in order, and the first failure sets its error and returns; with an empty
        // second address line and a 9-character PAN, only the address error is shown.
        if (TextUtils.isEmpty(address1)) {
            mBinder.textInputLayoutAddress1.setError(getString(R.string.mandatory_address_1));
            return false;
        } else if (TextUtils.isEmpty(address2)) {
            mBinder.textInputLayoutAddress2.setError(getString(R.string.mandatory_address_2));
            return false;
        } else if (TextUtils.isEmpty(pinCode) || !isWholeNumber(pinCode)) {
            mBinder.textInputLayoutPincode.setError(getString(R.string.mandatory_pincode));
            return false;
        } else if (TextUtils.isEmpty(stateId)) {
            mBinder.textInputLayoutState.setError(getString(R.string.mandatory_state));
            return false;
        } else if (TextUtils.isEmpty(cityId)) {
            mBinder.textInputLayoutCity.setError(getString(R.string.mandatory_city));
            return false;
        } else if (pan.length() > 0 && pan.length() != 10) {
            mBinder.textInputLayoutPan.setError(getString(R.string.invalid_pan_length));
            return false;
        } else if (gst.length() > 0 && gst.length() != 15) {
            mBinder.textInputLayoutGst.setError(getString(R.string.invalid_gst_length));
            return false;
        } else {
            return true;
        }
    }

    /** Whether Integer.parseInt takes this text, as the add and edit requests do with the pin code. */
    private static boolean isWholeNumber(String text) {
        // Accepts only values in the int range, -2147483648 to 2147483647, so the later parseInt
        // in the request builders gets the same result.
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Only gaining focus starts a fetch; CommonApiCalls receives the progress bar, and the list
     * comes back later through onMessageEvent with the type "City".
     */
    private void onCityFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonApiCalls.getMetadataByType(getActivity(),
                    franchiseId, urlPrefix, "City",
                    mBinder.progressBarInCustomerAddress);
        }
    }

    /**
     * Opens the suggestion list of the adapter that populateCities last set on this field.
     */
    private void onCityClicked(View v) {
        mBinder.editTextCity.showDropDown();
    }

    /**
     * Starts the "State" fetch when the field gains focus; the result is handled in
     * onMessageEvent.
     */
    private void onStateFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonApiCalls.getMetadataByType(getActivity(),
                    franchiseId, urlPrefix, "State",
                    mBinder.progressBarInCustomerAddress);
        }
    }

    private void onStateClicked(View v) {
        mBinder.editTextState.showDropDown();
    }

    /**
     * position indexes the adapter that the listener was created with, so the id comes from the
     * same list the dropdown shows, even if metadataList has been replaced since.
     */
    private void onCityItemSelected(MetadataArrayAdapter adapter, AdapterView<?> adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        cityId = adapter.getItem(position).getMetadataId();
    }

    /**
     * Hides the keyboard and stores the picked state's metadata id, which validation checks and
     * the requests send.
     */
    private void onStateItemSelected(MetadataArrayAdapter adapter, AdapterView<?> adapterView, View view, int position, long id) {
        EssentialMethods.hideKeyboard(getActivity());
        stateId = adapter.getItem(position).getMetadataId();
    }

    /**
     * Function that populates the city field
     * */
    private void populateCities() {
        try {
            // A null or empty list gives an error toast and leaves the field's current adapter in
            // place.
            if (metadataList != null && metadataList.size() > 0) {
                // A new adapter is built on each event around the list object current at that
                // moment.
                MetadataArrayAdapter arrayAdapter = new MetadataArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown,
                        metadataList);

                mBinder.editTextCity.setAdapter(arrayAdapter);
                arrayAdapter.notifyDataSetChanged();

                // The listener captures this adapter, so a later state event that replaces
                // metadataList does not change which city ids it reads.
                mBinder.editTextCity.setOnItemClickListener(
                        (parent, view, position, id) -> onCityItemSelected(arrayAdapter, parent, view, position, id));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_cities));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that populates the state field
     * */
    private void populateStates() {
        try {
            // Same as populateCities, but for the state field, the state id and the state error
            // message.
            if (metadataList != null && metadataList.size() > 0) {
                MetadataArrayAdapter arrayAdapter = new MetadataArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown,
                        metadataList);

                mBinder.editTextState.setAdapter(arrayAdapter);
                arrayAdapter.notifyDataSetChanged();

                mBinder.editTextState.setOnItemClickListener(
                        (parent, view, position, id) -> onStateItemSelected(arrayAdapter, parent, view, position, id));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_states));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that sets the data for the views.
     * This is used only for the view operation.
     * */
    private void setDataToViews() {
        try {
            // Assigns the ids before setting the text, and the text watchers clear an id only on
            // empty text; if the stored city name is empty, setText("") clears the cityId that was
            // just assigned.
            if (customerAddressData != null) {
                // This is the only place that sets addressId, which the edit request sends.
                addressId   = customerAddressData.getAddressIdForEdit();
                mBinder.editTextAddress1.setText(customerAddressData.getAddress1());
                mBinder.editTextAddress2.setText(customerAddressData.getAddress2());
                mBinder.editTextAddress3.setText(customerAddressData.getAddress3());
                mBinder.editTextPincode.setText(customerAddressData.getPinCode());
                cityId      = customerAddressData.getCityId();
                mBinder.editTextCity.setText(customerAddressData.getCity());
                stateId     = customerAddressData.getStateId();
                mBinder.editTextState.setText(customerAddressData.getState());
                mBinder.editTextPan.setText(customerAddressData.getPan());
                mBinder.editTextGst.setText(customerAddressData.getGst());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Function that shows and hides views according to the operation type
     * */
    private void showViewsAccordingToOperationType() {
        try {
            // View fills the form, locks it and shows the edit button; Add and Edit start with the
            // fields enabled and not filled; any other value locks the form with no way to edit,
            // and an empty value shows an error toast.
            if (!TextUtils.isEmpty(operationType)) {
                if (operationType.equalsIgnoreCase("View")) {
                    setDataToViews();
                    disableViews();
                    EssentialMethods.showView(mBinder.fabEditCustomerAddress);
                } else if (operationType.equalsIgnoreCase("Add") || operationType.equalsIgnoreCase("Edit")) {
                    enableViews();
                    EssentialMethods.hideView(mBinder.fabEditCustomerAddress);
                } else {
                    disableViews();
                    EssentialMethods.hideView(mBinder.fabEditCustomerAddress);
                }
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_ui));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onClick(View v) {
        try {
            // The mode is compared before validation, and && skips validation when the mode does
            // not match; for example, in View mode the submit button is hidden, and any other mode
            // falls to the last branch.
            if (v.getId() == R.id.buttonEditCustomerAddress) {
                // If the arguments had no "operation_type", getString returns null here and the
                // resulting NullPointerException is caught below.
                if (operationType.equalsIgnoreCase("Add") && inputFieldsAreValidated()) {
                    addCustomerAddress();
                } else if (operationType.equalsIgnoreCase("Edit") && inputFieldsAreValidated()) {
                    editCustomerAddress();
                } else {
                    getString(R.string.error_common);
                }
            } else if (v.getId() == R.id.fabEditCustomerAddress) {
                // Switches View mode into Edit; the fields keep the values and addressId that
                // setDataToViews put in them, so the edit request targets that address.
                operationType = "Edit";
                enableViews();
                EssentialMethods.hideView(mBinder.fabEditCustomerAddress);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_address, container, false);
        return mBinder.getRoot();
    }

    /**
     * Runs on the main thread, so populateCities and populateStates can touch views; it receives
     * events only between onStart and onStop, while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            switch (messageEvent.eventBusMessage) {
                case RECEIVE_METADATA_LIST:
                    // For RECEIVE_METADATA_LIST events, the message text names the metadata type
                    // that was fetched, "City" or "State".
                    String metadataType = messageEvent.message;

                    // The list is replaced rather than refilled in place, so an adapter built
                    // earlier keeps its own contents.
                    metadataList = new ArrayList<>(messageEvent.metadataList);

                    if (metadataType.equalsIgnoreCase("City")) {
                        populateCities();
                    } else if (metadataType.equalsIgnoreCase("State")) {
                        populateStates();
                    } else {
                        // Any other type name is only logged, and the list assigned above is kept.
                        Timber.Forest.e(getString(R.string.error_invalid_metadata_type));
                    }
                    break;
                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow pops the back stack; returning true consumes the item, and returning false
        // leaves other items to other handlers.
        if (item.getItemId() == android.R.id.home) {
            try {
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
            // Sets the title, turns on the options menu so the up arrow reaches
            // onOptionsItemSelected, and expects the host to be an SdkMainActivity with an action
            // bar.
            super.onStart();

            getActivity().setTitle(getString(R.string.address));
            this.setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // EventBus throws if the same subscriber registers twice, so the check keeps a
            // repeated onStart safe.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Undoes everything onStart set up; metadata answers that arrive after this point are not
        // delivered to this fragment.
        try {
            super.onStop();

            getActivity().setTitle("");
            this.setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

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

            // These values come from DataCache under the keys shown; any of them can be empty, and
            // the request guard checks for that.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            // Without arguments, operationType stays "" and showViewsAccordingToOperationType
            // shows its rendering error.
            if (getArguments() != null) {
                customerAddressData = (CustomerAddressResponse.Data) getArguments().getSerializable("bundle_customer_address_data");
                operationType       = getArguments().getString("operation_type");
                userId             = getArguments().getString("bundle_user_id");
                roleType             = getArguments().getString("bundle_role_type");
            }

            // Listeners are wired first, so the setText calls in setDataToViews also go through
            // the watchers; these clear errors, and an id is cleared only when its text is empty.
            initViews();
            showViewsAccordingToOperationType();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void forwardStateFocusChange(AddEditCustomerAddressFragment fragment, View view, boolean hasFocus) {
        // Static entry points that take the fragment instance and pass straight to its private
        // handlers, so the shared routers can deliver the same focus, click and item events that
        // the fragment wires itself.
        fragment.onStateFocusChanged(view, hasFocus);
    }

    public static void forwardCityFocusChange(AddEditCustomerAddressFragment fragment, View view, boolean hasFocus) {
        fragment.onCityFocusChanged(view, hasFocus);
    }

    public static void forwardStateItemClick(AddEditCustomerAddressFragment fragment, MetadataArrayAdapter adapter,
                                             AdapterView<?> parent, View view, int position, long id) {
        // Delegates to onStateItemSelected; position has to index the adapter passed along.
        fragment.onStateItemSelected(adapter, parent, view, position, id);
    }

    public static void forwardCityItemClick(AddEditCustomerAddressFragment fragment, MetadataArrayAdapter adapter,
                                            AdapterView<?> parent, View view, int position, long id) {
        // Delegates to onCityItemSelected, which stores the picked city's metadata id.
        fragment.onCityItemSelected(adapter, parent, view, position, id);
    }

    public static void forwardCityClick(AddEditCustomerAddressFragment fragment, View v) {
        // Opens the city dropdown, like a direct click on the field.
        fragment.onCityClicked(v);
    }

    public static void forwardStateClick(AddEditCustomerAddressFragment fragment, View v) {
        // Opens the state dropdown, like a direct click on the field.
        fragment.onStateClicked(v);
    }
}
