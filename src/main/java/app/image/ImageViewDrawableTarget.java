package app.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A target that loads {@link Drawable Drawables} into {@link ImageView ImageViews}. */
public class ImageViewDrawableTarget extends ImageViewTarget {

    /**
     * Creates a target for the given view.
     *
     * @param view The view to deliver images into.
     */
    public ImageViewDrawableTarget(ImageView view) {
        super(view);
    }

    @Override
    public void doSetResource(Object resource) {
        // The base lifecycle callbacks pass null here, which casts fine and clears the view; a
        // non-Drawable throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        ((ImageView)view).setImageDrawable(drawable);
    }
}
