/*
 * Shows a paged list of invoice search results and opens a chosen invoice in a web view screen.
 * The first page arrives through the fragment arguments and is shown at once. Later pages are
 * requested through CommonApiCalls as the list scrolls or is pulled to refresh, and the replies
 * come back as EventBus events on the main thread, which are received only between onStart and
 * onStop. The field and the adapter hold the same list object, so rows appended on a reply appear
 * after a notify without rebuilding the adapter. Tapping an invoice first requests its URL, and
 * the event for that reply pushes the viewer fragment.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.invoice;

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
import com.mirafen.sdk.dtplus.models.requests.UpdateInvoiceStatusRequest;
import com.mirafen.sdk.dtplus.models.requests.ViewInvoiceRequest;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.invoice.InvoiceListAdapter;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class SearchResultsInvoiceFragment extends Fragment implements
        InvoiceListAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * These values start empty rather than null; franchise, user and URL prefix are filled from
     * DataCache and the rest from the arguments in onViewCreated.
     */
    private String franchiseId = "", urlPrefix = "", searchValue = "", consignorId = "",
            selectedInvoiceStatus = "", loggedUserId = "";
    private InvoiceListAdapter mAdapter;
    /**
     * The adapter shares this list. It is replaced by the argument list in onViewCreated, appended
     * to on each successful reply and cleared on refresh, so each change must be followed by a
     * notify on the adapter.
     */
    private List<InvoiceListResponse.Data> invoiceDataList = new ArrayList<>();
    private ResourcesListFragmentBinder mBinder;
    /**
     * Kept so the previous listener can be detached before a new one is attached.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_resources_list, container, false);
        return mBinder.getRoot();
    }

    private String getDocumentName() throws NullPointerException {
        // Builds a file name from the current time to the second, in the form
        // Invoice_dd_MM_yyyy_HH_mm_ss.pdf, so two calls in the same second give the same name.
        // Locale.ENGLISH keeps the digits fixed whatever the device locale.
        String pattern = "dd_MM_yyyy_HH_mm_ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        String date = simpleDateFormat.format(new java.util.Date());
        date = String.format("Invoice_%s.pdf", date);
        return date;
    }

    /**
     * The MAIN thread mode delivers events on the UI thread, so views can be touched here
     * whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.eventBusMessage) {
                case SUCCESSFUL_API_RESPONSE:
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewResourceList);
                    // Appends rather than replaces, because each reply carries only the next page.
                    // The adapter already holds this list, so populateResourceList only has to
                    // notify it.
                    invoiceDataList.addAll(event.invoiceListResponse.getData());
                    populateResourceList();
                    break;
                case SHOW_SEARCH_PLACEHOLDER:
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewResourceList);
                    break;
                case GET_INVOICE_URL:
                    // The event carries the item that was tapped and, in message, the URL to load
                    // in the viewer.
                    renderInvoice(event.invoiceData, event.message);
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * pageNo is zero-based: refresh asks for 0 and the scroll listener works out later pages. The
     * page size is fixed at 10 to match that calculation.
     */
    private void getInvoice(int pageNo, String searchValue) {
        try {
            AlternateCommonRequest allResourcesRequest = new AlternateCommonRequest();
            allResourcesRequest.setInvoiceStatus(selectedInvoiceStatus);
            allResourcesRequest.setFranchiseId(franchiseId);
            allResourcesRequest.setConsignerId(consignorId);
            allResourcesRequest.setPageNo(String.valueOf(pageNo));
            allResourcesRequest.setPageSize(String.valueOf(10));
            allResourcesRequest.setSearchValue(searchValue);
            // The current list size is sent along with the request. New rows are added later in
            // onMessageEvent, not from a return value.
            CommonApiCalls.getInvoicesByType(getActivity(), urlPrefix, mBinder.progressBarResourceList, mBinder.swipeRefreshResources, allResourcesRequest, invoiceDataList.size(), true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void getInvoiceUrl(InvoiceListResponse.Data invoiceItem, View view) {
        try {
            // Both values come from DataCache and can be empty. Without them no URL request is
            // made, and the tapped view is enabled again so the row does not stay disabled.
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)) {
                ViewInvoiceRequest viewInvoiceRequest = new ViewInvoiceRequest();
                viewInvoiceRequest.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));
                viewInvoiceRequest.setFranchiseId(franchiseId);
                viewInvoiceRequest.setInvoiceNo(invoiceItem.getInvoiceNo());
                CommonApiCalls.getInvoiceUrl(invoiceItem, view, viewInvoiceRequest, mBinder.progressBarResourceList, getActivity(), urlPrefix);
            } else {
                EssentialMethods.enableView(view);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        try {
            EssentialMethods.hideView(mBinder.textInputSelectRoleType);
            EssentialMethods.hideView(mBinder.fabAddResource);
            EssentialMethods.hideView(mBinder.fabSearchResource);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(InvoiceListResponse.Data invoiceItem, View view) {
        try {
            if (invoiceItem != null) {
                // Disabling the row first stops a second tap from starting another URL request for
                // it while one is pending.
                EssentialMethods.disableView(view);
                getInvoiceUrl(invoiceItem, view);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOverflowClick(InvoiceListResponse.Data invoiceItem) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in onStart; it pops this fragment off the back stack, and
        // returning true marks the item as handled.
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
    public void onRefresh() {
        try {
            // Clears the shared list and builds a fresh adapter around it, so the old rows
            // disappear before page 0 is requested again.
            invoiceDataList.clear();
            setupAdapter(invoiceDataList);
            // Each call replaces the earlier scroll listener, so one scroll triggers one load.
            setScrollListener();
            getInvoice(0, searchValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateResourceList() {
        try {
            if (invoiceDataList != null && invoiceDataList.size() > 0) {
                // Tells the RecyclerView that content changes do not alter its own size, so it can
                // skip a full relayout on each notify.
                mBinder.recyclerViewResourceList.setHasFixedSize(true);
                mAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void renderInvoice(InvoiceListResponse.Data invoiceItem, String message) {
        try {
            if (invoiceItem != null) {
                Fragment webViewInvoiceFragment = new WebViewInvoiceFragment();
                // Defaults to an empty string when the item has no reference number, so the status
                // request never carries null there.
                String invRefNo = "";

                if (!TextUtils.isEmpty(invoiceItem.getInvRefNo())) {
                    invRefNo = invoiceItem.getInvRefNo();
                }

                // The status request and the invoice are passed to the viewer as Serializable
                // extras. The bundle keys below are the only link to what the viewer reads.
                UpdateInvoiceStatusRequest updateInvoiceStatusRequest = new UpdateInvoiceStatusRequest();
                updateInvoiceStatusRequest.setUserId(loggedUserId);
                updateInvoiceStatusRequest.setDockets(invoiceItem.getDockets());
                updateInvoiceStatusRequest.setInvRefNo(invRefNo);
                updateInvoiceStatusRequest.setInvoiceNo(invoiceItem.getInvoiceNo());
                Bundle webViewArgs = new Bundle();
                webViewArgs.putString("bundle_url_to_render", message);
                webViewArgs.putString("bundle_document_name", getDocumentName());
                webViewArgs.putSerializable("update_invoice_status_request", updateInvoiceStatusRequest);
                webViewArgs.putSerializable("bundle_invoice_data", invoiceItem);
                webViewInvoiceFragment.setArguments(webViewArgs);

                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Replaces what is in the activity's container and adds the change to the back
                // stack, so Back returns to these results.
                ft.replace(R.id.layout_container, webViewInvoiceFragment, null);
                ft.addToBackStack(null);
                ft.commit();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setScrollListener() {
        try {
            // A new layout manager is created on each call and the endless listener is built
            // around it, so the two must always be set together.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewResourceList.setLayoutManager(linearLayoutManager);
            if (scrollListener != null) {
                mBinder.recyclerViewResourceList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The next page index is the loaded row count divided by 10, rounded up. For
                    // example, 10 rows give (10 + 9) / 10 = 1 and 20 rows give 29 / 10 = 2, which
                    // matches the page size of 10 in getInvoice.
                    getInvoice((totalItemsCount + 9) / 10, searchValue);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            mBinder.recyclerViewResourceList.addOnScrollListener(scrollListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setupAdapter(List<InvoiceListResponse.Data> invoices) {
        try {
            mAdapter = new InvoiceListAdapter(invoices, getActivity(), this);
            // setHasStableIds throws once observers are registered, so it must come before
            // setAdapter attaches the adapter.
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewResourceList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The title, options menu and up arrow are set here and undone in onStop, so the
            // toolbar reflects only the started screen.
            getActivity().setTitle(getString(R.string.search_results));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The check avoids the error EventBus raises when the same subscriber is registered
            // twice.
            if (!EventBus.getDefault().isRegistered(this)) {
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
            // Cached session values; urlPrefix and franchiseId control whether the invoice URL
            // request can be made.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            if (getArguments() != null) {
                Bundle bundle = getArguments();
                // The argument list becomes the shared backing list, replacing the empty one from
                // the field, and holds the first page shown without a network call.
                invoiceDataList = (List<InvoiceListResponse.Data>) bundle.getSerializable("bundle_invoice_data");
                searchValue = bundle.getString("search_value_invoice");
                selectedInvoiceStatus = bundle.getString("bundle_invoice_status");
                consignorId = bundle.getString("bundle_consignor_id");
            }

            initViews();
            setupAdapter(invoiceDataList);
            populateResourceList();
            // Refresh is wired only after the adapter exists, because onRefresh clears the list
            // the adapter is showing.
            mBinder.swipeRefreshResources.setOnRefreshListener(this);
            setScrollListener();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
