package com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.core.content.ContextCompat;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.VehicleAccountDetailsBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.NavigationMenuPojo;
import com.mirafen.sdk.dtplus.models.responses.VehicleAccountDetailsResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.navigation.NavMenuAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Top-level vehicle account screen. It shows summary figures for one vehicle and a two-column grid
 * of links to its earnings and expense lists. The vehicle id arrives in the "bundle_vehicle_id"
 * argument and is passed on to each child screen under the same key.
 */
public class VehicleAccountDetailsFragment extends Fragment implements
        NavMenuAdapter.ItemClickListener {

    //Declare global variables below

    private VehicleAccountDetailsBinder mBinder;

    private String vehicleId = "", franchiseId = "", urlPrefix = "";

    private List<NavigationMenuPojo> vehicleAccountNavList = new ArrayList<>();


    /**
     * Method for creating menu item list for vehicle navigation in vehicle account details view
     *
     */
    private void createMenuItemsForVehicleNav() {
        try {

            // The list is cleared first because the fragment instance survives when its view is
            // recreated. Without this, going back to the screen would append a second set of five
            // entries.
            vehicleAccountNavList.clear();

            // Insertion order sets the grid order: two columns, so five items give rows of 2, 2
            // and 1.
            vehicleAccountNavList.add(new NavigationMenuPojo(getString(R.string.earnings),
                    ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_account_cash_white_24dp)));

            vehicleAccountNavList.add(new NavigationMenuPojo(getString(R.string.trip_expenses),
                    ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_road_white_24dp)));

            vehicleAccountNavList.add(new NavigationMenuPojo(getString(R.string.general_expenses),
                    ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_receipt_white_24dp)));

            vehicleAccountNavList.add(new NavigationMenuPojo(getString(R.string.recurring_expenses),
                    ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_oil_white_24dp)));

            vehicleAccountNavList.add(new NavigationMenuPojo(getString(R.string.fixed_expenses),
                    ContextCompat.getDrawable(getActivity(),
                            R.drawable.ic_truck_primary_24dp)));

            //Populate menu options
            populateMenuList();

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }


    /**
     * Method for fetching vehicle account details from server
     */
    private void getVehicleAccountDetails() {
        try {

            //Validate values
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(vehicleId)) {
                //Create API request
                AlternateCommonRequest commonRequest = new AlternateCommonRequest();
                //Set required values in request pojo
                commonRequest.setFranchiseId(franchiseId);
                commonRequest.setVehicleId(vehicleId);

                //Initialise API call
                Call<VehicleAccountDetailsResponse> apiCall =
                        ApiClient.getClient(urlPrefix).create(ApiInterface.class)
                                .getVehicleAccountDetails(commonRequest);

                //Show progress
                EssentialMethods.showView(mBinder.progressBarVehicleAccountDetails);

                //Proceed with API call
                apiCall.enqueue(new Callback<VehicleAccountDetailsResponse>() {

                    @Override
                    public void onResponse(Call<VehicleAccountDetailsResponse> call, Response<VehicleAccountDetailsResponse> response) {
                        //Hide progress
                        EssentialMethods.hideView(mBinder.progressBarVehicleAccountDetails);

                        try {

                            //Validate response object
                            if (response != null && response.body() != null) {
                                //Check if the code value meets the condition given below
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    //Populate vehicle details
                                    populateVehicleAccountDetails(response.body().getData().getDetails());

                                } else {
                                    //Display toast with message from server
                                    EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                }
                            } else {
                                //Display generic error message
                                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                            }

                        } catch (NullPointerException | IndexOutOfBoundsException | IllegalStateException npe) {
                            npe.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleAccountDetailsResponse> call, Throwable t) {
                        //Hide progress
                        EssentialMethods.hideView(mBinder.progressBarVehicleAccountDetails);

                        // toString includes the exception class name as well as its message.
                        EssentialMethods.showShortToast(getActivity(), t.toString());
                    }
                });

            } else {
                //Display generic error message
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));

            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }


    /**
     * Method for populating options in menu items to the list
     */
    private void populateMenuList() {
        try {

            // With an empty list no adapter or layout manager is attached, so the grid stays
            // blank.
            if (vehicleAccountNavList != null && vehicleAccountNavList.size() > 0) {
                //Initialise adapter with data
                NavMenuAdapter navMenuAdapter = new NavMenuAdapter(vehicleAccountNavList, getActivity(), this);
                //Prevent re binding of card items, by setting hasStableIds true
                navMenuAdapter.setHasStableIds(true);
                //Initialise layout manager for menu item list
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                        2);
                //Set layout manager to the recycler view
                mBinder.recyclerViewVehicleAccountNav.setLayoutManager(gridLayoutManager);

                //Use adapter in the recycler view
                mBinder.recyclerViewVehicleAccountNav.setAdapter(navMenuAdapter);

                //Setting this flag only to improve performance
                mBinder.recyclerViewVehicleAccountNav.setHasFixedSize(true);

                //Notify the adapter to update recycler view since data set changes
                navMenuAdapter.notifyDataSetChanged();
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }


    /**
     * Method for populating vehicle account details retrieved from server into views
     *
     * @param vehicleAccountDetails object of data to be displayed
     */
    @SuppressLint("SetTextI18n")
    private void populateVehicleAccountDetails(VehicleAccountDetailsResponse.Data.Details vehicleAccountDetails) {
        try {

            if (vehicleAccountDetails != null) {
                mBinder.textViewVehicle.setText(vehicleAccountDetails.getVehicleNo());

                //Initialise number formatter for the decimal format
                DecimalFormat decimalFormat = new DecimalFormat("##########" +
                        ".##");

                // Both null and empty driver names show "-".
                if (!TextUtils.isEmpty(vehicleAccountDetails.getDriverName()))
                    mBinder.textViewDriver.setText(vehicleAccountDetails.getDriverName());
                else
                    mBinder.textViewDriver.setText("-");

                //Display trip count for the vehicle
                mBinder.textViewNoOfTrips.setText(String.valueOf(
                        vehicleAccountDetails.getNoOfTrips()));


                if (vehicleAccountDetails.getEarnings() != null)
                    mBinder.textViewEarnings.setText(getString(R.string.rupee_symbol)
                            + decimalFormat.format(vehicleAccountDetails.getEarnings()));
                else
                    mBinder.textViewEarnings.setText("-");


                if (vehicleAccountDetails.getExpenses() != null)
                    mBinder.textViewExpenses.setText(getString(R.string.rupee_symbol)
                            + decimalFormat.format(vehicleAccountDetails.getExpenses()));
                else
                    mBinder.textViewExpenses.setText("-");


                // Unlike earnings and expenses, margin is shown without the rupee symbol, and the
                // percent gets a " %" suffix instead.
                if (vehicleAccountDetails.getMargin() != null)
                    mBinder.textViewMargin.setText(decimalFormat
                            .format(vehicleAccountDetails.getMargin()));
                else
                    mBinder.textViewMargin.setText("-");


                if (vehicleAccountDetails.getMarginPercent() != null)
                    mBinder.textViewMarginPercent.setText(decimalFormat
                            .format(vehicleAccountDetails.getMarginPercent()) + " %");
                else
                    mBinder.textViewMarginPercent.setText("-");

            }

        } catch (NullPointerException | IllegalStateException iae) {
            iae.printStackTrace();

        }
    }


    //Override default and custom lifecycle methods below

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_account_details,
                container, false);

        return mBinder.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Acquire unique id for the menu item selected
        int id = item.getItemId();

        // Returning false for other items lets the activity or other fragments handle them.
        if (id != android.R.id.home) {
            return false;
        }

        try {
            //goes to previously loaded fragment when back button is pressed in action bar
            getActivity().getSupportFragmentManager().popBackStack();

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return true;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();

            //set title for the action bar
            getActivity().setTitle(getString(R.string.vehicle_account_details));
            //enable option menu flag
            setHasOptionsMenu(true);

            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();

            //Remove title from the action bar
            getActivity().setTitle("");

            //Disable home button in the action bar once the fragment is not in foreground
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewClick(NavigationMenuPojo navigationMenuPojo) {
        try {
            // When no case matches, this stays null, so setArguments throws a
            // NullPointerException. That is caught below, and no transaction is started.
            Fragment fragment = null;

            // Matching is on the label text built in createMenuItemsForVehicleNav, so each string
            // resource must equal its literal here. A label that matches no case falls to default.
            switch (navigationMenuPojo.getMenuName()) {
                case "Earnings":
                    //Initialise instance of vehicle earnings fragment
                    fragment = new VehicleEarningsFragment();
                    break;

                case "Trip Expenses":
                    //Initialise instance of trip expenses fragment
                    fragment = new VehicleTripExpensesFragment();
                    break;

                case "General Expenses":
                    //Initialise instance of general expenses fragment
                    fragment = new VehicleGenExpensesFragment();
                    break;

                case "Recurring Expenses":
                    //Initialise instance of recurring expenses fragment
                    fragment = new VehicleRecurringExpensesFragment();
                    break;

                case "Fixed Expenses":
                    //Initialise instance of fixed expenses fragment
                    fragment = new VehicleFixedExpensesFragment();
                    break;

                default:
                    break;
            }

            //Initialise bundle object for fragment
            Bundle bundle = new Bundle();
            //Put required values in the bundle as key-value pair
            bundle.putString("bundle_vehicle_id", vehicleId);

            //Pass bundle arguments to the fragment
            fragment.setArguments(bundle);

            //Initialise fragment manager
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            //Initialise fragment transaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            //Replace current fragment object with new one from the loaded fragment
            fragmentTransaction.replace(R.id.layout_container, fragment, null);

            //Add fragment transaction to the back stack
            fragmentTransaction.addToBackStack(null);

            //Initiate commit process
            fragmentTransaction.commit();


        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            //Fetch stored value from cache memory
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // Empty or missing cache values make getVehicleAccountDetails show the generic error
            // instead of calling the server.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");

            //Validate received values
            if (getArguments() != null)
                vehicleId = getArguments().getString("bundle_vehicle_id");

            //get vehicle details from server
            getVehicleAccountDetails();

            //Create menu items for navigation
            createMenuItemsForVehicleNav();

            // Keeps the progress bar drawn above the grid and the summary views.
            mBinder.progressBarVehicleAccountDetails.bringToFront();

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

}
