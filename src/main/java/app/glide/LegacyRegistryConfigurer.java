/*
 * Deprecated hook that lets a module register components into Glide's Registry, given the Glide
 * instance and a Context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyRegistryConfigurer {
    void registerComponents(Context context, Glide glide, Registry registry);
}
