/*
 * Handles the UiState of a card-to-card transfer request. Every state first shows the cancel
 * button again and hides the loader. Message and Failure states show an information dialog with
 * the given text or a fallback. A Success state shows the reason from the first response item.
 * Closing that dialog sends the fragment back through BackPressedDialogHandler.
 */
package app.cardtocard;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardtocard.CardToCardFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse;

import app.databinding.CardToCardBinding;

import app.state.UiState;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CcmsResponseHandler extends Lambda implements Function1 {
    public final CardToCardFragment fragment;

    public CcmsResponseHandler(CardToCardFragment cardToCardFragment) {
        super(1);
        this.fragment = cardToCardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        CardToCardFragment cardToCardFragment = this.fragment;
        CardToCardBinding cardToCardBinding = cardToCardFragment.binding;
        if (cardToCardBinding == null) {
            cardToCardBinding = null;
        }
        // This runs before the type checks, so the cancel button comes back for every outcome,
        // including states that no branch matches.
        cardToCardBinding.cancelButton.setVisibility(View.VISIBLE);
        cardToCardFragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOnSuccess.INSTANCE);
            }
        } else if (uiState instanceof UiState.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            if (activity2 != null) {
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogOnInfo.INSTANCE);
            }
        } else if (uiState instanceof UiState.Success) {
            // Unlike the getActivity checks above, requireActivity throws IllegalStateException
            // when the fragment has no activity.
            FragmentActivity requiredActivity = this.fragment.requireActivity();
            Response response = (Response) ((UiState.Success) uiState).value;
            List data;
            CCMSToCardResponse ccmsToCardResponse;
            String reason;
            // Any one of these cases picks the fallback text: a null response, null or empty data,
            // a null first item, or a null reason. Only element 0 is read. For example, data
            // holding one item with a null reason shows the fallback, and a second item is never
            // looked at.
            if (response == null || (data = (List) response.getData()) == null || data.isEmpty()
                    || (ccmsToCardResponse = (CCMSToCardResponse) data.get(0)) == null
                    || (reason = ccmsToCardResponse.getReason()) == null) {
                reason = this.fragment.getString(R.string.something_went_wrong_try_again);
            }
            // Even a successful response ends in a dialog; dismissing it also calls the fragment's
            // onBackPressed.
            CommonUtilsKt.showInformationDialog(requiredActivity, reason, new BackPressedDialogHandler(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
