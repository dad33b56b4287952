/*
 * Kotlin callback that turns each UiState delivered to it into changes on the all-cards screen. A
 * success whose response carries a non-empty card list stores the list on the fragment and sets up
 * its RecyclerView with rows of card and vehicle numbers; a failure or message shows an
 * information dialog; any other state does nothing.
 */
package cards.solrotro;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsFragment;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;
import com.pelnonor.viewers.home.HomeViewModel;

import app.databinding.ViewLimitCardsBinding2;
import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewLimitCardsResultHandler extends Lambda implements Function1 {
    public final ViewLimitCardsFragment fragment;

    public ViewLimitCardsResultHandler(ViewLimitCardsFragment viewLimitCardsFragment) {
        super(1);
        this.fragment = viewLimitCardsFragment;
    }

    @Override
    public Object invoke(Object p1) {
        UiState uiState = (UiState)p1;
        if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            Collection data;
            // Only fills the list when the response carries at least one card
            if (response != null && (data = (List) response.getData()) != null && !data.isEmpty()) {
                // The list is stored on the fragment first and read back through getCardList to
                // build the rows.
                this.fragment.setCardList((List) ((Response) success.value).getData());
                HomeViewModel viewModel = this.fragment.getViewModel();
                List<ViewLimitCardsResponse> cardList = fragment.getCardList();
                Objects.requireNonNull(viewModel);
                // Each row shows the card number and its vehicle number
                ArrayList items = new ArrayList<>();
                for (ViewLimitCardsResponse card : cardList) {
                    items.add(new Pair(card.getCardNumber(), card.getVechileNo()));
                }
                // A LinearLayoutManager defaults to vertical, and the divider below takes its
                // orientation from it.
                LinearLayoutManager layout = new LinearLayoutManager(fragment.requireContext());
                ViewLimitCardsBinding2 binding = fragment.binding;
                if (binding == null) binding = null;
                binding.cardsList.setLayoutManager(layout);
                ViewLimitCardsBinding2 binding3 = fragment.binding;
                if (binding3 == null) binding3 = null;
                // Keeps the list from dispatching nested scroll events to a scrolling parent.
                binding3.cardsList.setNestedScrollingEnabled(false);
                ViewLimitCardsAdapter adapter = new ViewLimitCardsAdapter(items);
                // Set before the adapter is attached so row taps, routed by AdapterClickListener
                // variant 0, reach this fragment's onCardsResult.
                adapter.fragment = fragment;
                ViewLimitCardsBinding2 binding2 = fragment.binding;
                if (binding2 == null) binding2 = null;
                binding2.cardsList.setAdapter(adapter);
                ViewLimitCardsBinding2 binding4 = fragment.binding;
                if (binding4 == null) binding4 = null;
                // The divider follows the layout's orientation and is drawn between rows.
                binding4.cardsList.addItemDecoration(new DividerItemDecoration(fragment.requireContext(), layout.getOrientation()));
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            // With no activity the fragment is detached, so no dialog is shown.
            if (activity != null) {
                Throwable error = ((UiState.Failure) uiState).error;
                String message = error.getMessage();
                // A failure without a message falls back to the generic retry text.
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                // Failures close with DismissOtherDialogAction and messages below with
                // DismissDialogAction; both just dismiss the dialog.
                CommonUtilsKt.showInformationDialog(activity, message, DismissOtherDialogAction.INSTANCE);
            }
        } else if (uiState instanceof UiState.Message) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message = ((UiState.Message) uiState).message;
                // Same fallback when a message state carries null text.
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message, DismissDialogAction.INSTANCE);
            }
        }
        // Returns Unit for every state, handled or not.
        return Unit.INSTANCE;
    }
}
