/*
 * Handles each UiState of the hotlist reasons load for the held fragment, hiding the loader first
 * in every case. Message and Failure show an information dialog whose callback dismisses it and
 * then navigates back, so the fragment is left when no reasons arrive. A non-empty Success appends
 * the reasons to fragment.hotlistReasons, asks the view model for their display names and binds
 * those names to the spinner.
 */
package app.hotlist.ui;

import android.widget.ArrayAdapter;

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
 * Fills the reason spinner with the loaded hotlist reasons.
 */
public final class ReissueCardsLoadHandler extends Lambda implements Function1 {
    public final HotlistReissueFragment fragment;

    public ReissueCardsLoadHandler(HotlistReissueFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((UiState) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UiState itt) {
        fragment.hideBaseLoader();

        if (itt instanceof UiState.Message) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            // Skipped when the fragment is detached. The loader is already hidden by then.
            if (null != fragmentActivity) {
                String message = ((UiState.Message) itt).message;
                // A null message falls back to the generic retry string.
                CommonUtilsKt.showInformationDialog(fragmentActivity,
                        message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message,
                        new DismissAndBackHandler(fragment));
            }

        } else if (itt instanceof UiState.Failure) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (null != fragmentActivity) {
                String message = ((UiState.Failure) itt).error.getMessage();
                String msg = message == null ? fragment.getString(R.string.something_went_wrong_try_again) : message;
                CommonUtilsKt.showInformationDialog(fragmentActivity,
                        msg,
                        new DismissAndBackOnCancel(fragment));
            }

        } else if (itt instanceof UiState.Success) {

            final boolean showMsg;
            Object responseBody = ((UiState.Success) itt).value;
            if (((Response) responseBody) != null) {
                final Collection data = (List) ((Response) responseBody).getData();
                showMsg = !(data == null || data.isEmpty());
            } else {
                showMsg = false;
            }

            // Null or empty data leaves the spinner's adapter and hotlistReasons untouched, and no
            // dialog is shown.
            if (showMsg) {
                // Appends to whatever hotlistReasons already holds. The names below are built from
                // the whole list.
                fragment.hotlistReasons.addAll((Collection) ((Response) ((UiState.Success) itt).value).getData());

                List filterList = fragment.getViewModel().getHotlistReasonNames(fragment.hotlistReasons);

                // Spinner positions follow the order of filterList. simple_spinner_item lays out
                // the closed spinner, and the drop-down layout set next styles the rows of the
                // open list.
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item, filterList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.binding.spinner.setAdapter(arrayAdapter);
            }
        }

    }
}
