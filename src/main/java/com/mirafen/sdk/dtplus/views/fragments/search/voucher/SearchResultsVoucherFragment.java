/*
 * Shows voucher search results in a paged, pull-to-refresh list and opens a tapped voucher in a
 * web view screen. The first page arrives through the fragment arguments. Later pages and
 * refreshes go through getVoucher, whose results come back as EventBus events that onMessageEvent
 * appends to voucherDataList. The list's size goes with each request, and the scroll listener
 * turns the item count into the next page number. A tap disables the row and asks for the
 * voucher's URL; a GET_INVOICE_URL event then opens WebViewVoucherFragment with that URL and a
 * status update request. Events are received only between onStart and onStop.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.voucher;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.ResourcesListFragmentBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.UpdateVoucherStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewVoucherRequest;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.voucher.VoucherListAdapter;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class SearchResultsVoucherFragment extends Fragment implements VoucherListAdapter.HandleClickListener,
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created in setupAdapter and rebuilt on every refresh; populateVoucherList calls it, so it
     * must be set before that runs.
     */
    private VoucherListAdapter mAdapter;
    /**
     * Inflated in onCreateView; every other method reaches its views through it, so none of them
     * may run before the view exists.
     */
    private ResourcesListFragmentBinder mBinder;
    /**
     * Kept so setScrollListener can detach the previous listener before it attaches a new one.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Both are read from DataCache in onViewCreated; getVoucherUrl refuses to fetch when either is
     * empty.
     */
    private String franchiseId = "", urlPrefix = "";
    /**
     * This field and the two below are filled from the fragment arguments and sent unchanged with
     * every page request.
     */
    private String searchValue = "";
    private String marketTruckerId = "";
    private String selectedVoucherStatus = "";
    /**
     * Holds every voucher loaded so far across pages; it is replaced by the argument list in
     * onViewCreated, appended to on each successful response and cleared on refresh.
     */
    private List<VoucherListResponse.Data> voucherDataList = new ArrayList<>();

    public SearchResultsVoucherFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a PDF file name from the current time as day, month, year, hour, minute and second
     * joined by underscores; the fixed English locale keeps the name independent of the device's
     * language settings.
     */
    private String getDocumentName() throws NullPointerException {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss",
                Locale.ENGLISH);
        String timeStamp = dateFormat.format(new java.util.Date());
        return String.format("Voucher_%s.pdf", timeStamp);
    }

    /**
     * Sends one page request with the current filters together with the current list size; the
     * result is not returned here but arrives later as an event in onMessageEvent.
     */
    private void getVoucher(int pageNo, String searchValue) {

        try {

            AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
            alternateCommonRequest.setVoucherStatus(selectedVoucherStatus);
            alternateCommonRequest.setFranchiseId(franchiseId);
            alternateCommonRequest.setPartyId(marketTruckerId);
            alternateCommonRequest.setPageNo(String.valueOf(pageNo));
            // Page size is fixed at 10; the page number follows from the items already loaded,
            // or 0 on refresh.
            alternateCommonRequest.setPageSize(String.valueOf(10));
            alternateCommonRequest.setSearchValue(searchValue);
            CommonApiCalls.getVouchersByType(getActivity(), urlPrefix,
                    mBinder.progressBarResourceList, mBinder.swipeRefreshResources, alternateCommonRequest,
                    voucherDataList.size(), true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs both urlPrefix and franchiseId. Without them it re-enables the row that onItemClick
     * disabled and shows a generic error instead of calling the server; otherwise it asks for the
     * URL by voucher number, and a rendered URL is taken in onMessageEvent's GET_INVOICE_URL case.
     */
    private void getVoucherUrl(VoucherListResponse.Data voucherData, View itemView) {
        try {

            if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseId)) {
                EssentialMethods.enableView(itemView);
                EssentialMethods.showShortToast(getActivity(),
                        getString(R.string.error_generic));
                return;
            }

            ViewVoucherRequest viewVoucherRequest = new ViewVoucherRequest();
            viewVoucherRequest.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));
            viewVoucherRequest.setFranchiseId(franchiseId);
            viewVoucherRequest.setVoucherNo(voucherData.getVoucherNo());
            CommonApiCalls.getVoucherUrl(voucherData, itemView, viewVoucherRequest,
                    mBinder.progressBarResourceList, getActivity(), urlPrefix);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the role picker and the add and search buttons that the list layout carries, since the
     * search results use none of them.
     */
    private void initViews() {

        try {
            EssentialMethods.hideView(mBinder.textInputSelectRoleType);
            EssentialMethods.hideView(mBinder.fabAddResource);
            EssentialMethods.hideView(mBinder.fabSearchResource);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only tells the adapter to redraw; the new items must already be in voucherDataList before
     * this is called.
     */
    private void populateVoucherList() {

        try {

            //Display the list
            if (voucherDataList == null || voucherDataList.size() <= 0) // Nothing to display for an empty list
                return;

            mBinder.recyclerViewResourceList.setHasFixedSize(true);
            mAdapter.notifyDataSetChanged();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the voucher in WebViewVoucherFragment with the given URL, a generated file name, a
     * status update request built from the voucher's dockets, reference number and voucher number,
     * and the voucher itself.
     */
    private void renderVoucher(VoucherListResponse.Data voucherData, String renderUrl) {
        try {

            if (voucherData == null) {
                EssentialMethods.showShortToast(getActivity(),
                        getString(R.string.error_rendering_invoice));
                return;
            }

            //Opens Voucher (Web View) fragment
            Fragment fragment = new WebViewVoucherFragment();
            // A null or empty reference number becomes "" so the status request always carries a
            // string.
            String voucherRefNo = !TextUtils.isEmpty(voucherData.getVoucherRefNo()) ?
                    voucherData.getVoucherRefNo() : "";
            UpdateVoucherStatusRequest updateStatusRequest = new UpdateVoucherStatusRequest();
            updateStatusRequest.setDockets(voucherData.getVoucherDockets());
            updateStatusRequest.setVoucherRefNo(voucherRefNo);
            updateStatusRequest.setVoucherNo(voucherData.getVoucherNo());

            Bundle bundle = new Bundle();
            bundle.putString("bundle_url_to_render", renderUrl);
            bundle.putString("bundle_document_name", getDocumentName());
            bundle.putSerializable("update_voucher_status_request", updateStatusRequest);
            bundle.putSerializable("bundle_voucher_data", voucherData);
            fragment.setArguments(bundle);

            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Replacing the container and adding to the back stack lets Back, or the Up button
            // handled in onOptionsItemSelected, return to these results.
            transaction.replace(R.id.layout_container, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Installs a fresh linear layout manager and endless scroll listener; the old listener is
     * removed first so that, after a refresh, two listeners do not both load pages.
     */
    private void setScrollListener() {
        try {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewResourceList.setLayoutManager(layoutManager);
            if (scrollListener != null) {
                mBinder.recyclerViewResourceList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The item count is rounded up to whole pages of 10 to get the next page
                    // number: 10 items give (10 + 9) / 10 = 1, and 15 items give 24 / 10 = 2.
                    getVoucher((totalItemsCount + 9) / 10, searchValue); // Fetch More Data whenever end of list is reached!
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };

            // Adds the scroll listener to RecyclerView
            mBinder.recyclerViewResourceList.addOnScrollListener(scrollListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over the given list with stable ids and attaches it, replacing any
     * previous adapter on the RecyclerView.
     */
    private void setupAdapter(List<VoucherListResponse.Data> list) {
        try {

            mAdapter = new VoucherListAdapter(list, getActivity(), this);
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewResourceList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned root
        // view to the container itself.
        mBinder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_resources_list,
                container,
                false);
        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(VoucherListResponse.Data voucherData, View itemView) {

        try {

            if (voucherData == null) {
                EssentialMethods.showShortToast(getActivity(),
                        getString(R.string.error_rendering_invoice));
                return;
            }

            EssentialMethods.disableView(itemView);
            getVoucherUrl(voucherData, itemView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, so views can be changed directly. A successful page shows the list,
     * the placeholder case shows the empty-search layout, and an invoice URL opens the voucher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {

            switch (event.eventBusMessage) {

                case SUCCESSFUL_API_RESPONSE:
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewResourceList);
                    // The new page is appended rather than replacing the list, so earlier pages
                    // stay visible below the scroll position.
                    voucherDataList.addAll(event.voucherListResponse.getData());
                    populateVoucherList();
                    break;

                case SHOW_SEARCH_PLACEHOLDER:
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewResourceList);
                    break;

                case GET_INVOICE_URL:
                    // The event's message field is used as the URL to render.
                    renderVoucher(event.voucherData, event.message);
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home (Up) pops this fragment off the back stack and reports the item as handled; any
        // other item returns false.
        switch (item.getItemId()) {
            case android.R.id.home:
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
    public void onRefresh() {
        try {

            voucherDataList.clear();
            setupAdapter(voucherDataList);
            setScrollListener();
            getVoucher(0, searchValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title and the Up button and registers for events; the isRegistered check stops a
     * repeated start from registering the fragment twice.
     */
    @Override
    public void onStart() {
        try {

            super.onStart();
            getActivity().setTitle(getString(R.string.search_results));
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
     * Undoes onStart by clearing the title, hiding Up and unregistering, so events no longer reach
     * a stopped fragment.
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
     * Loads the server settings, then takes the first page and the filters from the arguments.
     * setupAdapter must come before populateVoucherList, which calls the adapter. The refresh
     * listener and scroll listener are attached last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            if (getArguments() != null) {
                Bundle bundle = getArguments();
                // This list is the first page of results and replaces the empty default list.
                voucherDataList = (List<VoucherListResponse.Data>)
                        bundle.getSerializable("bundle_voucher_data");
                searchValue = bundle.getString("search_value_voucher");
                selectedVoucherStatus = bundle.getString("bundle_voucher_status");
                marketTruckerId = bundle.getString("bundle_trucker_id");
            }

            initViews();
            setupAdapter(voucherDataList);
            populateVoucherList(); // Populate with first Page Response
            mBinder.swipeRefreshResources.setOnRefreshListener(this);
            setScrollListener();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
