package com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking;

import java.net.HttpURLConnection;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.mirafen.sdk.dtplus.CreateBookingBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateBookingRequest;
import com.mirafen.sdk.dtplus.models.requests.EditQuickLoadRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.BookingFieldsResponse;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetManifestFromLhsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.CustomerAddressArrayAdapter;
import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.CustomerNameArrayAdapter;
import com.mirafen.sdk.dtplus.views.adapters.bookings.add_booking.VehicleNumberArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.BaseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.MyBookingsFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateBookingFragment extends BaseFragment implements View.OnClickListener{

    private String url_prefix = "";
    private String franchiseId = "";
    private CreateBookingBinder mBinder;
    private BookingDetailsResponse.Data bookingDetailData;

    private String pickupDate = "";
    private String deliveryDate = "";

    private String consignorName = "";
    private String consignorId = "";
    private String consignorAddressId = "";
    private String consigneeName = "";
    private String consigneeId = "";
    private String consigneeAddressId = "";
    private String sourceCityId = "";
    private String destinationCityId = "";
    private String vehicleId = "";
    private String vehicleNo = "";

    private String lrType = "";
    private String lhsNo = "";
    private String manifestNo = "";

    private String operationType = "";
    private String bookingId = "";
    private String docketNo = "";

    // Metadata list received through EventBus, used to populate the city dropdowns
    private final List<GetMetadataResponse.Metadata> metadataList = new ArrayList<>();

    public CreateBookingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_create_booking, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Title, up button and event subscription are set here and undone in onStop, so they
            // only hold while the fragment is visible.
            getActivity().setTitle(getString(R.string.quick_load));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle("");
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // Unregistering in onStop means city lists or dates sent while the fragment is stopped
            // are not received.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // Cached once here for the city focus handlers; the request methods read franchise_id
            // again from DataCache on every call.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            if (getArguments() != null) {
                operationType = getArguments().getString("operation_type");
                bookingDetailData = (BookingDetailsResponse.Data) getArguments().getSerializable("booking_data");
            }

            // operationType is only set from the arguments, so with no arguments it stays "" and
            // the booking is treated as neither Add nor Edit; a null "operation_type" value throws
            // here and the NullPointerException catch skips all listener setup below.
            if (operationType.equalsIgnoreCase("Edit")) {
                // Views are filled before the text watchers are attached, so setting text here
                // does not trigger the watchers that clear the stored ids.
                setDataToViews();
            }

            // The LHS fields start hidden and are shown only after checkIfLhsCreated reports
            // success for the chosen vehicle; while hidden they are not validated.
            hideLhsRelatedFields(true);
            setOnClickListeners();
            setTextChangeListeners();
            setOnFocusChangeListeners();
            // Called last, after listeners are attached, so the dropdown adapters and item click
            // handlers it sets are not overwritten.
            getBookingFields();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set values to views when receiving non empty bookingDetailData object in case of Edit Quick Load
     */
    @SuppressLint("SetTextI18n")
    private void setDataToViews() {
        try {
            if(bookingDetailData != null) {

                // Fills the id fields used by editBooking; the visible texts are set alongside so
                // the validation checks pass without the user reselecting anything.
                bookingId = bookingDetailData.getBookingDetail().getBookingId();
                docketNo  = bookingDetailData.getBookingDetail().getDocket();

                vehicleId = bookingDetailData.getBookingDetail().getVehicleId();
                vehicleNo =  bookingDetailData.getBookingDetail().getVehicleNo();
                mBinder.autoCompleteTextViewVehicle.setText(vehicleNo);

                consignorId = bookingDetailData.getBookingDetail().getConsignorId();
                consignorName = bookingDetailData.getBookingDetail().getConsignorName();
                mBinder.autoCompleteTextViewConsignor.setText(consignorName);

                consigneeId = bookingDetailData.getBookingDetail().getConsigneeId();
                consigneeName = bookingDetailData.getBookingDetail().getConsigneeName();
                mBinder.autoCompleteTextViewConsignee.setText(consigneeName);

                consignorAddressId = bookingDetailData.getBookingDetail().getConsignorAddressId();
                mBinder.autoCompleteTextViewSourceAddress.setText(bookingDetailData.getBookingDetail().getConsignorAddress());

                consigneeAddressId = bookingDetailData.getBookingDetail().getConsigneeAddressId();
                mBinder.autoCompleteTextViewDestination.setText(bookingDetailData.getBookingDetail().getConsigneeAddress());

                sourceCityId = bookingDetailData.getBookingDetail().getFromCityId();
                mBinder.autoCompleteTextViewSourceCity.setText(bookingDetailData.getBookingDetail().getFromCity());

                destinationCityId = bookingDetailData.getBookingDetail().getToCityId();
                mBinder.autoCompleteTextViewDestinationCity.setText(bookingDetailData.getBookingDetail().getToCity());

                pickupDate = bookingDetailData.getBookingDetail().getPickupDate();
                // Edit mode keeps the date string exactly as the server sent it; validation later
                // parses it as "dd-MM-yyyy".
                mBinder.textViewPickupDate.setText("Pickup Date : "+ pickupDate);

                deliveryDate = bookingDetailData.getBookingDetail().getSchDeliveryDate();
                mBinder.textViewDeliveryDate.setText("Sch Del Date : "+ deliveryDate);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set onClick listener to views
     */
    private void setOnClickListeners(){
        try{
            mBinder.buttonCreateBooking.setOnClickListener(this);
            mBinder.textViewDeliveryDate.setOnClickListener(this);
            mBinder.textViewPickupDate.setOnClickListener(this);
            mBinder.autoCompleteTextViewSourceCity.setOnClickListener(this);
            mBinder.autoCompleteTextViewDestinationCity.setOnClickListener(this);
            mBinder.autoCompleteTextViewSourceAddress.setOnClickListener(this);
            mBinder.autoCompleteTextViewDestination.setOnClickListener(this);
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void setOnFocusChangeListeners() {
        try {
            //set onFocus change listener to edittext and handle the focus
            mBinder.autoCompleteTextViewSourceCity.setOnFocusChangeListener(this::onSourceCityFocusChanged);
            mBinder.autoCompleteTextViewDestinationCity.setOnFocusChangeListener(this::onDestinationCityFocusChanged);
            mBinder.autoCompleteTextViewSourceAddress.setOnFocusChangeListener(this::onSourceAddressFocusChanged);
            mBinder.autoCompleteTextViewDestination.setOnFocusChangeListener(this::onDestinationAddressFocusChanged);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set text change listeners to auto complete text view
     */
    private void setTextChangeListeners() {
        try {
            mBinder.autoCompleteTextViewSourceAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        consignorAddressId = "";
                    }
                }
            });

            mBinder.autoCompleteTextViewDestination.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s)) {
                        consigneeAddressId = "";
                    }
                }
            });

            mBinder.autoCompleteTextViewSourceCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable)) {
                        sourceCityId = "";
                    }
                }
            });

            mBinder.autoCompleteTextViewDestinationCity.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable)) {
                        destinationCityId = "";
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pop this fragment from the back stack.
     */
    private void onBackButtonPressed(){
        try {
            getActivity().getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Handle back button of support action bar in the fragment
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled, and it pops this fragment; other items
        // return false so the activity can handle them.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackButtonPressed();
                return true;
        }
        return false;
    }

    /**
     * Get values for populating AutoCompleteTextViews.
     * Eg: Values of Vehicle No, Consignor, Consignee, LR Type,LHS No
     */
    private void getBookingFields() {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if(!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId))
            {

                ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                // create request object
                CommonRequest request = new CommonRequest();
                request.setFranchiseId(franchiseId);

                // Generate Retrofit API call object
                Call<BookingFieldsResponse> call = apiInterface.getBookingFields(request);

                // show loader
                mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                // Invoke the API call
                call.enqueue(new Callback<BookingFieldsResponse>() {
                    @Override
                    public void onFailure(Call<BookingFieldsResponse> call, Throwable t) {
                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        try {
                            // Toast: Display error message
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<BookingFieldsResponse> call, Response<BookingFieldsResponse> response) {

                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        try {
                            if (response != null) {
                                if (response.code() == HttpURLConnection.HTTP_OK) {

                                    // Get data from response
                                    if(response.body() != null) {
                                        if (response.body().getCode().equals("000")) {

                                            BookingFieldsResponse.Data bookingFieldsData = response.body().getData();
                                            getValuesForPopulation(bookingFieldsData);

                                        } else if (response.body().getCode().equals("001")) {
                                            // Toast: Something went wrong.
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Timber.Forest.e(response.body().getMessage(), new Object[0]);
                                        }
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(), R.string.error_getting_booking_fields, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Toast: Please try again
                                Toast.makeText(getActivity(),
                                        R.string.error_getting_booking_fields, Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Toast: Something went wrong.
                Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Hide or show the LR type, LHS no and manifest fields.
     * @param hideFields  true to hide the fields, false to show them
     */
    private void hideLhsRelatedFields(boolean hideFields) {
        try {
            if (hideFields) {
                mBinder.textInputLayoutLrType.setVisibility(View.GONE);
                mBinder.textInputLayoutLhsNo.setVisibility(View.GONE);
                mBinder.textInputLayoutManifest.setVisibility(View.GONE);
            } else {
                mBinder.textInputLayoutLrType.setVisibility(View.VISIBLE);
                mBinder.textInputLayoutLhsNo.setVisibility(View.VISIBLE);
                mBinder.textInputLayoutManifest.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check whether an LHS is created for the selected vehicle and show
     * or hide the LHS related fields accordingly.
     *
     * @param selectedVehicleId    Id of selected vehicle
     */
    private void checkIfLhsCreated(String selectedVehicleId) {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if (!TextUtils.isEmpty(selectedVehicleId)) {
                if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)) {

                    // create instance of REST Interface
                    ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                    // create request object
                    CommonRequest request = new CommonRequest();
                    request.setFranchiseId(franchiseId);
                    request.setVehicleId(selectedVehicleId);

                    // Generate Retrofit API call object
                    Call<CommonResponse> call = apiInterface.checkIfLhsCreated(request);

                    // show loader
                    mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                    // Invoke the API call
                    call.enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            // hide loader
                            mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                            try {
                                // Toast: Display error message
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            // hide loader
                            mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                            try {
                                if (response != null) {
                                    if (response.code() == HttpURLConnection.HTTP_OK) {

                                        // Get data from response
                                        if (response.body() != null) {
                                            // Only code "000" shows the LHS fields; any other code
                                            // hides them again, so switching to a vehicle without
                                            // an LHS drops those fields from validation.
                                            if (response.body().getCode().equals("000")) {
                                                hideLhsRelatedFields(false);
                                            } else {
                                                hideLhsRelatedFields(true);
                                                Timber.Forest.e("Error in checkIfLhsCreated : %s", response.body().getMessage());
                                            }
                                        }
                                    } else {
                                        // A non-200 status reaches here with response.body() likely
                                        // null; the resulting NullPointerException is caught
                                        // below, so nothing is shown to the user.
                                        Timber.Forest.e("Error in checkIfLhsCreated : %s", response.body().getMessage());
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(), R.string.error_getting_address, Toast.LENGTH_SHORT).show();
                                }
                            } catch (NullPointerException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Toast: Something went wrong.
                    Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
                }
            } else {
                // Toast: No address found
                Toast.makeText(getActivity(), getString(R.string.error_getting_address), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Fetch the manifest list for selected LHS number. If manifest list
     * is available then populate the dropdown for manifest.
     *
     * @param lhsNumber    Selected LHS number
     */
    private void fetchManifestListFromLhs(String lhsNumber) {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if(!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId))
            {

                ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                // create request object
                CommonRequest request = new CommonRequest();
                request.setFranchiseId(franchiseId);
                request.setLhsNumber(lhsNumber);

                // show loader
                mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                // Generate Retrofit API call object
                Call<GetManifestFromLhsResponse> call = apiInterface.getManifestFromLhs(request);

                // Invoke the API call
                call.enqueue(new Callback<GetManifestFromLhsResponse>() {
                    @Override
                    public void onFailure(Call<GetManifestFromLhsResponse> call, Throwable t) {
                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        try {
                            // Toast: Display error message
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<GetManifestFromLhsResponse> call, Response<GetManifestFromLhsResponse> response) {
                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        try {
                            if (response != null) {
                                if (response.code() == HttpURLConnection.HTTP_OK) {

                                    // Get data from response
                                    if(response.body() != null) {
                                        if (response.body().getCode().equals("000")) {

                                            List<String> manifestList = response.body().getData();
                                            populateManifestDropdown(manifestList);

                                        } else if (response.body().getCode().equals("001")) {
                                            // Toast: Something went wrong.
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Timber.Forest.e(response.body().getMessage(), new Object[0]);
                                        }
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(), R.string.error_getting_manifest_list, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Toast: Please try again
                                Toast.makeText(getActivity(), R.string.error_getting_manifest_list, Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Toast: Something went wrong.
                Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
            }
        } catch (NullPointerException e) {
            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Fetch the address of selected consignor or consignee. Once address list is
     * fetched populate Consignor address or populate consignee address based on boolean parameter.
     *
     * @param customerId        ID of selected consignor or consignee.
     * @param isConsignor       True or False value based on which view is being populated.
     */
    private void getCustomerAddress(String customerId, boolean isConsignor) {
        try {
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if(!TextUtils.isEmpty(customerId)) {
                if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)) {

                    ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                    // create request object
                    CommonRequest request = new CommonRequest();
                    request.setFranchiseId(franchiseId);
                    request.setCustomerId(customerId);

                    // Generate Retrofit API call object
                    Call<CustomerAddressResponse> call = apiInterface.getCustomerAddress(request);

                    // show loader
                    mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                    // Invoke the API call
                    call.enqueue(new Callback<CustomerAddressResponse>() {
                        @Override
                        public void onFailure(Call<CustomerAddressResponse> call, Throwable t) {
                            // hide loader
                            mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                            try {
                                // Toast: Display error message
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call<CustomerAddressResponse> call,
                                               Response<CustomerAddressResponse> response) {

                            // hide loader
                            mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                            try {
                                if (response != null) {
                                    if (response.code() == HttpURLConnection.HTTP_OK) {

                                        // Get data from response
                                        if(response.body() != null) {
                                            if (response.body().getCode().equals("000")) {

                                                // check whether to populate consignor address or consignee address
                                                if(isConsignor) {
                                                    populateConsignorAddress(response.body().getDataList());
                                                } else {
                                                    populateConsigneeAddress(response.body().getDataList());
                                                }
                                            } else if (response.body().getCode().equals("001")) {
                                                // Toast: Something went wrong.
                                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                                // check if address is of consignee then reset destination city field
                                                // else (consignor) reset origin city field
                                                if(!isConsignor) {
                                                    mBinder.autoCompleteTextViewDestinationCity.setText(null);
                                                    destinationCityId = "";
                                                } else {
                                                    mBinder.autoCompleteTextViewSourceCity.setText(null);
                                                    sourceCityId = "";
                                                }
                                            } else {
                                                Timber.Forest.e(response.body().getMessage(), new Object[0]);
                                                // check if address is of consignee then reset destination city field
                                                // else (consignor) reset origin city field
                                                if(!isConsignor) {
                                                    mBinder.autoCompleteTextViewDestinationCity.setText(null);
                                                    destinationCityId = "";
                                                } else {
                                                    mBinder.autoCompleteTextViewSourceCity.setText(null);
                                                    sourceCityId = "";
                                                }
                                            }
                                        }
                                    } else {
                                        // Toast: Please try again
                                        Toast.makeText(getActivity(), R.string.error_getting_address,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(),
                                            R.string.error_getting_address, Toast.LENGTH_SHORT).show();
                                }
                            } catch (NullPointerException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Toast: Something went wrong.
                    Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
                }
            } else {
                // Toast: No address found
                Toast.makeText(getActivity(), getString(R.string.error_getting_address), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Create a new Booking.
    */
    private void createBooking() {
        try {
            String userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if(!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)
                    && !TextUtils.isEmpty(userId))
            {

                ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                // create request object
                CreateBookingRequest request = new CreateBookingRequest();
                request.setFranchiseId(franchiseId);
                request.setUserId(userId);
                request.setLrType(lrType);
                request.setLhsNo(lhsNo);
                request.setManifestNo(manifestNo);
                request.setConsigneeName(consigneeName);
                request.setConsigneeId(consigneeId);
                request.setConsignorName(consignorName);
                request.setConsignorId(consignorId);
                request.setFromAddressId(consignorAddressId);
                request.setToAddressId(consigneeAddressId);
                request.setPickupDate(pickupDate);
                request.setDeliveryDate(deliveryDate);
                request.setFromCityId(sourceCityId);
                request.setToCityId(destinationCityId);
                request.setVehicleNo(vehicleNo);
                request.setVehicleId(vehicleId);

                // Generate Retrofit API call object
                Call<CommonResponse> call = apiInterface.createBooking(request);

                // show loader
                mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                // Invoke the API call
                call.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        // activate save button
                        mBinder.buttonCreateBooking.setEnabled(true);

                        try {
                            // Toast: Display error message
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        // activate save button
                        mBinder.buttonCreateBooking.setEnabled(true);

                        try {
                            if (response != null) {
                                if (response.code() == HttpURLConnection.HTTP_OK) {

                                    // Get data from response
                                    if(response.body() != null) {
                                        if (response.body().getCode().equals("000")) {
                                            // Toast: Display success message
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                            // Replace current fragment with My Bookings Fragment
                                            FragmentManager manager = getActivity().getSupportFragmentManager();
                                            // The transaction replaces the container with
                                            // MyBookingsFragment without adding to the back stack,
                                            // so back does not return to this form.
                                            FragmentTransaction transaction = manager.beginTransaction();
                                            transaction.replace(R.id.layout_container, new MyBookingsFragment(), null);
                                            transaction.commit();
                                        } else if (response.body().getCode().equals("001") || response.body().getCode().equals("002")) {
                                            // Toast: Display error message
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Timber.Forest.e(response.body().getMessage(), new Object[0]);
                                            // Toast: Display error message
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(), R.string.error_creating_booking, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Toast: Please try again
                                Toast.makeText(getActivity(), R.string.error_creating_booking, Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // activate save button
                mBinder.buttonCreateBooking.setEnabled(true);

                // Toast: Something went wrong.
                Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // activate save button
            mBinder.buttonCreateBooking.setEnabled(true);

            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Edit a given Booking.
     */
    private void editBooking() {
        try {
            String userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            if(!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(franchiseId)
                    && !TextUtils.isEmpty(userId))
            {

                ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

                // create request object
                EditQuickLoadRequest request = new EditQuickLoadRequest();
                request.setFranchiseId(franchiseId);
                request.setLoggedUserId(userId);
                request.setConsigneeName(consigneeName);
                request.setConsigneeId(consigneeId);
                request.setConsignorName(consignorName);
                request.setConsignorId(consignorId);
                request.setFromAddressId(consignorAddressId);
                request.setToAddressId(consigneeAddressId);
                request.setPickupDate(pickupDate);
                request.setDeliveryDate(deliveryDate);
                request.setFromCityId(sourceCityId);
                request.setToCityId(destinationCityId);
                request.setVehicleNo(vehicleNo);
                request.setVehicleId(vehicleId);
                request.setBookingId(bookingId);
                request.setDocketNo(docketNo);

                // Generate Retrofit API call object
                Call<CommonResponse> call = apiInterface.editQuickLoad(request);

                // show loader
                mBinder.progressBarCreateBooking.setVisibility(View.VISIBLE);

                // Invoke the API call
                call.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        // activate save button
                        mBinder.buttonCreateBooking.setEnabled(true);

                        try {
                            // Toast: Display error message
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                        // hide loader
                        mBinder.progressBarCreateBooking.setVisibility(View.GONE);

                        // activate save button
                        mBinder.buttonCreateBooking.setEnabled(true);

                        try {
                            if (response != null) {
                                if (response.code() == HttpURLConnection.HTTP_OK) {

                                    // Get data from response
                                    if(response.body() != null) {
                                        if (response.body().getCode().equals("000")) {
                                            // Toast: Display success message
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            // After a successful edit the fragment pops itself,
                                            // returning to the screen that opened it instead of
                                            // opening MyBookingsFragment as create does.
                                            getActivity().getSupportFragmentManager().popBackStack();
                                        } else {
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // Toast: Please try again
                                    Toast.makeText(getActivity(), R.string.error_editing_booking, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Toast: Please try again
                                Toast.makeText(getActivity(), R.string.error_editing_booking, Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // activate save button
                mBinder.buttonCreateBooking.setEnabled(true);

                // Toast: Something went wrong.
                Toast.makeText(getActivity(), R.string.error_generic, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // activate save button
            mBinder.buttonCreateBooking.setEnabled(true);

            // print error for debugging purpose
            e.printStackTrace();
        }
    }

    /**
     * Check if consignor address list is null or has size more
     * than 0.
     * Create a new Adapter for Consignor Address, Assign the new adapter to
     * consignor address dropdown and Populate the new adapter.
     * @param addressList    List of consignor addresses.
     */
    private void populateConsignorAddress(List<CustomerAddressResponse.Data> addressList) {
        try {
            if (addressList != null && addressList.size() > 0) {
                // Create a new adapter and assign it to address dropdown
                //noinspection unchecked
                CustomerAddressArrayAdapter addressListAdapter = new CustomerAddressArrayAdapter(getActivity(),
                        R.layout.dropdown_menu_popup_item,
                        addressList);
                mBinder.autoCompleteTextViewSourceAddress.setAdapter(addressListAdapter);

                // With exactly one address it is filled in automatically with its city and ids, so
                // the user need not open the dropdown; with more, nothing is selected until an
                // item is clicked.
                if (addressList.size() == 1) {
                    mBinder.autoCompleteTextViewSourceAddress.setText(addressList.get(0).getCompleteAddress());
                    mBinder.autoCompleteTextViewSourceCity.setText(addressList.get(0).getCity());
                    sourceCityId = addressList.get(0).getCityId();
                    // The address id is turned into a string by concatenation so it matches the
                    // String fields sent in the request.
                    consignorAddressId = "" + addressList.get(0).getAddressId();
                }

                //set item click to auto complete text view select consignor address
                mBinder.autoCompleteTextViewSourceAddress.setOnItemClickListener((parent, view, position, id) ->
                        onConsignorAddressSelected(addressList, parent, view, position, id));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if consignee address list is null or has size more
     * than 0.
     * Create a new Adapter for Consignee Address, Assign the new adapter to
     * consignee address dropdown and Populate the new adapter.
     * @param addressList    List of consignee addresses.
     */
    private void populateConsigneeAddress(List<CustomerAddressResponse.Data> addressList) {
        try {
            if (addressList != null && addressList.size() > 0) {
                // Create a new adapter and assign it to address dropdown
                //noinspection unchecked
                CustomerAddressArrayAdapter addressListAdapter = new CustomerAddressArrayAdapter(getActivity(),
                        R.layout.dropdown_menu_popup_item,
                        addressList);
                mBinder.autoCompleteTextViewDestination.setAdapter(addressListAdapter);

                if (addressList.size() == 1) {
                    mBinder.autoCompleteTextViewDestination.setText(addressList.get(0).getCompleteAddress());
                    mBinder.autoCompleteTextViewDestinationCity.setText(addressList.get(0).getCity());
                    destinationCityId = addressList.get(0).getCityId();
                    consigneeAddressId = "" + addressList.get(0).getAddressId();
                }

                //set item click to auto complete text view select consignee address
                mBinder.autoCompleteTextViewDestination.setOnItemClickListener((parent, view, position, id) ->
                        onConsigneeAddressSelected(addressList, parent, view, position, id));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the date picker dialog.
     * @param isPickupDate      Boolean value which is used for identifying pickup date from delivery date.
     */
    private void openDateSelector(boolean isPickupDate) {
        try {
            DatePickerFragment newFragment = new DatePickerFragment();
            Bundle bundle = new Bundle();
            if (isPickupDate) {
                // The flag is passed as the string "true" or "false", not a boolean, so the picker
                // must read it with getString.
                bundle.putString("IS_PICKUP_DATE", "true");
            } else {
                bundle.putString("IS_PICKUP_DATE", "false");
            }
            newFragment.setArguments(bundle);
            newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Extract values to populate dropdowns.
     * Passing data to populate methods
     * @param dataObject       Data object of BookingFieldsResponse
     */
    private void getValuesForPopulation(BookingFieldsResponse.Data dataObject) {
        try {
            if (dataObject != null) {

                // populate vehicle list
                List<BookingFieldsResponse.Data.VehicleNumber> vehicleList = dataObject.getVehicleNumberList();
                populateVehicleNumberDropdown(vehicleList);

                // populate customers list
                List<BookingFieldsResponse.Data.CustomerName> customerList = dataObject.getCustomerNameList();
                populateCustomerNameDropdown(customerList);

                // populate LR type list
                List<String> lrTypeList = dataObject.getLrTypeList();
                if(lrTypeList != null && lrTypeList.size() > 0) {
                    ArrayAdapter<String> lrTypeArrayAdapter = new ArrayAdapter<>(getActivity(),
                            R.layout.dropdown_menu_popup_item, lrTypeList);
                    mBinder.autoCompleteTextViewLrType.setAdapter(lrTypeArrayAdapter);
                }

                // populate LHS No list
                List<String> lhsNoList = dataObject.getLhsNumberList();
                if(lhsNoList != null && lhsNoList.size() > 0) {
                    ArrayAdapter<String> lhsNoListAdapter = new ArrayAdapter<>(getActivity(),
                            R.layout.dropdown_menu_popup_item, lhsNoList);
                    mBinder.autoCompleteTextViewLhsNo.setAdapter(lhsNoListAdapter);

                    //set item click to auto complete text view select lhs number
                    mBinder.autoCompleteTextViewLhsNo.setOnItemClickListener((parent, view, position, id) ->
                            onLhsNumberItemSelected(lhsNoListAdapter, parent, view, position, id));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check if customer list is null or has size more
     * than 0.
     * Create a new Adapter for customer names, Assign the new adapter to
     * consignor and consignee dropdowns and Populate the new adapter.
     * @param customerList    List of Customers
     */
    private void populateCustomerNameDropdown(List<BookingFieldsResponse.Data.CustomerName> customerList) {
        try {
            if (customerList != null && customerList.size() > 0) {
                // Create a new adapter and assign it to consignor and consignee dropdowns
                CustomerNameArrayAdapter customerListAdapter = new CustomerNameArrayAdapter(getActivity(),
                        R.layout.dropdown_menu_popup_item,
                        customerList);
                // One adapter serves both consignor and consignee, so the filter typed in one
                // field can change the items the other field shows.
                mBinder.autoCompleteTextViewConsignee.setAdapter(customerListAdapter);
                mBinder.autoCompleteTextViewConsignor.setAdapter(customerListAdapter);

                //set item click to Consignor and Consignee auto complete text views
                mBinder.autoCompleteTextViewConsignor.setOnItemClickListener((parent, view, position, id) ->
                        onConsignorNameSelected(customerListAdapter, parent, view, position, id));
                mBinder.autoCompleteTextViewConsignee.setOnItemClickListener((parent, view, position, id) ->
                        onConsigneeNameSelected(customerListAdapter, parent, view, position, id));
            }
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Item Clicked for Vehicle Number.
     * Assign vehicle number and id and check whether an LHS is created for the vehicle.
     * @param vehicleNumberArrayAdapter    Vehicle Number array adapter.
     * @param parent               Parent Object.
     * @param view                 View Object.
     * @param position             Position of Clicked Item.
     * @param id                   ID of Clicked Item.
     */
    private void onVehicleSelected(VehicleNumberArrayAdapter vehicleNumberArrayAdapter,
                                   AdapterView<?> parent, View view, int position, long id) {
        // A null item at this position would throw here, since this click handler has no catch.
        vehicleNo = vehicleNumberArrayAdapter.getItem(position).getVehicleNo();
        vehicleId = vehicleNumberArrayAdapter.getItem(position).getVehicleId();
        checkIfLhsCreated(vehicleId);
    }

    /**
     * On Item Clicked for Consignor Name.
     * Assign Consignor name and Consignor id to consignor Name and Id variable.
     * @param customerNameArrayAdapter    Customer Name array adapter.
     * @param parent               Parent Object.
     * @param view                 View Object.
     * @param position             Position of Clicked Item.
     * @param id                   Id of Clicked Item.
     */
    private void onConsignorNameSelected(CustomerNameArrayAdapter customerNameArrayAdapter,
                                         AdapterView<?> parent, View view, int position, long id) {
        consignorId = customerNameArrayAdapter.getItem(position).getCustomerId();
        consignorName = customerNameArrayAdapter.getItem(position).getCustomerName();

        // The old address text is cleared first, which through the text watcher also clears
        // consignorAddressId, before addresses for the new customer are fetched.
        resetAddressFields(true);
        getCustomerAddress(consignorId, true);
    }

    /**
     * On Item Clicked for Consignee Name.
     * Assign Consignee name and Consignee ID to consignee Name and Id variable.
     * @param customerNameArrayAdapter    Customer Name array adapter.
     * @param parent               Parent Object.
     * @param view                 View Object.
     * @param position             Position of Clicked Item.
     * @param id                   Id of Clicked Item.
     */
    private void onConsigneeNameSelected(CustomerNameArrayAdapter customerNameArrayAdapter,
                                         AdapterView<?> parent, View view, int position, long id) {
        consigneeId = customerNameArrayAdapter.getItem(position).getCustomerId();
        consigneeName = customerNameArrayAdapter.getItem(position).getCustomerName();

        resetAddressFields(false);
        getCustomerAddress(consigneeId, false);
    }

    /**
     * Clear the consignor or consignee address field while selecting a new customer name.
     * @param isConsignorAddress    Boolean value to check whether consignor address needs to be reset or consignee address
     */
    private void resetAddressFields(boolean isConsignorAddress) {
        try {
            // if true then clear consignor address else clear consignee address
            if(isConsignorAddress) {
                mBinder.autoCompleteTextViewSourceAddress.setText(null);
            } else {
                mBinder.autoCompleteTextViewDestination.setText(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * On Item Clicked for Lhs Number.
     * Fetch the manifest list for the selected LHS number.
     * @param lhsNoArrayAdapter    LHS Number array adapter.
     * @param parent               Parent Object.
     * @param view                 View Object.
     * @param position             Position of Clicked Item.
     * @param id                   Id of Clicked Item.
     */
    private void onLhsNumberItemSelected(ArrayAdapter lhsNoArrayAdapter,
                                   AdapterView<?> parent, View view, int position, long id) {
        // The adapter is untyped, so the item is cast to String; it holds the LHS number list set
        // in getValuesForPopulation.
        String lhsNumber = (String) lhsNoArrayAdapter.getItem(position);

        // check  if LHS number is not null or empty. If LHS number is not null or empty
        // then fetch manifest list.
        if(!TextUtils.isEmpty(lhsNumber)) {
            fetchManifestListFromLhs(lhsNumber);
        } else {
            Toast.makeText(getActivity(), "Error occurred while populating manifest no", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Check if manifest list is null or has size more
     * than 0.
     * Create a new Adapter for Manifest List, Assign the new adapter to
     * manifest dropdown and Populate the new adapter.
     * @param manifestList    List of manifest numbers.
     */
    private void populateManifestDropdown(List<String> manifestList) {
        try {
            if (manifestList != null && manifestList.size() > 0) {
                // Create a new adapter and assign it to manifest dropdown
                //noinspection unchecked
                ArrayAdapter<String> listOfManifestArrayAdapter = new ArrayAdapter<>(getActivity(),
                        R.layout.dropdown_menu_popup_item,
                        manifestList);
                mBinder.autoCompleteTextViewManifest.setAdapter(listOfManifestArrayAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On item clicked for Source City. Assign the city id of clicked item
     * to sourceCityId.
     */
    private void onSourceCitySelected(MetadataArrayAdapter sourceCityArrayAdapter, final AdapterView<?> parent, View view, final int position, final long id) {
        // hide soft keyboard
        EssentialMethods.hideKeyboard(getActivity());

        sourceCityId = sourceCityArrayAdapter.getItem(position).getMetadataId();
    }

    /**
     * On item clicked for Destination City. Assign the city id of clicked item
     * to destination City Id.
     */
    private void onDestinationCitySelected(MetadataArrayAdapter destinationCityArrayAdapter, final AdapterView<?> parent, View view, final int position, final long id) {
        // hide soft keyboard
        EssentialMethods.hideKeyboard(getActivity());

        destinationCityId = destinationCityArrayAdapter.getItem(position).getMetadataId();
    }

    /**
     * On item clicked consignee address. Assign the city id and consignee address id of clicked item
     * to destination City Id and destination address id respectively.
     */
    private void onConsigneeAddressSelected(List<CustomerAddressResponse.Data> addressList, final AdapterView<?> parent, View view, final int position, final long id) {
        // addressList is the list captured when the adapter was built, so position must index that
        // same list; if the adapter filtered its items, position may point at another entry.
        destinationCityId = addressList.get(position).getCityId();
        consigneeAddressId = "" + addressList.get(position).getAddressId();

        mBinder.autoCompleteTextViewDestinationCity.setText(addressList.get(position).getCity());
    }

    /**
     * On item clicked consignor address. Assign the city id and consignor address id of clicked item
     * to source City Id and source address id respectively.
     * @param addressList       List of address against source address.
     * @param parent            AdapterView object.
     * @param view             View object.
     * @param position         Position of clicked item.
     * @param id               Index of clicked item.
     */
    private void onConsignorAddressSelected(List<CustomerAddressResponse.Data> addressList, final AdapterView<?> parent, View view, final int position, final long id) {
        sourceCityId = addressList.get(position).getCityId();
        consignorAddressId = "" + addressList.get(position).getAddressId();

        mBinder.autoCompleteTextViewSourceCity.setText(addressList.get(position).getCity());
    }

    /**
     * On focus change listener implementation for source city auto complete text view
     */
    private void onSourceCityFocusChanged(View v, boolean hasFocus) {
        if(hasFocus) {
            // Both city fields request the same "City" metadata on every focus; the result comes
            // back through onMessageEvent and rebuilds both dropdowns.
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId,
                    url_prefix, "City", mBinder.progressBarCreateBooking);
        }
    }

    /**
     * On focus change listener implementation for destination city auto complete text view
     */
    private void onDestinationCityFocusChanged(View v, boolean hasFocus) {
        if(hasFocus) {
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId,
                    url_prefix, "City", mBinder.progressBarCreateBooking);
        }
    }

    /**
     * On focus change listener implementation for consignor address auto complete text view
     */
    private void onSourceAddressFocusChanged(View v, boolean hasFocus) {
        // In Edit mode the address dropdowns have no adapter until focus, because the customer was
        // preset rather than picked; so each focus reloads the addresses, which also refills the
        // text when there is exactly one address.
        if(hasFocus && operationType.equals("Edit") && !TextUtils.isEmpty(consignorId)) {
            getCustomerAddress(consignorId,true);
        }
    }

    /**
     * On focus change listener implementation for consignee address auto complete text view
     */
    private void onDestinationAddressFocusChanged(View v, boolean hasFocus) {
        if(hasFocus && operationType.equals("Edit") && !TextUtils.isEmpty(consigneeId)) {
            getCustomerAddress(consigneeId,false);
        }
    }

    /**
     * Handle clicks on the date fields, the save button and the
     * auto complete text views, which show their dropdown list.
     * @param v View object
     */
    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();

            if (viewId == R.id.textViewPickupDate) {
                openDateSelector(true);
            } else if (viewId == R.id.textViewDeliveryDate) {
                openDateSelector(false);
            } else if (viewId == R.id.buttonCreateBooking) {
                // The button is disabled before the request starts so a second tap cannot send a
                // duplicate; createBooking and editBooking re-enable it on every outcome they
                // handle.
                if (operationType.equalsIgnoreCase("Add") && allFieldsAreValidated()) {
                    // de-activate save button
                    mBinder.buttonCreateBooking.setEnabled(false);

                    // An operationType other than "Add" or "Edit" makes the save button do
                    // nothing.
                    createBooking();
                } else if (operationType.equalsIgnoreCase("Edit") && allFieldsAreValidated()) {
                    // de-activate save button
                    mBinder.buttonCreateBooking.setEnabled(false);

                    editBooking();
                }
            } else if (viewId == R.id.autoCompleteTextViewSourceCity) {
                mBinder.autoCompleteTextViewSourceCity.showDropDown();
            }else if (viewId == R.id.autoCompleteTextViewDestinationCity) {
                mBinder.autoCompleteTextViewDestinationCity.showDropDown();
            } else if (viewId == R.id.autoCompleteTextViewSourceAddress) {
                mBinder.autoCompleteTextViewSourceAddress.showDropDown();
            } else if (viewId == R.id.autoCompleteTextViewDestination) {
                mBinder.autoCompleteTextViewDestination.showDropDown();
            }

        } catch (NullPointerException | ParseException e){
            e.printStackTrace();
        }
    }

    /**
     * Check the validation for mandatory fields.
     * Show a toast for the first mandatory field that is empty or invalid.
     */
    private boolean allFieldsAreValidated() throws ParseException {

        boolean allFieldsAreValid = false;

        Date past = null;
        Date present = null;

        // Dates are parsed only when both are present; past and present stay null otherwise, which
        // is safe only because the empty-date checks below run before present.before(past).
        if(!TextUtils.isEmpty(pickupDate) && !TextUtils.isEmpty(deliveryDate)) {
            // parse date
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH); // format of your incoming date
            // A date string not in "dd-MM-yyyy" makes parse throw ParseException, which propagates
            // to onClick and leaves the save button enabled without any toast.
            past = formatter.parse(pickupDate);
            present = formatter.parse(deliveryDate);
        }

        // check the value of fields
        lrType =  mBinder.autoCompleteTextViewLrType.getText().toString();
        lhsNo =  mBinder.autoCompleteTextViewLhsNo.getText().toString();
        manifestNo =  mBinder.autoCompleteTextViewManifest.getText().toString();

         // Check if vehicle No is empty
        if(!TextUtils.isEmpty(vehicleNo) && !TextUtils.isEmpty(vehicleId)) {

            // check if LR type is mandatory and it is empty
            if (mBinder.textInputLayoutLrType.getVisibility() ==  View.VISIBLE && TextUtils.isEmpty(lrType)) {
                // Toast : Select LR Type
                Toast.makeText(getActivity(), getString(R.string.mandatory_lr_type), Toast.LENGTH_SHORT).show();

            } else {

                // check if LHS No is mandatory and it is empty
                if (mBinder.textInputLayoutLhsNo.getVisibility() ==  View.VISIBLE && TextUtils.isEmpty(lhsNo)) {
                    // Toast : Select LHS no
                    Toast.makeText(getActivity(), getString(R.string.mandatory_lhs_no), Toast.LENGTH_SHORT).show();
                } else {

                    // check if Manifest No is mandatory and it is empty
                    if (mBinder.textInputLayoutManifest.getVisibility() ==  View.VISIBLE && TextUtils.isEmpty(manifestNo)) {
                        // Toast : Select Manifest no
                        Toast.makeText(getActivity(), getString(R.string.mandatory_manifest_no), Toast.LENGTH_SHORT).show();
                    } else {

                        // check if Consignor name is empty
                        if (TextUtils.isEmpty(consignorName) || TextUtils.isEmpty(consignorId)) {
                            // Toast : Select consignor
                            Toast.makeText(getActivity(), getString(R.string.mandatory_consignor), Toast.LENGTH_SHORT).show();
                        } else {

                            // check if Consignee name is empty
                            if (TextUtils.isEmpty(consigneeName) || TextUtils.isEmpty(consigneeId)) {
                                // Toast : Select consignee
                                Toast.makeText(getActivity(), getString(R.string.mandatory_consignee), Toast.LENGTH_SHORT).show();
                            } else {

                                // check if Source City is empty
                                if (TextUtils.isEmpty(sourceCityId)) {
                                    // Toast : Select Source city
                                    Toast.makeText(getActivity(), getString(R.string.mandatory_source_city), Toast.LENGTH_SHORT).show();
                                } else {

                                    // check if Destination City is empty
                                    if (TextUtils.isEmpty(destinationCityId)) {
                                        // Toast : Select Destination city
                                        Toast.makeText(getActivity(), getString(R.string.mandatory_destination_city), Toast.LENGTH_SHORT).show();
                                    } else {

                                        // check if Pickup Date is empty
                                        if (TextUtils.isEmpty(pickupDate)) {
                                            // Toast : Select Pickup Date
                                            Toast.makeText(getActivity(), getString(R.string.mandatory_pickup_date), Toast.LENGTH_SHORT).show();
                                        } else {

                                            // check if Delivery Date is empty
                                            if (TextUtils.isEmpty(deliveryDate)) {
                                                // Toast : Select Delivery Date
                                                Toast.makeText(getActivity(), getString(R.string.mandatory_delivery_date), Toast.LENGTH_SHORT).show();
                                            } else {

                                                // check if delivery date is before pickup date
                                                if (present.before(past)) {
                                                    // Toast : Invalid delivery Date
                                                    Toast.makeText(getActivity(), getString(R.string.invalid_delivery_date), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // Delivery on the same day as pickup is accepted,
                                                    // because before() is false for equal dates; for
                                                    // example pickup 05-03-2024 and delivery 05-03-2024
                                                    // pass.
                                                    allFieldsAreValid = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Toast : No vehicle selected
            Toast.makeText(getActivity(), getString(R.string.mandatory_vehicle_no_selection), Toast.LENGTH_SHORT).show();
        }

        return allFieldsAreValid;
    }

    /**
     * Implementation of EventBus. Receive event from EventBus and perform action on it.
     *
     * @param event    Object of MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(MessageEvent event) {

        try {
            // Events arrive on the main thread while registered between onStart and onStop, so the
            // same subscription also delivers date picks from the DatePickerFragment opened by
            // openDateSelector.
            switch (event.eventBusMessage) {

                case RECEIVE_METADATA_LIST:
                    // check the type of metadata
                    String type = event.message;

                    // clear the metadata list and add new items to list
                    metadataList.clear();
                    // Both city dropdown adapters wrap this one shared list, so clearing and
                    // refilling it here changes what both dropdowns show until new adapters are
                    // built below.
                    metadataList.addAll(event.metadataList);

                    // Metadata of any other type still replaces metadataList above before being
                    // rejected, so the city adapters already bound to it see the new contents.
                    if (type.equalsIgnoreCase("City")) {
                        populateSourceCity();
                        populateDestinationCity();
                    } else {
                        Timber.Forest.e(getString(R.string.error_invalid_metadata_type), new Object[0]);
                    }
                    break;

                case DATE_PICKED_FOR_BOOKING:
                    if (event.isPickupDate) {
                        // The picked date is kept as the raw event string; allFieldsAreValidated
                        // later parses it as "dd-MM-yyyy", so the picker must send that format or
                        // validation throws ParseException.
                        pickupDate = event.message;
                        mBinder.textViewPickupDate.setText("Pickup Date : " + pickupDate);
                        Drawable imgColor = ContextCompat.getDrawable(getActivity(), R.drawable.ic_calendar_grey_24dp) ;
                        mBinder.textViewPickupDate.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                imgColor, null);
                    } else {
                        deliveryDate = event.message;
                        // The label prefix here differs from the "Sch Del Date : " prefix used
                        // when filling an Edit booking; only the deliveryDate field is sent to the
                        // server.
                        mBinder.textViewDeliveryDate.setText("Delivery Date : " + deliveryDate);
                        Drawable imgColor = ContextCompat.getDrawable(getActivity(), R.drawable.ic_calendar_grey_24dp) ;
                        mBinder.textViewDeliveryDate.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                imgColor, null);
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate the source city list to SourceCity Dropdown
     */
    private void populateSourceCity() {
        try {
            if (metadataList != null && metadataList.size() > 0) {
                // Create a new adapter and assign it to Source City dropdown
                MetadataArrayAdapter sourceCityArrayAdapter = new MetadataArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown, metadataList);
                mBinder.autoCompleteTextViewSourceCity.setAdapter(sourceCityArrayAdapter);
                // The adapter was just built from the full list, so this call only refreshes the
                // view it is bound to.
                sourceCityArrayAdapter.notifyDataSetChanged();

                //set item click to auto complete text view select City
                mBinder.autoCompleteTextViewSourceCity.setOnItemClickListener((parent, view, position, id) ->
                        onSourceCitySelected(sourceCityArrayAdapter, parent, view, position, id));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_cities));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate destination city list in dropdown menu.
     */
    private void populateDestinationCity() {
        try {
            if (metadataList != null && metadataList.size() > 0) {
                // Create a new adapter and assign it to Destination City dropdown
                MetadataArrayAdapter destinationCityArrayAdapter = new MetadataArrayAdapter(getActivity(),
                        R.layout.item_row_dropdown, metadataList);
                mBinder.autoCompleteTextViewDestinationCity.setAdapter(destinationCityArrayAdapter);
                destinationCityArrayAdapter.notifyDataSetChanged();

                //set item click to auto complete text view select City
                mBinder.autoCompleteTextViewDestinationCity.setOnItemClickListener((parent, view, position, id) ->
                        onDestinationCitySelected(destinationCityArrayAdapter, parent, view, position, id));
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_cities));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Populate vehicle number list in dropdown menu.
     */
    private void populateVehicleNumberDropdown(List<BookingFieldsResponse.Data.VehicleNumber>  vehicleNumberList) {
        try {
            // An empty or null list leaves the vehicle field without an adapter, so no vehicle can
            // be picked and validation always stops at the vehicle check.
            if (vehicleNumberList != null && vehicleNumberList.size() > 0) {
                // Create a new adapter and assign it to vehicle dropdown
                VehicleNumberArrayAdapter vehicleListAdapter = new VehicleNumberArrayAdapter(getContext(),
                        R.layout.dropdown_menu_popup_item, vehicleNumberList);
                mBinder.autoCompleteTextViewVehicle.setAdapter(vehicleListAdapter);

                //set item click to auto complete text view select vehicle
                mBinder.autoCompleteTextViewVehicle.setOnItemClickListener((parent, view, position, id) ->
                        onVehicleSelected(vehicleListAdapter, parent, view, position, id));
            }
        } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void onCustomerNameFocusChange(CreateBookingFragment fragment, View view, boolean hasFocus) {
        if (hasFocus && view instanceof android.widget.AutoCompleteTextView) ((android.widget.AutoCompleteTextView) view).showDropDown();
    }

    public static void onVehicleNumberFocusChange(CreateBookingFragment fragment, View view, boolean hasFocus) {
        if (hasFocus && view instanceof android.widget.AutoCompleteTextView) ((android.widget.AutoCompleteTextView) view).showDropDown();
    }

    public static void onVehicleNumberItemClick(CreateBookingFragment fragment, VehicleNumberArrayAdapter adapter,
                                                AdapterView<?> parent, View view, int position, long id) {
        fragment.onVehicleSelected(adapter, parent, view, position, id);
    }

    public static void onConsignorNameItemClick(CreateBookingFragment fragment, CustomerNameArrayAdapter adapter,
                                                AdapterView<?> parent, View view, int position, long id) {
        fragment.onConsignorNameSelected(adapter, parent, view, position, id);
    }

    public static void onConsigneeNameItemClick(CreateBookingFragment fragment, CustomerNameArrayAdapter adapter,
                                                AdapterView<?> parent, View view, int position, long id) {
        fragment.onConsigneeNameSelected(adapter, parent, view, position, id);
    }

    public static void onLoadTypeItemClick(CreateBookingFragment fragment, ArrayAdapter adapter,
                                           AdapterView<?> parent, View view, int position, long id) {
        fragment.onLhsNumberItemSelected(adapter, parent, view, position, id);
    }

    @SuppressWarnings("unchecked")
    public static void onFromCityItemClick(CreateBookingFragment fragment, List addressList,
                                           AdapterView<?> parent, View view, int position, long id) {
        fragment.onConsignorAddressSelected((List<CustomerAddressResponse.Data>) addressList, parent, view, position, id);
    }

    @SuppressWarnings("unchecked")
    public static void onToCityItemClick(CreateBookingFragment fragment, List addressList,
                                         AdapterView<?> parent, View view, int position, long id) {
        fragment.onConsigneeAddressSelected((List<CustomerAddressResponse.Data>) addressList, parent, view, position, id);
    }

    // Entry points of the city listeners in bookings.listeners: the source city is the primary
    // field, the destination city the secondary one
    public static void onPrimaryFieldFocusChange(CreateBookingFragment fragment, View view, boolean hasFocus) {
        fragment.onSourceCityFocusChanged(view, hasFocus);
    }

    public static void onSecondaryFieldFocusChange(CreateBookingFragment fragment, View view, boolean hasFocus) {
        fragment.onDestinationCityFocusChanged(view, hasFocus);
    }

    public static void onPrimaryMetadataItemClick(CreateBookingFragment fragment, MetadataArrayAdapter adapter,
                                                  AdapterView<?> parent, View view, int position, long id) {
        fragment.onSourceCitySelected(adapter, parent, view, position, id);
    }

    public static void onSecondaryMetadataItemClick(CreateBookingFragment fragment, MetadataArrayAdapter adapter,
                                                    AdapterView<?> parent, View view, int position, long id) {
        fragment.onDestinationCitySelected(adapter, parent, view, position, id);
    }
}
