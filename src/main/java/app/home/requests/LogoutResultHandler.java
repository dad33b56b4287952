/*
 * Reacts to the result of the logout request for HomeActivity. It first closes the dialog it was
 * given and the activity's own dialog. For a Message, a Failure or a refused logout, it then shows
 * an information dialog. When the first LogoutResponse has status 1, it clears stored preferences,
 * restores the remember-me values if that option was on, and starts LandingActivity.
 */
package app.home.requests;

import android.app.Dialog;
import android.content.Intent;

import app.dialogs.CommonUtilsKt;
import app.state.UiState;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.LogoutResponse;
import com.pelnonor.viewers.landing.LandingActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutResultHandler extends Lambda implements Function1 {
    public final Dialog dialog;
    public final HomeActivity activity;

    public LogoutResultHandler(Dialog dialog, HomeActivity activity) {
        super(1);
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        String reason;
        LogoutResponse logoutResponse;
        List dataList;
        UiState resource = (UiState) value;
        // Both dialogs close before the result type is examined, so they close for every value
        // delivered, whatever its state.
        this.dialog.dismiss();
        this.activity.hideDialog();
        if (resource instanceof UiState.Message) {
            HomeActivity failureActivity = this.activity;
            String message = ((UiState.Message) resource).message;
            // A null message falls back to the generic retry string resource.
            if (message == null) {
                message = failureActivity.getString(R.string.something_went_wrong_try_again);
            }
            CommonUtilsKt.showInformationDialog(failureActivity, message, DismissFailureDialogAction.INSTANCE);
        } else if (resource instanceof UiState.Failure) {
            HomeActivity errorActivity = this.activity;
            String message = ((UiState.Failure) resource).error.getMessage();
            if (message == null) {
                message = this.activity.getString(R.string.something_went_wrong_try_again);
            }
            CommonUtilsKt.showInformationDialog(errorActivity, message, DismissErrorDialogAction.INSTANCE);
        } else if (resource instanceof UiState.Success) {
            Response response = (Response) ((UiState.Success) resource).value;
            // The data is treated as a list of LogoutResponse, and only its first element is read.
            if (response == null) {
                dataList = null;
            } else {
                dataList = (List) response.getData();
            }
            boolean hasData = true;
            if (dataList == null || dataList.isEmpty()) {
                hasData = false;
            }
            Integer status;
            // hasData guarantees a non-empty list; success needs a status of exactly 1, so a null
            // status or 0 takes the error branch.
            if (hasData && (status = ((LogoutResponse) dataList.get(0)).getStatus()) != null && status.intValue() == 1) {
                // These values are read before clearPreferences so the remember-me branch can
                // write them back afterwards.
                boolean isRememberMe = this.activity.getHomeViewModel().isRememberMe();
                String sessionKey = this.activity.getHomeViewModel().getSessionKey();
                String refreshKey = this.activity.getHomeViewModel().getRefreshKey();
                String customerNumber = this.activity.getHomeViewModel().getCustomerNumber();
                String savedPassword = this.activity.getHomeViewModel().getSavedPassword();
                this.activity.getHomeViewModel().clearPreferences();
                // Only with remember-me on are the saved values written back and the flag set to
                // true again; otherwise nothing is restored.
                if (isRememberMe) {
                    this.activity.getHomeViewModel().getRepository().setSessionKey(sessionKey);
                    this.activity.getHomeViewModel().setMobileNo(refreshKey);
                    this.activity.getHomeViewModel().getRepository().setCustomerNumber(customerNumber);
                    this.activity.getHomeViewModel().setPassword(savedPassword);
                    this.activity.getHomeViewModel().getRepository().setRememberMe(true);
                }
                // This is set after clearing, so it holds false whatever clearPreferences left
                // behind.
                this.activity.getHomeViewModel().setShowIntro(false);
                this.activity.startActivity(new Intent(this.activity, LandingActivity.class));
                // finishAffinity also closes the activities below this one that share its affinity
                // in the task.
                this.activity.finishAffinity();
            } else {
                final HomeActivity logoutActivity = this.activity;
                // The server's reason is shown if present; a null or empty list, a null first
                // element or a null reason falls back to the generic string.
                if (dataList == null || dataList.isEmpty() || (logoutResponse = (LogoutResponse) dataList.get(0)) == null || (reason = logoutResponse.getReason()) == null) {
                    reason = logoutActivity.getString(R.string.something_went_wrong_try_again);
                }
                CommonUtilsKt.showInformationDialog(logoutActivity, reason, DismissLogoutDialogAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
