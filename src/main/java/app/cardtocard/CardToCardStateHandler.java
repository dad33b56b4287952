/*
 * Handles each UiState of the transfer-data load. Every state first hides the loader. Message and
 * Failure states show an information dialog with the server or error text, or a generic fallback.
 * A Success state rebuilds fragment.transferDataList as a blank entry followed by the response
 * items, hands that list to the adapter's differ and forces a full rebind. Any other state only
 * hides the loader.
 */
package app.cardtocard;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardAdapter;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData;

import app.state.UiState;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CardToCardStateHandler extends Lambda implements Function1 {
    public final CardToCardFragment fragment;

    public CardToCardStateHandler(CardToCardFragment cardToCardFragment) {
        super(1);
        this.fragment = cardToCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        // This runs before the type checks, so the loader is hidden even for states matched by
        // none of the branches below.
        this.fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment without an activity (for example after it is detached) shows no dialog,
            // and the state is dropped.
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOnError.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogOnMessage.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            // The list is cleared first, so items from an earlier load never stay next to the new
            // ones.
            this.fragment.transferDataList.clear();
            // This entry has id 0 and every other field null, and it always sits at index 0. The
            // response items follow it, so two response items give a list of size 3, with the
            // items at positions 1 and 2.
            this.fragment.transferDataList.add(new GetCardToCardBalanceTransferData(0, null, null, null, null, null, null, null, null, null, null));
            Response response = (Response) ((UiState.Success) uiState).value;
            if (response != null) {
                Iterable<GetCardToCardBalanceTransferData> iterable = (List) response.getData();
                if (iterable != null) {
                    CardToCardFragment cardToCardFragment = this.fragment;
                    int i = 0;
                    for (GetCardToCardBalanceTransferData getCardToCardBalanceTransferData : iterable) {
                        int i2 = i + 1;
                        // This guards the running index against int overflow; i turns negative
                        // only after Integer.MAX_VALUE items.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // At this point the list holds i+1 entries, so adding at i2 = i+1 is the
                        // same as appending.
                        cardToCardFragment.transferDataList.add(i2, getCardToCardBalanceTransferData);
                        i = i2;
                    }
                }
            }
            CardToCardFragment cardToCardFragment = this.fragment;
            CardToCardAdapter cardAdapter = cardToCardFragment.cardAdapter;
            // The fragment's own list object is handed over, not a copy. notifyDataSetChanged then
            // rebinds every row, whatever the differ computes.
            cardAdapter.differ.submitList(cardToCardFragment.transferDataList);
            cardAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
