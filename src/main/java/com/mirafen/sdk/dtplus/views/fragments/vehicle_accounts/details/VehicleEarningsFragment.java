package com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.VehicleEarningsResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts.VehicleEarningsAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged, searchable list of earnings for one vehicle, identified by the "bundle_vehicle_id"
 * argument. It reuses the common list layout, with the add button hidden and the search field
 * shown.
 */
public class VehicleEarningsFragment extends Fragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    //Declare global variables below

    private CommonListFragmentBinder mBinder;

    /**
     * An empty searchValue means an unfiltered request.
     */
    private String searchValue = "", franchiseId = "", vehicleId = "", urlPrefix = "";

    private List<VehicleEarningsResponse.Data> vehicleEarningsList = new ArrayList<>();

    private VehicleEarningsAdapter vehicleEarningsAdapter;

    private EndlessRecyclerViewScrollListener scrollListener;


    /**
     * Method for fetching vehicle earnings from server
     */
    private void getVehicleEarnings(int pageNo, String searchValue) {
        try {

            //Validate values
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)
                    && !TextUtils.isEmpty(vehicleId)) {
                //Create API request
                AlternateCommonRequest commonRequest = new AlternateCommonRequest();
                //Set required values in request pojo
                commonRequest.setFranchiseId(franchiseId);
                commonRequest.setVehicleId(vehicleId);
                // Page number and size are sent as strings. Each request asks for 10 rows.
                commonRequest.setPageNo(String.valueOf(pageNo));
                commonRequest.setPageSize(String.valueOf(10));
                commonRequest.setSearchValue(searchValue);

                //Initialise API call
                Call<VehicleEarningsResponse> apiCall =
                        ApiClient.getClient(urlPrefix).create(ApiInterface.class)
                                .getVehicleEarnings(commonRequest);

                //Show progress
                EssentialMethods.showView(mBinder.progressBarCommonList);

                //Proceed with API call
                apiCall.enqueue(new Callback<VehicleEarningsResponse>() {


                    @Override
                    public void onResponse(Call<VehicleEarningsResponse> call, Response<VehicleEarningsResponse> response) {
                        //Hide progress
                        EssentialMethods.hideView(mBinder.progressBarCommonList);
                        //Check if refresh layout is refreshing
                        if (mBinder.swipeRefreshCommonList.isRefreshing()) {
                            //Set status of refresh to false
                            mBinder.swipeRefreshCommonList.setRefreshing(false);
                        }

                        try {
                            // A late reply to an earlier search is dropped.
                            if (!searchValue.equals(VehicleEarningsFragment.this.searchValue)) return;
                            //Validate response object
                            if (response != null && response.body() != null) {
                                //Check if the code value meets the condition given below
                                if (response.body().getCode().equalsIgnoreCase("000")) {

                                    //Show list view
                                    mBinder.recyclerViewCommonList.setVisibility(View.VISIBLE);
                                    //Hide placeholder layout
                                    mBinder.layoutPlaceholder.setVisibility(View.GONE);

                                    //Empty local collection
                                    if (pageNo == 0) vehicleEarningsList.clear();
                                    //Add response list to local collection
                                    vehicleEarningsList.addAll(response.body().getData());
                                    //Populate earnings list
                                    populateMetadataList();

                                } else if (response.body().getCode().equalsIgnoreCase("001")) {
                                    // "001" is treated as "no data". The placeholder is shown only
                                    // if nothing is currently listed; otherwise existing rows stay
                                    // visible.
                                    if (vehicleEarningsList.size() <= 0) {
                                        //Hide list view
                                        mBinder.recyclerViewCommonList.setVisibility(View.GONE);
                                        //Show placeholder layout
                                        mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                //Display generic error message
                                Toast.makeText(getActivity(), getString(R.string.error_generic),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }

                        } catch (NullPointerException | IndexOutOfBoundsException npe) {
                            npe.printStackTrace();

                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleEarningsResponse> call, Throwable t) {
                        try {

                            //Hide progress
                            EssentialMethods.hideView(mBinder.progressBarCommonList);
                            //Check if refresh layout is refreshing
                            if (mBinder.swipeRefreshCommonList.isRefreshing()) {
                                //Set status of refresh to false
                                mBinder.swipeRefreshCommonList.setRefreshing(false);
                            }


                            // getMessage may be null, and in that case the toast shows empty text.
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT)
                                    .show();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                //Display generic error message
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT)
                        .show();

            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

    /**
     * Method for initialising values for views for the first instance
     */
    private void initViews() {
        try {

            //Hide fab for this fragment for the first instance
            EssentialMethods.hideView(mBinder.fabCommonAdd);

            //Show text input layout
            EssentialMethods.showView(mBinder.textInputLayoutCommonSearch);
            //Show image view for clear text icon
            EssentialMethods.showView(mBinder.imageViewClearText);

            //Add on click listeners to the views
            mBinder.imageViewClearText.setOnClickListener(this);


            //Add text change listener to the edit text view of search
            mBinder.editTextCommonSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimmed, so text made only of spaces counts as empty.
                    String previousValue = searchValue;
                    searchValue = s.toString().trim();

                    // Non-empty text fetches filtered rows, and erasing the text reloads the
                    // unfiltered list. onClick and onRefresh reset searchValue first and reload
                    // the unfiltered list themselves.
                    if (searchValue.length() > 0 || previousValue.length() > 0) {
                        //Remove previous items
                        vehicleEarningsList.clear();
                        //Set up adapter for the first instance
                        setupAdapter(vehicleEarningsList);
                        //Pass layout manager and set up scroll listener
                        setScrollListener();

                        //Fetch data from server
                        getVehicleEarnings(0, searchValue);
                    }
                }
            });

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

    /**
     * Method for populating earnings retrieved from server into list
     */
    private void populateMetadataList() {
        try {

            // Relies on setupAdapter having run first. If the adapter were null, the
            // NullPointerException would be caught and the list would not update.
            if (vehicleEarningsList != null && !vehicleEarningsList.isEmpty()) {
                //Setting this flag only to improve performance
                mBinder.recyclerViewCommonList.setHasFixedSize(true);

                //Notify the adapter to update recycler view
                vehicleEarningsAdapter.notifyDataSetChanged();
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

    /**
     * Method for setting up scroll listener on the recycler view object for handling scroll events
     */
    private void setScrollListener() {
        try {

            //Initialise linear layout manager for the layout want to load items
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            //Set linear layout manager for recycler view
            mBinder.recyclerViewCommonList.setLayoutManager(linearLayoutManager);
            if (scrollListener != null)
                mBinder.recyclerViewCommonList.removeOnScrollListener(scrollListener);
            //Initialise scroll listener with passing linear layout manager object
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    //Make HTTP request to get vehicle earnings
                    getVehicleEarnings(page, searchValue);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            };

            //Add scroll listener to the recycler view object
            mBinder.recyclerViewCommonList.addOnScrollListener(scrollListener);

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

    /**
     * Method for setting up adapter to the recycler view
     */
    private void setupAdapter(List<VehicleEarningsResponse.Data> earningsList) {
        // The adapter is given the fragment's own list object, so clear() and addAll() on
        // vehicleEarningsList change what it displays without recreating it.
        try {

            //Initialise adapter with the given list
            vehicleEarningsAdapter = new VehicleEarningsAdapter(earningsList, getActivity());
            //Prevent re binding of card items, by setting hasStableIds true
            vehicleEarningsAdapter.setHasStableIds(true);

            //Use adapter in the recycler view
            mBinder.recyclerViewCommonList.setAdapter(vehicleEarningsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Override default and custom lifecycle methods below

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list,
                container, false);

        return mBinder.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //Acquire unique id for the menu item selected
        int id = item.getItemId();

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
    public void onRefresh() {
        try {
            //Remove previous items
            vehicleEarningsList.clear();
            //Set up adapter for the first instance
            setupAdapter(vehicleEarningsList);
            //Pass layout manager and set up scroll listener
            setScrollListener();
            //Fetch data from server
            getVehicleEarnings(0, "");

            //Empty value in search text fields
            searchValue = "";
            mBinder.editTextCommonSearch.setText(null);

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();

            //set title for the action bar
            getActivity().setTitle(getString(R.string.earnings));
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            //Fetch stored value from cache memory
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // Missing cache values or a missing vehicle id make getVehicleEarnings show the
            // generic error and skip the request.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            //Validate received values
            if (getArguments() != null)
                vehicleId = getArguments().getString("bundle_vehicle_id");

            //Initialize views
            initViews();

            //Remove previous items
            vehicleEarningsList.clear();
            //Set up adapter for the first instance
            setupAdapter(vehicleEarningsList);

            //Add refresh listener to the swipe view
            mBinder.swipeRefreshCommonList.setOnRefreshListener(this);

            //Fetch data from server
            searchValue = "";
            getVehicleEarnings(0, "");

            //Pass layout manager and set up scroll listener
            setScrollListener();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //Override on click listeners below

    @Override
    public void onClick(View v) {
        try {

            if (v.getId() == R.id.imageViewClearText) {
                // An already empty field does nothing, which avoids a refresh on every tap of the
                // clear icon.
                if (mBinder.editTextCommonSearch.getText().toString().length() > 0) {
                    //Empty value in search text fields
                    searchValue = "";
                    mBinder.editTextCommonSearch.setText(null);

                    //Refresh layout
                    onRefresh();
                }
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();

        }
    }

}
