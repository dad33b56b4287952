/*
 * Handles the result of a merchant search for the merchant detail fragment. It always hides the
 * loader, then branches on the UiState subtype. Message and Failure show an information dialog
 * when an activity is available and switch to the no-merchant view. Success with a non-empty list
 * replaces the fragment's merchant list and refreshes its adapter.
 */
package app.merchant.detail;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;

import app.state.UiState;

import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.dordalin.search.merchant.MoMerchantDetailFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MerchantResultHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final MoMerchantDetailFragment fragment;
    public MerchantResultHandler(MoMerchantDetailFragment fragment) { super(1); this.fragment = fragment; }
    @Override
    public Unit invoke(UiState uiState) {
        // The loader is hidden first for every state, including any subtype that matches none of
        // the branches.
        fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message message) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // A null message falls back to the generic try-again string.
                String text = message.message != null ? message.message : fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, text, DismissMerchantDialogAction.INSTANCE);
            }
            // The no-merchant view is shown even when there is no activity and so no dialog.
            MoMerchantDetailFragment.showNoMerchantFound(fragment);
        } else if (uiState instanceof UiState.Failure failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String base = failure.error.getMessage();
                // A failure whose exception has no message uses the same generic try-again text.
                String text = base != null ? base : fragment.getString(com.pelnonor.R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, text, DismissMerchantDialogCallback.INSTANCE);
            }
            MoMerchantDetailFragment.showNoMerchantFound(fragment);
        } else if (uiState instanceof UiState.Success success) {
            Response response = (Response) success.value;
            List list = response != null ? (List) response.getData() : null;
            // Only a non-null empty list counts as no merchants; a null response or null data
            // falls through to the list view with zero rows.
            if (list != null ? list.isEmpty() : false) {
                MoMerchantDetailFragment.showNoMerchantFound(fragment);
            } else {
                // The list and its subheading are shown and the container is hidden, so only one
                // of the two views is visible at a time.
                fragment.binding.subheadingView.setVisibility(android.view.View.VISIBLE);
                fragment.binding.recyclerView.setVisibility(android.view.View.VISIBLE);
                fragment.binding.container.setVisibility(android.view.View.GONE);
                fragment.merchants.clear();
                List data = response != null ? (List) response.getData() : null;
                // Null data becomes an empty list, so the old merchants are still cleared.
                fragment.merchants.addAll(data != null ? data : new ArrayList<>());
                // The whole list is refreshed so added and removed rows are both reported.
                fragment.adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
