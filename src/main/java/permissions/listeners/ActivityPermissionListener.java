/*
 * Dexter single-permission listener tied to an activity: a granted permission is reported to the
 * activity's onStatusChanged by name, while a denial or a rationale request reports nothing to the
 * activity.
 */
package permissions.listeners;

import com.pelnonor.base.BaseActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.Objects;

public class ActivityPermissionListener implements PermissionListener {
    public final BaseActivity activity;

    public ActivityPermissionListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        permissionDeniedResponse.getPermissionName();
        permissionDeniedResponse.isPermanentlyDenied();
        // Throws NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(this.activity);
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // Hands over only the permission name from the granted response.
        this.activity.onStatusChanged(permissionGrantedResponse.getPermissionName());
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Only checks that the activity is non-null, throwing NullPointerException otherwise.
        Objects.requireNonNull(this.activity);
    }
}
