/*
 * Callback for the outcome of loading the user's limit cards, given as a UiState. It always hides
 * the loader first. Message and Failure show their text, or a generic fallback, in a dismiss-only
 * dialog, but only while the fragment still has an activity. A Success with a non-empty card list
 * refills the fragment's viewLimitCards and hands it to the view model. It then binds the list to
 * the card spinner through CustomAdapter, with VehicleNumberSpinnerListener copying each chosen
 * card's vehicle number into the text field.
 */
package app.balancetransfer.ccms;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CcmsToCardBinding;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardsccms.CustomAdapter;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the result of the view-limit-cards API call,
 * populating the card spinner adapter.
 */
public final class LoadCardsResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
  public final CCMSToCardFragment fragment;

  public LoadCardsResultHandler(CCMSToCardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(UiState uiState) {
    this.fragment.hideBaseLoader();
    if (uiState instanceof UiState.Message) {
      // getActivity is null if the fragment has been detached by the time the result arrives, and
      // the dialog is then skipped.
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        String message = ((UiState.Message) uiState).message;
        if (message == null) {
          message = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, message, LoadErrorDialogDismissAction.INSTANCE);
      }
    } else if (uiState instanceof UiState.Failure) {
      FragmentActivity activity2 = this.fragment.getActivity();
      if (activity2 != null) {
        String message2 = ((UiState.Failure) uiState).error.getMessage();
        if (message2 == null) {
          message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity2, message2, LoadExceptionDialogDismissAction.INSTANCE);
      }
    } else if (uiState instanceof UiState.Success) {
      UiState.Success success = (UiState.Success) uiState;
      boolean hasCards = true;
      Response<List<ViewLimitCardsResponse>> response = (Response) success.value;
      List<ViewLimitCardsResponse> data = response != null ? response.getData() : null;
      // A null response, null data and an empty list all count as no cards. The stored list and
      // the spinner are then left as they were, so an empty reply keeps cards from an earlier
      // load.
      if (data == null || data.isEmpty()) {
        hasCards = false;
      }
      if (hasCards) {
        // Clearing and then adding refills the same list object, and that object is what the
        // adapter and spinner listener below receive.
        this.fragment.viewLimitCards.clear();
        Response<List<ViewLimitCardsResponse>> response2 = (Response) success.value;
        this.fragment.viewLimitCards.addAll(response2.getData());
        CCMSToCardFragment ccmsFragment = this.fragment;
        ArrayList<ViewLimitCardsResponse> cards = ccmsFragment.viewLimitCards;
        ccmsFragment.getViewModel().setCards(this.fragment.viewLimitCards);
        // The adapter shows the fragment's own list, so spinner positions equal indexes into
        // viewLimitCards, which both spinner listeners rely on.
        CustomAdapter customAdapter = new CustomAdapter(ccmsFragment.requireContext(), R.layout.cardtoccmslayout, cards);
        customAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        CcmsToCardBinding ccmsToCardBinding = ccmsFragment.binding;
        if (ccmsToCardBinding == null) {
          ccmsToCardBinding = null;
        }
        ccmsToCardBinding.cardSpinner.setAdapter(customAdapter);
        CcmsToCardBinding ccmsToCardBinding2 = ccmsFragment.binding;
        if (ccmsToCardBinding2 == null) {
          ccmsToCardBinding2 = null;
        }
        ccmsToCardBinding2.cardSpinner.setOnItemSelectedListener(new VehicleNumberSpinnerListener(ccmsFragment, cards));
      }
    }
    return Unit.INSTANCE;
  }
}
