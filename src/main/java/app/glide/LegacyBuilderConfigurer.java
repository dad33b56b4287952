/*
 * Deprecated hook that lets a module adjust Glide's GlideBuilder options, given a Context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface LegacyBuilderConfigurer {
    void applyOptions(Context context, GlideBuilder builder);
}
