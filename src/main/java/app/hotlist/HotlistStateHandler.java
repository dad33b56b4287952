/*
 * Observer callback for the hotlist screen's UiState. It hides the fragment's loader, then shows
 * an information dialog for a message or a failure, or fills the hotlist type spinner on success.
 * Message dialogs close through HotlistDialogDismisser and failure dialogs through
 * HotlistDialogCloser; both dismiss the dialog and go back. On success the reasons are stored on
 * the fragment, and their names, taken from the view model, become the spinner entries.
 */
package app.hotlist;

import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.cards.hotlistcard.HotlistCardFragment;

import app.state.UiState;

import app.databinding.HotlistCardBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.dialogs.CommonUtilsKt;

public final class HotlistStateHandler extends Lambda implements Function1 {
    public final HotlistCardFragment fragment;

    public HotlistStateHandler(HotlistCardFragment hotlistCardFragment) {
        super(1);
        this.fragment = hotlistCardFragment;
    }

    @Override
    public Object invoke(Object state) {
        return handleState((UiState) state);
    }

    public final Unit handleState(UiState it) {
        // Runs for every state, including states that match none of the branches below.
        this.fragment.hideBaseLoader();
        if (it instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment without an activity shows no dialog.
            if (activity != null) {
                String message = ((UiState.Message) it).message;
                // A null message falls back to the generic retry string.
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, new HotlistDialogDismisser(this.fragment));
            }
        } else if (it instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                // A failure whose exception has no message also gets the generic string.
                String errorMessage = ((UiState.Failure) it).error.getMessage();
                if (errorMessage == null) {
                    errorMessage = this.fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, errorMessage, new HotlistDialogCloser(this.fragment));
            }
        } else if (it instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) it).value;
            // A null response, null data or an empty list leaves the spinner and the stored
            // reasons unchanged.
            List data = response == null ? null : (List) response.getData();
            if (data != null && !data.isEmpty()) {
                this.fragment.hotlistReasons = (List) ((Response) ((UiState.Success) it).value).getData();
                HotlistCardFragment hotlistCardFragment = this.fragment;
                // The view model derives the entry names from the hotlistReasons just stored.
                ArrayAdapter arrayAdapter = new ArrayAdapter(hotlistCardFragment.requireContext(), 17367048, hotlistCardFragment.getViewModel().getHotlistReasonNames(this.fragment.hotlistReasons));
                arrayAdapter.setDropDownViewResource(17367049);
                HotlistCardBindingBase binding = hotlistCardFragment.binding;
                if (binding == null) {
                    binding = null;
                }
                binding.hotlistTypeSpinner.setAdapter(arrayAdapter);
            }
        }
        return Unit.INSTANCE;
    }
}
