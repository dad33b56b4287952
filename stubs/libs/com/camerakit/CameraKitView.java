package com.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Plain stand-in for the camera preview of CameraKit: this program runs where there is no
 * camera, so the view shows a grey frame and a capture hands back a JPEG of a plain document-like
 * picture (a white page with dark lines), made on the spot.
 */
public class CameraKitView extends View {

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private int facing;
    private int flash;
    private int focus;
    private int permissions;

    public CameraKitView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Hands the callback a 640x480 JPEG, as a camera would after a shot. */
    public void captureImage(ImageCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(40, 40, 60));
        paint.setStrokeWidth(6);
        for (int y = 60; y < 440; y += 40) {
            canvas.drawLine(40, y, 600, y, paint);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        callback.onImage(this, out.toByteArray());
    }
}
