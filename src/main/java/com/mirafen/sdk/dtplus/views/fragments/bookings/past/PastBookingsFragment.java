/*
 * Shows a paged list of past bookings loaded from a remote API, with pull-to-refresh, endless
 * scrolling, a scroll-to-top shortcut, and navigation to the detail, upload, create and search
 * screens. onViewCreated reads the URL prefix from the cache, wires the click listeners, binds the
 * adapter to bookingResponseList, requests page 0, and then attaches the scroll listener. Each
 * successful response appends into that same list instance and triggers notifyDataSetChanged. A
 * refresh clears the list, rebuilds the adapter and scroll listener, and starts again from page 0.
 */
package com.mirafen.sdk.dtplus.views.fragments.bookings.past;

import java.net.HttpURLConnection;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.PastBookingsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.BookingRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.views.adapters.bookings.past.PastBookingsAdapter;
import com.mirafen.sdk.dtplus.views.fragments.BaseFragment;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;
import com.mirafen.sdk.dtplus.views.fragments.search.bookings.BottomSheetSearchBookings;
import com.mirafen.sdk.dtplus.views.fragments.upload_documents.UploadDocumentsFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastBookingsFragment extends BaseFragment implements PastBookingsAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private PastBookingsBinder mBinder;
    /**
     * Sent as the page size with every request, whatever page number is asked for.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Empty until onViewCreated reads it from the cache; getPastBookings makes no request while it
     * is empty.
     */
    private String url_prefix = "";
    /**
     * Handed to the adapter in setupAdapter and only changed in place, through clear and addAll,
     * so the adapter is always refreshed with notifyDataSetChanged instead of being given a new
     * list.
     */
    private List<BookingResponse.Data> bookingResponseList = new ArrayList<>();
    private PastBookingsAdapter mAdapter;
    /**
     * Kept so setScrollListener can remove the previous listener before adding a new one;
     * otherwise each refresh would stack another pager on the RecyclerView.
     */
    private EndlessRecyclerViewScrollListener scrollListener;


    /**
     * Results are appended, never replaced, so any caller reloading page 0 must clear
     * bookingResponseList first, as onViewCreated and onRefresh do.
     */
    private void getPastBookings(int pageNo){
        try{
            ApiInterface apiInterface;
            Call<BookingResponse> apiCall;

            String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
            String hyperTrackUserId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            String role = DataCache.getInstance(getActivity()).getData("role");

            // All five values must be non-empty; if any is missing, the request is skipped and
            // only the generic error toast below is shown.
            if((!TextUtils.isEmpty(franchiseId)) && (!TextUtils.isEmpty(url_prefix)) && (!TextUtils.isEmpty(hyperTrackUserId)) && (!TextUtils.isEmpty(role)) && (!TextUtils.isEmpty(franchiseType))){
                // Asks for bookings with status "Past" on the requested page, with PAGE_SIZE items
                // per page.
                BookingRequest request = new BookingRequest("Past", role, hyperTrackUserId, franchiseId, pageNo, PAGE_SIZE, franchiseType);
                apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);
                apiCall = apiInterface.getBookingByStatus(request);

                // The progress bar is shown before enqueueing; both callbacks hide it and stop the
                // swipe spinner before handling the result.
                if(mBinder.progressBarPastBookings.getVisibility() != View.VISIBLE){
                    mBinder.progressBarPastBookings.setVisibility(View.VISIBLE);
                }
                    apiCall.enqueue(new Callback<BookingResponse>() {
                        @Override
                        public void onFailure(Call<BookingResponse> call, Throwable t) {
                            try {
                                if(mBinder.progressBarPastBookings.getVisibility() == View.VISIBLE){
                                    mBinder.progressBarPastBookings.setVisibility(View.GONE);
                                }

                                if(mBinder.swipeRefreshLayout.isRefreshing()){
                                    mBinder.swipeRefreshLayout.setRefreshing(false);
                                }

                                // On a transport failure the throwable's own message is shown;
                                // exceptions here, such as a detached fragment, are only printed.
                                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {

                            if(mBinder.progressBarPastBookings.getVisibility() == View.VISIBLE){
                                mBinder.progressBarPastBookings.setVisibility(View.GONE);
                            }

                            if(mBinder.swipeRefreshLayout.isRefreshing()){
                                mBinder.swipeRefreshLayout.setRefreshing(false);
                            }
                            try{
                                if(response != null){
                                    if(response.code() == HttpURLConnection.HTTP_OK){
                                        // "000" means data was returned. A null body throws
                                        // NullPointerException here, which the catch below
                                        // absorbs.
                                        if(response.body().getCode().equalsIgnoreCase("000")){

                                            mBinder.recyclerViewPastBookings.setVisibility(View.VISIBLE);
                                            mBinder.layoutPlaceholder.setVisibility(View.GONE);

                                            // Pages accumulate; for example, page 0 with 10 items
                                            // followed by page 1 with 10 items leaves 20 entries
                                            // in the list.
                                            bookingResponseList.addAll(response.body().getData());
                                            populatePastBookingsList(bookingResponseList);

                                        }else if((response.body().getCode().equalsIgnoreCase("001")) && bookingResponseList.size() <= 0) {
                                            // nothing loaded yet: show the placeholder instead of the list
                                            mBinder.recyclerViewPastBookings.setVisibility(View.GONE);
                                            // "001" only swaps in the placeholder when nothing has
                                            // been loaded yet; after earlier pages, or for any
                                            // other code, the current list stays as it is.
                                            mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
                                            mBinder.textViewBookingCount.setVisibility(View.GONE);
                                        }
                                    }else {
                                        // Any HTTP status other than 200 gets the generic error,
                                        // and the list is left unchanged.
                                        Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                                }

                            } catch (NullPointerException | IndexOutOfBoundsException | IllegalStateException e) {

                                // The progress bar was already hidden before the try block, so
                                // only the swipe spinner needs resetting here.
                                if(mBinder.swipeRefreshLayout.isRefreshing()){
                                    mBinder.swipeRefreshLayout.setRefreshing(false);
                                }
                                e.printStackTrace();
                            }
                        }
                    });
            }else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Sets the add-booking button's visibility from the cached franchise type. A null type throws
     * NullPointerException on equalsIgnoreCase; that is caught, and the button keeps its layout
     * default.
     */
    private void hideFieldsForEndCustomerFranchise() {

        try {
            String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");

            if (franchiseType.equalsIgnoreCase("End Customer Franchise")) {

                mBinder.fabAddBooking.setVisibility(View.GONE);

            }else if (franchiseType.equalsIgnoreCase("Trucker Franchise")) {

                mBinder.fabAddBooking.setVisibility(View.VISIBLE);
            } else {
                // An unrecognised franchise type shows the generic error and leaves the button's
                // visibility untouched.
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    @SuppressLint("SetTextI18n")
    private void populatePastBookingsList(List<BookingResponse.Data> bookingList){

        try {
            if(bookingList != null && bookingList.size() > 0){

                if(!TextUtils.isEmpty(bookingList.get(0).getTotalBookingCount())){
                    mBinder.textViewBookingCount.setText(bookingList.size() + "" + "/" + "" + bookingList.get(0).getTotalBookingCount() + " " + "booking(s) found");
                }else {
                    mBinder.textViewBookingCount.setText(bookingList.size() + "" + "/" + "1" + " " + "booking(s) found");
                }

                // Tells the RecyclerView that adapter changes don't alter its own size, so it can
                // skip re-measuring itself.
                mBinder.recyclerViewPastBookings.setHasFixedSize(true);
                // A full rebind; bookingResponseList has already been changed in place by the
                // caller.
                mAdapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Installs a new LinearLayoutManager and a new pager instance on every call, so a refresh
     * starts paging from the state of a fresh listener.
     */
    private void setScrollListener(){
        try{
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewPastBookings.setLayoutManager(linearLayoutManager);
            if (scrollListener != null) {
                mBinder.recyclerViewPastBookings.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {


                    // Requests the page number chosen by the listener, and the response appends to
                    // the list.
                    getPastBookings(page);
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);

                    // A downward scroll reveals the scroll-to-top button.
                    if (dy > 0) {

                        mBinder.textViewScrollToTop.setVisibility(View.VISIBLE);
                    }

                    // This check runs after the dy check, so when the first item is fully visible
                    // the button ends up hidden, even on a downward scroll.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {

                        mBinder.textViewScrollToTop.setVisibility(View.GONE);
                    }

                }
            };

            mBinder.recyclerViewPastBookings.addOnScrollListener(scrollListener);

        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Builds a new adapter on every call, with this fragment as its click handler. setHasStableIds
     * must come before setAdapter, because RecyclerView throws IllegalStateException once the
     * adapter has observers.
     */
    private void setupAdapter(List<BookingResponse.Data> mData){

        try {
            mAdapter = new PastBookingsAdapter(mData, getActivity(),this);
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewPastBookings.setAdapter(mAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every other method reads views through mBinder, so none of them may run before this
        // inflation.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_past_bookings, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        try{
            super.onViewCreated(view, savedInstanceState);

            // Must be read before the first getPastBookings call below, or that call refuses to
            // send a request.
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");

            hideFieldsForEndCustomerFranchise();

            mBinder.textViewScrollToTop.setOnClickListener(this);
            mBinder.fabAddBooking.setOnClickListener(this);
            mBinder.fabSearchBookings.setOnClickListener(this);

            // The field list outlives the view, for example when this fragment returns from the
            // back stack, so it is cleared to avoid showing stale and duplicated entries.
            bookingResponseList.clear();
            setupAdapter(bookingResponseList);
            mBinder.swipeRefreshLayout.setOnRefreshListener(this);
            // Page 0 is requested before the scroll listener is attached, so the first load comes
            // from here, not from the pager.
            getPastBookings(0);
            setScrollListener();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showSearchDialog(){

        try{
            BottomSheetSearchBookings bottomSheetBookingsBinder = new BottomSheetSearchBookings();

            // A null activity throws NullPointerException here, which is caught and only printed.
            bottomSheetBookingsBinder.show(getActivity().getSupportFragmentManager(), bottomSheetBookingsBinder.getTag());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BookingResponse.Data item) {

        if(item != null){
            try {

                Bundle mBundle = new Bundle();
                // The detail screen receives only the docket value, under the key "Docket".
                mBundle.putString("Docket", item.getDocket());

                Fragment mFragment = new BookingsDetailFragment();
                mFragment.setArguments(mBundle);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Added to the back stack so pressing back returns to this list.
                transaction.addToBackStack(null);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.replace(R.id.layout_container, mFragment, null);
                transaction.commit();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttachmentIconClicked(BookingResponse.Data item) {

        try {
            // A null item throws NullPointerException here, which is caught. The upload screen is
            // opened in proof-of-delivery mode through the isUploadingPod flag.
            if (!TextUtils.isEmpty(item.getDocket())) {

                Bundle args = new Bundle();
                args.putBoolean("isUploadingPod", true);
                args.putString("docketNo", item.getDocket());

                Fragment mFragment = new UploadDocumentsFragment();
                mFragment.setArguments(args);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.layout_container, mFragment, null);
                transaction.commit();

            } else {
                // With an empty docket the error is logged, a short toast is shown, and no
                // navigation happens.
                Timber.Forest.e("Docket No is empty", new Object[0]);
                Toast.makeText(getActivity(), "Docket", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {

        try{

            // The order matters: hide the shortcut, clear the shared list, rebind a new adapter,
            // reset the pager, and only then fetch page 0, so the response lands in the empty
            // list.
            mBinder.textViewScrollToTop.setVisibility(View.GONE);
            bookingResponseList.clear();
            setupAdapter(bookingResponseList);

            setScrollListener();
            getPastBookings(0);


        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

        try {

            // Dispatches on view id; clicks from views not listed here are ignored.
            if(v.getId() == R.id.textViewScrollToTop){

                mBinder.recyclerViewPastBookings.smoothScrollToPosition(0);
                mBinder.textViewScrollToTop.setVisibility(View.GONE);
            }else if(v.getId() == R.id.fabAddBooking){

                Fragment mFragment = new CreateBookingFragment();
                Bundle bundle = new Bundle();
                // CreateBookingFragment receives the operation type "Add" to open in creation
                // mode.
                bundle.putString("operation_type", "Add");
                mFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.layout_container, mFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();

            }else if(v.getId() == R.id.fabSearchBookings){
                showSearchDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
