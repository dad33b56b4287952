/*
 * Handles each state of the card-list load. It hides the loader, then either shows a dialog or
 * fills the card spinner. Message and Failure states show their text in a dismiss-only dialog, or
 * a generic retry string when the text is null. A Success with a non-empty list replaces
 * fragment.cardsList, passes it to the view model, and binds a CustomAdapter and a
 * VehicleNumberSelectListener to the spinner. Any other state shows the no-data dialog, whose
 * button navigates back.
 */
package app.balancetransfer.cardtoccms;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;
import com.pelnonor.viewers.balancetransfer.cardsccms.CustomAdapter;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.dialogs.CommonUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class CardsLoadHandler extends Lambda<Unit> implements Function1<UiState<? extends Response<List<? extends ViewLimitCardsResponse>>>, Unit> {
    public final CardToCCMSFragment fragment;

    public CardsLoadHandler(CardToCCMSFragment cardToCCMSFragment) {
        super(1);
        this.fragment = cardToCCMSFragment;
    }

    @Override
    public Unit invoke(UiState<? extends Response<List<? extends ViewLimitCardsResponse>>> uiState) {
        boolean hasCards;
        String dialogText;
        UiState<? extends Response<List<? extends ViewLimitCardsResponse>>> state = uiState;
        // Runs before branching, so the loader goes away for every state, including ones that show
        // nothing.
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity is null once the fragment has detached; the dialog is then silently
            // dropped instead of throwing.
            if (activity != null) {
                String message = ((UiState.Message) state).message;
                if (message == null) {
                    dialogText = fragment.getString(R.string.something_went_wrong_try_again);
                } else {
                    dialogText = message;
                }
                CommonUtilsKt.showInformationDialog(activity, dialogText, DismissFetchErrorDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) state).error.getMessage();
                if (message2 == null) {
                    dialogText = fragment.getString(R.string.something_went_wrong_try_again);
                } else {
                    dialogText = message2;
                }
                CommonUtilsKt.showInformationDialog(activity2, dialogText, DismissNoDataDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            List data;
            // hasCards is false for a null response, null data or an empty list. For example, a
            // Success with an empty list leaves the previous cards, adapter and listener
            // untouched.
            if (response == null || (data = (List) response.getData()) == null || !(!data.isEmpty())) {
                hasCards = false;
            } else {
                hasCards = true;
            }
            if (hasCards) {
                // Clearing first makes a repeated load replace the list rather than append to it.
                fragment.cardsList.clear();
                CardToCCMSFragment cardToCCMSFragment = fragment;
                cardToCCMSFragment.cardsList.addAll((Collection) ((Response) ((UiState.Success) state).value).getData());
                // This same list instance goes to the view model, the adapter and the selection
                // listener, so positions in the spinner index into it.
                List arrayList = cardToCCMSFragment.cardsList;
                CardToCCMSFragment cardToCCMSFragment2 = cardToCCMSFragment;
                cardToCCMSFragment2.getViewModel().setCards(cardToCCMSFragment.cardsList);
                CustomAdapter customAdapter = new CustomAdapter(cardToCCMSFragment2.requireContext(), R.layout.cardtoccmslayout, arrayList);
                customAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                cardToCCMSFragment2.binding.cardSpinner.setAdapter(customAdapter);
                cardToCCMSFragment2.binding.cardSpinner.setOnItemSelectedListener(new VehicleNumberSelectListener(cardToCCMSFragment2, arrayList));
            }
        } else {
            // Reached by any UiState subtype other than Message, Failure or Success.
            FragmentActivity activity3 = fragment.getActivity();
            if (activity3 != null) {
                CommonUtilsKt.showInformationDialog(activity3, fragment.getString(R.string.no_data_found), new ExitOnBackPressedAction(fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
