package com.mirafen.sdk.dtplus.views.fragments.search.booking_accounts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountListResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.booking_accounts.BookingAccountsListAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.details.AccountDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one page of booking accounts handed in by the search sheet, and loads further pages from
 * the same search as the user scrolls or refreshes. Rows open the account details screen.
 */
public class SearchResultsBookingAccountsFragment extends Fragment implements BookingAccountsListAdapter.HandleClickListener,
        SwipeRefreshLayout.OnRefreshListener{

    /** Initialize Adapter And Data Binder **/
    private BookingAccountsListAdapter mAdapter;

    private CommonListFragmentBinder mBinder;


    /** Initialize Classes Used **/
    private EndlessRecyclerViewScrollListener scrollListener;

    /** Initialize Strings **/
    private String userId = "", franchiseId = "", urlPrefix = "", searchValue = "";
    private String truckerId = "", consignorId = "", vehicleId = "";

    /** Initialize Arrays And Lists **/
    private List<GetAccountListResponse.AccountListData> bookingAccountDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(GetAccountListResponse.AccountListData bookingAccountDataList) {
        if(bookingAccountDataList != null) {
            try{
                // Without a vehicle id, the details screen cannot be loaded, so a toast is shown
                // and nothing is opened.
                if(!TextUtils.isEmpty(bookingAccountDataList.getDocket())) {
                    Fragment fragment = new AccountDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_docket_no", bookingAccountDataList.getDocket());
                    fragment.setArguments(bundle);
                    FragmentManager manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.replace(R.id.layout_container, fragment);
                    // Kept on the back stack so that Up or back returns to these results.
                    ft.addToBackStack(null);
                    ft.commit();
                }else {
                    EssentialMethods.showShortToast(getActivity(),getString(R.string.error_opening_account_details));
                }
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            case android.R.id.home:
                try{
                    getActivity().getSupportFragmentManager().popBackStack();
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        try {
            bookingAccountDataList.clear();
            setupAdapter(bookingAccountDataList);
            // The old endless listener still counts the pages it has seen. Without a fresh one,
            // load-more would ask for the wrong page or not fire at all after the list is cleared.
            setScrollListener();
            getBookingAccountList(0, searchValue);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The title and the Up arrow are set in onStart and cleared in onStop, so they follow
            // this screen being visible.
            getActivity().setTitle(getString(R.string.search_results));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The register check avoids the error EventBus raises when the same object registers
            // twice.
            if(!EventBus.getDefault().isRegistered(this)) {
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
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            if(EventBus.getDefault().isRegistered(this)) {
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

            if (getArguments() != null) {
                // Get Value From Bundle
                Bundle bundle = getArguments();
                // This list object is the one the adapter is built on below, so later pages must
                // be appended to it and not swapped for a new list. If the bundle has no entry,
                // this is null and the appends below will throw.
                bookingAccountDataList = (List<GetAccountListResponse.AccountListData>) bundle.getSerializable("bundle_accounts_data");
                searchValue = bundle.getString("search_value_accounts");
                // the sheet's filters, sent again with every later page
                truckerId = bundle.getString("bundle_trucker_id");
                consignorId = bundle.getString("bundle_customer_id");
                vehicleId = bundle.getString("bundle_vehicle_id");
            }

            // Get Logged In User's Data
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // The user id is read but never used by the requests made here.
            userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            // Load Vehicle Account List
            setupAdapter(bookingAccountDataList);
            // This only redraws when the handed-in list is non-empty. An empty first result leaves
            // the recycler empty until a response event arrives.
            populateBookingAccountList();

            // Load scroll listener
            mBinder.swipeRefreshCommonList.setOnRefreshListener(this);
            // The listener is set up after the adapter, so the first load-more call sees the real
            // item count of the handed-in page.
            setScrollListener();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        try {
            switch (event.eventBusMessage) {
                // ====================================================================================
                case GET_ACCOUNT_LIST_RESPONSE:
                    // Remove Placeholder View and show recycler view
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewCommonList);

                    // Appends in place to the list the adapter holds, so one notifyDataSetChanged
                    // is enough to show the new rows. Duplicates are not filtered: if one page is
                    // fetched twice, its rows show twice.
                    bookingAccountDataList.addAll(event.accountListResponse.getData());
                    populateBookingAccountList();
                    break;
                // ====================================================================================
                case SHOW_PLACEHOLDER:
                    // Show Placeholder View and remove recycler view
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewCommonList);
                    break;
                // ====================================================================================
                default:
                    break;
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Each call also installs a new layout manager. The listener replaces the one added
     * before, so a refresh leaves a single listener on the recycler.
     */
    private void setScrollListener() {
        try {
            // Configure the RecyclerView
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewCommonList.setLayoutManager(linearLayoutManager);

            if (scrollListener != null) {
                mBinder.recyclerViewCommonList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Triggered only when new data needs to be appended to the list
                    getBookingAccountList((totalItemsCount + 9) / 10, searchValue);
                }
            };
            // Adds the scroll listener to RecyclerView
            mBinder.recyclerViewCommonList.addOnScrollListener(scrollListener);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of 10 accounts for the current franchise, search text and filters. The result comes
     * back later as a GET_ACCOUNT_LIST_RESPONSE event, not as a return value.
     */
    private void getBookingAccountList(int pageNumber, String searchValue) {
        try{
            // Stop the refresh indicator if it is running
            if(mBinder.swipeRefreshCommonList.isRefreshing()){
                mBinder.swipeRefreshCommonList.setRefreshing(false);
            }

            // Create Request Data
            AlternateCommonRequest bookingAccountRequest = new AlternateCommonRequest();
            bookingAccountRequest.setFranchiseId(franchiseId);
            bookingAccountRequest.setPageNo(String.valueOf(pageNumber));
            bookingAccountRequest.setPageSize(String.valueOf(10));
            bookingAccountRequest.setSearchValue(searchValue);
            bookingAccountRequest.setTruckerId(truckerId);
            bookingAccountRequest.setConsignerId(consignorId);
            bookingAccountRequest.setVehicleId(vehicleId);

            CommonApiCalls.getBookingAccountsList(
                    getActivity(),
                    urlPrefix,
                    mBinder.progressBarCommonList,
                    bookingAccountRequest,
                    bookingAccountDataList.size(), null);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void populateBookingAccountList() {
        // Populate Vehicle Account List
        try{
            if(bookingAccountDataList != null && bookingAccountDataList.size() > 0) {
                // Row size is fixed here only after data exists. Stable ids are set in the adapter
                // setup.
                mBinder.recyclerViewCommonList.setHasFixedSize(true);
                mAdapter.notifyDataSetChanged();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void setupAdapter(List<GetAccountListResponse.AccountListData> bookingAccountDataList) {
        //Setup the adapter to be used to the recycler view
        try {
            mAdapter = new BookingAccountsListAdapter(bookingAccountDataList, getActivity(), this);
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewCommonList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
