package app.net.model;

import com.bumptech.glide.load.model.f_2;

public interface LoaderFactory<T, Y> {
    com.bumptech.glide.load.model.d_2<T, Y> build(f_2 multiFactory);
}
