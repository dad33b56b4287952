/*
 * Handles the outcome of submitting a statement request, hiding the loader first. Message and
 * failure states show an information dialog closed by a plain dismiss callback. On success, a
 * non-empty data list shows the first entry's reason with BackPressDismissHandler, so closing that
 * dialog also navigates back. An empty or missing list instead shows the response message, or a
 * generic retry string, and only dismisses.
 */
package statementrequest.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StatementResponseHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;


    @Override
    public Object invoke(Object state) {
        UiState uiState = (UiState) state;
        fragment.hideBaseLoader();

        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissErrorDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }

        if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissExceptionDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }

        if (uiState instanceof UiState.Success) {
            // handle success case
            Response<List<StatementRequestResponse>> response = ((UiState.Success<Response<List<StatementRequestResponse>>>) uiState).value;
            // Short-circuiting keeps getData from being called on a null response. A list with
            // zero entries counts as empty and takes the message branch.
            boolean isNotEmpty = response != null &&
                    response.getData() != null &&
                    !response.getData().isEmpty() ;

            if (isNotEmpty) {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Only the first entry's reason is shown, even when several entries come back.
                    // The value is read again from the state, which holds the same response
                    // checked above.
                    CommonUtilsKt.showInformationDialog(
                            activity,
                            ((UiState.Success<Response<List<StatementRequestResponse>>>) uiState).value.getData().get(0).getReason(),
                            new BackPressDismissHandler(fragment)
                    );
                }
            } else {
                // With no data the user stays on this screen, because DismissResponseDialog only
                // dismisses.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Extract a message from the response, with a fallback if null
                    String message = ((UiState.Success<Response<List<StatementRequestResponse>>>) uiState).value != null &&
                            ((UiState.Success<Response<List<StatementRequestResponse>>>) uiState).value.getMessage() != null
                            ? ((UiState.Success<Response<List<StatementRequestResponse>>>) uiState).value.getMessage()
                            : fragment.getString(R.string.something_went_wrong_try_again);

                    // The response is null-checked again above because this branch also runs when
                    // the response itself was null.
                    CommonUtilsKt.showInformationDialog(
                            activity,
                            message,
                            DismissResponseDialog.INSTANCE
                    );
                }
            }

            return Unit.INSTANCE;
        }
        // States other than message, failure and success only hide the loader.
        return Unit.INSTANCE;
    }

    public StatementResponseHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
