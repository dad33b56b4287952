/*
 * Runs one deferred screen-tracking action chosen by taskType, with its inputs held as untyped
 * fields that each branch casts. Type 0 expects an AppContainer target and updates the current
 * screen name. Any other value expects a ScreenTracker2 target and logs a screen_view event from a
 * Bundle and two ScreenEventParams. Pairing a type with the wrong argument classes fails with
 * ClassCastException only when run.
 */
package app.analytics;

import android.os.Bundle;

public final class ScreenEventTask implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long timestamp;

    /**
     * Arguments are stored as given; nothing is checked until run casts them.
     */
    public ScreenEventTask(Object target, Object firstArg, Object secondArg, Object thirdArg, long timestamp, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                String str = (String) this.firstArg;
                // A null firstArg routes the name in secondArg through setCurrentScreenName with a
                // null second argument instead of writing the field directly.
                if (str == null) {
                    ((AppContainer) this.target).appComponent.screenTracker.getScreenTracker().setCurrentScreenName((String) this.secondArg, null);
                    return;
                } else {
                    ScreenTracker2 screenTracker = ((AppContainer) this.target).appComponent.screenTracker.getScreenTracker();
                    String screenName = (String) this.secondArg;
                    screenTracker.verifyState();
                    // Replace the stored screen name under the tracker's lock
                    synchronized (screenTracker) {
                        String previousName = screenTracker.screenName;
                        if (previousName != null) {
                            previousName.equals(screenName);
                        }
                        screenTracker.screenName = screenName;
                    }
                    return;
                }
            default: {
                ScreenTracker2 tracker = (ScreenTracker2) this.target;
                Bundle params = (Bundle) this.firstArg;
                ScreenEventParams screen = (ScreenEventParams) this.secondArg;
                ScreenEventParams previousScreen = (ScreenEventParams) this.thirdArg;
                long time = this.timestamp;
                // The two keys are removed from the caller's Bundle itself, not from a copy,
                // before it becomes the event parameters.
                params.remove("screen_name");
                params.remove("screen_class");
                // The timestamp captured at construction is passed, not the time of running, so a
                // queued task keeps its original time.
                tracker.logScreenView(screen, previousScreen, time, true, ((MeasurementContext) tracker.context).getEventUtils().createEventBundle(null, "screen_view", params, null, false));
                return;
            }
        }
    }
}
