/*
 * Lets the user replace a profile image from the gallery or camera, or remove it, from a bottom
 * sheet. A chosen image is compressed and uploaded to an S3 bucket named in DataCache, using a key
 * built from the driver name and a timestamp. Only after that upload completes is the key sent to
 * the server through the Retrofit updateProfileImage call, and removal uses the same call with a
 * "Delete" action. Permissions go through PermissionsActivity, whose result comes back to
 * onActivityResult, where the isPickingImage flag tells which source to resume. Arguments and
 * cached values are loaded in onViewCreated, and a successful server call posts a MessageEvent on
 * the default EventBus.
 */
package com.mirafen.sdk.dtplus.views.fragments.profile;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.mirafen.sdk.dtplus.BottomSheetImageFragmentBinder;
import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.models.requests.UpdateTruckerImageRequest;
import com.mirafen.sdk.dtplus.models.responses.CommonResponse;
import com.mirafen.sdk.dtplus.network.ApiClient;
import com.mirafen.sdk.dtplus.network.ApiInterface;
import com.mirafen.sdk.dtplus.utils.DataCache;
import com.mirafen.sdk.dtplus.utils.GetPathFromUriHelper;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.utils.PermissionsActivity;
import com.mirafen.sdk.dtplus.utils.PermissionsChecker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single click listener serves all four option views, and onClick tells them apart by view id.
 */
public class BottomSheetImageFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    private static final String TAG = "BottomSheetFragment";
    /**
     * Holds the trimmed "TruckerName" argument with spaces replaced by underscores, and prefixes
     * every upload key. While it is empty, both image flows stop with a toast.
     */
    private String mDriverName = "";
    /**
     * Base URL given to ApiClient.getClient. Both server calls show a generic error toast instead
     * of sending when it is empty.
     */
    private String url_prefix = "";
    private String userId = "";
    private String franchiseId = "";
    private String franchiseType = "";
    private String role = "";
    /**
     * Is "true" for the gallery and "false" for the camera, and stays empty until a permission
     * request starts. It is set just before PermissionsActivity is launched, so the result handler
     * can resume the right flow.
     */
    private String isPickingImage = "";
    /**
     * Camera target set in clickImageIntent and read back in onClickedImage once the camera
     * returns. It stays null if no mounted storage was found.
     */
    private File photoFile = null;
    private BottomSheetImageFragmentBinder mBinder;

    private PermissionsChecker permissionsChecker;

    /**
     * Subfolder under the app's external Pictures directory. getPhotoFileUri and deleteStoredImage
     * both use it, so the delete finds the camera file.
     */
    private static final String APP_TAG = "Trucklo";
    /**
     * The two request codes differ from each other and from the 100 used for permissions, so
     * onActivityResult can route all three results.
     */
    private static final int PICK_IMAGE = 1;
    private static final int CLICK_IMAGE = 2;
    /**
     * Each array is passed both to the checker and to PermissionsActivity, so the check and the
     * request always cover the same set.
     */
    private String[] REQUIRED_PERMISSION_FOR_PICKING_IMAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    private String[] REQUIRED_PERMISSION_FOR_CLICKING_IMAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Shows the progress bar and disables textViewSelectImage, then uploads the file to the cached
     * bucket with fileName as the object key and public-read access. The dialog cannot be
     * cancelled while the transfer runs and becomes cancellable again when it completes. When the
     * cached bucket is empty, only an error toast is shown.
     */
    private void changeProfileImage(File file, final String fileName) {
        try {
            if (mBinder.progressBar.getVisibility() != View.VISIBLE) {
                mBinder.progressBar.setVisibility(View.VISIBLE);
            }
            mBinder.textViewSelectImage.setEnabled(false);
            final String bucket = DataCache.getInstance(getActivity()).getData("bucket");
            if (!TextUtils.isEmpty(bucket)) {
                getDialog().setCancelable(false);
                // A new TransferUtility is built on each call, using the AWSMobileClient
                // configuration and credentials provider.
                TransferUtility transferUtility = TransferUtility.builder()
                        .context(getActivity())
                        .defaultBucket(bucket)
                        .awsConfiguration(AWSMobileClient.getInstance().getConfiguration())
                        .s3Client(new AmazonS3Client(AWSMobileClient.getInstance().getCredentialsProvider()))
                        .build();
                // The transfer runs in the background, and its outcome arrives only through the
                // listener set below.
                TransferObserver observer = transferUtility.upload(fileName, file, CannedAccessControlList.PublicRead);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only COMPLETED moves the flow on, and other states are ignored here. The
                        // server learns the new key only once the object exists in the bucket.
                        // getDialog is null-checked because the sheet may have been dismissed
                        // during the upload.
                        if (TransferState.COMPLETED == state) {
                            if (getDialog() != null) {
                                getDialog().setCancelable(true);
                            }
                            deleteStoredImage();
                            saveImageName(fileName, userId, franchiseId, role, franchiseType);
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Casting to float before dividing keeps a partial upload from rounding to
                        // 0, as integer division would. For example, 512 of 2048 bytes gives 0.25
                        // * 100 = 25.0, which truncates to 25. The value is only logged.
                        float percentBetFloat = (float) bytesCurrent / (float) bytesTotal * 100;
                        int progress = (int) percentBetFloat;
                        Timber.Forest.d("   ID:" + id + "   bytesCurrent: " + bytesCurrent + "   bytesTotal: " + bytesTotal + " " + progress + "%", new Object[0]);
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Restores the progress bar and the select view so the user can try again.
                        Toast.makeText(getActivity(), "Upload error. Try again", Toast.LENGTH_SHORT).show();
                        if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                            mBinder.progressBar.setVisibility(View.GONE);
                        }
                        mBinder.textViewSelectImage.setEnabled(true);
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_upload_image), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while setting up the upload makes the dialog cancellable again and
            // restores the UI, as the error listener does.
            getDialog().setCancelable(true);
            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                mBinder.progressBar.setVisibility(View.GONE);
            }
            mBinder.textViewSelectImage.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * The camera writes the full image into photoFile through a content URI from FileProvider. The
     * authority string must match the provider declared for the app, or getUriForFile throws and
     * the catch below swallows it. If no app can handle the capture intent, nothing is started.
     */
    private void clickImageIntent(String imageName) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoFile = getPhotoFileUri(imageName);
            Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.innoctive.sdk.dtplus.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(intent, CLICK_IMAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the camera capture named "image" from the folder clickImageIntent used. It is called
     * once an upload completes, so the uncompressed capture does not stay on disk. A missing file
     * does nothing.
     */
    private void deleteStoredImage() {
        try {
            File mediaStorageDir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), APP_TAG);
            File myFile = new File(mediaStorageDir.getPath() + File.separator + "image");
            if (myFile.exists()) {
                if (myFile.delete()) {
                    Timber.Forest.d("Stored image deleted", new Object[0]);
                } else {
                    Timber.Forest.e("Unable to delete Stored image", new Object[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes each result by request code. Gallery results go to onPickedImage whatever the
     * resultCode is, while camera results are handled only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case PICK_IMAGE:
                    onPickedImage(data);
                    break;

                case CLICK_IMAGE:
                    if (resultCode == Activity.RESULT_OK) {
                        onClickedImage(data);
                    }
                    break;

                // Result of the permission request started through PermissionsActivity
                case 100:
                    // On a grant, the source recorded in isPickingImage is launched again, and an
                    // empty flag resumes nothing. On any other result, the matching permission
                    // screen is started once more with the same request code.
                    if (resultCode == PermissionsActivity.PERMISSIONS_GRANTED) {
                        if (!TextUtils.isEmpty(isPickingImage)) {
                            if (isPickingImage.equalsIgnoreCase("true")) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, PICK_IMAGE);
                            } else {
                                clickImageIntent("image");
                            }
                        }
                    } else {
                        if (isPickingImage.equalsIgnoreCase("true")) {
                            PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION_FOR_PICKING_IMAGE);
                        } else {
                            PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION_FOR_CLICKING_IMAGE);
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for MEDIA_MOUNTED, so a read-only mount counts as unavailable.
     */
    private boolean isExternalStorageAvailable() throws Exception {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * The camera writes to photoFile through EXTRA_OUTPUT, so the intent data is not read here.
     * It is called only when the capture returned RESULT_OK, so a cancelled capture is not uploaded.
     */
    private void onClickedImage(Intent data) {
        try {
            if (photoFile != null) {
                if (!TextUtils.isEmpty(mDriverName)) {
                    // The key is the driver name, an underscore and a dd-MM-yyyy_HH-mm-ss
                    // timestamp, for example "Blue_Truck_" followed by that pattern. Each upload
                    // at a new second therefore gets its own key.
                    @SuppressLint("SimpleDateFormat") String currentDT = new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss").format(new Date());
                    // The capture is scaled to fit at most 640 high by 480 wide at JPEG quality 90
                    // before it is uploaded.
                    File compressedPhoto = new Compressor(getActivity())
                            .setMaxHeight(640)
                            .setMaxWidth(480)
                            .setQuality(90)
                            .compressToFile(photoFile);
                    changeProfileImage(compressedPhoto, mDriverName + "_" + currentDT);
                } else {
                    Toast.makeText(getActivity(), "Unable to send image without driver name", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the picked content URI into a file path with GetPathFromUriHelper, compresses that
     * file with the same limits as the camera flow, then uploads it. Unlike the camera flow,
     * compression happens before the driver name is checked.
     */
    private void onPickedImage(Intent data) {
        try {
            if (data.getData() != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String path = GetPathFromUriHelper.getPathFromURI(getActivity(), selectedImage);
                    File file = new File(path);
                    File compressedPhoto = new Compressor(getActivity())
                            .setMaxHeight(640)
                            .setMaxWidth(480)
                            .setQuality(90)
                            .compressToFile(file);
                    if (!TextUtils.isEmpty(mDriverName)) {
                        @SuppressLint("SimpleDateFormat") String currentDT = new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss").format(new Date());
                        changeProfileImage(compressedPhoto, mDriverName + "_" + currentDT);
                    } else {
                        Toast.makeText(getActivity(), "Unable to send image without driver name", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.error_pick_image), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request without a file name and with the "Delete" action. It needs url_prefix,
     * userId, franchiseId and role to be non-empty, while franchiseType may be empty here, unlike
     * in saveImageName. The select view stays disabled until a callback runs.
     */
    private void removeProfileImage() {
        try {
            if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(role)) {
                UpdateTruckerImageRequest request = new UpdateTruckerImageRequest(userId, franchiseId, "Delete", role, franchiseType);
                Call<CommonResponse> api = ApiClient.getClient(url_prefix).create(ApiInterface.class).updateProfileImage(request);
                mBinder.textViewSelectImage.setEnabled(false);
                // Retrofit delivers these callbacks on the Android main thread, so the views and
                // toasts can be updated directly.
                api.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        try {
                            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                                mBinder.progressBar.setVisibility(View.GONE);
                            }
                            mBinder.textViewSelectImage.setEnabled(true);
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        try {
                            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                                mBinder.progressBar.setVisibility(View.GONE);
                            }
                            mBinder.textViewSelectImage.setEnabled(true);
                            // The event is posted for any response, before the status is checked,
                            // while the sheet closes only on HTTP 200.
                            EventBus.getDefault().post(new MessageEvent(true));
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                getDialog().dismiss();
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                mBinder.progressBar.setVisibility(View.GONE);
            }
            mBinder.textViewSelectImage.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * The parameters hide the fields of the same names, and both callers pass those fields. All
     * six values must be non-empty, or a generic error toast is shown and nothing is sent.
     */
    private void saveImageName(String fileName, String userId, String franchiseId, String role, String franchiseType) {
        try {
            if (!TextUtils.isEmpty(url_prefix) && !TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(franchiseId) && !TextUtils.isEmpty(franchiseType) && !TextUtils.isEmpty(role)) {
                // The six-argument request carries the uploaded key together with the "Upload"
                // action.
                UpdateTruckerImageRequest request = new UpdateTruckerImageRequest(userId, franchiseId, fileName, "Upload", role, franchiseType);
                Call<CommonResponse> api = ApiClient.getClient(url_prefix).create(ApiInterface.class).updateProfileImage(request);
                mBinder.textViewSelectImage.setEnabled(false);
                api.enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        try {
                            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                                mBinder.progressBar.setVisibility(View.GONE);
                            }
                            mBinder.textViewSelectImage.setEnabled(true);
                            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                        try {
                            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                                mBinder.progressBar.setVisibility(View.GONE);
                            }
                            mBinder.textViewSelectImage.setEnabled(true);
                            // On HTTP 200 the sheet closes, then the event tells listeners the
                            // image changed. Other codes keep the sheet open with a generic error,
                            // and a network failure shows the Throwable message.
                            if (response.code() == HttpURLConnection.HTTP_OK) {
                                getDialog().dismiss();
                                EventBus.getDefault().post(new MessageEvent(true));
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                Toast.makeText(getActivity(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (mBinder.progressBar.getVisibility() == View.VISIBLE) {
                mBinder.progressBar.setVisibility(View.GONE);
            }
            mBinder.textViewSelectImage.setEnabled(true);
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag to "false" before asking for permissions, so a later grant resumes the camera.
     * With the permissions already held, it captures straight into the file named "image".
     */
    private void selectImageFromCamera() {
        try {
            if (permissionsChecker.lacksPermissions(REQUIRED_PERMISSION_FOR_CLICKING_IMAGE)) {
                isPickingImage = "false";
                PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION_FOR_CLICKING_IMAGE);
            } else {
                clickImageIntent("image");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag to "true" before asking for permissions, so a later grant reopens the picker.
     * With the permissions already held, the picker opens at once.
     */
    private void selectImageFromGallery() {
        try {
            if (permissionsChecker.lacksPermissions(REQUIRED_PERMISSION_FOR_PICKING_IMAGE)) {
                isPickingImage = "true";
                PermissionsActivity.startActivityForResult(getActivity(), 100, REQUIRED_PERMISSION_FOR_PICKING_IMAGE);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal runs only from the OK button, and Cancel just closes the alert.
     */
    private void showRemoveImageAlert() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.remove_profile_image);
            builder.setMessage(R.string.message_remove_profile_image);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    removeProfileImage();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a File for Pictures/<APP_TAG>/<fileName> under the app's external files directory,
     * creating the folder if needed. For example, "image" gives <Pictures>/<APP_TAG>/image. A
     * failed mkdirs is only logged and the path is still returned. It returns null when storage is
     * not mounted.
     */
    public File getPhotoFileUri(String fileName) throws Exception {
        File mediaStorageDir = null;
        if (isExternalStorageAvailable()) {
            mediaStorageDir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), APP_TAG);
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Timber.Forest.d("Failed to create directory", new Object[0]);
            }
            return new File(mediaStorageDir.getPath() + File.separator + fileName);
        }
        return null;
    }

    /**
     * Calls super and then dismisses the dialog itself, with any exception caught and printed.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        try{
            super.onCancel(dialogInterface);
            dialogInterface.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();
            // This view closes the sheet. Disabling it during uploads and server calls keeps it
            // from closing the sheet while a request is running.
            if (viewId == R.id.textViewSelectImage) {
                getDialog().dismiss();
            } else if (viewId == R.id.textViewSelectFromGallery) {
                selectImageFromGallery();
            } else if (viewId == R.id.textViewClickFromCamera) {
                selectImageFromCamera();
            } else if (viewId == R.id.textViewDeleteImage) {
                showRemoveImageAlert();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the layout through data binding, and every other method reaches its views through
     * mBinder, so they rely on this having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_image, container, false);
        return mBinder.getRoot();
    }

    /**
     * Loads the cached values and arguments before attaching the listeners. For example, a
     * "TruckerName" of " Blue Truck " is trimmed to "Blue Truck" and then becomes "Blue_Truck".
     * Each single space is replaced, so two spaces become two underscores. If either string
     * argument is absent, trim throws, the catch swallows it, and the listeners below are never
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            url_prefix = DataCache.getInstance(getActivity()).getData("url_prefix");
            permissionsChecker = new PermissionsChecker(getActivity());
            mDriverName = getArguments().getString("TruckerName").trim();
            mDriverName = mDriverName.replaceAll(" ", "_");
            userId = getArguments().getString("UserId").trim();
            franchiseId = DataCache.getInstance(getActivity()).getData("franchise_id");
            franchiseType = DataCache.getInstance(getActivity()).getData("franchise_type");
            role = DataCache.getInstance(getActivity()).getData("role");
            // The delete option is shown only when the caller says a profile picture exists.
            boolean status = getArguments().getBoolean("IsProfilePicPresent");
            if (!status) {
                mBinder.textViewDeleteImage.setVisibility(View.GONE);
            }
            mBinder.textViewSelectFromGallery.setOnClickListener(this);
            mBinder.textViewClickFromCamera.setOnClickListener(this);
            mBinder.textViewSelectImage.setOnClickListener(this);
            mBinder.textViewDeleteImage.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
