/*
 * Creates a Glide ModelLoader from model T to data Y, using the given MultiModelLoaderFactory.
 */
package app.net.model;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory<T, Y> {
    ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
