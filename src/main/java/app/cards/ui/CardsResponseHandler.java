/*
 * Reacts to each UiState from the cards request and updates the cards fragment to match. Message
 * and Failure states show the empty layout and hide the loader, and Failure also raises a dialog.
 * A Success with a non-empty data list stores the list on the fragment, sets up the RecyclerView
 * with a CardLimitAdapter and attaches a search watcher. A Success without data falls back to the
 * empty layout with the response message. Any other state type is ignored and Unit is returned.
 */
package app.cards.ui;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.CardsFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.databinding.CardsBinding;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class CardsResponseHandler extends Lambda implements Function1 {
    public final CardsFragment fragment;

    public CardsResponseHandler(CardsFragment cardsFragment) {
        super(1);
        this.fragment = cardsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CardsBinding cardsBinding;
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiState.Message) {
            CardsFragment.showEmptyState(this.fragment, ((UiState.Message) uiState).message);
            this.fragment.hideBaseLoader();
        } else if (uiState instanceof UiState.Failure) {
            // The error text goes to the dialog below, so the empty layout gets an empty string.
            CardsFragment.showEmptyState(this.fragment, "");
            this.fragment.hideBaseLoader();
            FragmentActivity activity = this.fragment.getActivity();
            // The dialog needs an activity, so a detached fragment skips it but still hides its
            // loader and shows the empty layout.
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                // Throwable.getMessage can return null, and then the generic retry string is shown
                // instead.
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            CardsFragment cardsFragment = this.fragment;
            Response response = (Response) ((UiState.Success) uiState).value;
            Collection data;
            String emptyMessage = null;
            // True only when the response and its data are both non-null and the list has at least
            // one card; a null response or an empty list takes the else branch.
            if ((response == null || (data = (List) response.getData()) == null) ? false : !data.isEmpty()) {
                cardsBinding = cardsFragment.binding;
                if (cardsBinding == null) {
                    cardsBinding = null;
                }
                cardsBinding.headerView.emptyLayout.setVisibility(View.GONE);
                CardsBinding cardsBinding2 = cardsFragment.binding;
                if (cardsBinding2 == null) {
                    cardsBinding2 = null;
                }
                cardsBinding2.cardsList.setVisibility(View.VISIBLE);
                CardsBinding cardsBinding3 = cardsFragment.binding;
                if (cardsBinding3 == null) {
                    cardsBinding3 = null;
                }
                cardsBinding3.container.setVisibility(View.VISIBLE);
                List<ViewLimitCardsResponse> list = (List) response.getData();
                // The fragment keeps the unfiltered list, and the watcher below gets this same
                // list, so every search filters the full set rather than the last result.
                cardsFragment.cards = list;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(cardsFragment.requireContext());
                CardsBinding cardsBinding4 = cardsFragment.binding;
                if (cardsBinding4 == null) {
                    cardsBinding4 = null;
                }
                RecyclerView recyclerView = cardsBinding4.cardsList;
                recyclerView.setLayoutManager(linearLayoutManager);
                CardsBinding cardsBinding5 = cardsFragment.binding;
                if (cardsBinding5 == null) {
                    cardsBinding5 = null;
                }
                cardsBinding5.cardsList.setNestedScrollingEnabled(false);
                CardLimitAdapter cardLimitAdapter = new CardLimitAdapter(list);
                cardLimitAdapter.listener = cardsFragment;
                CardsBinding cardsBinding6 = cardsFragment.binding;
                if (cardsBinding6 == null) {
                    cardsBinding6 = null;
                }
                RecyclerView recyclerView2 = cardsBinding6.cardsList;
                recyclerView2.setAdapter(cardLimitAdapter);
                CardsBinding cardsBinding7 = cardsFragment.binding;
                if (cardsBinding7 == null) {
                    cardsBinding7 = null;
                }
                CommonUtilsKt.scheduleListAnimation(cardsBinding7.cardsList);
                CardsBinding cardsBinding8 = cardsFragment.binding;
                if (cardsBinding8 == null) {
                    cardsBinding8 = null;
                }
                // The watcher is attached only after the adapter is set, so a search can only run
                // against cards that have loaded.
                cardsBinding8.searchInput.addTextChangedListener(new CardSearchWatcher(cardsFragment, list));
                this.fragment.hideBaseLoader();
            } else {
                this.fragment.hideBaseLoader();
                Toast.makeText(this.fragment.getContext(), "Show back error", Toast.LENGTH_SHORT).show();
                CardsFragment cardsFragment2 = this.fragment;
                if (response != null) {
                    emptyMessage = response.getMessage();
                }
                // emptyMessage stays null when there was no response at all.
                CardsFragment.showEmptyState(cardsFragment2, emptyMessage);
            }
        }
        return Unit.INSTANCE;
    }
}
