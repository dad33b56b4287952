package app.net.model;

import com.bumptech.glide.load.model.f_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoaderRegistry {
    public final LoaderEntries entries;
    public final f_2 loaderFactory;

    public LoaderRegistry(k2.e_2<List<Throwable>> throwableListPool) {
        f_2 factory = new f_2(throwableListPool);
        this.entries = new LoaderEntries();
        this.loaderFactory = factory;
    }

    public static class LoaderEntries {
        public final Map<Class<?>, LoaderEntry<?>> entryMap = new HashMap<>();

        public static class LoaderEntry<Model> {
            public final List<com.bumptech.glide.load.model.d_2<Model, ?>> factories;

            public LoaderEntry(List<com.bumptech.glide.load.model.d_2<Model, ?>> factories) {
                this.factories = factories;
            }
        }
    }
}
