/*
 * Applies the result of loading the SMS alert list to SmsAlertFragment. Every state first hides
 * the loader. Message and Failure show an information dialog, falling back to a generic retry
 * string when the text is null, and closing it also goes back. Those dialogs are skipped when the
 * fragment has no activity. Success replaces the fragment's alert list with the response data,
 * rebuilds updatedAlerts from alerts with status 1 and redraws the adapter.
 */
package app.smsalert;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;
import com.pelnonor.viewers.smsalert.SmsAlertResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsAlertResponseHandler extends Lambda implements Function1 {

    public final SmsAlertFragment fragment;

    public SmsAlertResponseHandler(SmsAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Object invoke(Object o) {
        UiState state = (UiState)o;
         fragment.hideBaseLoader();
        if (state instanceof UiState.Message) {
            FragmentActivity activity = fragment.getActivity();
            // Uses getActivity, so a detached fragment skips the dialog instead of throwing.
            if (activity != null) {
                String message = ((UiState.Message)state).message;
                if (message == null) {
                    message = fragment.getString(R.string.something_went_wrong_try_again);
                }

                CommonUtilsKt.showInformationDialog(activity, message, new SmsAlertBackPressListener(fragment));
            }
        } else if (state instanceof UiState.Failure) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                String errorMessage = ((UiState.Failure)state).error.getMessage();
                String message = errorMessage;
                if (errorMessage == null) {
                    message = fragment.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(activity, message, new SmsAlertCancelListener(fragment));
            }
        } else if (state instanceof UiState.Success) {
            // Both collections and both adapter flags are reset first, so no earlier load or bulk
            // selection carries over.
            fragment.smsAlerts.clear();
            fragment.updatedAlerts.clear();
            fragment.adapter.selectAll = false;
            fragment.adapter.deselectAll = false;
            // Same list object as smsAlerts, so adding to it fills the fragment's list.
            List alerts = fragment.smsAlerts;
            Response response = (Response)((UiState.Success)state).value;
            List data;
            ArrayList loaded;
            // A null response or null data yields an empty list, which clears the screen instead
            // of keeping the old rows.
            if (response != null && (data = (List)response.getData()) != null) {
                loaded = new ArrayList(data);
            } else {
                loaded = new ArrayList();
            }
            alerts.addAll(loaded);
            // The whole list is refreshed, so rows from a longer previous list are removed.
            fragment.adapter.notifyDataSetChanged();
            Iterator iterator = fragment.smsAlerts.iterator();
            while (iterator.hasNext()) {
                SmsAlertResponse alert = (SmsAlertResponse)iterator.next();
                if (alert.getSmsStatus() == 1) {
                    // Any alert with status 1 clears firstLoad. For example, statuses [0,1,1]
                    // store the two status-1 alerts by transaction id, and a repeated id keeps the
                    // later alert; [0,0] leaves updatedAlerts empty.
                    fragment.firstLoad = false;
                    fragment.updatedAlerts.put(alert.getTransactionID(), alert);
                }
            }

            // Still true only if no status-1 alert was seen, and nothing here resets it to true.
            // Then every row is set to uncheck, the header checkbox is checked and the master-pin
            // heading is hidden.
            if (fragment.firstLoad) {
                fragment.adapter.deselectAll = true;
                fragment.binding.checkBox.setChecked(true);
                fragment.binding.generateMasterPinHeading.setVisibility(View.GONE);
            }
        }

        return Unit.INSTANCE;
    }
}
