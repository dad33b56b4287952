/*
 * Shows a paged list of upcoming bookings fetched from a remote endpoint, appending each page into
 * one list that the adapter is built over. onViewCreated reads the URL prefix from DataCache, sets
 * the add button's visibility by franchise type, wires click and refresh listeners, builds the
 * adapter, requests page 0, then attaches an endless scroll listener that requests further pages.
 * Pull-to-refresh clears the list, rebuilds the adapter and scroll listener and starts again from
 * page 0. Item, attachment and add-booking taps replace the layout_container fragment with a
 * detail, upload or create screen and push the change onto the back stack.
 */
package com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming;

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

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.UpcomingBookingsBinder;
import com.mirafen.sdk.dtplus.models.requests.BookingRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.views.adapters.bookings.upcoming.UpcomingBookingsAdapter;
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

/**
 * The fragment itself is the adapter's click handler, the swipe layout's refresh listener and the
 * click listener for the scroll-to-top label and both floating buttons.
 */
public class UpcomingBookingsFragment extends BaseFragment implements UpcomingBookingsAdapter.HandleClickListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private UpcomingBookingsBinder mBinder;
    /**
     * Starts empty and is filled in onViewCreated; getUpcomingBookings sends nothing while it is
     * empty, so it must be read before the first request.
     */
    private String url_prefix;
    private UpcomingBookingsAdapter mAdapter;
    /**
     * Only mutated in place (addAll, clear) and never reassigned; this same instance is handed to
     * each new adapter and to populateUpcomingBookingsList.
     */
    private List<BookingResponse.Data> bookingResponseList;
    /**
     * Kept so setScrollListener can detach the previous listener before adding a new one; without
     * that, each refresh would stack another listener and multiply load-more requests.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    public UpcomingBookingsFragment() {
        url_prefix = "";
        bookingResponseList = new ArrayList<>();
    }

    /**
     * Builds an "Upcoming" request for one page of 10 from cached session values and sends it
     * asynchronously; results are appended to bookingResponseList by the callback, so calls for
     * successive pages accumulate rows.
     */
    private void getUpcomingBookings(int pageNum) {
        try {
            String mFranchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
            String hyper_track_user_id = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
            String mRole = DataCache.getInstance(getActivity()).getData("role");

            // TextUtils.isEmpty treats null as empty, so a missing cache key lands in the else
            // branch and shows the generic error instead of sending a request.
            if (!TextUtils.isEmpty(mFranchiseId) && !TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(hyper_track_user_id)
                    && !TextUtils.isEmpty(mRole) && !TextUtils.isEmpty(franchiseType)) {

                // Page size is fixed at 10; pageNum is 0 from onViewCreated and onRefresh, and
                // comes from the scroll listener for later pages.
                final BookingRequest bookingRequest = new BookingRequest("Upcoming",
                        mRole, hyper_track_user_id, mFranchiseId, pageNum, 10,
                        franchiseType);

                Call<BookingResponse> bookingResponseCall =
                        ApiClient.getClient(url_prefix)
                                .create(ApiInterface.class)
                                .getBookingByStatus(bookingRequest);

                // The progress bar is shown before enqueueing; both callbacks hide it again, and
                // so does the refresh spinner reset.
                if (mBinder.progressBarUpcomingBookings.getVisibility() != View.VISIBLE) {
                    mBinder.progressBarUpcomingBookings.setVisibility(View.VISIBLE);
                }

                // Retrofit's enqueue runs the call off the main thread and, on Android, delivers
                // these callbacks on the main thread, so the views can be touched directly.
                bookingResponseCall.enqueue(new Callback<BookingResponse>() {

                    @Override
                    public void onFailure(Call<BookingResponse> call, Throwable t) {
                        try {
                            if (mBinder.progressBarUpcomingBookings.getVisibility() == View.VISIBLE) {
                                mBinder.progressBarUpcomingBookings.setVisibility(View.GONE);
                            }

                            if (mBinder.swipeRefreshLayout.isRefreshing()) {
                                mBinder.swipeRefreshLayout.setRefreshing(false);
                            }

                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();

                        } catch (NullPointerException | IndexOutOfBoundsException exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
                        if (mBinder.progressBarUpcomingBookings.getVisibility() == View.VISIBLE) {
                            mBinder.progressBarUpcomingBookings.setVisibility(View.GONE);
                        }

                        if (mBinder.swipeRefreshLayout.isRefreshing()) {
                            mBinder.swipeRefreshLayout.setRefreshing(false);
                        }

                        try {
                            if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                                // A null body makes getCode throw a NullPointerException, which
                                // the catch below absorbs; "000" carries data and "001" means no
                                // records.
                                if (response.body().getCode().equalsIgnoreCase("000")) {
                                    mBinder.recyclerViewUpcomingBookings.setVisibility(View.VISIBLE);
                                    mBinder.layoutPlaceholder.setVisibility(View.GONE);
                                    // Each page is appended, not replaced: page 0 with 10 items
                                    // then page 1 with 10 more leaves 20 rows.
                                    bookingResponseList.addAll(response.body().getData());
                                    populateUpcomingBookingsList(bookingResponseList);

                                } else if (response.body().getCode().equalsIgnoreCase("001")) {
                                    // A "001" after rows are already loaded leaves the list as it
                                    // is; the placeholder appears only when nothing has been
                                    // loaded.
                                    if (bookingResponseList.size() <= 0) {
                                        mBinder.recyclerViewUpcomingBookings.setVisibility(View.GONE);
                                        mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
                                        mBinder.textViewBookingCount.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Any HTTP status other than 200, including 4xx and 5xx, ends here
                                // with the generic message.
                                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                            }
                        } catch (NullPointerException | IndexOutOfBoundsException | IllegalStateException exception) {
                            if (mBinder.swipeRefreshLayout.isRefreshing()) {
                                mBinder.swipeRefreshLayout.setRefreshing(false);
                            }

                            exception.printStackTrace();
                        }
                    }

                });

            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hides the add-booking button for "End Customer Franchise" and shows it for "Trucker
     * Franchise", compared case-insensitively; any other type shows the generic error and leaves
     * the button at its layout default. A null type throws and is caught.
     */
    private void hideFieldsForEndCustomerFranchise() {
        try {
            String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
            if (franchiseType.equalsIgnoreCase("End Customer Franchise")) {
                mBinder.fabAddBooking.setVisibility(View.GONE);

            } else if (franchiseType.equalsIgnoreCase("Trucker Franchise")) {
                mBinder.fabAddBooking.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the count label and redraws the list; an empty or null list changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private void populateUpcomingBookingsList(List<BookingResponse.Data> dataList) {
        try {
            if (dataList != null && dataList.size() > 0) {
                // Set booking count
                if (!TextUtils.isEmpty(dataList.get(0).getTotalBookingCount())) {
                    // The total comes from the first row only: 20 rows loaded with a total of "35"
                    // gives "20/35 booking(s) found".
                    String count = dataList.size() + "/" +
                            dataList.get(0).getTotalBookingCount() + " booking(s) found";
                    mBinder.textViewBookingCount.setText(count);
                } else {
                    // With no total the text falls back to 1, so 20 loaded rows read "20/1
                    // booking(s) found".
                    String count = dataList.size() + "/" +
                            1 + " booking(s) found";
                    mBinder.textViewBookingCount.setText(count);
                }

                mBinder.recyclerViewUpcomingBookings.setHasFixedSize(true);
                // notifyDataSetChanged rebinds every row rather than only the newly appended
                // range.
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Installs a fresh LinearLayoutManager and a fresh endless listener each call; the page number
     * the listener supplies is passed straight to getUpcomingBookings.
     */
    private void setScrollListener() {
        try {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinder.recyclerViewUpcomingBookings.setLayoutManager(linearLayoutManager);

            if (scrollListener != null) {
                mBinder.recyclerViewUpcomingBookings.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Triggered only when new data needs to be appended to the list
                    getUpcomingBookings(page);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Any downward scroll reveals the scroll-to-top label.
                    if (dy > 0) {
                        mBinder.textViewScrollToTop.setVisibility(View.VISIBLE);
                    }

                    // Checked after the downward test so that, once the first item is fully
                    // visible again, hiding wins.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        mBinder.textViewScrollToTop.setVisibility(View.GONE);
                    }
                }
            };

            // Adds the scroll listener to RecyclerView
            mBinder.recyclerViewUpcomingBookings.addOnScrollListener(scrollListener);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates a new adapter over the given list with stable ids and this fragment as click
     * handler, replacing whatever adapter the RecyclerView had.
     */
    private void setupAdapter(List<BookingResponse.Data> dataList) {
        try {
            mAdapter = new UpcomingBookingsAdapter(dataList, getActivity(), this);
            mAdapter.setHasStableIds(true);
            mBinder.recyclerViewUpcomingBookings.setAdapter(mAdapter);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showSearchDialog() {
        try {
            BottomSheetSearchBookings searchBookingsFragment = new BottomSheetSearchBookings();
            // A null activity throws here and is caught, so no sheet is shown.
            searchBookingsFragment.show(getActivity().getSupportFragmentManager(), searchBookingsFragment.getTag());

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    /**
     * Opens the upload screen in proof-of-delivery mode for the tapped booking's docket; an empty
     * docket logs, toasts and navigates nowhere.
     */
    @Override
    public void onAttachmentIconClicked(BookingResponse.Data data) {
        try {
            if (!TextUtils.isEmpty(data.getDocket())) {
                Bundle args = new Bundle();
                args.putBoolean("isUploadingPod", true);
                args.putString("docketNo", data.getDocket());

                Fragment fragment = new UploadDocumentsFragment();
                fragment.setArguments(args);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction tx = fragmentManager.beginTransaction();
                // Being on the back stack lets Back return to this list, whose view is then
                // created again.
                tx.addToBackStack(null);
                tx.replace(R.id.layout_container, fragment, null);
                tx.commit();

            } else {
                Timber.Forest.e("Docket No is empty");
                Toast.makeText(getActivity(), "Docket is empty", Toast
                        .LENGTH_SHORT).show();
            }

        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Dispatches on the clicked view's id; ids other than the three handled are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.textViewScrollToTop) {
                mBinder.recyclerViewUpcomingBookings.smoothScrollToPosition(0);
                mBinder.textViewScrollToTop.setVisibility(View.GONE);

            } else if (view.getId() == R.id.fabAddBooking) {
                // "Add" under "operation_type" tells the create screen it is creating, not
                // editing.
                Fragment fragment = new CreateBookingFragment();
                Bundle args = new Bundle();
                args.putString("operation_type", "Add");
                fragment.setArguments(args);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.replace(R.id.layout_container, fragment, null);
                tx.addToBackStack(null);
                tx.commit();

            } else if (view.getId() == R.id.fabSearchBookings) {
                showSearchDialog();
            }

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the root; the binder kept
        // here is used by every other method, so this must run before onViewCreated.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_bookings,
                container, false);
        return mBinder.getRoot();
    }

    /**
     * A null item is ignored; the docket goes under the key "Docket", unlike the "docketNo" key
     * used for uploads.
     */
    @Override
    public void onItemClick(BookingResponse.Data data) {
        if (data != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("Docket", data.getDocket());
                Fragment fragment = new BookingsDetailFragment();
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction tx = fragmentManager.beginTransaction();
                tx.addToBackStack(null);
                tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                tx.replace(R.id.layout_container, fragment, null);
                tx.commit();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Order matters: the list is emptied, a new adapter is set over it and a new scroll listener
     * replaces the old one before page 0 is requested, so new rows do not mix with old ones.
     */
    @Override
    public void onRefresh() {
        try {
            mBinder.textViewScrollToTop.setVisibility(View.GONE);
            bookingResponseList.clear();
            setupAdapter(bookingResponseList);
            setScrollListener();
            getUpcomingBookings(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads url_prefix before the first request, since getUpcomingBookings skips sending while it
     * is empty, and sets the adapter before requesting so the first page lands in it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            hideFieldsForEndCustomerFranchise();

            mBinder.textViewScrollToTop.setOnClickListener(this);
            mBinder.fabAddBooking.setOnClickListener(this);
            mBinder.fabSearchBookings.setOnClickListener(this);
            // After returning from a back-stack screen the view is rebuilt while this instance and
            // its list survive, so clearing here stops old rows from being shown twice.
            bookingResponseList.clear();
            setupAdapter(bookingResponseList);
            mBinder.swipeRefreshLayout.setOnRefreshListener(this);
            getUpcomingBookings(0);
            // The layout manager is only set here, after page 0 has been enqueued; the response
            // arrives later through the callback.
            setScrollListener();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
