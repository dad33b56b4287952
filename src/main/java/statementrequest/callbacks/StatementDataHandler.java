/*
 * Applies the state of the statement data request to the fragment, hiding the loader first.
 * Message and failure states show an information dialog with their own text or a generic retry
 * string. Success stores the response's list in statementResponses. Unlike PeriodLabelHandler, it
 * leaves the visibility of the input groups unchanged.
 */
package statementrequest.callbacks;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class StatementDataHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;

    @Override
    public Object invoke(Object state) {
        UiState uiState = (UiState) state;
        fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            // If the fragment has lost its activity, no dialog appears, but the loader has already
            // been hidden.
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissFetchErrorDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        if (uiState instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissFetchExceptionDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        if (uiState instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) uiState).value;
            List data;
            // A null response or null data yields a new empty list, so statementResponses receives
            // an empty list rather than null.
            if (response == null || (data = (List) response.getData()) == null) {
                data = new ArrayList<>();
            }
            fragment.statementResponses = data;
        }
        // Any other state only hides the loader.
        return Unit.INSTANCE;
    }

    public StatementDataHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
