/*
 * Dexter multi-permission listener that relays a whole request's outcome to a BaseFragment. After
 * the check, each granted permission and then each denied one is reported to the fragment by name,
 * and a rationale request hands the fragment the token that can continue or cancel the request.
 */
package permissions.listeners;

import com.pelnonor.base.BaseFragment;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class FragmentMultiplePermissionsListener implements MultiplePermissionsListener {
    public final BaseFragment fragment;

    public FragmentMultiplePermissionsListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        this.fragment.showPermissionRationale(permissionToken);
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // All grants are reported before any denial; an empty list just skips its loop.
        for (PermissionGrantedResponse permissionGrantedResponse : multiplePermissionsReport.getGrantedPermissionResponses()) {
            this.fragment.showPermissionGranted(permissionGrantedResponse.getPermissionName());
        }
        for (PermissionDeniedResponse permissionDeniedResponse : multiplePermissionsReport.getDeniedPermissionResponses()) {
            // The permanent flag tells the fragment whether the system will no longer prompt for
            // this permission.
            this.fragment.showPermissionDenied(permissionDeniedResponse.getPermissionName(), permissionDeniedResponse.isPermanentlyDenied());
        }
    }
}
