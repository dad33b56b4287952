/*
 * Handles the state of the month details request started by DateRangeHandler, always hiding the
 * loader first. A message or failure hides both input groups and shows an information dialog.
 * Success shows the period group and labels it month or quarter from the view model's monthEvent
 * selection. It then stores the returned list on the fragment as monthResponses.
 */
package statementrequest.callbacks;

import kotlin.Triple;
import android.view.View;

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

public final class PeriodLabelHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;

    @Override
    public Object invoke(Object state) {
        UiState uiState = (UiState) state;
        // hide base loader
        fragment.hideBaseLoader();
        // handle error message case
        if (uiState instanceof UiState.Message) {
            // Both groups are hidden, so neither a period nor a date range can be entered after
            // the lookup fails.
            fragment.binding.mGroup2.setVisibility(View.GONE);
            fragment.binding.mGroup.setVisibility(View.GONE);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A null message falls back to the generic retry string. No dialog is shown when
                // the fragment has no activity, but the groups are still hidden.
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissLoaderErrorDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        // handle failure case of api
        if (uiState instanceof UiState.Failure) {
            fragment.binding.mGroup2.setVisibility(View.GONE);
            fragment.binding.mGroup.setVisibility(View.GONE);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure) uiState).error.getMessage();
                if (message == null) message = fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, message, DismissLoaderExceptionDialog.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        // handle success case
        if (uiState instanceof UiState.Success) {
            fragment.binding.mGroup2.setVisibility(View.VISIBLE);
            fragment.binding.mGroup.setVisibility(View.GONE);
            // The label comes from the view model's current selection, not from this state: code
            // "1" gives the month string, and any other code, including a null selection, gives
            // the quarter string.
            Triple period = fragment.getViewModel().monthEvent.getValue();
            String label = kotlin.jvm.internal.Intrinsics.areEqual(period != null ? (String) period.getSecond() : null, "1") ?
                    fragment.getString(R.string.month) :
                    fragment.getString(R.string.quater);
            fragment.binding.mTextView.setText(label);
            // The hint is built by concatenation; for example, if the month string reads Month,
            // the hint reads "Select Month".
            fragment.binding.mEditText2.setHint("Select " + label);
            Response response = (Response) ((UiState.Success) uiState).value;
            List data;
            // A missing response or missing data becomes a new empty list, so monthResponses is
            // not set to null here.
            if (response == null || (data = (List) response.getData()) == null) {
                data = new ArrayList<>();
            }
            fragment.monthResponses = data;
        }
        // A state that is none of the three above changes nothing beyond hiding the loader.
        return Unit.INSTANCE;
    }

    public PeriodLabelHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
