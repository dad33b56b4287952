/*
 * Handles each UiState of the view-limit cards load for the held fragment. A Message only hides
 * the loader. A Failure hides the loader and, while the fragment is attached to an activity, shows
 * an information dialog that DismissDialogOnFailure closes. A Success copies the response's list
 * into fragment.viewLimitCards before hiding the loader.
 */
package app.hotlist.ui;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the loaded view-limit cards on the fragment and reports load failures.
 */
public final class CardsLoadErrorHandler extends Lambda implements Function1 {
    public final HotlistReissueFragment fragment;

    public CardsLoadErrorHandler(HotlistReissueFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((UiState) o);
        return Unit.INSTANCE;
    }

    /**
     * The loader is hidden per branch. On Success the cards are stored only when data is
     * non-empty; a null or empty response stores nothing.
     */
    public final void invoke(UiState it) {
        // The message text is not shown for this state, unlike in the other reissue handlers.
        if (it instanceof UiState.Message) {
            fragment.hideBaseLoader();

        } else if (it instanceof UiState.Failure) {
            fragment.hideBaseLoader();
            FragmentActivity fragmentActivity = fragment.getActivity();
            // getActivity returns null once the fragment is detached. The dialog is then skipped,
            // but the loader is already hidden.
            if (null != fragmentActivity) {
                String message = ((UiState.Failure) it).error.getMessage();
                // A Throwable without a message falls back to the generic retry string.
                String msg = message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message;
                CommonUtilsKt.showInformationDialog(fragmentActivity,
                        msg, DismissDialogOnFailure.INSTANCE);
            }

        } else if (it instanceof UiState.Success) {

            final boolean showMsg;
            Object responseBody = ((UiState.Success) it).value;
            if (((Response) responseBody) != null) {
                // getData is cast to List, so any other payload type throws ClassCastException
                // here.
                final Collection data = (List) ((Response) responseBody).getData();
                showMsg = !(data == null || data.isEmpty());
            } else {
                showMsg = false;
            }

            if (showMsg) {
                fragment.viewLimitCards = (List) ((Response) ((UiState.Success) it).value).getData();
            }
            fragment.hideBaseLoader();
        }
    }
}
