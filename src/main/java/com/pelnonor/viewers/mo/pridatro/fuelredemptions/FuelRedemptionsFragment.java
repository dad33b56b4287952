/*
 * Runs the fuel redemption list screen with a HomeViewModel scoped to the host activity, because
 * its lazy store, factory and extras all come from the activity. When the view is created, both
 * date labels show today, and their yyyy-MM-dd forms fill fromDate and toDate. Row selection
 * callbacks keep selectedRedemptions in step with redemptions, and fetchRedemptions sends that
 * selection for approval and observes the result. onResume and onStop toggle the activity's app
 * bar and back button for this screen.
 */
package com.pelnonor.viewers.mo.pridatro.fuelredemptions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.pelnonor.R;
import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData;

import app.databinding.FuelRedemptionsBinding;
import app.location.FormatHelper;
import app.listeners.ViewUtils;
import observers.LiveDataObserver;
import app.home.requests.ApprovalAuthorizeBrineTorContinuation;
import selection.SelectionListener;
import selection.SelectionObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FuelRedemptionsFragment extends BaseFragment implements View.OnClickListener, SelectionListener {
   public FuelRedemptionsBinding binding;
   /**
    * Panel state for onClick: 0 means auditDetailsView is hidden and 1 means it is shown; onClick
    * only moves between these two values.
    */
   public int detailsVisibilityState;
   /**
    * Rows in list order; onSelectionChanged uses its index argument directly as a position in this
    * list.
    */
   public List<GetApproveFuelLoyaltyRedemptionDetailData> redemptions = (List)(new ArrayList());
   /**
    * Rows the user has picked, kept free of duplicates because adding checks contains first;
    * emptied on each onViewCreated.
    */
   public List<GetApproveFuelLoyaltyRedemptionDetailData> selectedRedemptions = (List)(new ArrayList());
   public int pendingCount;
   public String fromDate = "";
   public String toDate = "";
   // The date the pickers open on; the binding sets them to today just before each picker opens.
   public int selectedYear;
   public int selectedDay;
   public int selectedMonth;
   public static final int DEFAULT_CODE = 0;
   public Map<Integer, View> viewCache = new LinkedHashMap();
   /**
    * Read through getViewModel and built on first access, when the suppliers call requireActivity,
    * so the fragment must be attached by then.
    */
   public final Lazy viewModelLazy;

   public FuelRedemptionsFragment() {
      super(R.layout.fragment_fuel_redemptions);
      FuelRedemptionsFragment thisObj = this;
      // Because the store is the activity's, any fragment asking it for HomeViewModel gets the
      // same instance.
      FuelViewModelStoreSupplier storeFactory = new FuelViewModelStoreSupplier(thisObj);
      Function0 extrasProducer = null;
      FuelCreationExtrasSupplier extrasFactory = new FuelCreationExtrasSupplier(extrasProducer, thisObj);
      FuelViewModelFactorySupplier extrasDefault = new FuelViewModelFactorySupplier(thisObj);
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), storeFactory, extrasFactory, (Function0)extrasDefault);
   }

   public final HomeViewModel getViewModel() {
      return (HomeViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle saved) {
      super.onViewCreated(view, saved);
      this.binding = FuelRedemptionsBinding.bind(view);
      this.binding.setHandler(new BindingCallback());
      Calendar calendar = Calendar.getInstance();
      this.binding.titleText.setText(FormatHelper.formatDate(FormatHelper.DEFAULT, null, calendar.getTime(), 1));
      this.binding.totalText.setText(FormatHelper.formatDate(FormatHelper.DEFAULT, null, calendar.getTime(), 1));
      // The labels are parsed as dd-MM-yyyy and rewritten as yyyy-MM-dd, so formatDate above must
      // produce the first pattern; day and year swap places.
      this.fromDate = FormatHelper.DEFAULT.convertDateFormat(this.binding.titleText.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd");
      this.toDate = FormatHelper.DEFAULT.convertDateFormat(this.binding.totalText.getText().toString(), "dd-MM-yyyy", "yyyy-MM-dd");
      // The fragment object and its lists can outlive its view, so a selection left over from an
      // earlier view is dropped here.
      this.selectedRedemptions.clear();
      this.initializeMainComponents();
      this.binding.auditStatusLayout.setOnClickListener((View.OnClickListener)this);
   }

   @Override
   public void onResume()
   {
      // Shows the app bar and hides the back button while this screen is resumed; onStop sets both
      // back and also changes two views that this method does not touch.
      super.onResume();
      ((HomeActivity) requireActivity()).binding.topAppBar.setVisibility(View.VISIBLE);
      ((HomeActivity) requireActivity()).binding.ivBack.setVisibility(View.GONE);
      this.getViewModel().setHideMenu(false);
   }

   @Override
   public void onStop()
   {
      super.onStop();
      ((HomeActivity) requireActivity()).binding.topAppBar.setVisibility(View.GONE);
      ((HomeActivity) requireActivity()).binding.ivBack.setVisibility(View.VISIBLE);
      ((HomeActivity) requireActivity()).binding.hindustanPetrolum.setVisibility(View.INVISIBLE);
      ((HomeActivity) requireActivity()).binding.viewDrawLine.setVisibility(View.VISIBLE);
      this.getViewModel().setHideMenu(true);
   }

   public void _$_clearFindViewByIdCache() {
      this.viewCache.clear();
   }

   // Looks up a view in the fragment's root by id and caches it.
   public View _$_findCachedViewById(int id) {
      Map<Integer, View> map = this.viewCache;
      View view = map.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               map.put(id, view);
               return view;
            }
         }
         // Reached when the root or the view is missing; returns null without caching, so a later
         // call looks again.
         view = null;
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }


   @Override
   public void onSelectionChanged(int index, boolean selected) {
      // An index outside redemptions throws here. Selecting a row that is already picked, or
      // clearing one that is not, fails both tests and changes nothing.
      if (!this.selectedRedemptions.contains(this.redemptions.get(index)) && selected) {
         this.selectedRedemptions.addAll(Collections.singletonList(this.redemptions.get(index)));
      } else if (this.selectedRedemptions.contains(this.redemptions.get(index)) && !selected) {
         this.selectedRedemptions.remove(this.redemptions.get(index));
      }
   }

   // Toggles the footer between shown and hidden.
   @Override
   public void onClick(View v) {
      // Only taps on the heading (auditStatusLayout) toggle the search panel. Other views are ignored.
      if (Intrinsics.areEqual(v, this.binding.auditStatusLayout)) {
         
  if (this.detailsVisibilityState == 0) {
   this.binding.auditDetailsView.setVisibility(View.VISIBLE);
   // Moves 0 to 1; any other value matches neither branch, so the panel keeps its visibility.
   ++this.detailsVisibilityState;
} else if (this.detailsVisibilityState == 1) {
   this.binding.auditDetailsView.setVisibility(View.GONE);
   this.detailsVisibilityState = 0;
}

      }

   }

   // Sends the selected redemptions for approval and observes the result.
   public static final void fetchRedemptions(FuelRedemptionsFragment fragment, String vehicleId, String referenceToken) {
      fragment.showBaseLoader();
      HomeViewModel viewModel = fragment.getViewModel();
      List<GetApproveFuelLoyaltyRedemptionDetailData> list = fragment.selectedRedemptions;
      MutableLiveData data = ViewUtils.createLiveData(viewModel);
      // The continuation carries the LiveData, view model, vehicle id, selected rows and reference
      // token into a coroutine in the view model's scope, so it is cancelled when the view model
      // is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new ApprovalAuthorizeBrineTorContinuation(data, viewModel, vehicleId, list, referenceToken));
      // Observation starts after launch; LiveData still hands a value that was set earlier to an
      // observer added later.
      LiveDataObserver.observe(fragment, data, new SelectionObserver(fragment));
   }

   public static final void showEmptyState(FuelRedemptionsFragment fragment) {
      fragment.binding.statusView.emptyLayout.setVisibility(View.VISIBLE);
      fragment.binding.statusView.emptyText.setText(fragment.getString(R.string.no_data_found));
      fragment.binding.statusLayout.setVisibility(View.GONE);
   }

   // Handler object bound to the layout.
   public final class BindingCallback {
      public final FuelRedemptionsFragment fragment = FuelRedemptionsFragment.this;
   }
}
