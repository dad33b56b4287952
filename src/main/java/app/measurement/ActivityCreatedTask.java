/*
 * Forwards an activity-created event to the analytics service held by the lifecycle listener. The
 * event carries the wrapped activity, the base task's timestamp and a trimmed copy of the saved
 * state. That copy keeps only the nested screen-service bundle.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Objects;

public final class ActivityCreatedTask extends AsyncTask2
{
  public final Activity activity;
  public final ActivityLifecycleListener serviceHolder;
  public final Bundle savedState;

  public ActivityCreatedTask(ActivityLifecycleListener callbacks, Bundle bundle, Activity mActivity)
  {
    super(callbacks.impl, true);
    this.serviceHolder = callbacks;
    this.savedState = bundle;
    this.activity = mActivity;
  }

  @Override
  public final void execute()
    throws RemoteException
  {
    // A null saved state gives a null bundle. If the key is missing or holds something other than
    // a Bundle, an empty bundle is sent instead.
    Bundle localBundle;
    if (this.savedState != null) {
      localBundle = new Bundle();
      if (this.savedState.containsKey("com.google.app_measurement.screen_service"))
      {
        Object temp = this.savedState.get("com.google.app_measurement.screen_service");
        if ((temp instanceof Bundle))
          localBundle.putBundle("com.google.app_measurement.screen_service", (Bundle)temp);
      }
    } else {
      localBundle = null;
    }

    AnalyticsService analyticsService = this.serviceHolder.impl.listener;
    // Throws NullPointerException with the message "null reference" if the listener has no service
    // yet.
    Objects.requireNonNull(analyticsService, "null reference");
    Activity activity = this.activity;
    // The activity is wrapped in an ObjectWrapper so it can be passed across the remote interface.
    analyticsService.onActivityCreated(new ObjectWrapper(activity), localBundle, this.timestamp);
  }
}
