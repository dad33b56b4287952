/*
 * Captures a photo from the camera view, saves it as photo.jpg in the app's external files
 * directory, opens it in a crop screen and returns the compressed result to the activity that
 * started this one. A tap on the capture button runs clickPhoto, and its callback onImageCaptured
 * waits for SavePhotoTask to write the bytes before handing the file to editPhoto. editPhoto
 * starts the crop activity, and onActivityResult compresses the cropped output and finishes with
 * it under the extra "COMPRESSED_FILE_FOR_UPLOAD". The lifecycle overrides pass start, resume,
 * pause and stop on to the camera view.
 */
package com.mirafen.sdk.dtplus.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.camerakit.CameraKitView;
import com.mirafen.sdk.dtplus.CameraActivityBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.utils.GetPathFromUriHelper;
import com.mirafen.sdk.dtplus.utils.PermissionsActivity;
import com.mirafen.sdk.dtplus.utils.PermissionsChecker;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * it is used capture Images of docket for POD verication
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created anew each time checkCameraPermissions runs.
     */
    private PermissionsChecker permissionsChecker;
    /**
     * Storage and camera permissions, checked in onCreate and passed to the permissions screen
     * under request code 100.
     */
    private String[] REQUIRED_PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Set in onCreate; every lifecycle override and capture call reaches the camera view through
     * it.
     */
    private CameraActivityBinder mBinder;
    private boolean isUploadingPod;
    private String docketNo = "";
    private String scannedText = "";
    private File clickedImageFile = null;

    /**
     * Opens the permissions screen only when at least one entry of REQUIRED_PERMISSION is missing;
     * its answer comes back to onActivityResult with request code 100.
     */
    private void checkCameraPermissions() {
        try {
            permissionsChecker = new PermissionsChecker(this);
            if (permissionsChecker.lacksPermissions(REQUIRED_PERMISSION)) {
                PermissionsActivity.startActivityForResult(this, 100, REQUIRED_PERMISSION);
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }


    @SuppressLint("SetTextI18n")
    private void clickPhoto() {
        try {
            // The JPEG bytes arrive later through this callback, so nothing after this call can
            // rely on the photo existing yet.
            mBinder.cameraView.captureImage((cameraKitView, capturedImage) ->
                    onImageCaptured(cameraKitView, capturedImage));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void editPhoto(File imageFile) {
        try {
            // The photo is shared as a content URI through the FileProvider authority, so the crop
            // activity can read it from app storage.
            Uri sourceUri = FileProvider.getUriForFile(CameraActivity.this,
                    "com.innoctive.sdk.dtplus.fileprovider",
                    imageFile);
            // Every crop writes to the same cache file named "file", so each new crop replaces the
            // previous output.
            Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "file"));

            // Colors the crop screen's toolbar, status bar, controls and logo with the SDK's
            // primary, dark and accent colors.
            UCrop.Options options = new UCrop.Options();
            int colorPrimary = R.color.colorSdkPrimary;
            options.setToolbarColor(ContextCompat.getColor(this, colorPrimary));
            int colorPrimaryDark = R.color.colorSdkPrimaryDark;
            options.setStatusBarColor(ContextCompat.getColor(this, colorPrimaryDark));
            int colorAccent = R.color.colorSdkAccent;
            options.setActiveControlsWidgetColor(ContextCompat.getColor(this, colorAccent));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, colorAccent));
            options.setLogoColor(ContextCompat.getColor(this, colorAccent));

            // The intent is built by hand from the input URI, output URI and option bundle, then
            // started with UCrop.REQUEST_CROP so that onActivityResult can recognise the result.
            Intent intent = new Intent();
            Bundle mOptionsBundle = new Bundle();
            mOptionsBundle.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
            mOptionsBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
            mOptionsBundle.putAll(options.getOptionBundle());
            intent.setClass(CameraActivity.this, UCropActivity.class);
            intent.putExtras(mOptionsBundle);
            startActivityForResult(intent, UCrop.REQUEST_CROP);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A non-cancel result from the permissions screen (request code 100), that is a
            // refusal, launches it again.
            if (requestCode == 100 && resultCode != RESULT_CANCELED) {
                PermissionsActivity.startActivityForResult(CameraActivity.this,
                        100, REQUIRED_PERMISSION);
            }
            // Only a successful crop returns to the caller; a cancelled crop leaves this activity
            // open on the camera.
            if ((resultCode == RESULT_OK) && (requestCode == UCrop.REQUEST_CROP)) {
                final Uri resultUri = UCrop.getOutput(data);
                // The output URI is turned back into a path because compression works on a File;
                // the image is scaled to fit within 1080 wide by 1920 high, keeping quality 100.
                File actualImage = new File(GetPathFromUriHelper.getPathFromURI(this, resultUri));
                // Compress image using compressor
                File compressedImage = new Compressor(this)
                        .setMaxHeight(1920)
                        .setMaxWidth(1080)
                        .setQuality(100)
                        .compressToFile(actualImage);
                // send edited file to previous activity
                Intent fileIntent = new Intent();
                // File is Serializable, so the File object itself travels in the extra, and the
                // caller reads it under this same key.
                fileIntent.putExtra("COMPRESSED_FILE_FOR_UPLOAD", compressedImage);
                setResult(RESULT_OK, fileIntent);
                finish();

            } else if (resultCode == UCrop.RESULT_ERROR) {
                // The crop error is only logged; the activity stays open.
                final Throwable cropError = UCrop.getError(data);
                Timber.Forest.e(cropError);
            }
        } catch (IOException | NullPointerException exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Only the capture button is handled; taps on any other view that uses this listener
            // do nothing.
            if (v.getId() == R.id.fabClickPhoto) {
                clickPhoto();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be bound before the camera view is configured; the numeric settings are
        // passed straight through to the camera view.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        mBinder.cameraView.setFacing(0);
        mBinder.cameraView.setFlash(2);
        mBinder.cameraView.setFocus(1);
        mBinder.cameraView.setPermissions(1);

        // "IS_UPLOADING_POD" falls back to false when the extra is absent, and "DOCKET_NO" then
        // becomes null.
        isUploadingPod = getIntent().getBooleanExtra("IS_UPLOADING_POD", false);
        docketNo = getIntent().getStringExtra("DOCKET_NO");

        mBinder.fabClickPhoto.setOnClickListener(this);
        // Runs on every creation of the activity, so a recreated activity checks permissions
        // again.
        checkCameraPermissions();
    }


    private void onImageCaptured(CameraKitView cameraKitView, byte[] capturedImage) {
        Timber.Forest.d("Captured Bytes : %s", capturedImage.length);
        // The write runs on a background thread; it is waited for, so that the exists() check
        // below sees this photo and not the previous photo.jpg or no file at all.
        try {
            new SavePhotoTask(getExternalFilesDir(null)).execute(capturedImage).get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            e.printStackTrace();
        }
        // The same path SavePhotoTask writes to: the external files directory followed by
        // "/photo.jpg".
        String pathForStoredImage = getExternalFilesDir(null).getPath() + "/photo.jpg";
        File file = new File(pathForStoredImage);
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inMutable = true;
        BitmapFactory.decodeByteArray(capturedImage, 0, capturedImage.length, bitmapOptions);
        // When the file is missing, for example because the task could not create it, a toast is
        // shown and the camera stays open for another capture.
        if (file.exists()) {
            editPhoto(file);
        } else {
            Toast.makeText(this, R.string.error_upload_image, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        try {
            // The camera view is paused, and in onStop stopped, before the superclass call; on
            // start and resume the order is reversed.
            mBinder.cameraView.onPause();
            super.onPause();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Sits outside the try, so it runs even when super.onResume throws.
        mBinder.cameraView.onResume();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            mBinder.cameraView.onStart();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            mBinder.cameraView.onStop();
            super.onStop();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
