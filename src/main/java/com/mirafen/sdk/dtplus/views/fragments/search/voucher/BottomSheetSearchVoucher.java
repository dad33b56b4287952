/*
 * A bottom sheet that searches vouchers of one status, optionally narrowed by a market trucker
 * picked from a dropdown and by free text. When its view is created, it reads the franchise id and
 * URL prefix from DataCache and the status from its arguments, then requests the trucker list.
 * Replies arrive as EventBus events while the sheet is started. The trucker list fills the
 * dropdown, and a successful voucher search dismisses the sheet and opens
 * SearchResultsVoucherFragment with the inputs and the first page. The picked trucker's login id
 * is shared state: the dropdown writes it, and validation, the request and the results bundle read
 * it.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.voucher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSimpleSearchBinder;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.models.responses.VoucherListResponse;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the search button in onClick; initViews sets this as the button's listener.
 */
public class BottomSheetSearchVoucher extends BottomSheetDialogFragment implements View.OnClickListener {

    /** Initialize Data Binder for getting reference of all views **/
    private BottomSheetSimpleSearchBinder mBinder;

    /** Initialize Strings **/
    private String selectedVoucherStatus = "", franchiseId = "", urlPrefix = "", searchValue = "", marketTruckerId = "All";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);
            // Applied in onCreate because a DialogFragment reads its style when it builds the
            // dialog, which happens later.
            setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SdkBottomSheetStyle);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here and used by every view access below, so those need onCreateView to have run.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_simple_search, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onClick(View v) {
        try{
            int id = v.getId();
            if (id == R.id.buttonSimpleSearch) {
                // Stored in the field before validation because inputsAreValidated and the results
                // bundle both read searchValue. A null text makes requireNonNull throw; the catch
                // below handles it, so no search is sent.
                searchValue = Objects.requireNonNull(mBinder.editTextSearchValue.getText()).toString().trim();
                if(inputsAreValidated()) {
                    searchInvoice(searchValue);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // EventBus throws on a second registration of the same subscriber, so the check lets
            // onStart run more than once.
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
            // Unregistered so that a reply arriving after the sheet has stopped is not handled.
            if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try{
            super.onViewCreated(view, savedInstanceState);
            // Get Franchise Id and Base URL
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            if (getArguments() != null) {
                // Get Value From Bundle
                Bundle bundle = getArguments();
                // If the key is absent this is null. TextUtils.isEmpty then treats it as empty,
                // and searchInvoice shows an error toast instead of sending.
                selectedVoucherStatus = bundle.getString("bundle_voucher_status");
            }
            
            initViews();
            // Only sends the request. The dropdown fills later, when GET_MARKET_TRUCKER_LIST
            // arrives in onMessageEvent.
            getMarketTruckerList();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMessageEvent(MessageEvent event) {
        try {
            switch (event.eventBusMessage) {
                // ====================================================================================
                case SHOW_SEARCH_PLACEHOLDER:
                    // A search with no results keeps the sheet open and only shows a toast.
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found_for_search));
                    break;
                // ====================================================================================
                case GET_MARKET_TRUCKER_LIST:
                    populateMarketTruckerDropdown(event.getResourceResponse);
                    break;
                // ====================================================================================
                case SUCCESSFUL_API_RESPONSE:
                    // A successful reply carries the first page of vouchers, which decides whether
                    // the sheet navigates or shows an error.
                    navigateToSearchResults(event.voucherListResponse.getData());
                    break;
                // ====================================================================================
                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initViews(){
        try{
            // Show Trucker List
            EssentialMethods.showView(mBinder.textInputSimpleSearch);
            // The same search layout is reused here, with the hint set to ask for a market
            // trucker.
            mBinder.textInputSimpleSearch.setHint(getString(R.string.select_market_trucker));

            // Set Listener
            mBinder.buttonSimpleSearch.setOnClickListener(this);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private boolean inputsAreValidated(){
        // Fails only when both values are empty. marketTruckerId starts as All and changes only
        // when a dropdown item is picked, so with no pick an empty search text still passes. It
        // fails only after a pick whose login id is empty and with no search text.
        if(TextUtils.isEmpty(marketTruckerId) && TextUtils.isEmpty(searchValue)){
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_search_voucher));
            return false;
        }
        return true;
    }

    private void getMarketTruckerList() {
        try{
            // Without a franchise id and URL prefix the request cannot be built, so a generic
            // error toast is shown instead.
            if(!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
                AlternateCommonRequest request = new AlternateCommonRequest();
                request.setFranchiseId(franchiseId);

                CommonApiCalls.getMarketTruckerList(
                        getActivity(),
                        urlPrefix,
                        mBinder.progressBarSimpleSearch,
                        request);
            }else{
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void populateMarketTruckerDropdown(GetResourceResponse resourceResponse) {
        try {
            List<GetResourceResponse.Data> listData = resourceResponse.getDataList();
            // An empty or null trucker list leaves the dropdown without an adapter and shows an
            // error toast.
            if (listData != null && listData.size() > 0) {
                ResourceArrayAdapter adapter = new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, "Trucker", listData);
                mBinder.autoCompleteSimpleSearch.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Gaining focus shows the list on the first tap. The click listener covers taps
                // while the field already has focus, when no focus change fires.
                mBinder.autoCompleteSimpleSearch.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        mBinder.autoCompleteSimpleSearch.showDropDown();
                    }
                });
                mBinder.autoCompleteSimpleSearch.setOnClickListener(v -> mBinder.autoCompleteSimpleSearch.showDropDown());
                // The picked item's login id replaces marketTruckerId, which searchInvoice sends
                // as the party id and the results bundle passes on.
                mBinder.autoCompleteSimpleSearch.setOnItemClickListener((parent, view, position, id) -> {
                    // Hide soft keyboard
                    EssentialMethods.hideKeyboard(getActivity());
                    // Get Market Trucker Id
                    marketTruckerId = adapter.getItem(position).getLoginId();
                });
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void searchInvoice(String searchText) {
        try{
            // A search needs both the franchise id and the voucher status from the arguments;
            // without them a toast is shown and nothing is sent.
            if(!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(selectedVoucherStatus) &&
                    !TextUtils.isEmpty(selectedVoucherStatus)) {

                AlternateCommonRequest request = new AlternateCommonRequest();
                request.setVoucherStatus(selectedVoucherStatus);
                request.setFranchiseId(franchiseId);
                request.setPartyId(marketTruckerId);
                // Always asks for page 0 with 10 items. The reply arrives as an event in
                // onMessageEvent, not as a return value.
                request.setPageNo(String.valueOf(0));
                request.setPageSize(String.valueOf(10));
                request.setSearchValue(searchText);

                CommonApiCalls.getVouchersByType(
                        getActivity(),
                        urlPrefix,
                        mBinder.progressBarSimpleSearch,
                        null,
                        request,
                        0,
                        true);

            }else{
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void navigateToSearchResults(List<VoucherListResponse.Data> dataList) {
        try{
            // A null or empty page shows a toast and keeps the sheet open.
            if(dataList != null && dataList.size() > 0) {
                Fragment fragment = new SearchResultsVoucherFragment();
                Bundle bundle = new Bundle();
                // The bundle carries the search text, trucker id, status and first page, so the
                // results fragment starts from the same inputs as this search.
                bundle.putString("search_value_voucher", searchValue);
                bundle.putSerializable("bundle_voucher_data", (Serializable) dataList);
                bundle.putString("bundle_trucker_id", marketTruckerId);
                bundle.putString("bundle_voucher_status", selectedVoucherStatus);
                fragment.setArguments(bundle);
                // Dismissed before the transaction so that the sheet does not stay over the
                // results.
                dismiss();
                FragmentManager manager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.layout_container, fragment);
                // Added to the back stack so that Back returns from the results to the screen
                // beneath the sheet.
                ft.addToBackStack(null);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }else{
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_searching_resource));
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    // Entry points of the shared focus and item click routers (app.listeners2)

    public static void onDropdownFocusChanged(BottomSheetSearchVoucher fragment, View view, boolean hasFocus) {
        // Same behaviour as the focus lambda in populateMarketTruckerDropdown, with the fragment
        // passed in. Because it is in this class, it can reach the private binder.
        if (hasFocus) fragment.mBinder.autoCompleteSimpleSearch.showDropDown();
    }

    public static void onDropdownItemSelected(BottomSheetSearchVoucher fragment, ResourceArrayAdapter adapter,
                                              android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Mirrors the item click lambda: it hides the keyboard and stores the picked login id in
        // the given fragment's marketTruckerId.
        EssentialMethods.hideKeyboard(fragment.getActivity());
        fragment.marketTruckerId = adapter.getItem(position).getLoginId();
    }

    public static void onDropdownClicked(BottomSheetSearchVoucher fragment, View v) {
        // Mirrors the click lambda. It needs the fragment's view to exist, because mBinder is set
        // in onCreateView.
        fragment.mBinder.autoCompleteSimpleSearch.showDropDown();
    }
}
