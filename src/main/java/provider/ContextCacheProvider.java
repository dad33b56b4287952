/*
 * Gives Lottie's network loader a cache folder, a subfolder of the context's cache directory,
 * rebuilt on each call.
 */
package provider;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

/**
 * Lottie's network cache in the app's cache folder ("lottie_network_cache").
 */
public final class ContextCacheProvider implements LottieNetworkCacheProvider {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public File getCacheDir() {
        // Only the path is built here; new File does not create the folder.
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }
}
