/*
 * Kotlin callback that applies one UiState from the card request to
 * ViewTransactionSummaryFragment. It always hides the loader first. Message and Failure states
 * show a dismiss-only dialog. A Success state carrying a non-empty card list refills the
 * fragment's cards and wires up the card spinner. Any other state shows a "no data found" dialog
 * whose button also goes back.
 */
package transactionsummary;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.pelnonor.viewers.balancetransfer.cardsccms.CustomAdapter;

public final class ResponseStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewTransactionSummaryFragment fragment;

    public ResponseStateHandler(ViewTransactionSummaryFragment viewTransactionSummaryFragment) {
        super(1);
        this.fragment = viewTransactionSummaryFragment;
    }

    @Override
    public Object invoke(Object value) {
        UiState state = (UiState) value;
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // A detached fragment has no activity; in that case no dialog is shown and the state
            // is dropped.
            if (activity != null) {
                String message = ((UiState.Message) state).message;
                // A null message falls back to the generic retry string, so the dialog never shows
                // empty text.
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // The text comes from the wrapped Throwable, with the same fallback when it has no
                // message.
                String message = ((UiState.Failure) state).error.getMessage();
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
            }
        } else if (state instanceof UiState.Success) {
            boolean hasCards = false;
            // A null value, null data or an empty list all leave hasCards false; then nothing
            // beyond hiding the loader happens.
            if (((UiState.Success) state).value != null) {
                List responseCards = (List) ((Response) ((UiState.Success) state).value).getData();
                if (responseCards == null || responseCards.isEmpty()) {
                    hasCards = false;
                } else {
                    hasCards = true;
                }
            }
            if (hasCards) {
                Collection newCards = (Collection) ((Response) ((UiState.Success) state).value).getData();
                // The list is cleared and refilled in place, so the view model, the adapter and
                // the listener all share the one fragment list.
                this.fragment.viewLimitCards.clear();
                this.fragment.viewLimitCards.addAll(newCards);
                ViewTransactionSummaryFragment viewTransactionSummaryFragment = this.fragment;
                // cardList is the same object as the fragment's viewLimitCards, not a copy.
                ArrayList<ViewLimitCardsResponse> cardList = viewTransactionSummaryFragment.viewLimitCards;
                this.fragment.getViewModel().setCards(this.fragment.viewLimitCards);
                CustomAdapter customAdapter = new CustomAdapter(this.fragment.requireContext(), R.layout.cardtoccmslayout, cardList);
                // The closed spinner uses cardtoccmslayout rows, while the open list uses the
                // platform one-line item layout.
                customAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                (this.fragment.binding == null ? null : this.fragment.binding).cardNumberSpinner.setAdapter(customAdapter);
                (this.fragment.binding != null ? this.fragment.binding : null).cardNumberSpinner
                        .setOnItemSelectedListener(new CardSelectedListener(viewTransactionSummaryFragment, cardList));
            }
        } else {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // Here the dialog button runs BackPressDismissAction, so dismissing the dialog
                // also leaves the screen.
                CommonUtilsKt.showInformationDialog(activity, this.fragment.getString(R.string.no_data_found), new BackPressDismissAction(this.fragment));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
