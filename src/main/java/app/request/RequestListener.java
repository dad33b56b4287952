package app.request;

import app.image.Target;
import app.imaging.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives the outcome of a request.
 *
 * @param <R> The type of the loaded resource.
 */
public interface RequestListener<R> {

    /**
     * Called when a load fails.
     *
     * @param error  A {@link GlideException} detailing what went wrong with the load.
     * @param model  The model that was being loaded.
     * @param target The {@link Target} the resource was being loaded into.
     * @return True if the listener has handled this failure.
     */
    boolean onLoadFailed(GlideException error, Object model, Target<R> target, boolean onlyRetryOnNetworkError);

    /**
     * Called when a load completes successfully.
     *
     * @param resource   The resource produced for the given model and target.
     * @param model      The model that was loaded.
     * @param target     The {@link Target} the model was loaded into.
     * @param dataSource The {@link DataSource} the resource was loaded from.
     * @return True if the listener has handled setting the resource.
     */
    boolean onResourceReady(R resource, Object model, Target<R> target,
            DataSource dataSource,
            boolean isFirstResource);

}
