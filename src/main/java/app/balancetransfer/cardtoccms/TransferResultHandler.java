/*
 * Handles the transfer request's result. It restores the submit button, hides the loader, and
 * shows one information dialog for a Message, Failure or Success state. Message and Failure show
 * their text, or a generic retry string when it is null, in a dismiss-only dialog. Success shows
 * the reason from the first result and navigates back on close. Other states only restore the
 * button. requireActivity throws if the fragment is detached, unlike the null check in
 * CardsLoadHandler.
 */
package app.balancetransfer.cardtoccms;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse;

import app.dialogs.CommonUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class TransferResultHandler extends Lambda<Unit> implements Function1<UiState<? extends Response<List<? extends CCMSToCardResponse>>>, Unit> {
    public final CardToCCMSFragment fragment;

    public TransferResultHandler(CardToCCMSFragment cardToCCMSFragment) {
        super(1);
        this.fragment = cardToCCMSFragment;
    }

    @Override
    public Unit invoke(UiState<? extends Response<List<? extends CCMSToCardResponse>>> uiState) {
        UiState<? extends Response<List<? extends CCMSToCardResponse>>> state = uiState;
        // Made visible for every state, so a submit hidden while the request ran comes back even
        // when no dialog follows.
        fragment.binding.submitButton.setVisibility(View.VISIBLE);
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            String dialogText;
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            FragmentActivity requireActivity = fragment.requireActivity();
            String message = ((UiState.Message) state).message;
            if (message == null) {
                dialogText = fragment.getString(R.string.something_went_wrong_try_again);
            } else {
                dialogText = message;
            }
            CommonUtilsKt.showInformationDialog(requireActivity, dialogText, DismissErrorDialogAction.INSTANCE);
        } else if (state instanceof UiState.Failure) {
            String dialogText;
            FragmentActivity requireActivity2 = fragment.requireActivity();
            String message2 = ((UiState.Failure) state).error.getMessage();
            if (message2 == null) {
                dialogText = fragment.getString(R.string.something_went_wrong_try_again);
            } else {
                dialogText = message2;
            }
            CommonUtilsKt.showInformationDialog(requireActivity2, dialogText, DismissResponseDialogAction.INSTANCE);
        } else if (state instanceof UiState.Success) {
            String dialogText;
            FragmentActivity requireActivity3 = fragment.requireActivity();
            Response response = (Response) ((UiState.Success) state).value;
            List list;
            CCMSToCardResponse first;
            // The reason of the first result is shown; any missing part falls back to the generic message
            if (response == null || (list = (List) response.getData()) == null || list.isEmpty()
                    || (first = (CCMSToCardResponse) list.get(0)) == null || (dialogText = first.getReason()) == null) {
                dialogText = fragment.getString(R.string.something_went_wrong_try_again);
            }
            // For example, data [first.reason = "Done"] shows "Done". A null reason or an empty
            // list shows something_went_wrong_try_again, and the dialog still navigates back.
            CommonUtilsKt.showInformationDialog(requireActivity3, dialogText, new RetryOnBackPressedAction(fragment));
        }
        return Unit.INSTANCE;
    }
}
