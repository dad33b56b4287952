/*
 * Timer callback that, while the owning handler's activity is alive, reports a failed transaction
 * with reason timeout on the UI thread.
 */
package app.dorvefen;

import android.app.Activity;

import java.util.TimerTask;

public class TimeoutTask extends TimerTask {
    public final UpiIntentHandler owner;

    public TimeoutTask(UpiIntentHandler handler) {
        this.owner = handler;
    }

    @Override
    public void run() {
        Activity activity = this.owner.activity;
        // This runs on the timer's thread, so it stops if the activity is gone, finishing or
        // destroyed before it switches to the UI thread.
        if (activity == null || activity.isFinishing() || this.owner.activity.isDestroyed()) {
            return;
        }
        this.owner.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TimeoutTask.this.owner.verifyTransaction("failure", "timeout");
            }
        });
    }
}
