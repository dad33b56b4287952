package sdk;

import com.google.android.gms.tasks.OnSuccessListener;

/** The SMS consent request started; the consent itself arrives later as a broadcast. */
public final class TaskSuccessListener implements OnSuccessListener<Void> {
    public static final TaskSuccessListener INSTANCE = new TaskSuccessListener();

    @Override
    public void onSuccess(Void result) {
    }
}
