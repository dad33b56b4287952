package permissions.listeners;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.pelnonor.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * BaseFragment's permission listener (createPermissionListeners) hands Dexter's answers to the
 * screen: a grant by name, a denial with whether it is permanent.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentPermissionListenerTest {

    public static class Screen extends BaseFragment {
        final List<String> seen = new ArrayList<>();

        @Override
        public void showPermissionGranted(String permission) {
            seen.add("granted " + permission);
        }

        @Override
        public void showPermissionDenied(String permission, boolean permanentlyDenied) {
            seen.add("denied " + permission + (permanentlyDenied ? " for good" : ""));
        }
    }

    @Test
    public void dexterAnswersReachTheScreen() {
        Screen screen = new Screen();
        screen.createPermissionListeners(new View(RuntimeEnvironment.getApplication()));

        screen.permissionListener.onPermissionGranted(PermissionGrantedResponse.from(Manifest.permission.CAMERA));
        screen.permissionListener.onPermissionDenied(PermissionDeniedResponse.from(Manifest.permission.ACCESS_FINE_LOCATION, true));

        assertEquals(List.of("granted " + Manifest.permission.CAMERA,
                "denied " + Manifest.permission.ACCESS_FINE_LOCATION + " for good"), screen.seen);
    }
}
