/*
 * Lets the user pick a customer and enter search text to find invoices with the status passed in
 * the arguments. When the view is created, it reads the franchise id and URL prefix from DataCache
 * and asks for the franchise's customers. That response and the search response both return as
 * EventBus MessageEvents, which this sheet handles only while it is registered between onStart and
 * onStop. A dropdown pick sets consignorId through onCustomerDropdownItemClick. The search button
 * validates the inputs and asks for the first page of invoices. A non-empty result dismisses the
 * sheet and opens SearchResultsInvoiceFragment with the results and the filters used.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSimpleSearchBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.models.responses.InvoiceListResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import app.listeners2.FragmentItemClickRouterTwo;

/**
 * Search sheet of the invoice list: a customer (consignor) picked from the franchise's customers
 * and a search text, within the invoice status that the list shows. The results open in
 * SearchResultsInvoiceFragment.
 */
public class BottomSheetSearchInvoice extends BottomSheetDialogFragment implements View.OnClickListener {

    private BottomSheetSimpleSearchBinder mBinder;
    /**
     * consignorId starts as "All", which inputsAreValidated treats as no customer picked. If only
     * text is given, "All" is still sent as the consigner id.
     */
    private String selectedInvoiceStatus = "", franchiseId = "", urlPrefix = "", searchValue = "", consignorId = "All";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built from it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SdkBottomSheetStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = BottomSheetSimpleSearchBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        franchiseId = DataCache.getInstance(requireActivity()).getData("franchise_id");
        urlPrefix = DataCache.getInstance(requireActivity()).getData("url_prefix");
        if (getArguments() != null) {
            // A missing key leaves the status null. searchInvoice then sees it as empty and
            // refuses to search.
            selectedInvoiceStatus = getArguments().getString("bundle_invoice_status");
        }
        EssentialMethods.showView(mBinder.textInputSimpleSearch);
        mBinder.textInputSimpleSearch.setHint(getString(R.string.customer));
        mBinder.buttonSimpleSearch.setOnClickListener(this);
        // The customer list is requested once each time the view is created. The dropdown stays
        // empty until the GET_RESOURCE_WITH_BASIC_INFO event arrives.
        getCustomerList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonSimpleSearch) {
            // Trimming makes whitespace-only input count as empty. For example, "  " becomes "".
            searchValue = Objects.requireNonNull(mBinder.editTextSearchValue.getText()).toString().trim();
            if (inputsAreValidated()) {
                searchInvoice(searchValue);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, so registration is guarded by
        // this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // An event without a message type is ignored.
        if (event.eventBusMessage == null) return;
        switch (event.eventBusMessage) {
            case SHOW_SEARCH_PLACEHOLDER:
                EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found_for_search));
                break;
            case GET_RESOURCE_WITH_BASIC_INFO:
                populateCustomerDropdown(event.getResourceResponse);
                break;
            case SUCCESSFUL_API_RESPONSE:
                // A SUCCESSFUL_API_RESPONSE that carries no invoice list is ignored.
                if (event.invoiceListResponse != null) {
                    navigateToSearchResults(event.invoiceListResponse.getData());
                }
                break;
            default:
                break;
        }
    }

    private boolean inputsAreValidated() {
        // Examples: "All" with empty text fails with a toast. "All" with "INV" passes. A picked
        // customer with empty text also passes.
        if ((TextUtils.isEmpty(consignorId) || "All".equals(consignorId)) && TextUtils.isEmpty(searchValue)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_select_filter_or_add_text_for_search));
            return false;
        }
        return true;
    }

    private void getCustomerList() {
        // Both cached values are needed to build the request. Without either one, no request is
        // sent and the dropdown stays empty.
        if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setFranchiseId(franchiseId);
            request.setRoleType("Customer");
            CommonApiCalls.getAllResourcesWithBasicInfo(getActivity(), urlPrefix, mBinder.progressBarSimpleSearch, request);
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
        }
    }

    private void populateCustomerDropdown(GetResourceResponse resourceResponse) {
        // A null response, a null list and an empty list all end in the same toast.
        List<GetResourceResponse.Data> listData = resourceResponse == null ? null : resourceResponse.getDataList();
        if (listData != null && listData.size() > 0) {
            ResourceArrayAdapter adapter = new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, "Customer", listData);
            mBinder.autoCompleteSimpleSearch.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Opening the dropdown on both focus and click shows the full customer list without
            // the user typing first.
            mBinder.autoCompleteSimpleSearch.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mBinder.autoCompleteSimpleSearch.showDropDown();
                }
            });
            mBinder.autoCompleteSimpleSearch.setOnClickListener(v -> mBinder.autoCompleteSimpleSearch.showDropDown());
            mBinder.autoCompleteSimpleSearch.setOnItemClickListener(new FragmentItemClickRouterTwo(this, adapter, 10));
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
        }
    }

    /** Entry point of the shared item click router: keeps the picked customer's id. */
    public static void onCustomerDropdownItemClick(BottomSheetSearchInvoice fragment, ResourceArrayAdapter adapter,
                                                   AdapterView<?> parent, View view, int position, long id) {
        EssentialMethods.hideKeyboard(fragment.getActivity());
        // The sheet instance is passed in because this method is static. Nothing in this class
        // resets consignorId after a pick, so editing the field's text leaves the last picked
        // customer in effect.
        fragment.consignorId = adapter.getItem(position).getLoginId();
    }

    private void searchInvoice(String searchText) {
        // Only the franchise id and the invoice status are checked here. The URL prefix is passed
        // through unchecked.
        if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(selectedInvoiceStatus)) {
            AlternateCommonRequest request = new AlternateCommonRequest();
            request.setInvoiceStatus(selectedInvoiceStatus);
            request.setFranchiseId(franchiseId);
            request.setConsignerId(consignorId);
            // The search always asks for the first page, index 0, of 10 invoices.
            request.setPageNo(String.valueOf(0));
            request.setPageSize(String.valueOf(10));
            request.setSearchValue(searchText);
            // The result comes back later through onMessageEvent, not as a return value.
            CommonApiCalls.getInvoicesByType(getActivity(), urlPrefix, mBinder.progressBarSimpleSearch, null, request, 0, true);
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
        }
    }

    private void navigateToSearchResults(List<InvoiceListResponse.Data> dataList) {
        if (dataList != null && dataList.size() > 0) {
            Fragment fragment = new SearchResultsInvoiceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("search_value_invoice", searchValue);
            // The cast requires the concrete list type from getData() to implement Serializable.
            bundle.putSerializable("bundle_invoice_data", (Serializable) dataList);
            // The customer id and status used for this search are sent along with the results.
            bundle.putString("bundle_consignor_id", consignorId);
            bundle.putString("bundle_invoice_status", selectedInvoiceStatus);
            fragment.setArguments(bundle);
            // The sheet is dismissed first. requireActivity() still returns the host activity,
            // which runs the transaction.
            dismiss();
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.layout_container, fragment);
            // With the back stack entry, back leaves the results screen and returns to the screen
            // under it.
            ft.addToBackStack(null);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } else {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
        }
    }
}
