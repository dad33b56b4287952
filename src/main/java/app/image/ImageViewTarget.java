package app.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** A base target for loading resources into {@link ImageView ImageViews}. */
public abstract class  ImageViewTarget<Z>  extends ViewTarget<ImageView, Z> {

    public Animatable currentAnimatable;

    public ImageViewTarget(ImageView view) {super(view);}

    @Override
    public void onStop() {if (currentAnimatable != null) {currentAnimatable.stop();}}

    /**
     * Sets the resource onto the target by calling {@link #doSetResource(Object)} and starts it if it
     * is {@link Animatable}.
     */
    public final void setResource(Z resource) {
        // Puts the resource on the view before the Animatable check, so it is displayed before it
        // starts.
        doSetResource(resource);
        if (resource instanceof Animatable) {
            currentAnimatable = (Animatable) resource;
            currentAnimatable.start();
        } else {
            // Dropping the reference stops onStart and onStop from driving a resource that is no
            // longer shown.
            currentAnimatable = null;
        }
    }

    /** Sets the given resource on the view in whatever way is appropriate for the type of the view. */
    public abstract void doSetResource(Z resource);

    /** Sets the drawable on the view using the {@link ImageView} API. */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Clearing first releases the old animatable, and the error drawable set afterwards is
        // what stays on the view.
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }

    /**
     * Sets the resource on the view and starts it if it is an {@link Animatable}.
     */
    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        setResource(resource);
    }

    /** Sets the drawable on the view using the {@link ImageView} API. */
    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Same order as failure: clear first, then show the placeholder.
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    /** Sets the drawable on the view using the {@link ImageView} API. */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // setResource(null) only forgets the animatable, so it is stopped here before the
        // reference is lost.
        if (currentAnimatable != null) {currentAnimatable.stop();}
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onStart() {if (currentAnimatable != null) {currentAnimatable.start();}}
}
