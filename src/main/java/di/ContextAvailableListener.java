package di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.unblockprelogin.Hilt_UnblockPreLoginActivity;

/**
 * Generated listener: injects the activity as soon as its context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_UnblockPreLoginActivity activity;

    public ContextAvailableListener(Hilt_UnblockPreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
