/*
 * Handles the UiState of the card-list load. Every state first hides the loader, and Message and
 * Failure states show an information dialog with the given text or a fallback. A Success state
 * that carries a non-empty list does the rest. It stores that list in fragment.allCards and the
 * view model, and fills two spinners with CustomAdapter views of it. The bank spinner feeds
 * sourceCardInput through FromCardSpinnerListener. The card spinner feeds destinationCardInput
 * through ToCardSpinnerListener. A null or empty Success leaves the spinners as they were.
 */
package app.cardtocard;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.databinding.CardToCardBinding;

import app.state.UiState;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import com.pelnonor.viewers.balancetransfer.cardsccms.CustomAdapter;

public final class CardsLoadedHandler extends Lambda implements Function1 {
    public final CardToCardFragment fragment;

    public CardsLoadedHandler(CardToCardFragment cardToCardFragment) {
        super(1);
        this.fragment = cardToCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOnWarning.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogOnFailure.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            // i serves as a flag. It becomes 1 only when the response has a non-null, non-empty
            // list; a null response, null data or an empty list keep it at 0.
            int i = 0;
            if (response != null) {
                Collection data = (List) response.getData();
                if (data != null && !data.isEmpty()) {
                    i = 1;
                }
            }
            if (i != 0) {
                // Stored on the fragment so the setup below, and later fragment code, work on this
                // same list instance.
                this.fragment.allCards = (List) ((Response) success.value).getData();
                CardToCardFragment cardToCardFragment = this.fragment;
                List<ViewLimitCardsResponse> cards = cardToCardFragment.allCards;
                cardToCardFragment.getViewModel().setCards(this.fragment.allCards);
                // The spinner and its listener share one list, so a selected position indexes the
                // same card the adapter shows at that row.
                ArrayAdapter<ViewLimitCardsResponse> customAdapter = new CustomAdapter(cardToCardFragment.requireContext(), R.layout.cardtoccmslayout, cards);
                // Sets the layout used for the opened drop-down rows, which is separate from
                // cardtoccmslayout used for the closed spinner.
                customAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                CardToCardBinding cardToCardBinding = cardToCardFragment.binding;
                if (cardToCardBinding == null) {
                    cardToCardBinding = null;
                }
                // bankSpinner is the source side; its listener copies the chosen card into
                // sourceCardInput.
                cardToCardBinding.bankSpinner.setAdapter(customAdapter);
                CardToCardBinding cardToCardBinding2 = cardToCardFragment.binding;
                if (cardToCardBinding2 == null) {
                    cardToCardBinding2 = null;
                }
                // The listener keeps the list passed here. Giving it a different list from the
                // adapter's would make positions point at the wrong cards.
                cardToCardBinding2.bankSpinner.setOnItemSelectedListener(new FromCardSpinnerListener(cardToCardFragment, cards));
                CardToCardFragment cardToCardFragment2 = this.fragment;
                List<ViewLimitCardsResponse> cards2 = cardToCardFragment2.allCards;
                // The destination setup runs the same steps again, re-reading the allCards just
                // stored and passing it to the view model once more.
                cardToCardFragment2.getViewModel().setCards(this.fragment.allCards);
                // A second, separate adapter over the same list, so each spinner keeps its own
                // selection while both show cards in the same order.
                ArrayAdapter<ViewLimitCardsResponse> customAdapter2 = new CustomAdapter(cardToCardFragment2.requireContext(), R.layout.cardtoccmslayout, cards2);
                customAdapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                CardToCardBinding cardToCardBinding3 = cardToCardFragment2.binding;
                if (cardToCardBinding3 == null) {
                    cardToCardBinding3 = null;
                }
                cardToCardBinding3.cardSpinner.setAdapter(customAdapter2);
                CardToCardBinding cardToCardBinding4 = cardToCardFragment2.binding;
                CardToCardBinding cardToCardBinding5 = cardToCardBinding4 != null ? cardToCardBinding4 : null;
                // cardSpinner is the destination side; ToCardSpinnerListener copies the chosen
                // card into destinationCardInput.
                cardToCardBinding5.cardSpinner.setOnItemSelectedListener(new ToCardSpinnerListener(cardToCardFragment2, cards2));
            }
        }
        return Unit.INSTANCE;
    }
}
