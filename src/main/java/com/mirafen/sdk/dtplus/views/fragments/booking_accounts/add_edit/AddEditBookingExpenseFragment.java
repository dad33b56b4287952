package com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mirafen.sdk.dtplus.AddBookingExpenseFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AddEditBookingExpenseRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.GetMetadataResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.CommonApiCalls;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.listeners2.FragmentFocusRouterThree;
import app.listeners2.FragmentFocusRouterTwo;
import app.listeners2.FragmentItemClickRouterThree;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an expense to a booking account, or edits one (operation_type "Add" or "Edit"): the
 * expense type and the party it is booked against (payment bucket) come from the franchise's
 * metadata; amount, rate, weights, detention and notes are typed.
 */
public class AddEditBookingExpenseFragment extends Fragment implements View.OnClickListener {

    public static final String METADATA_EXPENSE_TYPE = "Booking_Expense";
    public static final String METADATA_PAYMENT_BUCKET = "Payment_Bucket";

    private AddBookingExpenseFragmentBinder mBinder;
    private String operationType = "Add";
    private String docketNo = "", vehicleId = "", truckerType = "";
    private String urlPrefix = "", franchiseId = "", loggedUserId = "";
    private GetAccountDetailsResponse.Data.BookingExpenseData bookingExpenseData;
    private GetMetadataResponse.Metadata selectedExpenseType;
    private String paymentBucket = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = AddBookingExpenseFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataCache cache = DataCache.getInstance(requireActivity());
        urlPrefix = cache.getData("url_prefix");
        franchiseId = cache.getData("franchise_id");
        loggedUserId = cache.getData("hyperTrackUserId");
        if (getArguments() != null) {
            operationType = getArguments().getString("operation_type", "Add");
            docketNo = getArguments().getString("bundle_docket_no");
            vehicleId = getArguments().getString("bundle_vehicle_id");
            truckerType = getArguments().getString("bundle_trucker_type");
            bookingExpenseData = (GetAccountDetailsResponse.Data.BookingExpenseData) getArguments().getSerializable("bundle_booking_expense_data");
        }
        mBinder.editTextDocketNo.setText(docketNo);
        EssentialMethods.disableView(mBinder.editTextDocketNo);
        mBinder.autoCompleteExpenseType.setOnFocusChangeListener(new FragmentFocusRouterTwo(this, 1));
        mBinder.autoCompleteExpenseType.setOnClickListener(v -> mBinder.autoCompleteExpenseType.showDropDown());
        mBinder.autoCompletePaymentType.setOnFocusChangeListener(new FragmentFocusRouterThree(this, 1));
        mBinder.autoCompletePaymentType.setOnClickListener(v -> mBinder.autoCompletePaymentType.showDropDown());
        mBinder.buttonAddBookingExpense.setOnClickListener(this);
        if ("Edit".equalsIgnoreCase(operationType) && bookingExpenseData != null) {
            fillForm(bookingExpenseData);
        }
        if (!TextUtils.isEmpty(urlPrefix)) {
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, METADATA_EXPENSE_TYPE, mBinder.progressBarGetPaymentType);
            CommonApiCalls.getMetadataByType(getActivity(), franchiseId, urlPrefix, METADATA_PAYMENT_BUCKET, mBinder.progressBarGetPaymentType);
        }
    }

    private void fillForm(GetAccountDetailsResponse.Data.BookingExpenseData data) {
        mBinder.autoCompleteExpenseType.setText(data.getAccountTypeName());
        mBinder.autoCompletePaymentType.setText(data.getPaymentBucket());
        paymentBucket = data.getPaymentBucket();
        mBinder.editTextAmount.setText(data.getAmount() == null ? "" : String.valueOf(data.getAmount()));
        mBinder.editTextRate.setText(data.getRate() == null ? "" : String.valueOf(data.getRate()));
        mBinder.editTextActualWeight.setText(data.getActualWeight());
        mBinder.editTextChargedWeight.setText(data.getChargeWeight());
        mBinder.editTextDetentionDays.setText(data.getDetentionDays() == null ? "" : String.valueOf(data.getDetentionDays()));
        mBinder.editTextDetentionRate.setText(data.getDetentionRate() == null ? "" : String.valueOf(data.getDetentionRate()));
        mBinder.editTextNotes.setText(data.getNotes());
        mBinder.buttonAddBookingExpense.setText(R.string.add_booking_expense);
    }

    private String text(com.google.android.material.textfield.TextInputEditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private Double number(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean inputsAreValid() {
        boolean valid = true;
        if (selectedExpenseType == null && (bookingExpenseData == null || !"Edit".equalsIgnoreCase(operationType))) {
            mBinder.textInputLayoutExpenseType.setError(getString(R.string.mandatory_amount_type_selection));
            valid = false;
        }
        if (TextUtils.isEmpty(paymentBucket)) {
            mBinder.textInputLayoutPaymentType.setError(getString(R.string.mandatory_payment_type_selection));
            valid = false;
        }
        String amount = text(mBinder.editTextAmount);
        if (TextUtils.isEmpty(amount)) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.mandatory_amount));
            valid = false;
        } else if (number(amount) == null || number(amount) <= 0) {
            mBinder.textInputLayoutAmount.setError(getString(R.string.invalid_amount));
            valid = false;
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.buttonAddBookingExpense) return;
        mBinder.textInputLayoutExpenseType.setError(null);
        mBinder.textInputLayoutPaymentType.setError(null);
        mBinder.textInputLayoutAmount.setError(null);
        if (!inputsAreValid()) return;
        if (TextUtils.isEmpty(urlPrefix) || TextUtils.isEmpty(franchiseId)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            return;
        }
        AddEditBookingExpenseRequest request = new AddEditBookingExpenseRequest();
        if (selectedExpenseType != null) {
            request.setAccTypeId(Integer.valueOf(selectedExpenseType.getMetadataId()));
        } else if (bookingExpenseData != null) {
            request.setAccTypeId(bookingExpenseData.getAccountTypeId());
        }
        request.setPaymentType(selectedExpenseType != null ? selectedExpenseType.getMetadataValue()
                : bookingExpenseData == null ? null : bookingExpenseData.getAccountTypeName());
        request.setPaymentBucket(paymentBucket);
        if (bookingExpenseData != null) request.setOldPaymentBucket(bookingExpenseData.getPaymentBucket());
        request.setPaymentAmount(number(text(mBinder.editTextAmount)));
        request.setRate(number(text(mBinder.editTextRate)));
        request.setActualWeight(text(mBinder.editTextActualWeight));
        request.setChargeWeight(number(text(mBinder.editTextChargedWeight)));
        Double days = number(text(mBinder.editTextDetentionDays));
        request.setDetentionDays(days == null ? null : days.intValue());
        request.setDetentionRate(number(text(mBinder.editTextDetentionRate)));
        request.setPaymentNotes(text(mBinder.editTextNotes));
        request.setDocket(docketNo);
        request.setFranchiseId(franchiseId);
        request.setLoggedUserId(loggedUserId);
        request.setTruckerType(truckerType);
        request.setVehicleId(vehicleId);
        ApiInterface api = ApiClient.getClient(urlPrefix).create(ApiInterface.class);
        Call<CommonResponse> call = "Edit".equalsIgnoreCase(operationType) ? api.editBookingExpense(request) : api.addBookingExpense(request);
        EssentialMethods.showView(mBinder.progressBarAddBookingExpense);
        EssentialMethods.disableView(mBinder.buttonAddBookingExpense);
        call.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarAddBookingExpense);
                EssentialMethods.enableView(mBinder.buttonAddBookingExpense);
                CommonResponse body = response.body();
                if (body != null && "000".equals(body.getCode())) {
                    EssentialMethods.showShortToast(getActivity(), body.getMessage());
                    requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    EssentialMethods.showShortToast(getActivity(), body != null && body.getMessage() != null
                            ? body.getMessage() : getString(R.string.error_generic));
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarAddBookingExpense);
                EssentialMethods.enableView(mBinder.buttonAddBookingExpense);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.eventBusMessage != EventBusMessage.RECEIVE_METADATA_LIST || event.metadataList == null) return;
        MetadataArrayAdapter adapter = new MetadataArrayAdapter(getActivity(), R.layout.item_row_dropdown, event.metadataList);
        if (METADATA_EXPENSE_TYPE.equals(event.message)) {
            mBinder.autoCompleteExpenseType.setAdapter(adapter);
            mBinder.autoCompleteExpenseType.setOnItemClickListener((parent, view, position, id) -> {
                selectedExpenseType = adapter.getItem(position);
                mBinder.textInputLayoutExpenseType.setError(null);
            });
        } else if (METADATA_PAYMENT_BUCKET.equals(event.message)) {
            mBinder.autoCompletePaymentType.setAdapter(adapter);
            mBinder.autoCompletePaymentType.setOnItemClickListener(new FragmentItemClickRouterThree(this, adapter, 0));
        }
    }

    /** Entry points of the shared focus and item click routers. */
    public static void onExpenseTypeFocusChanged(AddEditBookingExpenseFragment fragment, View view, boolean hasFocus) {
        if (hasFocus) fragment.mBinder.autoCompleteExpenseType.showDropDown();
    }

    public static void onPaymentTypeFocusChanged(AddEditBookingExpenseFragment fragment, View view, boolean hasFocus) {
        if (hasFocus) fragment.mBinder.autoCompletePaymentType.showDropDown();
    }

    public static void onPaymentTypeItemSelected(AddEditBookingExpenseFragment fragment, MetadataArrayAdapter adapter,
                                                 AdapterView<?> parent, View view, int position, long id) {
        GetMetadataResponse.Metadata metadata = adapter.getItem(position);
        fragment.paymentBucket = metadata == null ? "" : metadata.getMetadataValue();
        fragment.mBinder.textInputLayoutPaymentType.setError(null);
        EssentialMethods.hideKeyboard(fragment.getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.add_booking_expense));
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    public static void onPaymentTypeClicked(AddEditBookingExpenseFragment fragment, View v) {
        fragment.mBinder.autoCompletePaymentType.showDropDown();
    }

    public static void onExpenseTypeClicked(AddEditBookingExpenseFragment fragment, View v) {
        fragment.mBinder.autoCompleteExpenseType.showDropDown();
    }
}
