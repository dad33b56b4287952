/*
 * An image transformation that does nothing. transform returns the given resource unchanged for
 * any width and height, and nothing is added to the disk cache key.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import app.imaging.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * The class holds no state, so this one wildcard-typed instance can serve every resource type.
     */
    public static final Transformation<?> instance = new IdentityTransformation<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // app.imaging.Transformation
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }
}
