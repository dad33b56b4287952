/*
 * Handles the UiState for the card list that feeds the fragment's vehicle spinner. Each state
 * hides the loader first; message and failure states show a dismiss-only dialog, and any state
 * outside the three known kinds shows a no-data dialog that also calls the fragment's back
 * handler. A success with a non-empty list replaces the fragment's viewLimitCards, hands them to
 * the view model, and wires a CustomAdapter and a VehicleSpinnerListener over that same list into
 * the spinner.
 */
package transactionsummary;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import app.state.UiState;
import app.dialogs.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.pelnonor.viewers.balancetransfer.cardsccms.CustomAdapter;

public final class VehicleListResponseHandler extends Lambda
  implements Function1 {

  public final ViewTransactionFragment fragment;

  public VehicleListResponseHandler(ViewTransactionFragment fragment) {
    super(1);
    this.fragment = fragment;
  }


  @Override
  public Object invoke(Object o) {
    UiState result = (UiState) o;
    this.fragment.hideBaseLoader();
    if (result instanceof UiState.Message) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {

        UiState.Message message = (UiState.Message) result;
        String displayMsg = message.message;
        if (displayMsg == null) {
          displayMsg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, displayMsg, DismissPanelErrorDialog.INSTANCE);
      }
    } else if (result instanceof UiState.Failure) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        UiState.Failure failure = (UiState.Failure) result;
        String msg = failure.error.getMessage();
        if (msg == null) {
          msg = this.fragment.getString(R.string.something_went_wrong_try_again);
        }
        CommonUtilsKt.showInformationDialog(activity, msg, DismissPanelExceptionDialog.INSTANCE);
      }
    } else if (result instanceof UiState.Success) {
      UiState.Success success = (UiState.Success) result;
      Response data1 = (Response) success.value;
      // A success whose Response or list is null or empty leaves isValid false, and nothing
      // happens: no dialog and no spinner update.
      boolean isValid = false;

      if (data1 != null) {
        Collection data = (List) data1.getData();
        if (data != null && !data.isEmpty()) {
          isValid = true;
        }
      }
      if (isValid) {
        // Clearing first keeps cards from an earlier response from piling up before the new ones
        // are added.
        fragment.viewLimitCards.clear();
        fragment.viewLimitCards.addAll((Collection) ((Response) success.value).getData());

        // The adapter and the selection listener share this one list object, so spinner position n
        // is list index n for the listener.
        ArrayList<ViewLimitCardsResponse> list = this.fragment.viewLimitCards;
        this.fragment.getViewModel().setCards(this.fragment.viewLimitCards);
        ArrayAdapter<ViewLimitCardsResponse> arrayAdapter = new CustomAdapter(this.fragment.requireContext(),
          R.layout.cardtoccmslayout, list);
        // Closed items use R.layout.cardtoccmslayout, while the open drop-down uses the platform's
        // one-line item layout.
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        this.fragment.binding.spinner.setAdapter(arrayAdapter);

        this.fragment.binding.spinner.setOnItemSelectedListener(new VehicleSpinnerListener(this.fragment, list));
      }
    } else {
      FragmentActivity activity = this.fragment.getActivity();
      if(activity != null) {
        CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(R.string.no_data_found), new BackAndDismissHandler(this.fragment));
      }
    }
    return Unit.INSTANCE;
  }
}
