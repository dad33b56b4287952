/*
 * Lists bookings in the "InProgress" status in a paged RecyclerView. onViewCreated binds an
 * adapter to the shared bookingResponseList, requests page 0 and installs an endless scroll
 * listener that requests later pages. Each successful response appends rows to that same list and
 * notifies the adapter. Pull-to-refresh clears the list, rebuilds the adapter and scroll listener,
 * and starts again from page 0. Row, attachment and button clicks replace the activity's
 * layout_container with a detail, upload or create screen, each pushed on the back stack.
 */
package com.mirafen.sdk.dtplus.views.fragments.bookings.in_progress;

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

import com.mirafen.sdk.dtplus.InProgressBookingsBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.BookingRequest;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.views.adapters.bookings.in_progress.InProgressBookingsAdapter;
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

public class InProgressBookingsFragment extends BaseFragment implements InProgressBookingsAdapter.HandleClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	private InProgressBookingsBinder mBinder;
	private InProgressBookingsAdapter mAdapter;
	/**
	 * The adapter holds this exact list; it is only cleared and appended to, never reassigned, so
	 * the adapter sees every loaded page.
	 */
	private List<BookingResponse.Data> bookingResponseList;
	/**
	 * Stays empty until onViewCreated reads it, and getInProgressBookings sends no request while
	 * it is empty.
	 */
	private String url_prefix = "";
	/**
	 * Number of rows asked for in each page request.
	 */
	private static final int PAGE_SIZE = 10;
	private EndlessRecyclerViewScrollListener scrollListener;

	public InProgressBookingsFragment() {
		// Created here so the list exists before any view does and survives view recreation.
		this.bookingResponseList = new ArrayList<>();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_in_progress_bookings, container, false);

		return mBinder.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			super.onViewCreated(view, savedInstanceState);

			url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");
			hideFieldsForEndCustomerFranchise();
			mBinder.textViewScrollToTop.setOnClickListener(this);
			mBinder.fabAddBooking.setOnClickListener(this);
			mBinder.fabSearchBookings.setOnClickListener(this);
			// Drops rows kept from an earlier view of the same instance, so page 0 is not shown
			// twice.
			bookingResponseList.clear();
			setupAdapter(bookingResponseList);
			mBinder.swipeRefreshLayout.setOnRefreshListener(this);
			getInProgressBookings(0);
			// setScrollListener also sets the layout manager, so the RecyclerView can show rows
			// only after this call.
			setScrollListener();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests one page and appends it. The page is 0 on first load and refresh, and the scroll
	 * listener supplies later page numbers.
	 */
	private void getInProgressBookings(final int page) {
		try {
			String trackId = DataCache.getInstance(getActivity()).getData("hyperTrackUserId");
			String franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
			String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
			String role = DataCache.getInstance(getActivity()).getData("role");

			// All five cached values are required. If any is empty, a generic toast is shown, no
			// request is sent and the spinners are left unchanged.
			if (TextUtils.isEmpty(url_prefix) || TextUtils.isEmpty(trackId) || TextUtils.isEmpty(franchiseId) || TextUtils.isEmpty(franchiseType) || TextUtils.isEmpty(role)) {
				Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
				return;
			}

			BookingRequest bookingRequest = new BookingRequest("InProgress", role, trackId, franchiseId, page, PAGE_SIZE, franchiseType);

			// A client is built for the cached URL prefix on every call.
			ApiInterface apiInterface = ApiClient.getClient(url_prefix).create(ApiInterface.class);

			Call<BookingResponse> call = apiInterface.getBookingByStatus(bookingRequest);

			if (mBinder.progressBarInProgressBookings.getVisibility() != View.VISIBLE) {
				mBinder.progressBarInProgressBookings.setVisibility(View.VISIBLE);
			}

			call.enqueue(new Callback<BookingResponse>() {
				@Override
				public void onFailure(Call<BookingResponse> call, Throwable e) {
					try {
						// Failures clear both loading indicators and show the throwable's message.
						if (mBinder.progressBarInProgressBookings.getVisibility() == View.VISIBLE) {
							mBinder.progressBarInProgressBookings.setVisibility(View.GONE);
						}
						if (mBinder.swipeRefreshLayout.isRefreshing()) {
							mBinder.swipeRefreshLayout.setRefreshing(false);
						}
						Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}

				@Override
				public void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
					if (mBinder.progressBarInProgressBookings.getVisibility() == View.VISIBLE) {
						mBinder.progressBarInProgressBookings.setVisibility(View.GONE);
					}
					if (mBinder.swipeRefreshLayout.isRefreshing()) {
						mBinder.swipeRefreshLayout.setRefreshing(false);
					}
					try {
						if (response != null) {
							if (response.code() == HttpURLConnection.HTTP_OK) {
								// "000" means rows came back and are appended. "001" shows the
								// placeholder only when nothing is loaded yet, so a later page
								// returning "001" after 10 rows leaves those rows visible.
								if (response.body().getCode().equalsIgnoreCase("000")) {
									mBinder.recyclerViewInProgressBookings.setVisibility(View.VISIBLE);
									mBinder.layoutPlaceholder.setVisibility(View.GONE);
									bookingResponseList.addAll(response.body().getData());
									populateInProgressBookingsList(bookingResponseList);
								} else if (response.body().getCode().equalsIgnoreCase("001")) {
									if (bookingResponseList.size() <= 0) {
										mBinder.recyclerViewInProgressBookings.setVisibility(View.GONE);
										mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
										mBinder.textViewBookingCount.setVisibility(View.GONE);
									}
								}
							} else {
								//Some error occurred
								Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
						}
					} catch (NullPointerException | IndexOutOfBoundsException | IllegalStateException e) {
						if (mBinder.swipeRefreshLayout.isRefreshing()) {
							mBinder.swipeRefreshLayout.setRefreshing(false);
						}
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void hideFieldsForEndCustomerFranchise() {
		try {
			String franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
			// Only the two known types set the button's visibility. Any other value shows a toast
			// and leaves the layout's default, and a null type is caught as NullPointerException.
			if(franchiseType.equalsIgnoreCase("End Customer Franchise")) {
				mBinder.fabAddBooking.setVisibility(View.GONE);
			} else if (franchiseType.equalsIgnoreCase("Trucker Franchise")) {
				mBinder.fabAddBooking.setVisibility(View.VISIBLE);
			} else {
				Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("SetTextI18n")
	private void populateInProgressBookingsList(List<BookingResponse.Data> list) {
		try {
			if (list != null && !list.isEmpty()) {
				// The total is read from the first row. For example, 10 loaded rows and a total of
				// "37" read "10/37 booking(s) found", and a missing total reads "10/1".
				if (!TextUtils.isEmpty(list.get(0).getTotalBookingCount())) {
					mBinder.textViewBookingCount.setText(list.size() + "/" + list.get(0).getTotalBookingCount() + " " + "booking(s) found");
				} else {
					mBinder.textViewBookingCount.setText(list.size() + "/1" + " " + "booking(s) found");
				}
				mBinder.recyclerViewInProgressBookings.setHasFixedSize(true);
				// A full refresh works because the adapter's list is the one just appended to.
				mAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setScrollListener() {
		try {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
			mBinder.recyclerViewInProgressBookings.setLayoutManager(linearLayoutManager);
			// Removing the earlier listener keeps a single listener firing onLoadMore, so each
			// page is not requested twice.
			if (scrollListener != null) {
				mBinder.recyclerViewInProgressBookings.removeOnScrollListener(scrollListener);
			}
			scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
					getInProgressBookings(page);
				}

				@Override
				public void onScrolled(RecyclerView view, int dx, int dy) {
					super.onScrolled(view, dx, dy);
					// Scrolling down shows the scroll-to-top label, and reaching the first row
					// fully hides it again.
					if (dy > 0) {
						mBinder.textViewScrollToTop.setVisibility(View.VISIBLE);
					}
					if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
						mBinder.textViewScrollToTop.setVisibility(View.GONE);
					}
				}
			};
			// A new listener is added on each refresh, after the earlier one was removed above.
			mBinder.recyclerViewInProgressBookings.addOnScrollListener(scrollListener);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	private void setupAdapter(List<BookingResponse.Data> bookings) {
		try {
			// Passing this as the click handler routes row taps to onItemClick and icon taps to
			// onAttachmentIconClicked.
			mAdapter = new InProgressBookingsAdapter(bookings, InProgressBookingsFragment.this.getActivity(), this);
			mAdapter.setHasStableIds(true);
			mBinder.recyclerViewInProgressBookings.setAdapter(mAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showSearchDialog() {
		try {
			final BottomSheetSearchBookings searchBookingsDialog = new BottomSheetSearchBookings();
			searchBookingsDialog.show(getActivity().getSupportFragmentManager(), searchBookingsDialog.getTag());
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(BookingResponse.Data data) {
		if (data != null) {
			try {
				Bundle bundle = new Bundle();
				// The detail screen receives the docket under the key "Docket".
				bundle.putString("Docket", data.getDocket());

				BookingsDetailFragment bookingsDetailFragment = new BookingsDetailFragment();
				bookingsDetailFragment.setArguments(bundle);
				FragmentManager fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.addToBackStack(null);
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				ft.replace(R.id.layout_container, bookingsDetailFragment, null);
				ft.commit();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onAttachmentIconClicked(BookingResponse.Data data) {
		try {
			// A null data argument throws here and is caught; an empty docket only logs and shows
			// a toast.
			if (!TextUtils.isEmpty(data.getDocket())) {
				Bundle bundle = new Bundle();
				// The upload screen receives the isUploadingPod flag set to true, plus the docket
				// under "docketNo".
				bundle.putBoolean("isUploadingPod", true);
				bundle.putString("docketNo", data.getDocket());

				Fragment fragment = new UploadDocumentsFragment();
				fragment.setArguments(bundle);

				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.addToBackStack(null);
				ft.replace(R.id.layout_container, fragment, null);
				ft.commit();
			} else {
				Timber.Forest.e("Docket No is empty");
				Toast.makeText(getActivity(), "Docket", Toast.LENGTH_SHORT).show();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh() {
		try {
			mBinder.textViewScrollToTop.setVisibility(View.GONE);
			// Steps run in this order: clear the rows, bind a new adapter to the emptied list,
			// replace the scroll listener, then request page 0.
			bookingResponseList.clear();
			setupAdapter(bookingResponseList);
			setScrollListener();
			getInProgressBookings(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		try {
			// One handler serves three views, chosen by id: scroll to the top, open the create
			// screen in "Add" mode, or show the search sheet.
			if (view.getId() == R.id.textViewScrollToTop) {
				mBinder.recyclerViewInProgressBookings.smoothScrollToPosition(0);
				mBinder.textViewScrollToTop.setVisibility(View.GONE);
			} else if (view.getId() == R.id.fabAddBooking) {
				Fragment fragment = new CreateBookingFragment();
				Bundle bundle = new Bundle();
				bundle.putString("operation_type", "Add");
				fragment.setArguments(bundle);
				FragmentManager fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.layout_container, fragment, null);
				ft.addToBackStack(null);
				ft.commit();
			} else if (view.getId() == R.id.fabSearchBookings) {
				showSearchDialog();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
