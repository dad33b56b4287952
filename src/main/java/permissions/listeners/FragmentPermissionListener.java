/*
 * Single-permission counterpart of FragmentMultiplePermissionsListener: each Dexter callback for
 * one permission goes straight to the matching BaseFragment method, the denial with its permanent
 * flag and the rationale with the token that can continue or cancel the request.
 */
package permissions.listeners;

import com.pelnonor.base.BaseFragment;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class FragmentPermissionListener implements PermissionListener {
    public final BaseFragment fragment;

    public FragmentPermissionListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        // The permanent flag lets the fragment tell an ordinary denial from one where the system
        // will no longer prompt.
        this.fragment.showPermissionDenied(permissionDeniedResponse.getPermissionName(), permissionDeniedResponse.isPermanentlyDenied());
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        this.fragment.showPermissionGranted(permissionGrantedResponse.getPermissionName());
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        this.fragment.showPermissionRationale(permissionToken);
    }
}
