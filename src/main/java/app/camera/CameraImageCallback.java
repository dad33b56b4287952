/*
 * Receives captured image bytes from a CameraKitView through its image callback, and is built with
 * a CameraActivity.
 */
package app.camera;

import com.camerakit.CameraKitView;
import com.mirafen.sdk.dtplus.views.activities.CameraActivity;

public final class CameraImageCallback implements CameraKitView.ImageCallback {
	public CameraImageCallback(CameraActivity activity) {
	}

	@Override
	public void onImage(CameraKitView cameraKitView, byte[] capturedImage) {
	}
}
