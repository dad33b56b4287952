/*
 * Collects a full payment for one invoice and submits it with a Retrofit call. When the view is
 * created, it reads the franchise ID, user ID and URL prefix from DataCache, and the invoice
 * number, dockets and amounts from the arguments. It then fills three dropdowns and the amount
 * fields. Choosing to pay with TDS, or choosing a TDS percentage, recomputes tdsDeducted and
 * expectedAmount. The payment date arrives as an EventBus message, which is received only between
 * onStart and onStop. On submit, the form is checked against expectedAmount, sent as a
 * FullPaymentRequest, and a "000" response code replaces this screen with the invoice list.
 */
package com.mirafen.sdk.dtplus.views.fragments.invoice.payment;

import androidx.fragment.app.FragmentTransaction;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mirafen.sdk.dtplus.FullPaymentInvoiceBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.FullPaymentRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.fragments.invoice.list.InvoiceListFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.listeners2.FragmentItemClickRouterOne;
import app.listeners2.TextInputUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are filled in stages: identity values in onViewCreated, amounts from the arguments,
 * selections from the dropdown handlers, and text inputs in inputFieldsAreValidated.
 * processFullPayment then sends them all. The fragment itself is the focus and click listener for
 * its dropdowns, the date field and the submit button.
 */
public class FullPaymentInvoiceFragment extends Fragment implements View.OnFocusChangeListener,
        View.OnClickListener {

    //franchiseId to be used for API query
    private String franchiseId = "";


    //User ID sent with the payment request
    private String userId = "";

    //Url prefix used to build the API client
    private String urlPrefix = "";

    //Date of payment
    private String paymentDate = "";

    //Invoice No for full payment
    private String invoiceNo = "";

    //Dockets included in this invoice number
    private String dockets = "";

    //Defines if payment is done with TDS deduction
    //Value can be Y (yes) or N (no)
    private String paidWithTds = "";

    //Actual amount received from customer on this invoice
    private String actualReceivedAmount = "";

    //Payment type
    private String paymentType = "";

    //Bank reference number
    private String bankReferenceNo = "";

    //Cheque number
    private String chequeNo = "";

    //Any notes related to this invoice
    private String notes = "";

    //TDS% as selected for deducting from payment
    private int tdsPercent = 0;

    //Pending amount for this invoice, read from Fragment arguments
    private double pendingCollection = 0.0d;

    //Total amount of this invoice without GST, read from Fragment arguments
    private double totalAmountWithoutGst = 0.0d;

    //TDS amount deducted for this payment
    private double tdsDeducted = 0.0d;

    //Expected payment amount to be received
    //Same as pendingCollection, minus the TDS deducted if paid with TDS
    private double expectedAmount = 0.0d;

    //View Binder
    private FullPaymentInvoiceBinder mBinder;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinder = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_full_payment, container, false);
        return mBinder.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            //Initialisations
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            // These values come from DataCache, not the arguments. processFullPayment refuses to
            // send when franchiseId or urlPrefix is empty.
            userId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            // Without arguments, the invoice strings keep "" and both amounts stay 0.0, so the
            // expected amount shows 0.0. A missing key in a present Bundle gives null for
            // getString and 0.0 for getDouble.
            if (getArguments() != null) {
                invoiceNo = getArguments().getString("bundle_invoice_no");
                dockets = getArguments().getString("bundle_docket_no");
                pendingCollection = getArguments().getDouble("pending_collection_amount");
                totalAmountWithoutGst = getArguments().getDouble("total_amount_without_gst");
            }
            // This must come after the arguments are read, because initDisplayedAmount shows
            // pendingCollection.
            initViews();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            getActivity().setTitle(getString(R.string.full_payment));
            // The options menu is enabled here so the up arrow reaches onOptionsItemSelected.
            // onStop turns it off again.
            setHasOptionsMenu(true);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The guard matters because EventBus rejects registering the same subscriber twice,
            // for example when onStart runs again after the screen returns.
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
            // Blanks the title and hides the up arrow so the next screen does not inherit them.
            getActivity().setTitle("");
            setHasOptionsMenu(false);
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // Unregistering here means date messages are delivered only while this fragment is
            // started.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow pops this fragment off the back stack. Returning true marks the menu event
        // as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            try {
                getActivity().getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    //Method to intercept the date selected in DatePicker fragment
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent mEvent) {
        try {
            // Only DATE_PICKED_ALTERNATE_FORMAT is acted on; any other message is ignored.
            switch (mEvent.eventBusMessage) {
                case DATE_PICKED_ALTERNATE_FORMAT:
                    // An empty message still clears paymentDate, and the date check in
                    // inputFieldsAreValidated then rejects the form.
                    paymentDate = mEvent.message;
                    if (!TextUtils.isEmpty(paymentDate)) {
                        mBinder.editTextPaymentDate.setText(paymentDate);
                    }
                    break;

                default:
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acting only on gaining focus avoids reopening the picker when focus leaves the field.
        if (hasFocus) {
            try {
                if (v.getId() == R.id.autoCompletePaidWithTds) {
                    mBinder.autoCompletePaidWithTds.showDropDown();
                } else if (v.getId() == R.id.autoCompleteTdsPercent) {
                    mBinder.autoCompleteTdsPercent.showDropDown();
                } else if (v.getId() == R.id.autoCompletePaymentType) {
                    // The keyboard is hidden for the payment type and date fields, which are
                    // chosen rather than typed.
                    EssentialMethods.hideKeyboard(getActivity());
                    mBinder.autoCompletePaymentType.showDropDown();
                } else if (v.getId() == R.id.editTextPaymentDate) {
                    // Clears the "date required" error left by a failed submit before the picker
                    // opens.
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
    public void onClick(View v) {
        try {
            // This mirrors onFocusChange, so a tap also opens the dropdown or picker when the
            // field already has focus.
            if (v.getId() == R.id.autoCompletePaidWithTds) {
                mBinder.autoCompletePaidWithTds.showDropDown();
            } else if (v.getId() == R.id.autoCompleteTdsPercent) {
                mBinder.autoCompleteTdsPercent.showDropDown();
            } else if (v.getId() == R.id.autoCompletePaymentType) {
                EssentialMethods.hideKeyboard(getActivity());
                mBinder.autoCompletePaymentType.showDropDown();
            } else if (v.getId() == R.id.editTextPaymentDate) {
                mBinder.textInputLayoutPaymentDate.setError(null);
                EssentialMethods.hideKeyboard(getActivity());
                showDatePickerDialog();
            } else if (v.getId() == R.id.buttonSubmitFullPayment) {
                if (inputFieldsAreValidated()) {
                    processFullPayment();
                }
            }
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //Method to show date picker dialog
    private void showDatePickerDialog() {
        try {
            // The chosen date comes back through the EventBus handler onMessageEvent, not through
            // a return value.
            DatePickerFragment fragment = new DatePickerFragment();
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            FragmentManager mFragmentManager = activity.getSupportFragmentManager();
            fragment.show(mFragmentManager, "datePicker");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Method to set the TDS dropdown values
    private void populateTdsPercentDropdown() {
        try {
            // Each string in this array must be integer text, because both TDS handlers parse it
            // with Integer.parseInt.
            List<String> tdsPercentList = Arrays.asList(getResources().getStringArray(R.array.tds_percent_array));
            FragmentActivity fragmentActivity = getActivity();
            Objects.requireNonNull(fragmentActivity);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                    (fragmentActivity, android.R.layout.simple_spinner_dropdown_item, tdsPercentList);
            mBinder.autoCompleteTdsPercent.setAdapter(arrayAdapter);
            String defaultText = arrayAdapter.getItem(0);
            // Passing false sets the first entry as the shown default without filtering the
            // dropdown list to match it. The field tdsPercent stays 0 until a TDS choice is
            // handled.
            mBinder.autoCompleteTdsPercent.setText(defaultText, false);
            mBinder.autoCompleteTdsPercent.setOnFocusChangeListener(this);
            mBinder.autoCompleteTdsPercent.setOnClickListener(this);
            // Item clicks on the TDS% list go to FragmentItemClickRouterOne, which is given this
            // fragment and the same adapter.
            mBinder.autoCompleteTdsPercent.setOnItemClickListener(new FragmentItemClickRouterOne(this, arrayAdapter, 4));
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Method to set the Paid with TDS dropdown values
    private void populatePaidWithTdsDropdown() {
        try {
            List<String> defaultList = Arrays.asList(getResources().getStringArray(R.array.default_array));
            FragmentActivity fragmentActivity = getActivity();
            Objects.requireNonNull(fragmentActivity);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                    (fragmentActivity, android.R.layout.simple_spinner_dropdown_item, defaultList);
            mBinder.autoCompletePaidWithTds.setAdapter(arrayAdapter);
            // The first entry is only used as the shown text. The next assignment replaces the
            // field with "N", matching how position 0 is handled in handlePaidWithTdsSelected.
            paidWithTds = arrayAdapter.getItem(0);
            mBinder.autoCompletePaidWithTds.setText(paidWithTds, false);
            paidWithTds = "N";

            mBinder.autoCompletePaidWithTds.setOnFocusChangeListener(this);
            mBinder.autoCompletePaidWithTds.setOnClickListener(this);
            // The lambda forwards the clicked position, where position 1 means paid with TDS.
            mBinder.autoCompletePaidWithTds.setOnItemClickListener((parent, view, position, id) -> dispatchPaidWithTdsSelected(this, parent, view, position, id));
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    //Method to set the Payment type dropdown values
    private void populatePaymentTypeDropdown() {
        try {
            List<String> paymentTypeList = Arrays.asList(getResources().getStringArray(R.array.payment_type_array));
            FragmentActivity fragmentActivity = getActivity();
            Objects.requireNonNull(fragmentActivity);
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>
                    (fragmentActivity, android.R.layout.simple_spinner_dropdown_item, paymentTypeList);
            mBinder.autoCompletePaymentType.setAdapter(arrayAdapter);
            // This default is re-read from the field's text in inputFieldsAreValidated, so the
            // text, not this assignment, is what gets sent.
            paymentType = arrayAdapter.getItem(0);
            mBinder.autoCompletePaymentType.setText(paymentType, false);
            mBinder.autoCompletePaymentType.setOnFocusChangeListener(this);
            // No item click listener is set here, so a new payment type is picked up only when the
            // form is validated.
            mBinder.autoCompletePaymentType.setOnClickListener(this);
        } catch (Resources.NotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    //Method to initialize all the Views/Objects required in this Fragment
    private void initViews() {
        try {
            // The dropdowns set their defaults first, then initDisplayedAmount shows the untaxed
            // amounts that match the default "N".
            populatePaidWithTdsDropdown();
            populateTdsPercentDropdown();
            populatePaymentTypeDropdown();
            initDisplayedAmount();
            mBinder.editTextPaymentDate.setOnFocusChangeListener(this);
            mBinder.editTextPaymentDate.setOnClickListener(this);
            mBinder.buttonSubmitFullPayment.setOnClickListener(this);

            mBinder.editTextActualReceivedAmount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Removes the amount error as soon as the user edits the amount, without
                    // waiting for the next submit.
                    mBinder.textInputLayoutActualReceivedAmount.setError(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Method to initialize with amount to be displayed
    private void initDisplayedAmount() {
        try {
            // For example, a pending amount of 1000.0 shows "1000.0" as the full amount, "0.0" as
            // TDS and "1000.0" as expected.
            mBinder.editTextExpectedFullAmount.setText(String.valueOf(pendingCollection));
            mBinder.editTextTdsDeducted.setText("0.0");
            // expectedAmount is the value the received amount must match in
            // inputFieldsAreValidated.
            expectedAmount = pendingCollection;
            mBinder.editTextExpectedAmount.setText(String.valueOf(expectedAmount));
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //Method to validate all the data before submitting API
    private boolean inputFieldsAreValidated() throws NullPointerException {
        // The values captured here are exactly what processFullPayment sends, so validation must
        // always run before the request is built.
        actualReceivedAmount = TextInputUtils.readTrimmed(mBinder.editTextActualReceivedAmount);
        bankReferenceNo = TextInputUtils.readTrimmed(mBinder.editTextBankReferenceNo);
        paymentType = mBinder.autoCompletePaymentType.getText().toString().trim();
        chequeNo = TextInputUtils.readTrimmed(mBinder.editTextChequeNo);
        notes = TextInputUtils.readTrimmed(mBinder.editTextNotes);

        double enteredAmount = 0.0d;
        if (!TextUtils.isEmpty(actualReceivedAmount)) {
            enteredAmount = Double.parseDouble(actualReceivedAmount);
        }
        // The empty-amount check runs first, so enteredAmount stays 0.0 only when this branch
        // returns. A non-numeric entry makes parseDouble throw NumberFormatException, which
        // onClick catches, so nothing is sent.
        if (TextUtils.isEmpty(actualReceivedAmount)) {
            mBinder.textInputLayoutActualReceivedAmount.setError(getString(R.string.mandatory_actual_received_amount));
            return false;
        } else if (enteredAmount != expectedAmount) {
            mBinder.textInputLayoutActualReceivedAmount.setError(getString(R.string.mismatch_actual_received_amount));
            return false;
        } else if (TextUtils.isEmpty(paymentDate)) {
            mBinder.textInputLayoutPaymentDate.setError(getString(R.string.mandatory_date_selection));
            return false;
        } else {
            return true;
        }
    }

    //Method to perform full payment API call
    private void processFullPayment() {
        try {
            // Without a franchise ID or URL prefix, no client is built and only a generic error
            // toast is shown.
            if (!TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(urlPrefix)) {
                // A client is built per request from urlPrefix, which acts as the base of the API
                // address.
                ApiInterface apiService = ApiClient.getClient(urlPrefix).create(ApiInterface.class);
                FullPaymentRequest paymentRequest = new FullPaymentRequest();
                paymentRequest.setFranchiseId(franchiseId);
                paymentRequest.setBankRefNo(bankReferenceNo);
                paymentRequest.setChequeNo(chequeNo);
                paymentRequest.setDockets(dockets);
                paymentRequest.setInvoiceNo(invoiceNo);
                paymentRequest.setNotes(notes);
                paymentRequest.setPaidWithTds(paidWithTds);
                paymentRequest.setPaymentType(paymentType);
                paymentRequest.setReceivedAmt(actualReceivedAmount);
                // This is the TDS percentage stored by the handlers, or 0 if no TDS choice was
                // made.
                paymentRequest.setTds(tdsPercent);
                paymentRequest.setUserId(userId);
                paymentRequest.setReceivedDate(paymentDate);
                // The progress bar is shown before the call is queued, and both callbacks hide it
                // again.
                EssentialMethods.showView(mBinder.progressBarFullPayment);
                Call<CommonResponse> call = apiService.processFullPayment(paymentRequest);
                call.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        // The progress bar is hidden first, so it disappears whatever happens with
                        // the response body below.
                        EssentialMethods.hideView(mBinder.progressBarFullPayment);
                        try {
                            if (response != null && response.body() != null) {
                                // Code "000" is handled as success and leaves the screen. Any
                                // other code shows the server's message.
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    goBackToInvoiceList();
                                } else {
                                    EssentialMethods.showShortToast(getActivity(), response.body().getMessage());
                                }
                            } else {
                                // A missing body, such as from a non-2xx response, gives the
                                // generic payment error toast.
                                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_processing_full_payment));
                            }
                        } catch (NullPointerException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        EssentialMethods.hideView(mBinder.progressBarFullPayment);
                        // The toast shows the throwable's toString, meaning its class name and
                        // message.
                        EssentialMethods.showShortToast(getActivity(), t.toString());
                    }
                });
            } else {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    //Method to redirect back to Invoice List Fragment after a successful payment
    private void goBackToInvoiceList() {
        try {
            // The back stack is cleared first so that pressing back from the list cannot return to
            // this payment form.
            EssentialMethods.clearFragmentBackStack((AppCompatActivity) getActivity());
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A new InvoiceListFragment replaces the container contents, so the list is rebuilt
            // from scratch.
            fragmentTransaction.replace(R.id.layout_container, new InvoiceListFragment(), null);
            fragmentTransaction.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //Method to update the expected amount and TDS deducted amount in real time
    private void updateAmountOnTdsChange(int tdsPercent) {
        try {
            // The int percentage times a double gives a double. For example, 2% of 800.0 gives
            // 16.0, and with 1000.0 pending the expected amount becomes 984.0.
            tdsDeducted = (tdsPercent * totalAmountWithoutGst) / 100;
            mBinder.editTextTdsDeducted.setText(String.valueOf(tdsDeducted));
            // TDS is taken from the amount without GST, but it is subtracted from the pending
            // collection.
            expectedAmount = pendingCollection - tdsDeducted;
            mBinder.editTextExpectedAmount.setText(String.valueOf(expectedAmount));
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //Recalculates the amounts when a TDS% is picked while paying with TDS
    private void handleTdsPercentSelected(ArrayAdapter arrayAdapter, AdapterView<?> parent,
                                          View view, int position, long id) {
        // When not paying with TDS, picking a percentage changes neither tdsPercent nor the
        // amounts.
        if (paidWithTds.equals("Y")) {
            String tdsPercentString = (String) arrayAdapter.getItem(position);
            Objects.requireNonNull(tdsPercentString);
            // The item text must be an integer; otherwise parseInt throws NumberFormatException.
            tdsPercent = Integer.parseInt(tdsPercentString);
            updateAmountOnTdsChange(tdsPercent);
        }
    }

    //Second entry (position 1) means paid with TDS; anything else resets the amounts
    private void handlePaidWithTdsSelected(AdapterView<?> parent,
                                           View view, int position, long id) {
        // Position 1 is the second entry of the default array and is treated as paid with TDS.
        if (position == 1) {
            paidWithTds = "Y";
            // Reads the percentage currently shown in the TDS% field, which is the default first
            // entry if none was picked.
            tdsPercent = Integer.parseInt(mBinder.autoCompleteTdsPercent.getText().toString());
            updateAmountOnTdsChange(tdsPercent);
        } else {
            paidWithTds = "N";
            // Choosing "N" restores the expected amount to the full pending collection.
            initDisplayedAmount();
        }
    }

    //Entry point used by the Paid with TDS item click listener
    public static void dispatchPaidWithTdsSelected(FullPaymentInvoiceFragment fragment, AdapterView parent,
                                                   View view, int position, long id) {
        // This static method lets a caller holding only the fragment reach the private handler.
        fragment.handlePaidWithTdsSelected(parent, view, position, id);
    }

    //Entry point used by the TDS% item click listener
    public static void dispatchTdsPercentSelected(FullPaymentInvoiceFragment fragment, ArrayAdapter arrayAdapter,
                                                  AdapterView parent, View view, int position, long id) {
        // This forwards to the private handler, which acts only while paidWithTds is "Y".
        fragment.handleTdsPercentSelected(arrayAdapter, parent, view, position, id);
    }

    /**
     * Forwards to the same handler as dispatchPaidWithTdsSelected, with a typed AdapterView.
     */
    public static void onPaidWithTdsItemSelected(FullPaymentInvoiceFragment fragment, AdapterView<?> parent, View view, int position, long id) {
        fragment.handlePaidWithTdsSelected(parent, view, position, id);
    }
}
