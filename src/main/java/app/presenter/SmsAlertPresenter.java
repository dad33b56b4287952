package app.presenter;

import com.pelnonor.viewers.smsalert.SmsAlertResponse;

/**
 * Receives the SMS alert rows' check states from SmsAlertAdapter: each bound row and each click
 * on a row's checkbox.
 */
public interface SmsAlertPresenter {
    void onAlertBound(int position, SmsAlertResponse response, boolean isChecked, boolean selectAll, boolean deselectAll);

    void updateSelection(int position, SmsAlertResponse response, boolean isChecked, boolean selectAll, boolean deselectAll);
}
