/*
 * Shows a paged list of invoices filtered by an invoice type picked from a dropdown, and opens a
 * tapped invoice in a web view screen. onViewCreated reads the franchise id, user id and URL
 * prefix from DataCache, builds the dropdown and adapter, requests page 0 and attaches an endless
 * scroll listener that requests later pages. Requests go through CommonApiCalls. The shared
 * invoiceList is filled only in onMessageEvent, which appends each SUCCESSFUL_API_RESPONSE page,
 * and a GET_INVOICE_URL event opens the invoice. Pull to refresh and a new dropdown choice both
 * empty the list and restart from page 0. The fragment is registered on EventBus only between
 * onStart and onStop, so it gets no events while stopped.
 */
package com.mirafen.sdk.dtplus.views.fragments.invoice.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mirafen.sdk.dtplus.views.fragments.invoice.create.FillInvoiceFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.invoice.BottomSheetSearchInvoice;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

/**
 * Serves as the click listener for both floating buttons, as the adapter's row click handler and
 * as the swipe refresh listener.
 */
public class InvoiceListFragment extends Fragment implements View.OnClickListener, InvoiceListAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener {

   /**
    * The three ids are read from DataCache in onViewCreated, and an empty franchiseId or urlPrefix
    * blocks every request with a toast. invoiceStatus holds the selected dropdown entry and is the
    * filter for each list request and for the search sheet.
    */
   private String franchiseId = "", urlPrefix = "", invoiceStatus = "", loggedUserId = "";

    private ResourcesListFragmentBinder mBinder;
    /**
     * The adapter gets this same instance, and the code only clears it or appends to it, never
     * reassigns it, so notifyDataSetChanged on the adapter sees every change.
     */
    private List<InvoiceListResponse.Data> invoiceList = new ArrayList<>();
    private InvoiceListAdapter invoiceListAdapter;
    private ArrayAdapter<String> invoiceTypeArrayAdapter;
    /**
     * Kept in a field so setScrollListener can remove the old listener before adding a new one.
     * Without that, each refresh would stack one more listener and request the same pages again.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    private String getDocumentName() throws NullPointerException {
        // Locale.ENGLISH keeps the digits ASCII. The name is "Invoice_" followed by two-digit day,
        // month, four-digit year, then 24-hour hour, minute and second joined by underscores, and
        // ".pdf".
        String timeStamp = (new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.ENGLISH)).format(new java.util.Date());
        String docName = String.format("Invoice_%s.pdf", timeStamp);

        return docName;
    }

    /**
     * Requests one page of ten invoices of the given status for consigner "All" with no search
     * text, and returns nothing. The rows reach invoiceList later, when onMessageEvent handles
     * SUCCESSFUL_API_RESPONSE. Page 0 is the first page, as used by onViewCreated, onRefresh and
     * the dropdown.
     */
    private void getInvoiceList(int pageNo, String invoiceStatus) {
        try {
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
                AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
                alternateCommonRequest.setFranchiseId(franchiseId);
                alternateCommonRequest.setInvoiceStatus(invoiceStatus);
                alternateCommonRequest.setConsignerId("All");
                alternateCommonRequest.setSearchValue("");
                alternateCommonRequest.setPageNo(String.valueOf(pageNo));
                alternateCommonRequest.setPageSize(String.valueOf(10));
                CommonApiCalls.getInvoicesByType(getActivity(), urlPrefix, mBinder.progressBarResourceList, mBinder.swipeRefreshResources, alternateCommonRequest, invoiceList.size(), false);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The view is the row that onItemClick has just disabled. When the ids are present it goes to
     * the request, and the link comes back as a GET_INVOICE_URL event that renderInvoice handles.
     */
    private void getInvoiceUrl(InvoiceListResponse.Data invoiceData, View view) {
        try {
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)) {
                ViewInvoiceRequest request = new ViewInvoiceRequest();
                request.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));
                request.setFranchiseId(franchiseId);
                request.setInvoiceNo(invoiceData.getInvoiceNo());

                CommonApiCalls.getInvoiceUrl(invoiceData, view, request, mBinder.progressBarResourceList, getActivity(), urlPrefix);
            } else {
                // No request runs on this path, so the row is enabled again here or it could not
                // be tapped again.
                EssentialMethods.enableView(view);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called once from onViewCreated, before setupAdapter creates the adapter. The dropdown
     * listeners only use the adapter after a later tap.
     */
    private void initViews() {
        try {
            mBinder.fabAddResource.setOnClickListener(this);
            mBinder.fabSearchResource.setOnClickListener(this);

            mBinder.textInputSelectRoleType.setHint(getString(R.string.select_invoice_type));
            populateInvoiceTypeDropdown();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private void populateInvoiceList() {
        try {
            // An empty list triggers no notify, so paths that empty the list (dropdown choice,
            // refresh) notify or rebuild the adapter themselves.
            if (invoiceList != null && invoiceList.size() > 0) {
                mBinder.recyclerViewResourceList.setHasFixedSize(true);
                invoiceListAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs from initViews and again on every onResume. Each run builds a new ArrayAdapter and sets
     * the listeners again, and it does not reload the list.
     */
    private void populateInvoiceTypeDropdown() {
        try {
            List<String> invoiceTypeList = Arrays.asList(getResources().getStringArray(R.array.invoice_type_array));
            invoiceTypeArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, invoiceTypeList);
            mBinder.autoCompleteSelectRoleType.setAdapter(invoiceTypeArrayAdapter);
            // The first entry of invoice_type_array is the default status when none is selected
            // yet. If the array is empty, this call throws, and that exception is not caught here.
            if (TextUtils.isEmpty(invoiceStatus)) {
                invoiceStatus = invoiceTypeArrayAdapter.getItem(0);
            }
            // Passing false as the filter flag stops AutoCompleteTextView from filtering the
            // suggestions by this text. With filtering, the dropdown would list only entries
            // matching the current type.
            mBinder.autoCompleteSelectRoleType.setText(invoiceStatus, false);

            // Opening the list on focus and on click makes the field pick from the fixed entries
            // with one tap.
            mBinder.autoCompleteSelectRoleType.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mBinder.autoCompleteSelectRoleType.showDropDown();
                }
            });

            mBinder.autoCompleteSelectRoleType.setOnClickListener(v -> mBinder.autoCompleteSelectRoleType.showDropDown());

            mBinder.autoCompleteSelectRoleType.setOnItemClickListener((parent, view, position, id) -> {
                invoiceStatus = invoiceTypeArrayAdapter.getItem(position);
                // Clearing before the request keeps rows of the old type from mixing with the page
                // 0 rows of the new type that will be appended.
                invoiceList.clear();
                invoiceListAdapter.notifyDataSetChanged();
                getInvoiceList(0, invoiceStatus);
            });
        } catch (Resources.NotFoundException | NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an UpdateInvoiceStatusRequest from the invoice and the logged user id. It passes that
     * request, the link, a timestamped PDF name and the invoice itself to WebViewInvoiceFragment
     * in its arguments bundle.
     */
    private void renderInvoice(InvoiceListResponse.Data invoiceData, String invoiceLink) {
        try {
            if (invoiceData != null) {
                Fragment webViewInvoiceFragment = new WebViewInvoiceFragment();
                String refNo = "";
                // TextUtils.isEmpty covers null and "", so the request gets "" and never null as
                // its reference number.
                if (!TextUtils.isEmpty(invoiceData.getInvRefNo())) {
                    refNo = invoiceData.getInvRefNo();
                }
                Bundle args = new Bundle();
                UpdateInvoiceStatusRequest request = new UpdateInvoiceStatusRequest();
                request.setUserId(loggedUserId);
                request.setDockets(invoiceData.getDockets());
                request.setInvRefNo(refNo);
                request.setInvoiceNo(invoiceData.getInvoiceNo());
                request.setRecreateFlag(invoiceData.getRecreateFlag());
                args.putString("bundle_url_to_render", invoiceLink);
                args.putString("bundle_document_name", getDocumentName());
                args.putSerializable("update_invoice_status_request", request);
                args.putSerializable("bundle_invoice_data", invoiceData);
                webViewInvoiceFragment.setArguments(args);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Replacing and adding to the back stack lets Back return to this list. This
                // fragment's view is destroyed and later rebuilt, so onViewCreated runs again and
                // reloads page 0 of the kept invoiceStatus.
                fragmentTransaction.replace(R.id.layout_container, webViewInvoiceFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives the RecyclerView a new LinearLayoutManager and a new scroll listener bound to it, so
     * no paging state of the old listener carries over. Called after the first load and on each
     * refresh.
     */
    private void setScrollListener() {
        try {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewResourceList.setLayoutManager(layoutManager);
            if (scrollListener != null) {
                mBinder.recyclerViewResourceList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Reads the field at load time, so after a dropdown change further pages use
                    // the new type.
                    getInvoiceList(page, invoiceStatus);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            mBinder.recyclerViewResourceList.addOnScrollListener(scrollListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The parameter hides the field, but both callers pass the field, so the adapter and the
     * fragment share one list.
     */
    private void setupAdapter(List<InvoiceListResponse.Data> invoiceList) {
        try {
            invoiceListAdapter = new InvoiceListAdapter(invoiceList, getActivity(), InvoiceListFragment.this);
            // Stable ids must be turned on before the adapter is attached. RecyclerView rejects
            // setHasStableIds once the adapter has observers, so the adapter is created new each
            // time.
            invoiceListAdapter.setHasStableIds(true);
            mBinder.recyclerViewResourceList.setAdapter(invoiceListAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The add button opens the invoice form in place of this list, with Back returning
            // here. The search button opens a bottom sheet that gets the current invoiceStatus.
            if (v.getId() == R.id.fabAddResource) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment addInvoiceFragment = new FillInvoiceFormFragment();
                fragmentTransaction.replace(R.id.layout_container, addInvoiceFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else if (v.getId() == R.id.fabSearchResource) {
                BottomSheetSearchInvoice bottomSheetSearchInvoice = new BottomSheetSearchInvoice();
                Bundle args = new Bundle();
                args.putString("bundle_invoice_status", invoiceStatus);
                bottomSheetSearchInvoice.setArguments(args);
                bottomSheetSearchInvoice.show(getActivity().getSupportFragmentManager(), bottomSheetSearchInvoice.getTag());
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root. mBinder
        // is set here, and every other method that touches views runs after this.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_resources_list, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(InvoiceListResponse.Data invoiceData, View view) {
        try {
            if (invoiceData != null) {
                // Disabling first keeps repeated taps from starting several URL requests at once.
                // getInvoiceUrl enables the row again when it cannot send the request.
                EssentialMethods.disableView(view);
                getInvoiceUrl(invoiceData, view);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_invoice));
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOverflowClick(InvoiceListResponse.Data invoiceData) {
    }

    /**
     * MAIN delivery runs this on the UI thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            switch (messageEvent.eventBusMessage) {
                case SUCCESSFUL_API_RESPONSE:
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewResourceList);
                    // Pages accumulate here until refresh, a dropdown choice or onViewCreated
                    // empties the list. A null data list makes addAll throw NullPointerException,
                    // which the catch below takes, leaving the views as set just above.
                    invoiceList.addAll(messageEvent.invoiceListResponse.getData());
                    populateInvoiceList();
                    break;
                case SHOW_PLACEHOLDER:
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewResourceList);
                    break;
                case GET_INVOICE_URL:
                    // The event message carries the invoice link, and invoiceData is the invoice
                    // that was tapped.
                    renderInvoice(messageEvent.invoiceData, messageEvent.message);
                    break;
                default:
                    break;
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow pops the back stack. Other items return false, so they can be handled
        // elsewhere.
        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the adapter and scroll listener, resets the type to the first dropdown entry and
     * loads page 0. For example, with the third type selected, pulling to refresh shows
     * first-entry invoices. Any exception, including a missing dropdown adapter, is caught here.
     */
    @Override
    public void onRefresh() {
        try {
            invoiceList.clear();
            setupAdapter(invoiceList);
            setScrollListener();
            invoiceStatus = invoiceTypeArrayAdapter.getItem(0);
            mBinder.autoCompleteSelectRoleType.setText(invoiceStatus, false);
            getInvoiceList(0, invoiceStatus);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // This runs again on every resume. It keeps the selected invoiceStatus and sets the
            // dropdown text to it. It does not reload the list.
            populateInvoiceTypeDropdown();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // The title, up arrow and options menu are set here and undone in onStop, so they show
            // only while this fragment is started. A host that is not SdkMainActivity throws
            // ClassCastException, which the catch takes.
            getActivity().setTitle(getString(R.string.invoice));
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // EventBus throws if the same subscriber registers twice, so the check guards against
            // that.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            getActivity().setTitle(null);
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // Read again each time the view is created, so values changed in DataCache while this
            // fragment was on the back stack apply to the reload.
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            loggedUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            initViews();
            // The fragment and its list outlive the view when it returns from the back stack.
            // Clearing here stops the page 0 reload from duplicating old rows.
            invoiceList.clear();
            setupAdapter(invoiceList);
            mBinder.swipeRefreshResources.setOnRefreshListener(this);
            // initViews has already set invoiceStatus, to the first dropdown entry if none was
            // selected, so the first load uses that type starting at page 0.
            getInvoiceList(0, invoiceStatus);
            // Added after the first request, on a new layout manager, with the page 0 rows still
            // pending.
            setScrollListener();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void handleDropdownFocusChange(InvoiceListFragment fragment, View view, boolean hasFocus) {
        // Does the same as the focus lambda in populateInvoiceTypeDropdown. mBinder is null until
        // onCreateView runs, so the fragment's view must exist before this is called.
        if (hasFocus) fragment.mBinder.autoCompleteSelectRoleType.showDropDown();
    }

    public static void handleDropdownClick(InvoiceListFragment fragment, View v) {
        // Does the same as the click lambda in populateInvoiceTypeDropdown, and likewise needs the
        // fragment's view to exist.
        fragment.mBinder.autoCompleteSelectRoleType.showDropDown();
    }
}
