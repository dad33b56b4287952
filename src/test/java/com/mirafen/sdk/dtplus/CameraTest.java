/*
 * Runs the camera screen end to end under Robolectric. The test registers a FileProvider, starts
 * CameraActivity for docket DKT5003 and taps the shutter, then expects UCropActivity to be started
 * for a result. UCropActivity is built from that same recorded intent and run, and its result is
 * fed back to the camera. The camera must then finish with RESULT_OK and a non-empty file under
 * COMPRESSED_FILE_FOR_UPLOAD. The main looper is idled after each step so that posted work
 * completes before the checks.
 */
package com.mirafen.sdk.dtplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.mirafen.sdk.dtplus.views.activities.CameraActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The camera screen with its stand-in camera: a shot is saved, cropped (the whole picture) and
 * compressed, and the screen hands the file back to whoever opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void handsBackTheCroppedAndCompressedPhoto() {
        // The camera and storage permissions are granted up front, so no permission request joins
        // the flow; the started-activity check at the end relies on that.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers a FileProvider under this authority, with its paths from sdk_file_paths, so
        // URIs for that authority can be resolved while the test runs.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.innoctive.sdk.dtplus.fileprovider";
        provider.grantUriPermissions = true;
        provider.exported = false;
        provider.name = FileProvider.class.getName();
        provider.packageName = RuntimeEnvironment.getApplication().getPackageName();
        provider.applicationInfo = RuntimeEnvironment.getApplication().getApplicationInfo();
        provider.metaData = new android.os.Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.sdk_file_paths);
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("DOCKET_NO", "DKT5003").putExtra("IS_UPLOADING_POD", false);
        // setup takes the activity through create, start and resume, so its views are ready to
        // click.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, start).setup();
        CameraActivity camera = controller.get();

        camera.findViewById(R.id.fabClickPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());

        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        ShadowActivity cropped = shadowOf(cropper.get());
        // UCrop.getError of the result becomes the failure message, so a crop that fails reports
        // its cause.
        assertEquals(String.valueOf(UCrop.getError(cropped.getResultIntent())), Activity.RESULT_OK, cropped.getResultCode());
        // Delivers the crop's result to the camera as if it had come back from
        // startActivityForResult.
        shadowOf(camera).receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // the crop was the last screen opened: its result opens no permissions screen
        assertEquals(UCropActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = (File) shadowOf(camera).getResultIntent().getSerializableExtra("COMPRESSED_FILE_FOR_UPLOAD");
        assertTrue(photo.exists() && photo.length() > 0);
        assertTrue(UCrop.getOutput(cropped.getResultIntent()) != null);
    }
}
