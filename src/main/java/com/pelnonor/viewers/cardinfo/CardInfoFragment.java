/*
 * Looks up and shows the details of a single card inside a fragment that shares HomeViewModel with
 * its host activity. onCreate reads the login type and customer id from the arguments.
 * onViewCreated then binds the layout, shows the loader and observes doViewMireLixCall through
 * ResponseHandler. loadCardInfo, which CardInfoRetryHandler calls, launches cardBalanceLoader and
 * renders the first returned card as label/value rows, or hides the views and shows a dialog.
 * binding must be set by onViewCreated before any rendering path runs, and cardInfoData tracks
 * only the latest lookup.
 */
package com.pelnonor.viewers.cardinfo;

import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cards.ui.ViewLimitCardsCallback;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;


import app.databinding.FragmentCardInfoBinding;

import app.dialogs.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import app.listeners3.ItemClickListener;
import app.listeners4.FragmentItemClickListener;

import observers.LiveDataObserver;

import app.home.requests.CardBalanceLoaderKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;


import app.state.UiState;

import app.cardinfo.ui.CardListAdapter;
import app.cardinfo.ui.InjectableFragment;
import app.cardinfo.ui.ResponseHandler;


public final class CardInfoFragment extends InjectableFragment implements ViewLimitCardsCallback {
  public static final int DEFAULT_FLAG = 0;
  public String loginType;
  public String customerId;
  public List<ViewLimitCardsResponse> viewLimitCards = new ArrayList();
  public String cardFilter = "";
  public String vehicleFilter = "";
  public FragmentCardInfoBinding binding;
  /**
   * Holds the LiveData of the most recent loadCardInfo call, and the observer compares its own
   * LiveData against it to decide whether to render.
   */
  private MutableLiveData<UiState<Response<List<CardInfoResponse>>>> cardInfoData;
  /**
   * Memo of findViewById results keyed by view id; it is emptied whenever the view is destroyed.
   */
  public Map<Integer, View> cachedViews;

  /**
   * Every getter resolves through requireActivity, so the HomeViewModel comes from the activity's
   * ViewModelStore and is shared with the activity. It is created on first getValue, which needs
   * the fragment to be attached.
   */
  public final Lazy homeViewModelLazy =
      new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(null, this));

  public CardInfoFragment() {
    super(R.layout.fragment_card_info);
    this.cachedViews = new LinkedHashMap();
  }

  /**
   * Used on a message, a failure or a retry code other than 1000, so that details from an earlier
   * lookup do not stay on screen.
   */
  public static final void hideCardViews(CardInfoFragment fragment) {
    FragmentCardInfoBinding binding = fragment.binding;
    if (binding == null) binding = null;
    binding.mTitleText.setVisibility(View.GONE);
    FragmentCardInfoBinding binding2 = fragment.binding;
    if (binding2 == null) binding2 = null;
    binding2.mRecyclerView.setVisibility(View.GONE);
  }

  /**
   * Each call makes a fresh LiveData and a fresh observer; the earlier lookup's observers are
   * removed and a late result from it is not shown.
   */
  public final void loadCardInfo(String cardId, String loginType, String customerId) {
    showBaseLoader();
    CommonUtilsKt.hideKeyboardFrom(requireActivity());
    HomeViewModel viewModel = getViewModel();
    Objects.requireNonNull(viewModel);
    MutableLiveData<UiState<Response<List<CardInfoResponse>>>> data = new MutableLiveData<>();
    // Removing the old observers first means the earlier lookup's LiveData stops delivering to
    // this fragment before the new one is installed.
    if (this.cardInfoData != null) {
      this.cardInfoData.removeObservers(this);
    }
    this.cardInfoData = data;
    // cardBalanceLoader writes its states into data; the coroutine runs in the view model's scope,
    // not the fragment's.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        EmptyCoroutineContext.INSTANCE,
        CoroutineStart.DEFAULT,
        (scope, continuation) -> CardBalanceLoaderKt.cardBalanceLoader(viewModel, data, cardId, loginType, customerId, continuation));
    final class CardInfoObserver extends Lambda implements Function1 {
      @Override
      public Object invoke(Object value) {
        if (data != CardInfoFragment.this.cardInfoData) {
          return Unit.INSTANCE;
        }
        UiState state = (UiState) value;
        // The loader is hidden for every state of the current lookup, including a Success that
        // then draws nothing.
        CardInfoFragment.this.hideBaseLoader();
        if (state instanceof UiState.Message) {
          CardInfoFragment.hideCardViews(CardInfoFragment.this);
          FragmentActivity activity = CardInfoFragment.this.getActivity();
          if (activity != null) {
            UiState.Message message = (UiState.Message) state;
            String messageText = message.message;
            // A null message falls back to the generic try-again string; the dialog callback only
            // dismisses.
            CommonUtilsKt.showInformationDialog(
                activity,
                messageText == null
                    ? CardInfoFragment.this.getString(R.string.something_went_wrong_try_again)
                    : messageText,
                DismissDialogOnCancel.INSTANCE);
          }
        } else {
          boolean isNotEmpty = false;
          if (state instanceof UiState.Failure) {
            CardInfoFragment.hideCardViews(CardInfoFragment.this);
            FragmentActivity activity2 = CardInfoFragment.this.getActivity();
            if (activity2 != null) {
              UiState.Failure failure = (UiState.Failure) state;
              // The throwable's message is shown, with the same generic fallback when it is null.
              String errorMessage = failure.error.getMessage();
              CommonUtilsKt.showInformationDialog(
                  activity2,
                  errorMessage == null
                      ? CardInfoFragment.this.getString(R.string.something_went_wrong_try_again)
                      : errorMessage,
                  DismissDialogOnConfirm.INSTANCE);
            }
          } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) state;
            Response response = (Response) success.value;
            // A null response or null data leaves isNotEmpty false, and so does an empty list; in
            // each case only the loader is hidden and the views keep their previous visibility.
            List list = response == null ? null : (List) response.getData();
            if (list != null) {
              isNotEmpty |= !list.isEmpty();
            }
            if (isNotEmpty) {
              FragmentCardInfoBinding binding = CardInfoFragment.this.binding;
              if (binding == null) binding = null;
              binding.mTitleText.setVisibility(View.VISIBLE);
              FragmentCardInfoBinding binding2 = CardInfoFragment.this.binding;
              if (binding2 == null) binding2 = null;
              binding2.mRecyclerView.setVisibility(View.VISIBLE);
              CardInfoFragment fragment = CardInfoFragment.this;
              FragmentCardInfoBinding binding3 = fragment.binding;
              if (binding3 == null) binding3 = null;
              binding3.mTitleText.setVisibility(View.VISIBLE);
              FragmentCardInfoBinding binding4 = fragment.binding;
              if (binding4 == null) binding4 = null;
              binding4.mRecyclerView.setVisibility(View.VISIBLE);
              CardInfoFragment fragment2 = CardInfoFragment.this;
              Response response2 = (Response) success.value;
              HomeViewModel viewModel2 = fragment2.getViewModel();
              // Only the first card in the list is displayed, and any further entries are ignored.
              Object obj = ((List) response2.getData()).get(0);
              Objects.requireNonNull(viewModel2);
              CardInfoResponse card = (CardInfoResponse) obj;
              // The four pairs are added in display order, each pairing a row label with the
              // card's value for it.
              ArrayList rows = new ArrayList();
              rows.add(new Pair("Card Number", card.getCardNumber()));
              rows.add(new Pair("Vehicle No./Card Identifier", card.getVechileNo()));
              rows.add(new Pair("Card Balance", card.getCardBalance()));
              rows.add(new Pair("Last Transaction Date", card.getTransactionDate()));
              LinearLayoutManager layoutHomeManager =
                  new LinearLayoutManager(fragment2.requireContext());
              FragmentCardInfoBinding binding5 = fragment2.binding;
              if (binding5 == null) binding5 = null;
              binding5.mRecyclerView.setLayoutManager(layoutHomeManager);
              FragmentCardInfoBinding binding6 = fragment2.binding;
              if (binding6 == null) binding6 = null;
              // Nested scrolling is turned off so the list does not scroll on its own inside a
              // scrolling parent.
              binding6.mRecyclerView.setNestedScrollingEnabled(false);
              // A new adapter replaces the rows from any earlier successful lookup.
              CardListAdapter adapterHome = new CardListAdapter(rows);
              FragmentCardInfoBinding binding7 = fragment2.binding;
              if (binding7 == null) binding7 = null;
              binding7.mRecyclerView.setAdapter(adapterHome);
              FragmentCardInfoBinding binding8 = fragment2.binding;
              if (binding8 == null) binding8 = null;
              binding8.mRecyclerView.addItemDecoration(
                  new DividerItemDecoration(
                      fragment2.requireContext(),
                      layoutHomeManager.getOrientation()));
            }
          }
        }
        return Unit.INSTANCE;
      }

      CardInfoObserver() {
        super(1);
      }
    }
    LiveDataObserver.observe(this, data, new CardInfoObserver());
  }

  public final HomeViewModel getViewModel() {
    return (HomeViewModel) this.homeViewModelLazy.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle arguments = getArguments();
    // A missing LoginType argument becomes an empty string rather than staying null.
    this.loginType =
        arguments != null ? arguments.getString("LoginType") : null;
    if (this.loginType == null) {
      this.loginType = "";
    }
    Bundle arguments2 = getArguments();
    this.customerId =
        arguments2 != null ? arguments2.getString("CustomerID") : null;
    if (this.customerId == null) {
      // When there is no CustomerID argument, the id comes from the shared view model. This call
      // is also what first creates that view model.
      this.customerId = getViewModel().getCustomerNumber();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache stops views from the destroyed hierarchy from being returned once a new
    // view is created.
    this.cachedViews.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The binding is only set here, and every other use of binding assumes this has already run.
    this.binding = FragmentCardInfoBinding.bind(view, null);
    FragmentCardInfoBinding fragmentCardInfoBinding = this.binding;
    if (fragmentCardInfoBinding == null) fragmentCardInfoBinding = null;
    fragmentCardInfoBinding.setHandler(new EmptyHolder());
    showBaseLoader();
    // The initial load runs when the view is created: the loader is shown and ResponseHandler
    // receives the result for the stored customer id.
    LiveDataObserver.observe(
        this,
        getViewModel()
            .doViewMireLixCall(this.customerId == null ? null : this.customerId),
        new ResponseHandler(this));
    FragmentCardInfoBinding fragmentCardInfoBinding2 = this.binding;
    if (fragmentCardInfoBinding2 == null) fragmentCardInfoBinding2 = null;
    // List item clicks are handed to FragmentItemClickListener together with this fragment.
    fragmentCardInfoBinding2.mListViewOne.setOnItemClickListener(new FragmentItemClickListener(this, 4));
  }

  /**
   * Card-limit results are accepted but ignored.
   */
  @Override
  public void onCardsResult(int requestCode, ViewLimitCardsResponse cardsResponse) {}

  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }

  /**
   * The first call for an id looks it up in the current view and stores it, and later calls return
   * the stored view. If there is no view or the id is not found, the method returns null and
   * stores nothing, so the next call searches again.
   */
  public View _$_findCachedViewById(int i) {
    Map<Integer, View> map = this.cachedViews;
    View view = map.get(i);
    if (view == null) {
      View view2 = getView();
      view =
          null;
      if (view2 != null) {
        view = view2.findViewById(i);
        if (view != null) {
          map.put(i, view);
        }
      }
    }
    return view;
  }

  /**
   * It has no members; an instance is set as the binding's handler.
   */
  public final class EmptyHolder {
  }
}
