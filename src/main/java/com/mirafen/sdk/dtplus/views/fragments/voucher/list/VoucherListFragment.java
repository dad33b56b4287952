/*
 * Shows a paged, filterable list of vouchers and opens a chosen voucher's document in a web view.
 * onViewCreated reads the franchise id and URL prefix from DataCache, fills the status dropdown,
 * binds an adapter to the shared voucherList and requests page 0. Further pages are requested by
 * the endless scroll listener, and a new status choice or a swipe refresh clears the list first.
 * onMessageEvent is subscribed on the default EventBus only between onStart and onStop; it appends
 * SUCCESSFUL_API_RESPONSE data to voucherList, toggles the placeholder, and on GET_INVOICE_URL
 * opens WebViewVoucherFragment with the received URL.
 */
package com.mirafen.sdk.dtplus.views.fragments.voucher.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import com.mirafen.sdk.dtplus.views.fragments.search.voucher.BottomSheetSearchVoucher;
import com.mirafen.sdk.dtplus.views.fragments.voucher.create.FillVoucherFormFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;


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
 * A simple {@link Fragment} subclass.
 */
public class VoucherListFragment extends Fragment implements View.OnClickListener, VoucherListAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Binding for fragment_resources_list; it is null until onCreateView, so every method that
     * touches views must run after that.
     */
    private ResourcesListFragmentBinder mBinder;
    /**
     * Built over the same voucherList instance, so appending to or clearing voucherList changes
     * what it shows once it is notified.
     */
    private VoucherListAdapter voucherListAdapter;
    private ArrayAdapter<String> voucherTypeArrayAdapter;
    /**
     * Read from DataCache in onViewCreated; while it or urlPrefix is empty, getVoucherList and
     * getVoucherUrl send nothing and show a generic error toast.
     */
    private String franchiseId = "";
    private String urlPrefix = "";
    /**
     * Current status filter, taken from the dropdown; it is read when each page is requested, so a
     * new choice also applies to later scroll pages.
     */
    private String voucherStatus = "";
    /**
     * Holds every page received so far; each successful response is appended, so the list only
     * shrinks when it is cleared on a status change or refresh.
     */
    private List<VoucherListResponse.Data> voucherList = new ArrayList<>();
    private EndlessRecyclerViewScrollListener scrollListener;

    public VoucherListFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a file name from the current time down to the second, in the form
     * Voucher_dd_MM_yyyy_HH_mm_ss.pdf, so two renders in the same second get the same name. The
     * fixed English locale keeps the digits the same whatever the device locale.
     */
    private String getDocumentName() throws NullPointerException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.ENGLISH);

        return String.format("Voucher_%s.pdf", dateFormat.format(new java.util.Date()));
    }

    /**
     * Asks for one page of 10 vouchers with the given status, for all parties and with no search
     * text. The current list size is passed along with the progress bar and swipe-refresh views.
     * An NPE, for example from a detached activity, is only printed.
     */
    private void getVoucherList(int pageNo, String voucherStatus) {
        try {
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
                AlternateCommonRequest request = new AlternateCommonRequest();

                request.setFranchiseId(franchiseId);
                request.setVoucherStatus(voucherStatus);
                request.setPartyId("All");
                request.setSearchValue("");
                request.setPageNo(String.valueOf(pageNo));
                request.setPageSize(String.valueOf(10));

                CommonApiCalls.getVouchersByType(
                        getActivity(),
                        urlPrefix,
                        mBinder.progressBarResourceList,
                        mBinder.swipeRefreshResources,
                        request,
                        voucherList.size(),
                        false
                );
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the document URL for one voucher. The tapped row view is passed down because
     * onItemClick has already disabled it.
     */
    private void getVoucherUrl(VoucherListResponse.Data data, View view) {
        try {
            if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId)) {
                ViewVoucherRequest request = new ViewVoucherRequest();

                request.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));
                request.setFranchiseId(franchiseId);
                request.setVoucherNo(data.getVoucherNo());

                CommonApiCalls.getVoucherUrl(
                        data,
                        view,
                        request,
                        mBinder.progressBarResourceList,
                        getActivity(),
                        urlPrefix
                );
            } else {
                // No request is made here, so the row disabled in onItemClick is re-enabled here;
                // without this it would stay unclickable.
                EssentialMethods.enableView(view);

                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires both floating buttons to onClick and sets the dropdown hint before filling it. This
     * also sets voucherStatus to the first type, which onViewCreated relies on for its first
     * request.
     */
    private void initViews() {
        try {
            mBinder.fabAddResource.setOnClickListener(this);
            mBinder.fabSearchResource.setOnClickListener(this);
            mBinder.textInputSelectRoleType.setHint(getString(R.string.select_voucher_type));

            // Populate voucher types dropdown
            populateVoucherTypeDropdown();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only notifies the adapter. It works because the adapter reads voucherList directly, and an
     * empty list skips the notify.
     */
    private void populateVoucherList() {
        try {
            if (voucherList != null && voucherList.size() > 0) {
                mBinder.recyclerViewResourceList.setHasFixedSize(true);
                voucherListAdapter.notifyDataSetChanged();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the dropdown adapter from the invoice_type_array resource and resets voucherStatus
     * to its first entry. An empty array would make getItem(0) throw an index exception, which
     * this catch does not cover. setText with filter false shows the text without narrowing the
     * dropdown to matching entries.
     */
    private void populateVoucherTypeDropdown() {
        try {
            // All statuses which the Voucher can be having
            String[] voucherStatusArray = getResources().getStringArray(R.array.invoice_type_array);
            List<String> voucherTypeArrayList = Arrays.asList(voucherStatusArray);

            voucherTypeArrayAdapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                    voucherTypeArrayList
            );

            mBinder.autoCompleteSelectRoleType.setAdapter(voucherTypeArrayAdapter);

            // get data at 0th position as default
            voucherStatus = voucherTypeArrayAdapter.getItem(0);

            mBinder.autoCompleteSelectRoleType.setText(voucherStatus, false);
            // Opening the dropdown on focus and on click lets the field act as a picker instead of
            // a text box.
            mBinder.autoCompleteSelectRoleType.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mBinder.autoCompleteSelectRoleType.showDropDown();
                }
            });

            mBinder.autoCompleteSelectRoleType.setOnClickListener(view -> mBinder.autoCompleteSelectRoleType.showDropDown());

            // Clearing and notifying before the new request removes rows of the old status at
            // once, so new pages are not mixed with them.
            mBinder.autoCompleteSelectRoleType.setOnItemClickListener((adapterView, view, position, l) -> {
                // fetch the selected voucher status from the adapter
                voucherStatus = voucherTypeArrayAdapter.getItem(position);

                // clear voucher list
                voucherList.clear();
                voucherListAdapter.notifyDataSetChanged();

                // retrieve voucher list
                getVoucherList(0, voucherStatus);
            });
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the voucher document in WebViewVoucherFragment, passing the URL, a generated file
     * name, the voucher itself and an UpdateVoucherStatusRequest built from its dockets, numbers
     * and recreate flag. A null voucher only shows an error toast.
     */
    private void renderVoucher(VoucherListResponse.Data voucherData, String documentUrl) {
        try {
            if (voucherData != null) {
                Fragment fragment = new WebViewVoucherFragment();
                // A missing or empty reference number is sent as an empty string rather than null.
                String voucherRefNo = !TextUtils.isEmpty(voucherData.getVoucherRefNo()) ? voucherData.getVoucherRefNo() : "";

                UpdateVoucherStatusRequest request = new UpdateVoucherStatusRequest();

                request.setDockets(voucherData.getVoucherDockets());
                request.setVoucherRefNo(voucherRefNo);
                request.setVoucherNo(voucherData.getVoucherNo());
                request.setRecreateFlag(voucherData.getRecreateFlag());

                Bundle bundle = new Bundle();

                bundle.putString("bundle_url_to_render", documentUrl);
                bundle.putString("bundle_document_name", getDocumentName());
                bundle.putSerializable("update_voucher_status_request", request);
                bundle.putSerializable("bundle_voucher_data", voucherData);
                fragment.setArguments(bundle);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // Replacing the container and adding to the back stack means Back returns to this
                // list, which runs onResume again.
                fragmentTransaction.replace(R.id.layout_container, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_voucher));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs a fresh layout manager and scroll listener. Any earlier listener is removed first,
     * so one scroll cannot trigger loads from two listeners with separate page counters.
     */
    private void setScrollListener() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

            mBinder.recyclerViewResourceList.setLayoutManager(linearLayoutManager);

            if (scrollListener != null) {
                mBinder.recyclerViewResourceList.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The page number comes from the listener's own count; voucherStatus is read
                    // now, not when the listener was created.
                    getVoucherList(page, voucherStatus);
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

    /**
     * The given list is kept by the adapter, not copied, so callers pass the voucherList field
     * itself. Stable ids let RecyclerView match rows across notifyDataSetChanged calls.
     */
    private void setupAdapter(List<VoucherListResponse.Data> voucherList) {
        try {
            voucherListAdapter = new VoucherListAdapter(voucherList, getActivity(), this);

            voucherListAdapter.setHasStableIds(true);
            mBinder.recyclerViewResourceList.setAdapter(voucherListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The add button opens the voucher form in place of this fragment and keeps this one
            // on the back stack.
            if (v.getId() == R.id.fabAddResource) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                fragmentTransaction.replace(R.id.layout_container, new FillVoucherFormFragment(), null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else if (v.getId() == R.id.fabSearchResource) {
                // The search sheet gets the current status, so it searches within the chosen
                // voucher type.
                BottomSheetSearchVoucher bottomSheetSearchVoucher = new BottomSheetSearchVoucher();
                Bundle bundle = new Bundle();

                bundle.putString("bundle_voucher_status", voucherStatus);

                bottomSheetSearchVoucher.setArguments(bundle);
                bottomSheetSearchVoucher.show(getActivity().getSupportFragmentManager(), bottomSheetSearchVoucher.getTag());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_resources_list, container, false);

        ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        return mBinder.getRoot();
    }

    @Override
    public void onItemClick(VoucherListResponse.Data voucher, View view) {
        try {
            if (voucher != null) {
                // disable click on Recyclerview item
                EssentialMethods.disableView(view);

                getVoucherUrl(voucher, view);
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_rendering_voucher));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread, so it can update views directly. It only receives events while
     * registered, between onStart and onStop.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            switch (messageEvent.eventBusMessage) {
                case SUCCESSFUL_API_RESPONSE:
                    EssentialMethods.hideView(mBinder.layoutPlaceholder);
                    EssentialMethods.showView(mBinder.recyclerViewResourceList);

                    // Pages are appended, not replaced. For example, after pages 0 and 1 of 10
                    // items each, the list holds 20 rows.
                    voucherList.addAll(messageEvent.voucherListResponse.getData());

                    populateVoucherList();
                    break;
                case SHOW_PLACEHOLDER:
                    EssentialMethods.showView(mBinder.layoutPlaceholder);
                    EssentialMethods.hideView(mBinder.recyclerViewResourceList);
                    break;
                case GET_INVOICE_URL:
                    // For this event, the message field carries the document URL that
                    // renderVoucher loads.
                    renderVoucher(messageEvent.voucherData, messageEvent.message);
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
        // The toolbar Up arrow pops the back stack as a Back press would. Other items return false
        // so other handlers can process them.
        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStack();

            return true;
        }

        return false;
    }

    @Override
    public void onRefresh() {
        try {
            // The list is cleared and a new adapter and scroll listener are built (the old listener
            // removed) so paging starts again from page 0 with an empty list.
            voucherList.clear();
            setupAdapter(voucherList);
            setScrollListener();

            // get data at 0th position as default
            voucherStatus = voucherTypeArrayAdapter.getItem(0);

            mBinder.autoCompleteSelectRoleType.setText(voucherStatus, false);

            getVoucherList(0, voucherStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Refilling the dropdown resets voucherStatus to the first type, so the status is saved
        // first and restored afterwards. For example, after returning from the web view with a
        // non-default status chosen, the field and later page loads keep that status.
        try {
            super.onResume();
            String selectedStatus = voucherStatus;
            populateVoucherTypeDropdown();
            voucherStatus = selectedStatus;
            mBinder.autoCompleteSelectRoleType.setText(voucherStatus, false);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title, options menu and Up arrow that onStop undoes, and subscribes to the event
     * bus.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();

            // change the title of the action bar
            getActivity().setTitle(getString(R.string.voucher));

            setHasOptionsMenu(true);

            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // The isRegistered check avoids EventBus's error on registering the same subscriber
            // twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses onStart: it clears the title, hides the Up arrow and menu, and unsubscribes, so
     * results that arrive while stopped are not delivered here.
     */
    @Override
    public void onStop() {
        try {
            super.onStop();

            // change the title of the action bar
            getActivity().setTitle(null);

            setHasOptionsMenu(false);

            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            // initialize the views
            initViews();

            voucherList.clear();
            setupAdapter(voucherList);

            mBinder.swipeRefreshResources.setOnRefreshListener(this);

            getVoucherList(0, voucherStatus);
            setScrollListener();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void forwardDropdownFocusChange(VoucherListFragment fragment, View view, boolean hasFocus) {
        // These static forwarders do what the dropdown listeners in populateVoucherTypeDropdown
        // do. They read mBinder, so they can only run after onCreateView.
        if (hasFocus) fragment.mBinder.autoCompleteSelectRoleType.showDropDown();
    }

    public static void forwardDropdownClick(VoucherListFragment fragment, View v) {
        fragment.mBinder.autoCompleteSelectRoleType.showDropDown();
    }

    /**
     * Sets the status from the adapter position, empties the list and requests page 0 for that
     * status.
     */
    public static void forwardDropdownItemSelected(VoucherListFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.voucherStatus = fragment.voucherTypeArrayAdapter.getItem(position);
        fragment.voucherList.clear();
        fragment.getVoucherList(0, fragment.voucherStatus);
    }
}
