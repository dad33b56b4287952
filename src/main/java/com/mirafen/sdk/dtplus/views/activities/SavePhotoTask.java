/*
 * Background task that writes the first byte array it receives to photo.jpg in the directory given
 * to its constructor, deleting any earlier file first; CameraActivity waits on get() and then
 * reads that same path.
 */
package com.mirafen.sdk.dtplus.views.activities;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class SavePhotoTask extends AsyncTask<byte[], String, String> {

    private File externalStorageDirectory;

    public SavePhotoTask(File externalStorageDirectory) {
        this.externalStorageDirectory = externalStorageDirectory;
    }

    @Override
    public String doInBackground(byte[]... jpegs) {
        File photo = new File(externalStorageDirectory, "photo.jpg");
        if (photo.exists()) {
            photo.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(photo.getPath());
            fos.write(jpegs[0]);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
