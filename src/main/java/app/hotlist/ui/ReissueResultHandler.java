/*
 * Turns each UiState of a reissue request into an information dialog for the held fragment, hiding
 * the loader first. Message and Failure show their text, or the generic retry string, and the
 * dialog only dismisses. A non-empty Success reads the first list item as an
 * UpdatePermanentlyHotlistCardsResponse. Status 1 shows its reason, or the success string, and
 * then navigates back; any other status shows its reason and stays. A null or empty Success shows
 * nothing.
 */
package app.hotlist.ui;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse;
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the outcome of a hotlist reissue request.
 */
public final class ReissueResultHandler extends Lambda implements Function1 {
    public final HotlistReissueFragment fragment;

    public ReissueResultHandler(HotlistReissueFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((UiState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UiState itt) {
        // The loader is hidden before branching, so every state clears it, including an empty
        // Success.
        fragment.hideBaseLoader();
        if (itt instanceof UiState.Message) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            // getActivity is null when the fragment is detached. No dialog is shown then, but the
            // loader is already hidden.
            if (fragmentActivity != null) {
                String message = ((UiState.Message) itt).message;
                CommonUtilsKt.showInformationDialog(fragmentActivity,
                        message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                        DismissDialogHandler.INSTANCE);
            }

        } else if (itt instanceof UiState.Failure) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (null != fragmentActivity) {
                String message = ((UiState.Failure) itt).error.getMessage();
                String msg = message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message;
                CommonUtilsKt.showInformationDialog(fragmentActivity,
                        msg,
                        DismissDialogOnError.INSTANCE);
            }

        } else if (itt instanceof UiState.Success) {

            final boolean showMsg;
            Object responseBody = ((UiState.Success) itt).value;
            if (((Response) responseBody) != null) {
                final Collection data = (List) ((Response) responseBody).getData();
                showMsg = !(data == null || data.isEmpty());
            } else {
                showMsg = false;
            }

            if (showMsg) {
                // Only the first item decides the outcome. For example, status 1 takes this
                // branch, while 0 or 2 take the else branch. An element of a different type throws
                // ClassCastException.
                if (((UpdatePermanentlyHotlistCardsResponse)
                        ((List) ((Response) ((UiState.Success) itt).value).getData()).get(0)).getStatus() == 1) {

                    FragmentActivity fragmentActivity = fragment.getActivity();
                    if (null != fragmentActivity) {
                        UpdatePermanentlyHotlistCardsResponse response = (UpdatePermanentlyHotlistCardsResponse)
                                CollectionsKt.getOrNull(
                                        (List) ((Response) ((UiState.Success) itt).value).getData(), 0);
                        // A null reason becomes the placed-successfully string.
                        String reasonString = response == null ? null : response.getReason();
                        final String reason = reasonString == null ? fragment.getString(R.string.reissue_request_has_been_placed_successfully) : reasonString;
                        // BackPressAfterDismissHandler calls onBackPressed(1) before dismissing,
                        // so a status 1 response leaves the fragment.
                        CommonUtilsKt.showInformationDialog(fragmentActivity, reason,
                                new BackPressAfterDismissHandler(fragment));
                    }
                } else {
                    FragmentActivity fragmentActivity = fragment.getActivity();
                    if (null != fragmentActivity) {
                        // The reason is shown as returned, with no fallback string.
                        // DismissDialogOnSuccess only dismisses, so the fragment stays open.
                        String reason = ((UpdatePermanentlyHotlistCardsResponse)
                                ((List) ((Response) ((UiState.Success) itt).value).getData()).get(0)
                        ).getReason();
                        CommonUtilsKt.showInformationDialog(fragmentActivity, reason,
                                DismissDialogOnSuccess.INSTANCE);
                    }
                }
            }
        }
    }
}
