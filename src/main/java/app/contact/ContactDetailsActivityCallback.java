/*
 * Triggers injection on the given Hilt_ContactDetailsActivity by calling its injectDependencies
 * whenever the activity reports that its context is available.
 */
package app.contact;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonor.viewers.contact.Hilt_ContactDetailsActivity;

public class ContactDetailsActivityCallback  implements OnContextAvailableListener {

    public final Hilt_ContactDetailsActivity activity;

    public ContactDetailsActivityCallback(Hilt_ContactDetailsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectDependencies();
    }
}
