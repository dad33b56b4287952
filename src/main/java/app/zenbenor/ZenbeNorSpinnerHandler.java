/*
 * Handles the UiState of the limit-master request, and the loader is hidden for every state.
 * Message and Failure show their text, or the something_went_wrong_try_again fallback, in an
 * information dialog while the fragment still has an activity. A successful Success stores the raw
 * list in the fragment's limitMasterList and binds the view model's descriptions of it to the
 * spinner.
 */
package app.zenbenor;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

import app.dialogs.CommonUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.state.UiState;

import java.util.List;

/**
 * Populates the limit-type spinner, or shows the error message of the request.
 */
public final class ZenbeNorSpinnerHandler extends Lambda<Unit> implements Function1<UiState, Unit> {

    public final SetCCMSLimitAllCardFragment fragment;

    public ZenbeNorSpinnerHandler(SetCCMSLimitAllCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState state) {
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String msg = ((UiState.Message) state).message;
                if (msg == null) msg = this.fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, msg, GenericErrorDismissAction.INSTANCE);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String msg = ((UiState.Failure) state).error.getMessage();
                if (msg == null) msg = this.fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, msg, ExceptionDismissAction.INSTANCE);
            }
        } else {
            // States that are not Message, Failure or Success return here without further work.
            if (!(state instanceof UiState.Success)) return Unit.INSTANCE;
            UiState.Success successState = (UiState.Success) state;
            Response value = (Response) successState.value;
            // Both isSuccess and non-null data are required; otherwise the spinner keeps its
            // previous adapter and nothing is shown.
            if (value != null && value.isSuccess() && value.getData() != null) {
                // Stored on the fragment so the raw entries stay reachable while the spinner shows
                // only their descriptions.
                this.fragment.limitMasterList = (List) value.getData();
                List spinnerItems = this.fragment.getViewModel().getCcmsDescriptions(this.fragment.limitMasterList);
                ArrayAdapter adapter = new ArrayAdapter<>(
                    this.fragment.requireContext(),
                    android.R.layout.simple_spinner_item,
                    spinnerItems
                );
                // simple_spinner_item draws the closed spinner, and simple_spinner_dropdown_item
                // draws the rows of the open list.
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                this.fragment.binding.spinner.setAdapter(adapter);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
