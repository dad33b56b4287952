/*
 * Reacts to each UiState delivered to an EltaRiaFragment. It hides the fragment's loader and then
 * shows an information dialog. For Message it shows the message text, and for Failure the error's
 * message, each replaced by a generic string resource when null. For Success it shows the reason
 * of the first EltaRiaResponse in the response data. Any other state only hides the loader.
 */
package app.eltaria.di;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;
import com.pelnonor.viewers.cards.eltaria.EltaRiaResponse;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.state.UiState;

public final class EltaRiaResultHandler extends Lambda implements Function1 {
    public final EltaRiaFragment fragment;

    public EltaRiaResultHandler(EltaRiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        UiState state = (UiState) o;

        // Runs before the branch, so the loader is hidden for every state, including those that
        // end up showing no dialog.
        fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the state arrives.
            FragmentActivity activity = fragment.requireActivity();
            String message = ((UiState.Message) state).message;
            CommonUtilsKt.showInformationDialog(activity,
                    message != null ? message : fragment.getString(R.string.something_went_wrong_try_again), DismissMessageAction.INSTANCE);

        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = fragment.requireActivity();
            String message = ((UiState.Failure) state).error.getMessage();
            CommonUtilsKt.showInformationDialog(activity,
                    message != null ? message : fragment.getString(R.string.something_went_wrong_try_again), DismissExceptionAction.INSTANCE);

        } else if (state instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) state).value;
            // A null response, or null or empty data, shows no dialog. Only element 0 is read:
            // with three responses in the list, only the first one's reason is shown.
            List list = response != null ? (List) response.getData() : null;
            if (list != null && !list.isEmpty()) {
                CommonUtilsKt.showInformationDialog(fragment.requireActivity(),
                        ((EltaRiaResponse) list.get(0)).getReason(), DismissResponseAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
