package com.mirafen.sdk.dtplus.views.fragments.vehicle_accounts.details;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirafen.sdk.dtplus.BottomSheetNoteBinder;
import com.mirafen.sdk.dtplus.CommonListFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.AlternateCommonRequest;
import com.mirafen.sdk.dtplus.models.responses.GetAccountDetailsResponse;
import com.mirafen.sdk.dtplus.models.responses.VehicleGeneralExpensesResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.EndlessRecyclerViewScrollListener;
import com.mirafen.sdk.dtplus.utils.EssentialMethods;
import com.mirafen.sdk.dtplus.views.activities.SdkMainActivity;
import com.mirafen.sdk.dtplus.views.adapters.vehicle_accounts.VehicleGeneralExpensesAdapter;
import com.mirafen.sdk.dtplus.views.fragments.booking_accounts.add_edit.AddEditVehicleExpenseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged, searchable list of one vehicle's general expenses, with add, edit and note actions. The
 * adapter shares vehicleGeneralExpensesList with this fragment, so every reload changes that one
 * list in place and then notifies the adapter.
 */
public class VehicleGenExpensesFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
		VehicleGeneralExpensesAdapter.HandleClickListener {

	private String searchValue = "", franchiseId = "", vehicleId = "", urlPrefix = "";
	private EndlessRecyclerViewScrollListener scrollListener;
	private List<VehicleGeneralExpensesResponse.Data> vehicleGeneralExpensesList = new ArrayList<>();
	private VehicleGeneralExpensesAdapter vehicleGeneralExpensesAdapter;
	private CommonListFragmentBinder mBinder;

	public VehicleGenExpensesFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
		return mBinder.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			super.onViewCreated(view, savedInstanceState);

			//Getting url prefix & franchise id from cache
			urlPrefix = DataCache.getInstance(getActivity()).getData("url_prefix");
			// The cache and arguments must be read before initViews and the first request, since
			// the request is skipped if any id is empty.
			franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
			if (getArguments() != null) {
				vehicleId = getArguments().getString("bundle_vehicle_id");
			}
			initViews();

			//Setting up recyclerview adapter
			vehicleGeneralExpensesList.clear();
			// The adapter is set before the first request, so a response always has an adapter to
			// notify.
			setupAdapter(vehicleGeneralExpensesList);

			mBinder.swipeRefreshCommonList.setOnRefreshListener(this);

			//Getting first page of vehicle-general-expenses
			searchValue = "";
			getVehicleGeneralExpenses(0, "");

			//Setting scroll listener
			setScrollListener();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		try {
			EssentialMethods.showView(mBinder.fabCommonAdd);
			EssentialMethods.showView(mBinder.textInputLayoutCommonSearch);
			EssentialMethods.showView(mBinder.imageViewClearText);

			mBinder.fabCommonAdd.setOnClickListener(this);
			mBinder.imageViewClearText.setOnClickListener(this);

			mBinder.editTextCommonSearch.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// The search is trimmed, so a query of only spaces counts as empty.
					String previousValue = searchValue;
					searchValue = s.toString().trim();
					//Reset adapter if string is not empty & getting general expenses with search string;
					// an erased search (not empty before) reloads the whole list the same way
					if (searchValue.length() > 0 || previousValue.length() > 0) {
						vehicleGeneralExpensesList.clear();
						// The adapter and scroll listener are rebuilt so the endless-scroll page
						// count starts again at 0 for the new query.
						setupAdapter(vehicleGeneralExpensesList);
						setScrollListener();
						getVehicleGeneralExpenses(0, searchValue);
					}
				}
			});
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void getVehicleGeneralExpenses(int pageNo, String searchText) {
		try {
			//Preparing api params & api call to get vehicle general expenses
			if (!TextUtils.isEmpty(urlPrefix) && !TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(vehicleId)) {
				AlternateCommonRequest alternateCommonRequest = new AlternateCommonRequest();
				alternateCommonRequest.setFranchiseId(franchiseId);
				alternateCommonRequest.setVehicleId(vehicleId);
				// Page number and page size are sent as strings. With 10 per page, page 2 asks for
				// items 20 to 29.
				alternateCommonRequest.setPageNo(String.valueOf(pageNo));
				alternateCommonRequest.setPageSize(String.valueOf(10));
				alternateCommonRequest.setSearchValue(searchText);

				Call<VehicleGeneralExpensesResponse> getVehicleGeneralExpensesCall = ApiClient.getClient(urlPrefix).create(ApiInterface.class).getVehicleGeneralExpenses(alternateCommonRequest);

				EssentialMethods.showView(mBinder.progressBarCommonList);
				getVehicleGeneralExpensesCall.enqueue(new Callback<VehicleGeneralExpensesResponse>() {
					@Override
					public void onResponse(Call<VehicleGeneralExpensesResponse> call, Response<VehicleGeneralExpensesResponse> response) {
						EssentialMethods.hideView(mBinder.progressBarCommonList);

						// This stops the swipe-refresh spinner whichever path started the load,
						// whether initial load, search, scroll or pull-to-refresh.
						if (mBinder.swipeRefreshCommonList.isRefreshing()) {
							mBinder.swipeRefreshCommonList.setRefreshing(false);
						}
						try {
							if (!searchText.equals(searchValue)) return;
							// A missing body falls to the generic error toast. A body with a code
							// other than "000" or "001" changes nothing on screen.
							if (response != null && response.body() != null) {
								if (response.body().getCode().equalsIgnoreCase("000")) {
									mBinder.recyclerViewCommonList.setVisibility(View.VISIBLE);
									mBinder.layoutPlaceholder.setVisibility(View.GONE);

									// The first page's rows replace what was shown; a later page's
									// rows are added after them.
									if (pageNo == 0) vehicleGeneralExpensesList.clear();
									vehicleGeneralExpensesList.addAll(response.body().getData());

									//Populating general expenses list
									populateVehicleGeneralExpensesList();
								} else if (response.body().getCode().equalsIgnoreCase("001")) {
									// The placeholder appears only when nothing is already listed.
									// A "001" reply on a later page keeps the rows already shown.
									if (vehicleGeneralExpensesList.size() <= 0) {
										mBinder.recyclerViewCommonList.setVisibility(View.GONE);
										mBinder.layoutPlaceholder.setVisibility(View.VISIBLE);
									}
								}
							} else {
								Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
							}
						} catch (NullPointerException | IndexOutOfBoundsException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(Call<VehicleGeneralExpensesResponse> call, Throwable t) {
						try {
							EssentialMethods.hideView(mBinder.progressBarCommonList);
							if (mBinder.swipeRefreshCommonList.isRefreshing()) {
								mBinder.swipeRefreshCommonList.setRefreshing(false);
							}
							Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			} else {
				Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void addEditVehicleGeneralExpenses(boolean isAddForm, GetAccountDetailsResponse.Data.VehicleExpenseData vehicleExpenseData) {
		try {
			Fragment newFragment = new AddEditVehicleExpenseFragment();
			Bundle bundle = new Bundle();

			if (isAddForm) {
				bundle.putString("operation_type", "Add");
			} else {
				bundle.putString("operation_type", "Edit");
				// Only the edit form gets the existing expense. The add form relies on the vehicle
				// id and type keys alone.
				bundle.putSerializable("bundle_vehicle_expense_data", vehicleExpenseData);
			}
			bundle.putString("bundle_vehicle_id", vehicleId);
			bundle.putString("bundle_trucker_type", "Self");
			// These fixed keys open the shared expense form in the self-owned, general-expense,
			// non-booking mode.
			bundle.putString("metadata_type", "General_Vehicle_Expense");
			bundle.putBoolean("is_booking_accounts", false);

			newFragment.setArguments(bundle);

			FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.layout_container, newFragment, null);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.commit();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void populateVehicleGeneralExpensesList() {
		try {
			// Nothing is notified for an empty result. A "000" reply with no rows still clears the
			// list's contents without refreshing the adapter.
			if (vehicleGeneralExpensesList != null && !vehicleGeneralExpensesList.isEmpty()) {
				mBinder.recyclerViewCommonList.setHasFixedSize(true);
				vehicleGeneralExpensesAdapter.notifyDataSetChanged();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void setScrollListener() {
		try {
			// A new layout manager and listener are made on every reset, so page counting starts
			// from scratch each time.
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			mBinder.recyclerViewCommonList.setLayoutManager(layoutManager);
			if (scrollListener != null)
				mBinder.recyclerViewCommonList.removeOnScrollListener(scrollListener);

			scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
					// Loads the requested page with the current search value
					getVehicleGeneralExpenses(page, searchValue);
				}

				@Override
				public void onScrolled(RecyclerView view, int dx, int dy) {
					super.onScrolled(view, dx, dy);
				}
			};
			mBinder.recyclerViewCommonList.addOnScrollListener(scrollListener);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void setupAdapter(List<VehicleGeneralExpensesResponse.Data> vehicleGeneralExpensesList) {
		try {
			// The field list is passed in, not a copy, so clear() and addAll() on it are what the
			// adapter shows.
			vehicleGeneralExpensesAdapter = new VehicleGeneralExpensesAdapter(vehicleGeneralExpensesList, getActivity(), this);
			vehicleGeneralExpensesAdapter.setHasStableIds(true);
			mBinder.recyclerViewCommonList.setAdapter(vehicleGeneralExpensesAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		try {
			if (v.getId() == R.id.imageViewClearText) {
				if (mBinder.editTextCommonSearch.getText().toString().length() > 0) {
					// This clears the text before reloading. afterTextChanged then sees an empty
					// string and also reloads the unfiltered list.
					mBinder.editTextCommonSearch.setText(null);
					onRefresh();
				}
			} else if (v.getId() == R.id.fabCommonAdd) {
				addEditVehicleGeneralExpenses(true, null);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onEditClick(VehicleGeneralExpensesResponse.Data vehicleExpenseData) {
		try {
			//Create object of VehicleExpenseData
			GetAccountDetailsResponse.Data.VehicleExpenseData data = new GetAccountDetailsResponse.Data.VehicleExpenseData();
			data.setAccountTypeId(vehicleExpenseData.getExpenseTypeId());
			data.setVehicleExpenseName(vehicleExpenseData.getExpenseTypeName());
			data.setAddedBy(vehicleExpenseData.getAddedBy());
			data.setAddedDate(vehicleExpenseData.getAddedDate());
			data.setAmount(vehicleExpenseData.getAmount());
			data.setApplicableDate(vehicleExpenseData.getApplicableDate());
			data.setNotes(vehicleExpenseData.getNotes());
			// General expenses carry the fuel figures of a diesel purchase; a missing one is sent
			// to the shared form as zero.
			data.setDieselLtr(vehicleExpenseData.getDieselLtr() == null ? 0.00 : vehicleExpenseData.getDieselLtr());
			data.setDieselRate(vehicleExpenseData.getDieselRate() == null ? 0.00 : vehicleExpenseData.getDieselRate());
			// The edit form takes the expense id as a string.
			data.setVehicleExpenseId(String.valueOf(vehicleExpenseData.getVehicleExpenseId()));

			addEditVehicleGeneralExpenses(false, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNoteClick(VehicleGeneralExpensesResponse.Data vehicleGeneralExpensesData) {
		try {
			// Null and empty notes both end in the "No note present" toast instead of an empty
			// sheet.
			if (!TextUtils.isEmpty(vehicleGeneralExpensesData.getNotes())) {
				openBottomSheetNotes(vehicleGeneralExpensesData.getNotes());
			} else {
				EssentialMethods.showShortToast(getActivity(), "No note present");
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				try {
					getActivity().getSupportFragmentManager().popBackStack();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				// The home press is handled here, so the activity does not act on it as well.
				return true;
		}
		return false;
	}

	@Override
	public void onStart() {
		try {
			super.onStart();
			// The title is set here and cleared in onStop, so it follows the fragment's visible
			// lifetime.
			getActivity().setTitle(getString(R.string.general_expenses));
			setHasOptionsMenu(true);
			((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStop() {
		try {
			super.onStop();
			getActivity().setTitle("");
			((SdkMainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh() {
		try {
			// This resets the list, adapter and paging, then loads the first page with no search.
			vehicleGeneralExpensesList.clear();
			setupAdapter(vehicleGeneralExpensesList);
			setScrollListener();

			//Getting first pages with empty query string
			getVehicleGeneralExpenses(0, "");

			//Settings empty to search field
			mBinder.editTextCommonSearch.setText(null);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	private void openBottomSheetNotes(String note) {
		try {
			BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
			BottomSheetNoteBinder bsBinder = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_note, null, false);
			dialog.setContentView(bsBinder.getRoot());
			String newLine = System.getProperty("line.separator");
			// Each line feed becomes two line separators, so "a\nb" shows a blank line between "a"
			// and "b".
			note = note.replaceAll("\\n", newLine + newLine);
			// The behaviour is read from the root's parent, which exists only after setContentView
			// has placed the root in the dialog.
			BottomSheetBehavior bs = BottomSheetBehavior.from((View) bsBinder.getRoot().getParent());
			bs.setDraggable(false);
			bsBinder.textViewNote.setMovementMethod(new ScrollingMovementMethod());
			bsBinder.textViewNote.setText(note);
			dialog.show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
