/*
 * Reacts to each UiState the track-application fragment receives. It always hides the loader and
 * the content first, and shows the content again only for a successful, non-empty list. Message
 * and Failure states show an information dialog with their own text or a generic fallback. A
 * successful but null or empty list shows a no-data dialog. Dialogs are skipped when the fragment
 * has no activity, and any other state type leaves only the loader and content hidden.
 */
package app.trackapplication;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TrackApplicationStateHandler extends Lambda implements Function1 {
    public final TrackApplicationFragment fragment;

    public TrackApplicationStateHandler(TrackApplicationFragment trackApplicationFragment) {
        super(1);
        this.fragment = trackApplicationFragment;
    }

    @Override
    public Object invoke(Object state) {
        UiState state2 = (UiState) state;
        fragment.hideBaseLoader();
        // Because content is hidden first, every path except a non-empty success ends with the
        // content hidden.
        fragment.binding.content.setVisibility(View.GONE);
        if (state2 instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message) state2).message;
                String string = message != null
                        ? message
                        : fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity, string, DismissFormErrorDialog.INSTANCE);
            }
        } else if (state2 instanceof UiState.Failure) {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                // A Failure uses its error's message; a null message falls back to the same
                // generic string that Message uses.
                String message2 = ((UiState.Failure) state2).error.getMessage();
                String string2 = message2 != null
                        ? message2
                        : fragment.getString(R.string.something_went_wrong_try_again);
                CommonUtilsKt.showInformationDialog(activity2, string2, DismissExceptionDialog.INSTANCE);
            }
        } else if (state2 instanceof UiState.Success) {
            UiState.Success success = (UiState.Success) state2;
            Response response = (Response) success.value;
            // A null response or null data counts as no data, the same as an empty list.
            List data = response != null ? (List) response.getData() : null;
            if (data != null && !data.isEmpty()) {
                fragment.binding.content.setVisibility(View.VISIBLE);
                // The fragment's list is cleared and refilled in place rather than replaced, so
                // any holder of that list sees the new rows.
                fragment.responses.clear();
                fragment.responses.addAll((Collection) ((Response) success.value).getData());
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    // The whole data set is reported as changed, so a new list that is shorter or
                    // longer than the old is handled.
                    adapter.notifyDataSetChanged();
                }
            }  else {
                FragmentActivity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    CommonUtilsKt.showInformationDialog(activity3, fragment.getString(R.string.no_data_found), DismissNoDataDialog.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
