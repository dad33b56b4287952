/*
 * Shows a three-tab bookings screen: a ViewPager whose adapter creates the upcoming, in-progress
 * and past booking fragments, with a TabLayout bound to it for titles and selection. onCreateView
 * inflates the layout through data binding and keeps the binder, and onViewCreated then attaches
 * the adapter and tabs. onStart puts the bookings title and up arrow on the host activity's action
 * bar, and onStop removes them. The home menu item pops the activity's fragment back stack.
 */
package com.mirafen.sdk.dtplus.views.fragments.bookings;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.mirafen.sdk.dtplus.BookingsFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.fragments.BaseFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.in_progress.InProgressBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.past.PastBookingsFragment;
import com.mirafen.sdk.dtplus.views.fragments.bookings.upcoming.UpcomingBookingsFragment;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import androidx.databinding.DataBindingUtil;

/**
 * Holds the binder from onCreateView until onDestroy, which clears its listeners.
 */
public class MyBookingsFragment extends BaseFragment {

	private BookingsFragmentBinder mBinder;

	/**
	 * Factory method to create a new instance of this fragment.
	 *
	 * @return A new instance of fragment MyBookingsFragment.
	 */
	public static MyBookingsFragment newInstance() {
		return new MyBookingsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this the fragment receives no menu callbacks, so onOptionsItemSelected would
		// never see the home item.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_my_bookings, container, false);

		return mBinder.getRoot();
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();

			// If the view was never created, mBinder is still null; the resulting
			// NullPointerException is caught here.
			mBinder.tabLayoutBookings.clearOnTabSelectedListeners();
			if (mBinder.viewPagerBookings != null) {
				mBinder.viewPagerBookings.clearOnPageChangeListeners();
			}
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			try {
				// Returns to the previous back-stack entry; true is returned for the home item
				// even when getActivity() is null and the pop is skipped.
				getActivity().getSupportFragmentManager().popBackStack();
			} catch (NullPointerException npe) {
				npe.printStackTrace();
			}
			return true;
		}
		return false;
	}

	@Override
	public void onStart() {
		try {
			super.onStart();
			// The host must be an SdkMainActivity with a support action bar; a missing activity or
			// action bar is caught as NullPointerException.
			getActivity().setTitle(getString(R.string.bookings));
			setHasOptionsMenu(true);
			((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		try {
			super.onStop();
			// Reverses each change made in onStart, so the next screen starts with an empty title,
			// no options menu and no up arrow.
			getActivity().setTitle("");
			setHasOptionsMenu(false);
			((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		} catch (NullPointerException npe) {
			npe.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			super.onViewCreated(view, savedInstanceState);
			// The child fragment manager nests the page fragments inside this fragment, so they
			// are tied to its lifecycle and not the activity's.
			MyBookingsFragment.ViewPagerAdapter adapter = new MyBookingsFragment.ViewPagerAdapter(getChildFragmentManager());
			mBinder.viewPagerBookings.setAdapter(adapter);
			mBinder.tabLayoutBookings.setupWithViewPager(mBinder.viewPagerBookings);
			// Passing the count (3) keeps every page alive off screen, so switching tabs does not
			// recreate a page and re-run its first request.
			mBinder.viewPagerBookings.setOffscreenPageLimit(adapter.getCount());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Supplies one new fragment per page position and a styled title for each tab.
	 */
	public class ViewPagerAdapter extends FragmentPagerAdapter {

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Any position other than 0 or 1 gives the past tab; with getCount at 3, position 2 is
			// the only such case.
			if (position == 0) {
				return new UpcomingBookingsFragment();
			} else if(position == 1) {
				return new InProgressBookingsFragment();
			} else {
				return new PastBookingsFragment();
			}
		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int pos) {
			String pageTitle;
			if (pos == 0) {
				pageTitle = getString(R.string.upcoming);
			} else if(pos == 1) {
				pageTitle = getString(R.string.in_progress);
			} else {
				pageTitle = getString(R.string.past);
			}

			// Each call loads the font from the app's assets through the activity, so a detached
			// fragment throws here.
			CalligraphyTypefaceSpan typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(getActivity().getAssets(), "fonts/Lato-Regular.ttf"));

			SpannableStringBuilder builder = new SpannableStringBuilder();
			// Prepare Title In A Custom Font
			builder.append(pageTitle);
			// The span covers the whole title, for example characters 0 to 4 for a four-letter
			// title.
			builder.setSpan(typefaceSpan, 0, pageTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			return SpannableString.valueOf(builder);
		}
	}
}
