package sdk;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** The SMS consent request could not start; the OTP is then typed by hand. */
public final class TaskFailureListener implements OnFailureListener {
    public static final TaskFailureListener INSTANCE = new TaskFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
    }
}
