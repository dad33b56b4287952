package app.location;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.common.api.Status;

import timber.log.Timber;

public final class PlayStatusCallback implements re.d_2 {
    public final ActivityResultLauncher launcher;

    public PlayStatusCallback(ActivityResultLauncher activityResultLauncher) {
        this.launcher = activityResultLauncher;
    }

    @Override
    public final void a(re.c_2 result) {
        ActivityResultLauncher activityResultLauncher = this.launcher;
        // This assumes the result is always an nf.f_2, and any other type throws
        // ClassCastException.
        Status status = ((nf.f_2) result).a;
        Timber.a.j("PelnoNorInfo");
        Timber.a.g("status");
        int statusCode = status.b;
        // Code 0 means success, code 6 means a resolution can be launched, and 8502 means the
        // change is unavailable. Any other code returns without a log.
        if (statusCode != 0) {
            if (statusCode != 6) {
                if (statusCode == 8502) {
                    Timber.a.j("PelnoNorInfo");
                    Timber.a.g("Google Client Setting Change Unavailable");
                    return;
                }
                return;
            }
            Timber.a.j("PelnoNorInfo");
            Timber.a.g("Google Client Resolution Required");
            try {
                // lets the checked exception below be caught
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                PendingIntent pendingIntent = status.d;
                // With no pending intent, null is passed to the launcher.
                k.d_2 request = pendingIntent == null ? null : new k.d_2(pendingIntent.getIntentSender(), null, 0, 0);
                activityResultLauncher.launch(request, null);
            } catch (IntentSender.SendIntentException e) {
                Timber.a.c(e);
            }
        } else {
            Timber.a.j("PelnoNorInfo");
            Timber.a.g("Google Client Success");
        }
    }
}
