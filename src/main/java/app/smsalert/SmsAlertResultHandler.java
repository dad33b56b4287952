/*
 * Handles the UiState returned after an SMS alert request on SmsAlertFragment. The loader is
 * hidden first. Message and Failure show an information dialog that only dismisses, using a
 * generic retry string when the text is null; a detached fragment shows neither. A Success whose
 * response holds at least one item shows the first item's reason, with SmsAlertRetryHandler
 * closing the dialog and going home.
 */
package app.smsalert;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;
import com.pelnonor.viewers.smsalert.SmsAlertResponse;

import java.util.List;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertResultHandler extends Lambda implements Function1 {
    public final SmsAlertFragment fragment;

    @Override
    public Object invoke(Object o) {
        UiState state = (UiState)o;
        this.fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Message)state).message;
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, message, SmsAlertDismissDialog.instance);
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                String message = ((UiState.Failure)state).error.getMessage();
                if (message == null) {
                    message = this.fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, message, SmsAlertDialogDismisser.instance);
            }
        } else if (state instanceof UiState.Success) {
            UiState.Success success = (UiState.Success)state;
            Response response = (Response)success.value;
            List data;
            // A null response, null data or an empty list shows no dialog. Otherwise only index 0
            // is read: with three items, just the first one's reason appears.
            if (response != null && (data = (List)response.getData()) != null && !data.isEmpty()) {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // rather than skipping as the other branches do.
                FragmentActivity activity = this.fragment.requireActivity();
                String reason = ((SmsAlertResponse)((List)((Response)success.value).getData()).get(0)).getReason();
                CommonUtilsKt.showInformationDialog(activity, reason, new SmsAlertRetryHandler(this.fragment));
            }
        }

        return Unit.INSTANCE;
    }

    public SmsAlertResultHandler(SmsAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
