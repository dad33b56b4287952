/*
 * Pairs a Glide MultiModelLoaderFactory, built on the supplied pool of throwable lists, with a
 * table of loader entries keyed by model class.
 */
package app.net.model;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final LoaderEntries entries;
    public final MultiModelLoaderFactory loaderFactory;

    public LoaderRegistry(androidx.core.util.Pools.Pool<List<Throwable>> throwableListPool) {
        MultiModelLoaderFactory factory = new MultiModelLoaderFactory(throwableListPool);
        this.entries = new LoaderEntries();
        this.loaderFactory = factory;
    }

    public static class LoaderEntries {
        /**
         * Maps each model class to the LoaderEntry listing its loaders. It is a plain HashMap with
         * no locking of its own.
         */
        public final Map<Class<?>, LoaderEntry<?>> entryMap = new HashMap<>();

        public static class LoaderEntry<Model> {
            /**
             * The list is stored as given when the entry is constructed.
             */
            public final List<ModelLoader<Model, ?>> factories;

            public LoaderEntry(List<ModelLoader<Model, ?>> factories) {
                this.factories = factories;
            }
        }
    }
}
