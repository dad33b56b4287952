/*
 * Observer callback that turns a UiState from the card request into screen updates. Message and
 * Failure states show an information dialog whose handler dismisses it and calls onBackPressed. A
 * Success with a non-empty data list refreshes viewLimitCards and fills both searchable lists,
 * each with an ArrayAdapter, a filtering TextWatcher on its input and an item click listener. An
 * empty or null result shows a no-data dialog.
 */
package app.cardinfo.ui;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.listeners3.ItemClickListener;
import app.listeners4.FragmentItemClickListener;
import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cardinfo.CardInfoFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements Function1 {
   public final CardInfoFragment fragment;
   @Override
   public final Object invoke(Object obj) {
      UiState state = (UiState)obj;
      // This runs for every state, so states other than Message, Failure and Success only hide the
      // loader.
      this.fragment.hideBaseLoader();
      if (state instanceof UiState.Message) {
         FragmentActivity context = this.fragment.getActivity();
         // No dialog is shown when the fragment has no activity, e.g. once it is detached.
         if (context != null) {
            String message;
            // A null message falls back to the generic try-again string; failures below do the
            // same with the error's message.
            if (((UiState.Message) state).message == null) {
               message = this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
            } else {
               message = ((UiState.Message) state).message;
            }

            CommonUtilsKt.showInformationDialog(context, message, new DismissDialogHandler(this.fragment));
         }
      } else if (state instanceof UiState.Failure) {
         FragmentActivity context = this.fragment.getActivity();
         if (context != null) {
            String errorMessage;
            if (((UiState.Failure) state).error.getMessage() == null) {
               errorMessage = this.fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
            } else {
               errorMessage = ((UiState.Failure) state).error.getMessage();
            }

            CommonUtilsKt.showInformationDialog(context, errorMessage, new DismissDialogExitHandler(this.fragment));
         }
      } else if (state instanceof UiState.Success) {
         Response response = (Response)((UiState.Success) state).value;
         // Counts as data only when the response and its data list are both non-null and the list
         // has at least one entry.
         boolean hasData = false;
         if (response != null) {
            List data = (List)response.getData();
            if (data != null && !data.isEmpty()) {
               hasData = true;
            }
         }

         if (hasData) {
            // Clearing first keeps viewLimitCards equal to the latest response rather than
            // appending to earlier ones.
            this.fragment.viewLimitCards.clear();
            this.fragment.viewLimitCards.addAll((Collection)((Response)((UiState.Success) state).value).getData());
            // The first list shows whatever getCardNumbers derives from the cards, and this
            // adapter is the one FirstFieldWatcher filters.
            List cardList = this.fragment.getViewModel().getCardNumbers((List)((Response)((UiState.Success) state).value).getData());
            this.fragment.binding.mListViewOne.setBackgroundColor(this.fragment.getResources().getColor(com.pelnonor.R.color.white));

            ArrayAdapter cardAdapter = new ArrayAdapter(this.fragment.requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, cardList);
            this.fragment.binding.mListViewOne.setAdapter(cardAdapter);
            this.fragment.binding.mSearchInput.addTextChangedListener(new FirstFieldWatcher(this.fragment, cardAdapter));
            this.fragment.binding.mListViewOne.setOnItemClickListener(new FragmentItemClickListener(this.fragment, 4));

            CardInfoFragment cardFragment = this.fragment;
            HomeViewModel viewModel = cardFragment.getViewModel();
            List cards = (List)((Response)((UiState.Success) state).value).getData();
            // Throws NullPointerException if the fragment returns no view model.
            Objects.requireNonNull(viewModel);
            // One vehicle number per card in response order, with duplicates and nulls kept; e.g.
            // three cards give three entries in the second list.
            List vehicleNumbers = new ArrayList();
            for (ViewLimitCardsResponse card : (List<ViewLimitCardsResponse>)cards) {
               vehicleNumbers.add(card.getVechileNo1());
            }

            cardFragment.binding.mListViewTwo.setBackgroundColor(cardFragment.getResources().getColor(com.pelnonor.R.color.white));
            cardAdapter = new ArrayAdapter(cardFragment.requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1, vehicleNumbers);
            cardFragment.binding.mListViewTwo.setAdapter(cardAdapter);
            // SecondFieldWatcher gets the vehicle adapter, so typing in mInputField filters the
            // second list.
            cardFragment.binding.mInputField.addTextChangedListener(new SecondFieldWatcher(cardFragment, cardAdapter));
            cardFragment.binding.mListViewTwo.setOnItemClickListener(new ItemClickListener(cardFragment, 4));
         } else {
            // Null response, null data and empty data all end here; this dialog's handler calls
            // onBackPressed before dismissing.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
               CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(com.pelnonor.R.string.no_data_found), new BackPressDialogHandler(this.fragment));
            }
         }
      }

      return Unit.INSTANCE;
   }

   public ResponseHandler(CardInfoFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
