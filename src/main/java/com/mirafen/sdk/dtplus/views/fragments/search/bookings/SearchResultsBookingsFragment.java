/*
 * Shows a read-only list of booking search results that arrive in the fragment arguments under
 * "bundle_booking_data", along with their count and a placeholder when the list is empty. The add
 * button and search field are hidden, and pull-to-refresh is disabled. The adapter reports a
 * tapped row through onItemClick, which opens BookingsDetailFragment for that booking's docket and
 * puts this list on the back stack. The options menu is switched on in onStart and off in onStop,
 * so the up arrow pops the back stack only while this screen is started.
 */
package com.mirafen.sdk.dtplus.views.fragments.search.bookings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.responses.BookingResponse;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.search_bookings.SearchBookingsAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_detail.BookingsDetailFragment;

import java.util.ArrayList;
import java.util.List;

/** The bookings that a booking search found; a tap opens the booking's details. */
public class SearchResultsBookingsFragment extends Fragment implements SearchBookingsAdapter.HandleClickListener {

    private CommonListFragmentBinder mBinder;
    private final List<BookingResponse.Data> bookingList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = CommonListFragmentBinder.inflate(inflater, container, false);
        return mBinder.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EssentialMethods.hideView(mBinder.fabCommonAdd);
        EssentialMethods.hideView(mBinder.textInputLayoutCommonSearch);
        EssentialMethods.hideView(mBinder.imageViewClearText);
        mBinder.swipeRefreshCommonList.setEnabled(false);
        // The list field lives as long as the fragment instance, not its view. Clearing it first
        // stops entries from doubling when the view is rebuilt, for example after returning from
        // the detail screen.
        bookingList.clear();
        if (getArguments() != null && getArguments().getSerializable("bundle_booking_data") != null) {
            // This unchecked cast needs the argument to be a List of BookingResponse.Data, or a
            // ClassCastException is thrown.
            bookingList.addAll((List<BookingResponse.Data>) getArguments().getSerializable("bundle_booking_data"));
        }
        mBinder.recyclerViewCommonList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinder.recyclerViewCommonList.setAdapter(new SearchBookingsAdapter(bookingList, getActivity(), this));
        // The count is the size of the list passed in. For example, three bookings shows "3" and
        // an empty list shows "0" with the placeholder.
        mBinder.textViewSearchCount.setText(String.valueOf(bookingList.size()));
        if (bookingList.isEmpty()) {
            EssentialMethods.showView(mBinder.layoutPlaceholder);
        } else {
            EssentialMethods.hideView(mBinder.layoutPlaceholder);
        }
    }

    @Override
    public void onItemClick(BookingResponse.Data bookingResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("Docket", bookingResponse.getDocket());
        bundle.putBoolean("NavigatingFromSearchResult", true);
        Fragment fragment = new BookingsDetailFragment();
        fragment.setArguments(bundle);
        FragmentTransaction tx = requireActivity().getSupportFragmentManager().beginTransaction();
        // With the back stack entry, pressing back or the up arrow leaves the detail screen and
        // shows this list again.
        tx.addToBackStack(null);
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        tx.replace(R.id.layout_container, fragment, null);
        tx.commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is enabled in onStart. Popping returns to whatever was below this
            // screen on the back stack.
            requireActivity().getSupportFragmentManager().popBackStack();
            return true;
        }
        // Any other item returns false, so other handlers can still process it.
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().setTitle(getString(R.string.search_results));
        // setHasOptionsMenu(true) makes onOptionsItemSelected receive the home item.
        setHasOptionsMenu(true);
        if (getActivity() instanceof SdkMainActivity && ((SdkMainActivity) getActivity()).getSupportActionBar() != null) {
            ((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        setHasOptionsMenu(false);
    }
}
