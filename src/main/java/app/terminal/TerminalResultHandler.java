/*
 * Applies a terminal-search result to a MoTerminalFragment, hiding the loader first. Message and
 * Failure states show the empty state and an information dialog whose callback dismisses it and
 * calls the fragment's onBackPressed. Success either shows the empty state or replaces the
 * fragment's terminals list with the returned data and refreshes the adapter.
 */
package app.terminal;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData;
import com.pelnonor.viewers.mo.dordalin.search.terminal.MoTerminalFragment;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class TerminalResultHandler extends Lambda<Unit> implements Function1<UiState<Response<List<SearchTerminalData>>>, Unit> {
    public final MoTerminalFragment fragment;

    public TerminalResultHandler(MoTerminalFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState<Response<List<SearchTerminalData>>> uiState) {
        fragment.hideBaseLoader();
        if (uiState instanceof UiState.Message) {
            // The empty state is applied even when no activity is attached to host the dialog.
            MoTerminalFragment.showEmptyState(fragment);
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) uiState).message;
                // Null messages fall back to the generic retry string.
                if (message == null) {
                    message = fragment.getString(R.string.something_went_wrong_try_again);
                }
                // A new callback is created for each dialog because it must hold this fragment.
                CommonUtilsKt.showInformationDialog(activity, message, new TerminalBackPressAction(fragment));
            }
            return Unit.INSTANCE;
        } else if (uiState instanceof UiState.Failure) {
            MoTerminalFragment.showEmptyState(fragment);
            FragmentActivity activity3 = fragment.getActivity();
            if (activity3 != null) {
                // The exception's message may be null, in which case the same fallback string is
                // used.
                String message2 = ((UiState.Failure) uiState).error.getMessage();
                if (message2 == null) {
                    message2 = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity3, message2, new TerminalErrorDismissAction(fragment));
            }
            return Unit.INSTANCE;
        } else if (uiState instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) uiState;
            Response response = (Response) success.value;
            List data;
            // Only an explicitly empty list counts as "no terminals".
            boolean isEmpty = response != null && (data = (List) response.getData()) != null && data.isEmpty();
            // Example: data [] gives the empty state, while null data or a null response take the
            // else branch and end with an empty, visible list.
            if (isEmpty) {
                MoTerminalFragment.showEmptyState(fragment);
            } else {
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                fragment.binding.header.setVisibility(View.GONE);
                // Clearing first makes the list mirror only this result, so a result with 3
                // terminals leaves exactly 3 rows.
                fragment.terminals.clear();
                List list = fragment.terminals;
                Response response2 = (Response) success.value;
                List data2;
                // A missing response or missing data becomes an empty list, so addAll never
                // receives null.
                if (response2 == null || (data2 = (List) response2.getData()) == null) {
                    data2 = new ArrayList();
                }
                list.addAll(data2);
                RecyclerView.Adapter fragmentAdapter = fragment.adapter;
                // Reports the whole list as changed, since the row count may differ from before.
                fragmentAdapter.notifyDataSetChanged();
            }
        }
        // Unmatched states only hide the loader.
        return Unit.INSTANCE;
    }
}
