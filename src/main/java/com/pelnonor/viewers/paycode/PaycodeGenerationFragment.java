/*
 * A screen that looks up card details for a typed vehicle number and then requests a paycode for
 * it. onViewCreated binds the layout, wires the input listeners and starts three loads, each
 * observed against the fragment's lifecycle. A vehicle number goes through validateData into
 * fetchPaycode, which stores the first card-details entry in generatepaycodeResponse and shows its
 * mobile and card numbers. When asked, that lookup continues into requestPaycode, which launches
 * the generation coroutine with selectedProduct. Every request launches in the activity-scoped
 * HomeViewModel's scope and reports through its own new MutableLiveData.
 */
package com.pelnonor.viewers.paycode;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;


import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.activatecards.SearchManageCardResponse;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import app.listeners.ClickHandler;

import app.databinding.PaycodeBinding;

import app.home.requests.CardProductTypeRequestKt;
import app.home.requests.DoGetCardNoByVehicleNoContinuationKt;
import app.home.requests.PaycodeGenerationCoroutine;

import app.dialogs.CommonUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.listeners4.FragmentItemClickListener;

import kotlin.jvm.functions.Function1;

import extensions.LifecycleExtensionsKt;

import kotlin.jvm.internal.Lambda;

import app.state.UiState;

import paycode.CardSearchObserver;
import paycode.HiltBaseFragment;
import paycode.ItemSelectedListener;
import paycode.PaycodeTextWatcher;
import paycode.PaycodeGenerationResponseHandler;
import paycode.ProductListObserver;
import paycode.EditorActionListener;
import paycode.SearchResultObserver;


public final class PaycodeGenerationFragment extends HiltBaseFragment {
   public static final int DEFAULT_INDEX = 0;

   /**
    * Resolves HomeViewModel from the activity's ViewModelStore, so this fragment gets the same
    * instance as other users of that store.
    */
   public final Lazy viewModelDelegate;
   public List<ViewLimitCardsResponse> cards;
   /**
    * Card details of the last looked-up vehicle. It is null until a lookup returns a non-empty
    * list, and null again after clearFields; PaycodeResultHandler uses null to decide whether to
    * fetch before requesting.
    */
   public PaycodeGenerationResponse generatepaycodeResponse;
   public PaycodeBinding paycodeBinding;
   public List<PayCodeProductListResponse> productList = new ArrayList<>();
   /**
    * Managed-card entries that getSearchedKeyNumber scans to map typed vehicle text to its
    * alternate number.
    */
   public ArrayList<SearchManageCardResponse> ProductResponse = new ArrayList<>();
   /**
    * -1 means no product has been recorded; the value is sent unchanged with each paycode
    * generation request.
    */
   public int selectedProduct = -1;
   public ArrayAdapter<String> arrayAdapter;
   /**
    * View lookups cached by id, filled by _$_findCachedViewById and emptied in onDestroyView so
    * views from a destroyed layout are not returned.
    */
   public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

   public PaycodeGenerationFragment() {
      super(R.layout.fragment_paycode_generation);
      new ArrayList<>();
      // ViewModelLazy calls the three suppliers only on the first getValue, so requireActivity
      // runs then, not here when no activity is attached yet.
      this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this), new CreationExtrasSupplier(null, this));
   }

   // Asks the view model for a paycode; the result is handled by PaycodeGenerationResponseHandler
   public static final void requestPaycode(PaycodeGenerationFragment fragment, String vehNo, String cardNo, String key, String pc, String cpn) {
      // The loader shown here is hidden by PaycodeGenerationResponseHandler, which handles the result.
      fragment.showBaseLoader();
      HomeViewModel viewModel = fragment.getViewModel();
      // Copied into a local before launching, so the request uses the product selected at call
      // time, not a later change.
      int product = fragment.selectedProduct;
      // A new LiveData per call; the coroutine writes the result into it and the observer attached
      // below receives it.
      MutableLiveData data = new MutableLiveData();
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PaycodeGenerationCoroutine.INSTANCE.doGeneratePaycodeCall(viewModel, data, vehNo, cardNo, key, pc, cpn, product, continuation));
      // Registering after launch still works, because LiveData hands its latest value to an
      // observer that becomes active.
      LifecycleExtensionsKt.observe(fragment, data, new PaycodeGenerationResponseHandler(fragment, pc));
   }

   /**
    * Drops the cached card details and empties the vehicle field and the four text fields; the
    * next successful result handled by PaycodeResultHandler therefore fetches details again before
    * requesting.
    */
   public static final void clearFields(PaycodeGenerationFragment fragment) {
      fragment.generatepaycodeResponse = null;
      fragment.paycodeBinding.autoCompleteInput.setText(null);
      fragment.paycodeBinding.hintLabel.setText(null);
      fragment.paycodeBinding.label.setText(null);
      fragment.paycodeBinding.inputField.setText(null);
      fragment.paycodeBinding.secondInput.setText(null);
   }

   /**
    * Finds the first ProductResponse entry whose vehicle number equals the typed text ignoring
    * case, and returns its getVechileNo1, or the typed text if that is null. Example: typed "AB12"
    * matching an entry with "ab12" returns that entry's getVechileNo1; with no match, "AB12" comes
    * back unchanged.
    */
   public final String getSearchedKeyNumber() {
      String searchedKey = this.paycodeBinding.autoCompleteInput.getText().toString();
      for (SearchManageCardResponse cardResponse : this.ProductResponse) {
         if (StringsKt.equals(cardResponse.getVechileNo(), searchedKey, true)) {
            return cardResponse.getVechileNo1() != null ? cardResponse.getVechileNo1() : searchedKey;
         }
      }
      return searchedKey;
   }

   /**
    * Returns true when the field is empty and an error dialog is shown, and false once a lookup
    * has started.
    */
   public final boolean validateData() {
      if (this.paycodeBinding.autoCompleteInput.getText().toString().length() == 0) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            CommonUtilsKt.showInformationDialog(activity, this.getString(R.string.vehicle_number_is_required), PaycodeGenerationDismissAction.INSTANCE);
         }

         return true;
      } else {
         // Empty key, pc and cpn with false only load and show card details; no paycode is
         // requested.
         this.fetchPaycode(this.getSearchedKeyNumber(), "", "", "", false);
         return false;
      }
   }

   // A vehicle number picked from the suggestions is looked up at once.
   public final void onExpiryItemChanged() {
      this.validateData();
   }

   // Loads the card details of a vehicle and, when requestAfterFetch is set, goes on to request the paycode
   public final void fetchPaycode(String vehNo, String key, String pc, String cpn, boolean requestAfterFetch) {
      // The observer below hides this loader before it checks which state arrived.
      this.showBaseLoader();
      HomeViewModel viewModel = this.getViewModel();
      MutableLiveData<UiState<Response<List<PaycodeGenerationResponse>>>> data = new MutableLiveData<>();
      // The lookup runs in the view model's scope, so it is not cancelled when this view is
      // destroyed, only when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DoGetCardNoByVehicleNoContinuationKt.doGetCardNoByVehicleNo((MutableLiveData) data, viewModel, vehNo, continuation));

      // Local observer that captures key, pc, cpn and requestAfterFetch from this call, for use if
      // it continues to requestPaycode.
      final class FetchPaycodeObserver extends Lambda implements Function1 {
         FetchPaycodeObserver() {
            super(1);
         }

         @Override
         public Object invoke(Object result) {
            UiState state = (UiState) result;
            // Hidden before branching, so a state matching none of the three checks below also
            // ends the loader.
            PaycodeGenerationFragment.this.hideBaseLoader();
            if (state instanceof UiState.Message) {
               FragmentActivity activity = PaycodeGenerationFragment.this.getActivity();
               if (activity != null) {
                  String message = ((UiState.Message) state).message;
                  // A null server message falls back to the generic retry text.
                  CommonUtilsKt.showInformationDialog(activity,
                          message == null
                          ? PaycodeGenerationFragment.this.getString(R.string.something_went_wrong_try_again)
                          : message, PaycodeErrorDismissAction.INSTANCE);
               }
            } else if (state instanceof UiState.Failure) {
               FragmentActivity activity = PaycodeGenerationFragment.this.getActivity();
               if (activity != null) {
                  String message = ((UiState.Failure) state).error.getMessage();
                  // Shows the exception's message, or the generic retry text when it has none.
                  CommonUtilsKt.showInformationDialog(activity,
                          message == null
                          ? PaycodeGenerationFragment.this.getString(R.string.something_went_wrong_try_again)
                          : message, PaycodeMessageDismissAction.INSTANCE);
               }
            } else if (state instanceof UiState.Success) {
               Response response = (Response) ((UiState.Success) state).value;
               List items = response == null ? null : (List) response.getData();
               // A null response or empty list leaves the fields and generatepaycodeResponse as
               // they were.
               if (items != null && !items.isEmpty()) {
                  PaycodeGenerationFragment fragment = PaycodeGenerationFragment.this;
                  // Only the first entry is used; any further entries are ignored.
                  fragment.generatepaycodeResponse = (PaycodeGenerationResponse) items.get(0);
                  TextView mobileNumberView = fragment.paycodeBinding.hintLabel;
                  mobileNumberView.setText(fragment.generatepaycodeResponse != null ? fragment.generatepaycodeResponse.getMobileNumber() : null);
                  TextView cardNumberView = fragment.paycodeBinding.label;
                  cardNumberView.setText(fragment.generatepaycodeResponse != null ? fragment.generatepaycodeResponse.getCardNumber() : null);
                  // Both filled fields are made non-focusable after being filled.
                  fragment.paycodeBinding.label.setFocusable(false);
                  fragment.paycodeBinding.hintLabel.setFocusable(false);
                  if (requestAfterFetch) {
                     // Reads the field again here, so if the text changed during the lookup, the
                     // current text is sent.
                     String vehicleNumber = fragment.getSearchedKeyNumber();
                     PaycodeGenerationResponse fetched = fragment.generatepaycodeResponse;
                     String cardNumber;
                     if (fetched == null || (cardNumber = fetched.getCardNumber()) == null) {
                        cardNumber = "";
                     }
                     PaycodeGenerationFragment.requestPaycode(fragment, vehicleNumber, cardNumber, key, pc, cpn);
                  }
               }
            }
            return Unit.INSTANCE;
         }
      }
      // Each call adds an observer on its own new LiveData, so earlier lookups keep their own
      // observers.
      LifecycleExtensionsKt.observe(this, data, new FetchPaycodeObserver());
   }

   public final HomeViewModel getViewModel() {
      // The first call creates or fetches the view model through the activity, so the fragment
      // must be attached.
      return (HomeViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      this._$_findViewCache.clear();
   }

   @Override
   public View _$_findCachedViewById(int viewId) {
      Map<Integer, View> cache = this._$_findViewCache;
      View view = cache.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(viewId);
            if (view != null) {
               cache.put(viewId, view);
               return view;
            }
         }
         return null;
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared after the view is destroyed so later lookups search the next layout, not stale
      // views.
      this._$_findViewCache.clear();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The binding must exist before the listener setup below, which reads its views.
      paycodeBinding = DataBindingUtil.bind(view);
      paycodeBinding.setFragment(new BindingPlaceholder());
      // Text typed into the vehicle field is upper-cased and capped at 50 characters.
      paycodeBinding.autoCompleteInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(50)});
      paycodeBinding.autoCompleteInput.addTextChangedListener(new PaycodeTextWatcher(this));
      paycodeBinding.autoCompleteInput.setOnEditorActionListener(new EditorActionListener(this));
      paycodeBinding.autoCompleteInput.setOnItemClickListener(new FragmentItemClickListener(this, 5));
      paycodeBinding.hintLabel.setOnClickListener(new ClickHandler(this, 15));
      paycodeBinding.spinner.setOnItemSelectedListener(new ItemSelectedListener(this));
      CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
      showBaseLoader();
      // First load: the managed-card search, observed by CardSearchObserver with this fragment.
      LifecycleExtensionsKt.observe(this, getViewModel().doGetSearchManageCards(), new CardSearchObserver(this));
      CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
      showBaseLoader();
      HomeViewModel viewModel = getViewModel();
      MutableLiveData<UiState<Response<List<PayCodeProductListResponse>>>> data = new MutableLiveData<>();
      // Second load: product types, fetched into a new LiveData that ProductListObserver receives.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CardProductTypeRequestKt.doGetCardProductType((MutableLiveData) data, viewModel, continuation));
      LifecycleExtensionsKt.observe(this, data, new ProductListObserver(this));
      showBaseLoader();
      CommonUtilsKt.hideKeyboardFrom(requireActivity(), null);
      // Third load: a call keyed by the view model's customer number, observed by
      // SearchResultObserver.
      LifecycleExtensionsKt.observe(this, getViewModel().doViewMireLixCall(getViewModel().getCustomerNumber()), new SearchResultObserver(this));
   }

   /**
    * The binding's fragment variable receives this wrapper, whose only field is the enclosing
    * fragment.
    */
   public final class BindingPlaceholder { public final PaycodeGenerationFragment fragment = PaycodeGenerationFragment.this; }
}
