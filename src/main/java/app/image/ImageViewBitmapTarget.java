package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** A target that loads {@link Bitmap Bitmaps} into {@link ImageView ImageViews}. */
public class ImageViewBitmapTarget extends ImageViewTarget{

    /**
     * Creates a target for the given view.
     *
     * @param view The view to deliver images into.
     */
    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public void doSetResource(Object resource) {
        // The base class passes null through setResource(null); a null cast succeeds and clears
        // the image. Any other non-Bitmap throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        ((ImageView)view).setImageBitmap(bitmap);
    }
}
