/*
 * Lists the partial payments already recorded against one invoice and lets the user submit a
 * further partial payment for it. When the view is created, it reads the franchise id, user id and
 * URL prefix from DataCache and the invoice number from the arguments. It then fills three
 * dropdowns and fetches the existing payments, whose response sets the GST defaults and fills the
 * RecyclerView. A picked payment date arrives through EventBus, which is registered in onStart and
 * unregistered in onStop. Submitting validates the amount and date, parses the amount, posts a
 * PartialPaymentRequest and pops the back stack when the server answers with code "000".
 */
package com.mirafen.sdk.dtplus.views.fragments.invoice.payment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.PartialPaymentInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.PartialPaymentListResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.invoice.PartialPaymentListAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mirafen.sdk.dtplus.models.requests.PartialPaymentRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import app.listeners2.TextInputUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartialPaymentInvoiceFragment extends Fragment implements View.OnFocusChangeListener,
        View.OnClickListener {

    private PartialPaymentInvoiceBinder mBinder;

    /**
     * Empty-string defaults let the TextUtils.isEmpty checks in the network methods reject a call
     * before values are loaded; isEmpty also treats a null read from DataCache as missing.
     */
    private String franchiseId = "";
    private String userId = "";
    private String urlPrefix = "";

    /**
     * Filled only by onMessageEvent when the date picker posts a result, and sent to the server
     * exactly as received.
     */
    private String paymentDate = "";
    private String invoiceNo = "";
    private String dockets = "";
    /**
     * Holds "Y" or "N" as the TDS flag of the request; it starts as "N" after the dropdown is
     * built and changes only when the user picks an item.
     */
    private String paidWithTds = "";
    private String actualReceivedAmount = "";
    private String paymentType = "";
    private String bankReferenceNo = "";
    private String chequeNo = "";
    private String notes = "";
    /**
     * Holds "Y" or "N" as the GST flag of the request; the dropdown default, the server default in
     * setDefaultValues and user picks each overwrite it, the latest one winning.
     */
    private String applyingGst = "";
    /**
     * Set from the amount field by inputFieldsAreValidated and then parsed by
     * processPartialPayment, so validation must run first.
     */
    private String amount = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_partial_payment, container,
                false);
        return mBinder.getRoot();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
            try {
                if (view.getId() == R.id.autoCompleteTds) {
                    mBinder.autoCompleteTds.showDropDown();
                } else if (view.getId() == R.id.autoCompleteGst) {
                    mBinder.autoCompleteGst.showDropDown();
                } else if (view.getId() == R.id.autoCompletePaymentType) {
                    EssentialMethods.hideKeyboard(getActivity());
                    mBinder.autoCompletePaymentType.showDropDown();
                } else if (view.getId() == R.id.editTextPaymentDate) {
                    // Clears the "date required" error as soon as the user goes to pick a date.
                    mBinder.textInputLayoutPaymentDate.setError(null);
                    EssentialMethods.hideKeyboard(getActivity());
                    showDatePickerDialog();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.autoCompleteTds) {
                mBinder.autoCompleteTds.showDropDown();
            } else if (view.getId() == R.id.autoCompleteGst) {
                mBinder.autoCompleteGst.showDropDown();
            } else if (view.getId() == R.id.autoCompletePaymentType) {
                EssentialMethods.hideKeyboard(getActivity());
                mBinder.autoCompletePaymentType.showDropDown();
            } else if (view.getId() == R.id.editTextPaymentDate) {
                mBinder.textInputLayoutPaymentDate.setError(null);
                EssentialMethods.hideKeyboard(getActivity());
                showDatePickerDialog();
            } else if (view.getId() == R.id.buttonSubmitPartialPayment) {
                if(inputFieldsAreValidated()) {
                    processPartialPayment();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        try {
            if(event.eventBusMessage == EventBusMessage.DATE_PICKED_ALTERNATE_FORMAT) {
                // The field is assigned even when the message is empty, which leaves validation
                // failing, but the text box is only overwritten with a non-empty date.
                paymentDate = event.message;
                if(!TextUtils.isEmpty(paymentDate)) {
                    mBinder.editTextPaymentDate.setText(paymentDate);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the toolbar Up button by popping this fragment off the activity's back stack;
        // returning true stops further handling of the item.
        if (item.getItemId() == android.R.id.home) {
            try {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            Objects.requireNonNull(getActivity())
                    .setTitle(getString(R.string.partial_payment));
            setHasOptionsMenu(true);
            Objects.requireNonNull(((SdkMainActivity) getActivity()).getSupportActionBar())
                    .setDisplayHomeAsUpEnabled(true);
            // EventBus throws if the same subscriber registers twice, so registration is guarded
            // for repeated onStart calls.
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
            Objects.requireNonNull(getActivity()).setTitle("");
            setHasOptionsMenu(false);
            Objects.requireNonNull(((SdkMainActivity) getActivity()).getSupportActionBar())
                    .setDisplayHomeAsUpEnabled(false);
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            if (getArguments() != null) {
                // A missing "bundle_invoice_no" leaves invoiceNo null, which the later isEmpty
                // checks treat as missing data.
                invoiceNo = getArguments().getString("bundle_invoice_no");
            }
            initViews();
            getPartialPaymentAmountList();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        // Dropdowns are built before the list request returns, so setDefaultValues can later
        // overwrite the GST default chosen here.
        try {
            populateTdsDropdown();
            populateGstDropdown();
            populatePaymentTypeDropdown();
            mBinder.editTextPaymentDate.setOnFocusChangeListener(this);
            mBinder.editTextPaymentDate.setOnClickListener(this);
            mBinder.buttonSubmitPartialPayment.setOnClickListener(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks franchise id and URL prefix first, shown with a generic error, then the invoice
     * number, shown with a missing-data error, and only then queues the request with the progress
     * bar visible.
     */
    private void getPartialPaymentAmountList() {
        try {
            if(!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
                if(!TextUtils.isEmpty(invoiceNo)) {
                    ApiInterface apiInterface = ApiClient.getClient(urlPrefix).create(ApiInterface.class);
                    AlternateCommonRequest request = new AlternateCommonRequest();
                    request.setFranchiseId(franchiseId);
                    request.setInvoiceNo(invoiceNo);
                    EssentialMethods.showView(mBinder.progressBarPartialPayment);
                    apiInterface.getPartialPaymentsForAnInvoice(request).enqueue(new Callback<PartialPaymentListResponse>() {
                        @Override
                        public void onFailure(Call<PartialPaymentListResponse> call, Throwable throwable) {
                            EssentialMethods.hideView(mBinder.progressBarPartialPayment);
                            EssentialMethods.showShortToast(getActivity(), throwable.toString());
                        }

                        @Override
                        public void onResponse(Call<PartialPaymentListResponse> call, Response<PartialPaymentListResponse> response) {
                            // The callback can arrive after the fragment is detached, so it stops
                            // before touching the binding or resources.
                            if (!isAdded()) return;
                            EssentialMethods.hideView(mBinder.progressBarPartialPayment);
                            try {
                                if (response != null && response.body() != null) {
                                    // "000" is the success code; any other code shows the server's
                                    // own message, and a null body shows a fixed error string
                                    // instead.
                                    if (response.body().getCode().equalsIgnoreCase("000")) {
                                        // Defaults are applied before the list is filled, so the
                                        // GST flag reflects the server even when the list turns
                                        // out empty.
                                        setDefaultValues(response.body().getData());
                                        populateAmountList(response.body().getData().getDocketAmountList());
                                    } else {
                                        EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                    }
                                } else {
                                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_processing_full_payment));
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.error_missing_data));
                }
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports only the first failing field: an empty amount sets the amount error and skips the
     * date check, so the date error shows only once an amount exists. For example, amount "500"
     * with no date yields the date error and false.
     */
    private boolean inputFieldsAreValidated() throws NullPointerException {
        boolean status = true;
        amount = mBinder.autoCompleteActualTotal.getText().toString().trim();
        if(TextUtils.isEmpty(amount)) {
            status = false;
            mBinder.textInputLayoutActualTotal.setError(getString(R.string.mandatory_amount));
        } else if(TextUtils.isEmpty(paymentDate)) {
            status = false;
            mBinder.textInputLayoutPaymentDate.setError(getString(R.string.mandatory_payment_date));
        }
        return status;
    }

    private void updateGstSelection(AdapterView<?> adapterView, View view, int which, long id) {
        // Only position 1 maps to "Y"; every other position, including 0, maps to "N".
        if (which == 1) {
            applyingGst = "Y";
        } else {
            applyingGst = "N";
        }
    }

    private void updateTdsSelection(AdapterView<?> adapterView, View view, int which, long id) {
        if (which == 1) {
            paidWithTds = "Y";
        } else {
            paidWithTds = "N";
        }
    }

    /**
     * A null or empty list shows "no data found" and leaves the RecyclerView as it was; otherwise
     * a new adapter replaces any previous one.
     */
    private void populateAmountList(List<PartialPaymentListResponse.Data.DocketAmountList> list) {
        try {
            if(list != null && list.size() > 0) {
                PartialPaymentListAdapter adapter = new PartialPaymentListAdapter(list, getActivity());
                adapter.setHasStableIds(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                mBinder.recyclerViewPartialPayment.setLayoutManager(linearLayoutManager);
                mBinder.recyclerViewPartialPayment.setAdapter(adapter);
                mBinder.recyclerViewPartialPayment.setHasFixedSize(true);
                adapter.notifyDataSetChanged();
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateGstDropdown() {
        try {
            // Reads the same string array as the TDS dropdown, so both dropdowns offer the same
            // choices in the same order.
            List<String> gstList = Arrays.asList(getResources().getStringArray(R.array.default_array));
            ArrayAdapter<String> gstAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_spinner_dropdown_item, gstList);
            mBinder.autoCompleteGst.setAdapter(gstAdapter);
            // Item 0 is shown as the initial text, and passing false to setText keeps the dropdown
            // from filtering or opening.
            applyingGst = gstAdapter.getItem(0);
            mBinder.autoCompleteGst.setText(applyingGst, false);
            // The field is then reset to "N" so the flag sent starts as "N" whatever item 0 reads;
            // it becomes "Y" only via position 1.
            applyingGst = "N";
            mBinder.autoCompleteGst.setOnFocusChangeListener(this);
            mBinder.autoCompleteGst.setOnClickListener(this);
            mBinder.autoCompleteGst.setOnItemClickListener(this::updateGstSelection);
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populatePaymentTypeDropdown() {
        try {
            // Unlike the other two dropdowns, no item listener is attached here, and
            // processPartialPayment reads the payment type straight from the field text.
            List<String> tdsList = Arrays.asList(getResources().getStringArray(R.array.payment_type_array));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_spinner_dropdown_item, tdsList);
            mBinder.autoCompletePaymentType.setAdapter(adapter);
            paymentType = adapter.getItem(0);
            mBinder.autoCompletePaymentType.setText(paymentType, false);
            mBinder.autoCompletePaymentType.setOnFocusChangeListener(this);
            mBinder.autoCompletePaymentType.setOnClickListener(this);
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void populateTdsDropdown() {
        try {
            List<String> gstList = Arrays.asList(getResources().getStringArray(R.array.default_array));
            ArrayAdapter<String> gstAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), android.R.layout.simple_spinner_dropdown_item, gstList);
            mBinder.autoCompleteTds.setAdapter(gstAdapter);
            // Mirrors populateGstDropdown: item 0 is displayed, and the TDS flag is then forced to
            // "N" until the user picks position 1.
            paidWithTds = gstAdapter.getItem(0);
            mBinder.autoCompleteTds.setText(paidWithTds, false);
            paidWithTds = "N";
            mBinder.autoCompleteTds.setOnFocusChangeListener(this);
            mBinder.autoCompleteTds.setOnClickListener(this);
            mBinder.autoCompleteTds.setOnItemClickListener(this::updateTdsSelection);
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the server's GST defaults; anything other than "Y" (case ignored) becomes "N". A
     * null getGstAdded throws an exception that the catch absorbs, leaving the earlier GST value
     * and skipping the GST value field.
     */
    private void setDefaultValues(PartialPaymentListResponse.Data data) {
        if(data != null) {
            try {
                if (data.getGstAdded().equalsIgnoreCase("Y")) {
                    applyingGst = "Y";
                    mBinder.autoCompleteGst.setText("Y", false);
                } else {
                    applyingGst = "N";
                    mBinder.autoCompleteGst.setText("N", false);
                }
                String gstValue = data.getGstValue();
                // The applied GST value is written only when the server sends a non-empty one, so
                // an empty value leaves the field's existing text.
                if (!TextUtils.isEmpty(gstValue)) {
                    mBinder.autoCompleteGstApplied.setText(gstValue);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    private void showDatePickerDialog() {
        try {
            // The chosen date does not come back here; it is delivered through EventBus to
            // onMessageEvent while this fragment is registered.
            DialogFragment newFragment = new DatePickerFragment();
            newFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "datePicker");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rechecks the identifiers and invoice number because they are only loaded in onViewCreated
     * and may be empty, then sends the amount and date that inputFieldsAreValidated just stored.
     */
    private void processPartialPayment() {
        try {
            if (TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(invoiceNo)) {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
                return;
            }
            Double receivedAmount;
            try {
                // Parses the trimmed amount, so "1250.50" becomes 1250.5; text such as "12a"
                // throws NumberFormatException, shows the invalid-amount error and sends nothing.
                receivedAmount = Double.valueOf(amount);
            } catch (NumberFormatException e) {
                mBinder.textInputLayoutActualTotal.setError(getString(R.string.invalid_amount));
                return;
            }
            PartialPaymentRequest paymentRequest = new PartialPaymentRequest();
            paymentRequest.setFranchiseId(franchiseId);
            paymentRequest.setUserId(userId);
            paymentRequest.setInvoiceNo(invoiceNo);
            paymentRequest.setReceivedAmt(receivedAmount);
            paymentRequest.setReceivedDate(paymentDate);
            // The payment type is read from the field text at submit time rather than from the
            // paymentType field set when the dropdown was built.
            paymentRequest.setPaymentType(mBinder.autoCompletePaymentType.getText().toString().trim());
            paymentRequest.setTdsFlag(paidWithTds);
            paymentRequest.setPaidWithGst(applyingGst);
            paymentRequest.setBankRefNo(TextInputUtils.readTrimmed(mBinder.editTextBankReferenceNo));
            paymentRequest.setChequeNo(TextInputUtils.readTrimmed(mBinder.editTextChequeNo));
            paymentRequest.setNotes(TextInputUtils.readTrimmed(mBinder.editTextNotes));
            EssentialMethods.showView(mBinder.progressBarPartialPayment);
            // The button stays disabled while the request is in flight so repeated taps cannot
            // queue duplicate payments; both callbacks enable it again.
            EssentialMethods.disableView(mBinder.buttonSubmitPartialPayment);
            ApiClient.getClient(urlPrefix).create(ApiInterface.class).processPartialPayment(paymentRequest)
                    .enqueue(new Callback<CommonResponse>() {
                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            if (!isAdded()) return;
                            EssentialMethods.hideView(mBinder.progressBarPartialPayment);
                            EssentialMethods.enableView(mBinder.buttonSubmitPartialPayment);
                            // On success the server message is shown and the fragment is popped
                            // off the back stack; otherwise the server message is shown, or a
                            // generic error when the body is null.
                            if (response.body() != null && "000".equals(response.body().getCode())) {
                                EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                getActivity().getSupportFragmentManager().popBackStack();
                            } else {
                                EssentialMethods.showShortToast(getActivity(), response.body() != null
                                        ? response.body().getMessage() : getString(R.string.error_generic));
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            // On a network failure the view is restored so the user can retry, and
                            // the exception text is shown as the toast.
                            EssentialMethods.hideView(mBinder.progressBarPartialPayment);
                            EssentialMethods.enableView(mBinder.buttonSubmitPartialPayment);
                            EssentialMethods.showShortToast(getActivity(), t.toString());
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry that forwards a GST item selection to the given fragment's private handler,
     * giving the same result as a pick made in the GST dropdown.
     */
    public static void onGstItemSelected(PartialPaymentInvoiceFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.updateGstSelection(parent, view, position, id);
    }
}
