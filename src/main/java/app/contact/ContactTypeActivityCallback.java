/*
 * Injects the given Hilt_ContactTypeActivity when its context becomes available, by calling the
 * activity's injectDependencies from the context-available callback.
 */
package app.contact;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.contact.Hilt_ContactTypeActivity;

public class ContactTypeActivityCallback implements OnContextAvailableListener {

    public final Hilt_ContactTypeActivity activity;

    public ContactTypeActivityCallback(Hilt_ContactTypeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectDependencies();
    }
}
