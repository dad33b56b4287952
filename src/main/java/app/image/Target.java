package app.image;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.transition.Transition;

/**
 * A lifecycle callback that is called when a load is started, finished, failed, or canceled. It is
 * also responsible for maintaining a reference to at most one {@link Request} object at a time.
 *
 * @param <R> The type of resource that this target will receive.
 */
 public interface Target<R> extends LifecycleListener {
    /** Callback indicating we are starting to load a resource. */
  void onLoadStarted( Drawable placeholder);

  /** Callback invoked with the loaded resource. */
  void onResourceReady(R resource, Transition<? super R> transition);

  /** Callback is that the load failed. */
  void onLoadFailed( Drawable errorDrawable);

  /**
   * Callback called when the resource currently being displayed is no longer needed.
   */
  void onLoadCleared( Drawable placeholder);

  /**
   * Requests the size in pixels of the view that this {@link Target} is attempting to load the
   * resource into and reports it to the given callback.
   */
  void getSize( SizeReadyCallback cb);

  /** Reverse of {@link #getSize(SizeReadyCallback)}. */
  void removeCallback( SizeReadyCallback cb);

  /**
   * Return the current {@link Request} object that this target is holding.
   *
   * @see #setRequest(Request)
   */
  Request getRequest();

  /**
   * Set the current {@link Request} object that this target is holding.
   *
   * @param request Current Request capable of starting the load.
   * @see #getRequest()
   */
  void setRequest( Request request);
}
