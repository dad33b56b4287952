package otp;

import android.view.View;

import easypay.appinvoke.utils.AssistLogs;

/**
 * Task for the {@link OtpHelper} that minimizes the assist window: it logs the given reason and
 * hides the fragment's assist layout.
 */
public class HideAssistLayoutTask implements Runnable {
    public final OtpHelper helper;
    public final String reason;

    public HideAssistLayoutTask(OtpHelper helper, String reason) {
        this.helper = helper;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Only act while the fragment exists and is resumed
        if(helper.fragment != null && helper.fragment.isResumed()) {
            AssistLogs.a("Show Log Called :Minimizing Assist:Reason = " + reason, this);
            // The layout may be absent even while the fragment is resumed. GONE also frees its
            // space in the layout.
            if(helper.fragment.assistLayout != null)
                helper.fragment.assistLayout.setVisibility(View.GONE);
        }
    }
}
