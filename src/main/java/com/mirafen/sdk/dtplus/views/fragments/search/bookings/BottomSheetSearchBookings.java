/*
 * Bottom sheet that searches bookings by one chosen parameter and opens the first page of results.
 * Chips set searchKey; the value comes from the text field, or from pickedDate when the key is
 * "pickup_date". The date is picked through DatePickerFragment and arrives as a DATE_PICKED event,
 * which is received only between onStart and onStop. Submit checks that the value is not empty,
 * then calls searchBookingsByParam directly for page 0 with 10 rows. A non-empty reply dismisses
 * the sheet and replaces the container with SearchResultsBookingsFragment, passing the rows, the
 * key and the value.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.bookings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.databinding.BottomSheetSearchBookingBinder;
import com.mirafen.sdk.dtplus.models.requests.SearchByParamRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.DatePickerFragment;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search sheet of the booking lists: a chip picks the parameter (docket, reference, consigner,
 * consignee, vehicle, trucker or pickup date), the text (or the picked date) is its value, and
 * the bookings found open in SearchResultsBookingsFragment.
 */
public class BottomSheetSearchBookings extends BottomSheetDialogFragment implements View.OnClickListener {

    private BottomSheetSearchBookingBinder mBinder;
    /**
     * Starts as "docket" to match the chip checked in onViewCreated, so a search made before any
     * chip change uses the docket key.
     */
    private String searchKey = "docket";
    /**
     * Set only by the DATE_PICKED event; it stays "" until a date is picked, and the empty check
     * in onClick then rejects the search.
     */
    private String pickedDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SdkBottomSheetStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = BottomSheetSearchBookingBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Single selection keeps exactly one key in use, and checking the docket chip matches the
        // searchKey default.
        mBinder.chipGroupSearchKey.setSingleSelection(true);
        mBinder.chipDocketNo.setChecked(true);
        mBinder.chipGroupSearchKey.setOnCheckedChangeListener((group, checkedId) -> onSearchKeyChanged(checkedId));
        mBinder.textViewSelectDate.setOnClickListener(this);
        mBinder.buttonSearchByParam.setOnClickListener(this);
        // The date field is hidden at first because the default docket key is searched by text.
        EssentialMethods.hideView(mBinder.textViewSelectDate);
    }

    private void onSearchKeyChanged(int checkedId) {
        // Any id not listed, including no chip checked, falls back to "docket". For example,
        // unchecking every chip searches by docket and shows the text field again.
        if (checkedId == R.id.chipReferenceNo) searchKey = "reference_no";
        else if (checkedId == R.id.chipConsigner) searchKey = "consigner";
        else if (checkedId == R.id.chipConsignee) searchKey = "consignee";
        else if (checkedId == R.id.chipVehicleNo) searchKey = "vehicle_no";
        else if (checkedId == R.id.chipTrucker) searchKey = "trucker";
        else if (checkedId == R.id.chipPickupDate) searchKey = "pickup_date";
        else searchKey = "docket";
        boolean byDate = "pickup_date".equals(searchKey);
        mBinder.editTextSearchValue.setVisibility(byDate ? View.GONE : View.VISIBLE);
        mBinder.textViewSelectDate.setVisibility(byDate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.textViewSelectDate) {
            new DatePickerFragment().show(getParentFragmentManager(), "datePicker");
        } else if (v.getId() == R.id.buttonSearchByParam) {
            // For a pickup date the typed text is ignored; for every other key the trimmed text is
            // used, and a null editable counts as "".
            String value = "pickup_date".equals(searchKey) ? pickedDate
                    : (mBinder.editTextSearchValue.getText() == null ? "" : mBinder.editTextSearchValue.getText().toString().trim());
            if (TextUtils.isEmpty(value)) {
                EssentialMethods.showShortToast(getActivity(), getString(R.string.mandatory_search_text));
                return;
            }
            search(value);
        }
    }

    private void search(final String value) {
        DataCache cache = DataCache.getInstance(requireActivity());
        String urlPrefix = cache.getData("url_prefix");
        // Without a URL prefix no client can be built, so a generic error is shown and no request
        // is sent.
        if (TextUtils.isEmpty(urlPrefix)) {
            EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            return;
        }
        SearchByParamRequest request = new SearchByParamRequest();
        request.userId = cache.getData("hyperTrackUserId");
        request.setRole(cache.getData("role"));
        request.setFranchiseId(cache.getData("franchise_id"));
        request.setFranchiseType(cache.getData("franchise_type"));
        // Always requests the first page of 10 rows; the results screen gets only this page
        // through its bundle.
        request.setPageNo(0);
        request.setPageSize(10);
        request.setSearchKey(searchKey);
        request.setSearchValue(value);
        // The progress bar is shown and the button disabled until a reply or failure comes back.
        EssentialMethods.showView(mBinder.progressBarSearchBookings);
        EssentialMethods.disableView(mBinder.buttonSearchByParam);
        ApiClient.getClient(urlPrefix).create(ApiInterface.class).searchBookingsByParam(request).enqueue(new Callback<BookingResponse>() {
            @Override
            public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                // The reply can arrive after the sheet is gone. Once it is not added, touching the
                // views, strings or activity is skipped.
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarSearchBookings);
                EssentialMethods.enableView(mBinder.buttonSearchByParam);
                BookingResponse body = response.body();
                List<BookingResponse.Data> list = body == null ? null : body.getData();
                // A null body and an empty list are both treated as no match, so the sheet stays
                // open for another search.
                if (list == null || list.isEmpty()) {
                    EssentialMethods.showShortToast(getActivity(), getString(R.string.no_data_found_for_search));
                    return;
                }
                Fragment fragment = new SearchResultsBookingsFragment();
                Bundle bundle = new Bundle();
                // The rows are copied into an ArrayList so that the bundle gets a Serializable
                // object.
                bundle.putSerializable("bundle_booking_data", (Serializable) new ArrayList<>(list));
                bundle.putString("bundle_search_key", searchKey);
                bundle.putString("bundle_search_value", value);
                fragment.setArguments(bundle);
                // The sheet is dismissed before the results fragment replaces the container.
                dismiss();
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.layout_container, fragment);
                ft.addToBackStack(null);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }

            @Override
            public void onFailure(Call<BookingResponse> call, Throwable t) {
                // On failure the sheet stays open, and the progress bar and button are restored
                // for a retry.
                if (!isAdded()) return;
                EssentialMethods.hideView(mBinder.progressBarSearchBookings);
                EssentialMethods.enableView(mBinder.buttonSearchByParam);
                EssentialMethods.showShortToast(getActivity(), getString(R.string.error_generic));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Other events are ignored; event.message carries the picked date as text and is also
        // shown in the date field.
        if (event.eventBusMessage == EventBusMessage.DATE_PICKED) {
            pickedDate = event.message;
            mBinder.textViewSelectDate.setText(pickedDate);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check keeps a second onStart from registering this object twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
