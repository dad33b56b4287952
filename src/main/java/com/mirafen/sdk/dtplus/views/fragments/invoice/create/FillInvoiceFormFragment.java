/*
 * Collects the invoice header on one screen and hands it on as a CreateInvoiceRequest.
 * onViewCreated reads the url prefix, franchise id and user id from DataCache and starts three
 * list requests through CommonApiCalls: resources with role Customer, self truckers and Year
 * metadata. onMessageEvent, registered with EventBus only between onStart and onStop, binds each
 * list to its dropdown when its event arrives, together with a click router. The routers call the
 * static entry points, which store the picked ids in the fields and, for a customer, start the
 * address request. Submit checks those fields and passes the request, plus the customer id, to
 * InvoiceBookingSelectionFragment.
 */
package com.mirafen.sdk.dtplus.views.fragments.invoice.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mirafen.sdk.dtplus.CreateInvoiceFormBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CommonRequest;
import com.mirafen.sdk.dtplus.models.requests.CreateInvoiceRequest;
import com.mirafen.sdk.dtplus.models.responses.CustomerAddressResponse;
import com.mirafen.sdk.dtplus.models.responses.GetResourceResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.CustomerAddressArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.array_adapter.ResourceArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

import app.listeners2.FragmentItemClickRouterOne;
import app.listeners2.FragmentItemClickRouterThree;
import app.listeners2.FragmentItemClickRouterTwo;
import app.listeners2.TextInputUtils;
import app.listeners4.FragmentItemClickListener;
import app.listeners4.InvoiceFormItemClickListener;
import app.listeners4.InvoiceItemClickListener;

/**
 * The first step of a new invoice: the customer and its address, the billing party, the self
 * trucker who raises it, the date, the financial year and the print options. The bookings to
 * bill are picked next, in InvoiceBookingSelectionFragment.
 */
public class FillInvoiceFormFragment extends Fragment implements View.OnClickListener {

    private CreateInvoiceFormBinder mBinder;
    /**
     * Read from DataCache in onViewCreated; the url prefix and franchise id must both be non-empty
     * or no list is requested.
     */
    private String urlPrefix = "", franchiseId = "", loggedUserId = "";
    /**
     * Set only by the static selection entry points; an empty value means nothing has been picked,
     * and inputsAreValid rejects it.
     */
    private String customerId = "", addressId = "", billingPartyId = "", truckerId = "";
    /**
     * invoiceDate comes only from a DATE_PICKED event; financialYear is preset to the first Year
     * entry when that list arrives and changed by onFinancialYearItemSelected.
     */
    private String invoiceDate = "", financialYear = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = CreateInvoiceFormBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        urlPrefix = cache.getData("url_prefix");
        franchiseId = cache.getData("franchise_id");
        loggedUserId = cache.getData("hyperTrackUserId");
        // Every dropdown opens its list on a click and again whenever it gains focus, so its
        // choices show without typing.
        for (AppCompatAutoCompleteTextView dropdown : new AppCompatAutoCompleteTextView[]{mBinder.autoCompleteSelectCustomer,
                mBinder.autoCompleteSelectCustomerAddress, mBinder.autoCompleteSelectBillingParty, mBinder.autoCompleteSelectTrucker,
                mBinder.autoCompleteSelectFinancialYear, mBinder.autoCompleteLetterhead, mBinder.autoCompleteDisplayBankDetails,
                mBinder.autoCompleteDisplayGst, mBinder.autoCompleteAddGst}) {
            dropdown.setOnClickListener(v -> dropdown.showDropDown());
            dropdown.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) dropdown.showDropDown();
            });
        }
        // All four print options share the entries of default_array and start on its second entry,
        // so the array needs at least two items or get(1) throws.
        List<String> yesNo = Arrays.asList(getResources().getStringArray(R.array.default_array));
        for (AppCompatAutoCompleteTextView dropdown : new AppCompatAutoCompleteTextView[]{mBinder.autoCompleteLetterhead,
                mBinder.autoCompleteDisplayBankDetails, mBinder.autoCompleteDisplayGst, mBinder.autoCompleteAddGst}) {
            dropdown.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, yesNo));
            // Passing false sets the text without filtering, so the dropdown still offers every
            // entry afterwards.
            dropdown.setText(yesNo.get(1), false);
        }
        mBinder.autoCompleteLetterhead.setOnItemClickListener(new InvoiceItemClickListener(this, 1));
        mBinder.autoCompleteDisplayBankDetails.setOnItemClickListener(new InvoiceFormItemClickListener(this, 1));
        mBinder.autoCompleteDisplayGst.setOnItemClickListener(new InvoiceItemClickListener(this, 0));
        mBinder.autoCompleteAddGst.setOnItemClickListener(new FragmentItemClickListener(this, 0));
        mBinder.textViewSelectInvoiceDate.setOnClickListener(this);
        mBinder.buttonSubmitInvoiceForm.setOnClickListener(this);
        // Without a url prefix or franchise id the listeners above stay attached, but none of the
        // three list requests below is started and only a generic toast shows.
        if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            return;
        }
        AlternateCommonRequest customers = new AlternateCommonRequest();
        customers.setFranchiseId(franchiseId);
        customers.setRoleType("Customer");
        // The same customer list fills both the customer and the billing party dropdowns in
        // onMessageEvent.
        CommonApiCalls.getAllResourcesWithBasicInfo(getActivity(), urlPrefix, mBinder.progressBarSelectCustomer, customers);
        AlternateCommonRequest truckers = new AlternateCommonRequest();
        truckers.setFranchiseId(franchiseId);
        CommonApiCalls.getSelfTruckerList(getActivity(), urlPrefix, mBinder.progressBarSelectTrucker, truckers);
        // Asks for metadata of type Year; onMessageEvent accepts a RECEIVE_METADATA_LIST only when
        // its message is Year.
        CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, "Year", mBinder.progressBarSelectBillingParty);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textViewSelectInvoiceDate) {
            new DatePickerFragment().show(requireActivity().getSupportFragmentManager(), "datePicker");
        } else if (v.getId() == R.id.buttonSubmitInvoiceForm && inputsAreValid()) {
            CreateInvoiceRequest request = new CreateInvoiceRequest();
            request.setFranchiseId(franchiseId);
            request.setUserId(loggedUserId);
            request.setAddressId(addressId);
            request.setBillingPartyId(billingPartyId);
            request.setInvoiceTruckerId(truckerId);
            request.setInvoiceDate(invoiceDate);
            request.setYear(financialYear);
            // The four print options are sent as the trimmed text shown in their fields, which
            // showPicked or the default from default_array put there.
            request.setLetterhead(mBinder.autoCompleteLetterhead.getText().toString().trim());
            request.setDisplayBankDetails(mBinder.autoCompleteDisplayBankDetails.getText().toString().trim());
            request.setGstDisplay(mBinder.autoCompleteDisplayGst.getText().toString().trim());
            request.setGstAdd(mBinder.autoCompleteAddGst.getText().toString().trim());
            request.setCgst(TextInputUtils.readTrimmed(mBinder.editTextCgst));
            request.setSgst(TextInputUtils.readTrimmed(mBinder.editTextSgst));
            request.setIgst(TextInputUtils.readTrimmed(mBinder.editTextIgst));
            request.setInvRefNo(TextInputUtils.readTrimmed(mBinder.editTextInvoiceRefNo));
            request.setRemark(TextInputUtils.readTrimmed(mBinder.editTextRemarks));
            request.setRecreateFlag("N");
            request.setBaseUrl(ApiClient.getBaseUrl(urlPrefix));
            Fragment fragment = new InvoiceBookingSelectionFragment();
            Bundle bundle = new Bundle();
            // The request carries the address, not the customer, so the customer id travels as its
            // own argument.
            bundle.putSerializable("create_invoice_request", request);
            bundle.putString("bundle_customer_id", customerId);
            fragment.setArguments(bundle);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.layout_container, fragment, null);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Every check runs, without stopping at the first failure, so all missing choices are flagged
     * at once. For example, with no customer and no date it marks the customer field, marks the
     * date view, shows a toast and returns false. The financial year and the print options are not
     * checked.
     */
    private boolean inputsAreValid() {
        boolean valid = true;
        // Errors on the four dropdown layouts are cleared first so that a field picked since the
        // last try loses its old message; the date view's error is cleared only by DATE_PICKED.
        mBinder.textInputLayoutSelectCustomer.setError(null);
        mBinder.textInputLayoutSelectCustomerAddress.setError(null);
        mBinder.textInputLayoutSelectBillingParty.setError(null);
        mBinder.textInputLayoutSelectTrucker.setError(null);
        if (TextUtils.isEmpty(customerId)) {
            mBinder.textInputLayoutSelectCustomer.setError(getString(R.string.mandatory_customer_selection));
            valid = false;
        }
        if (TextUtils.isEmpty(addressId)) {
            mBinder.textInputLayoutSelectCustomerAddress.setError(getString(R.string.mandatory_address_1));
            valid = false;
        }
        if (TextUtils.isEmpty(billingPartyId)) {
            mBinder.textInputLayoutSelectBillingParty.setError(getString(R.string.mandatory_customer_selection));
            valid = false;
        }
        if (TextUtils.isEmpty(truckerId)) {
            mBinder.textInputLayoutSelectTrucker.setError(getString(R.string.mandatory_trucker_selection));
            valid = false;
        }
        if (TextUtils.isEmpty(invoiceDate)) {
            mBinder.textViewSelectInvoiceDate.setError(getString(R.string.mandatory_date_selection));
            EssentialMethods.showShortToast(getActivity(), getString(R.string.mandatory_date_selection));
            valid = false;
        }
        return valid;
    }

    /**
     * Returns null when the response or its list is missing or the list is empty, which callers
     * treat as nothing to show.
     */
    private ResourceArrayAdapter adapterFor(String role, GetResourceResponse response) {
        List<GetResourceResponse.Data> list = response == null ? null : response.getDataList();
        if (list == null || list.isEmpty()) return null;
        return new ResourceArrayAdapter(getActivity(), R.layout.item_row_dropdown, role, list);
    }

    /**
     * Runs on the main thread, so it may touch mBinder directly; it only gets events while
     * registered between onStart and onStop, so an answer that arrives while the screen is stopped
     * is not applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventBusMessage == null) return;
        switch (event.eventBusMessage) {
            case GET_RESOURCE_WITH_BASIC_INFO: {
                // Two adapters are built from the same response, one per dropdown, each with its
                // own click router; an empty list makes both null, so the one check below covers
                // both.
                ResourceArrayAdapter customers = adapterFor("Customer", event.getResourceResponse);
                ResourceArrayAdapter parties = adapterFor("Customer", event.getResourceResponse);
                if (customers == null) {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_populating_resources));
                    break;
                }
                mBinder.autoCompleteSelectCustomer.setAdapter(customers);
                mBinder.autoCompleteSelectCustomer.setOnItemClickListener(new FragmentItemClickRouterOne(this, customers, 2));
                mBinder.autoCompleteSelectBillingParty.setAdapter(parties);
                mBinder.autoCompleteSelectBillingParty.setOnItemClickListener(new FragmentItemClickRouterTwo(this, parties, 3));
                break;
            }
            case GET_SELF_TRUCKER_LIST: {
                ResourceArrayAdapter truckers = adapterFor("Trucker", event.getResourceResponse);
                // An empty trucker list is skipped silently, unlike the customer list, which shows
                // a toast.
                if (truckers == null) break;
                mBinder.autoCompleteSelectTrucker.setAdapter(truckers);
                mBinder.autoCompleteSelectTrucker.setOnItemClickListener(new FragmentItemClickRouterThree(this, truckers, 5));
                break;
            }
            case GET_CUSTOMER_ADDRESS_RESPONSE: {
                CustomerAddressResponse response = event.customerAddressResponse;
                // A missing or empty address list shows a toast and binds nothing.
                if (response == null || response.getDataList() == null || response.getDataList().isEmpty()) {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_getting_customer_address));
                    break;
                }
                CustomerAddressArrayAdapter addresses = new CustomerAddressArrayAdapter(getActivity(), R.layout.item_row_dropdown, response.getDataList());
                mBinder.autoCompleteSelectCustomerAddress.setAdapter(addresses);
                mBinder.autoCompleteSelectCustomerAddress.setOnItemClickListener(new FragmentItemClickRouterOne(this, addresses, 3));
                break;
            }
            case RECEIVE_METADATA_LIST:
                // Only a Year list that has entries is bound; any other metadata type falls
                // through to break.
                if ("Year".equalsIgnoreCase(event.message) && event.metadataList != null && !event.metadataList.isEmpty()) {
                    MetadataArrayAdapter years = new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown, event.metadataList);
                    mBinder.autoCompleteSelectFinancialYear.setAdapter(years);
                    // The first year is preselected and stored, so a year is sent even if the user
                    // never opens this dropdown; the list is non-empty here, so getItem(0) exists.
                    financialYear = years.getItem(0).getMetadataValue();
                    mBinder.autoCompleteSelectFinancialYear.setText(financialYear, false);
                    mBinder.autoCompleteSelectFinancialYear.setOnItemClickListener(new InvoiceFormItemClickListener(this, 0));
                }
                break;
            case DATE_PICKED:
                // The message holds the date text exactly as the picker posted it; the same string
                // is shown here and later sent as the invoice date.
                invoiceDate = event.message;
                mBinder.textViewSelectInvoiceDate.setError(null);
                mBinder.textViewSelectInvoiceDate.setText("Invoice Date : " + invoiceDate);
                break;
            default:
                break;
        }
    }

    /** Entry points of the shared item click routers. */
    public static void onCustomerItemSelected(FillInvoiceFormFragment fragment, ResourceArrayAdapter adapter,
                                              AdapterView<?> parent, View view, int position, long id) {
        // Selecting a customer clears the stored address id and its text, so an address of an
        // earlier customer cannot be submitted, then requests the new customer's addresses; the
        // address dropdown is filled only by the GET_CUSTOMER_ADDRESS_RESPONSE case of
        // onMessageEvent.
        fragment.customerId = adapter.getItem(position).getLoginId();
        fragment.addressId = "";
        fragment.mBinder.autoCompleteSelectCustomerAddress.setText("");
        fragment.mBinder.textInputLayoutSelectCustomer.setError(null);
        CommonRequest request = new CommonRequest(fragment.franchiseId);
        request.setCustomerId(fragment.customerId);
        CommonApiCalls.getCustomerAddressList(fragment.getActivity(), fragment.urlPrefix,
                fragment.mBinder.progressBarSelectCustomerAddress, request);
    }

    public static void onCustomerAddressItemSelected(FillInvoiceFormFragment fragment, CustomerAddressArrayAdapter adapter,
                                                     AdapterView<?> parent, View view, int position, long id) {
        CustomerAddressResponse.Data address = adapter.getItem(position);
        // A null address id becomes an empty string, which inputsAreValid treats as no address
        // picked.
        fragment.addressId = address.getAddressId() == null ? "" : String.valueOf(address.getAddressId());
        fragment.mBinder.textInputLayoutSelectCustomerAddress.setError(null);
    }

    public static void onBillingPartyItemSelected(FillInvoiceFormFragment fragment, ResourceArrayAdapter adapter,
                                                  AdapterView<?> parent, View view, int position, long id) {
        fragment.billingPartyId = adapter.getItem(position).getLoginId();
        fragment.mBinder.textInputLayoutSelectBillingParty.setError(null);
    }

    public static void onTruckerItemSelected(FillInvoiceFormFragment fragment, ResourceArrayAdapter adapter,
                                             AdapterView<?> parent, View view, int position, long id) {
        fragment.truckerId = adapter.getItem(position).getLoginId();
        fragment.mBinder.textInputLayoutSelectTrucker.setError(null);
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Pops this screen off the back stack, returning to the screen that added it.
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.invoice));
        setHasOptionsMenu(true);
        // The up arrow is set only when the host is an SdkMainActivity with an action bar, so
        // another host does not throw here.
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        // Unregistering here means list answers that land while the screen is stopped are dropped,
        // not queued.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /** Entry points of the dropdown listeners of app.listeners4: the year picked, and the Yes/No of each print option. */
    public static void onFinancialYearItemSelected(FillInvoiceFormFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        // Reads the adapter back from the field and casts it, which relies on
        // RECEIVE_METADATA_LIST having set a MetadataArrayAdapter there before any item can be
        // picked.
        MetadataArrayAdapter years = (MetadataArrayAdapter) fragment.mBinder.autoCompleteSelectFinancialYear.getAdapter();
        fragment.financialYear = years.getItem(position).getMetadataValue();
    }

    public static void onLetterheadItemSelected(FillInvoiceFormFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        showPicked(fragment.mBinder.autoCompleteLetterhead, position);
    }

    public static void onDisplayBankDetailsItemSelected(FillInvoiceFormFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        showPicked(fragment.mBinder.autoCompleteDisplayBankDetails, position);
    }

    public static void onDisplayGstItemSelected(FillInvoiceFormFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        showPicked(fragment.mBinder.autoCompleteDisplayGst, position);
    }

    public static void onAddGstItemSelected(FillInvoiceFormFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        showPicked(fragment.mBinder.autoCompleteAddGst, position);
    }

    /** The submit reads each option from its field's text. */
    private static void showPicked(AppCompatAutoCompleteTextView dropdown, int position) {
        // The item at the clicked position is written back without filtering, so the field shows
        // that entry and submit sends it.
        dropdown.setText(String.valueOf(dropdown.getAdapter().getItem(position)), false);
    }
}
