/*
 * Applies the terminal-details load result to a MoTerminalDetailsFragment. The loader is hidden
 * first for every state. Message and Failure states switch to the no-terminal view and show an
 * information dialog. Success reveals the list, appends the returned details and refreshes the
 * adapter.
 */
package app.terminal;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.dordalin.search.models.GetTerminalDetailsForManagTerminalData;
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalDetailsFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;

public final class DetailsResultHandler extends Lambda<Unit> implements Function1<UiState<Response<GetTerminalDetailsForManagTerminalData>>, Unit> {
    public final MoTerminalDetailsFragment fragment;

    public DetailsResultHandler(MoTerminalDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState<Response<GetTerminalDetailsForManagTerminalData>> uiState) {
        fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            // The no-terminal view is applied even when no activity is attached; only the dialog
            // needs the activity.
            MoTerminalDetailsFragment.showNoTerminalFound(fragment);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // A null message falls back to the generic retry string, so the dialog always gets
                // text.
                if (message == null) {
                    message = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, DismissDialogOnError.INSTANCE);
            }
            return Unit.INSTANCE;
        } else if (uiState instanceof UiState.Failure) {
            MoTerminalDetailsFragment.showNoTerminalFound(fragment);
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                // The throwable's own message is used; an exception created without one yields
                // null and takes the same fallback.
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity2, message2, DismissDialogOnMessage.INSTANCE);
            }
            return Unit.INSTANCE;
        } else if (uiState instanceof UiState.Success) {
            // The subtitle and list are shown and the binding root hidden before the data check,
            // so a success with no data still shows the list as it was.
            fragment.binding.subtitleText.setVisibility(View.VISIBLE);
            fragment.binding.list.setVisibility(View.VISIBLE);
            fragment.binding.root.setVisibility(View.GONE);
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            // A null response or null data skips the append, but the adapter is still notified
            // below.
            if ((response != null ? (GetTerminalDetailsForManagTerminalData) response.getData() : null) != null) {
                fragment.terminalDetails.addAll(Collections.singletonList((GetTerminalDetailsForManagTerminalData) ((Response) success.value).getData()));
            }
            RecyclerView.Adapter fragmentAdapter = fragment.adapter;
            // Signals a full data change so the adapter picks up the current size, including
            // appended rows.
            fragmentAdapter.notifyDataSetChanged();
        }
        // A state matched by none of the branches only hides the loader.
        return Unit.INSTANCE;
    }
}
