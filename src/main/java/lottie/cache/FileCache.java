/*
 * Writes a downloaded stream into a cache directory under the host's cache dir. File names are
 * built from a cache key and a CacheFileType. writeToCache always uses the temporary name.
 */
package lottie.cache;

import provider.ContextCacheProvider;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import app.listeners.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class FileCache {

    public final LottieNetworkCacheProvider context;

    public FileCache(LottieNetworkCacheProvider contextHolder) {
		this.context = contextHolder;
	}

	public static String cacheFileName(String cacheKey, CacheFileType fileType, boolean isTemp) {
		cacheKey = cacheKey.replaceAll("\\W+", "");
		return StringUtils.newBuilder("lottie_cache_").append(cacheKey).append(isTemp ? fileType.tempExtension() : fileType.extension).toString();
	}

	public final File cacheDirectory() {
		// The provider must be a ContextCacheProvider or the cast throws ClassCastException.
		ContextCacheProvider provider = (ContextCacheProvider) this.context;
		Objects.requireNonNull(provider);
		File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
		// A plain file with the directory's name is removed so that mkdirs can create the
		// directory in its place.
		if (file.isFile()) {
			//noinspection ResultOfMethodCallIgnored
			file.delete();
		}
		if (!file.exists()) {
			//noinspection ResultOfMethodCallIgnored
			file.mkdirs();
		}
		return file;
	}

	public File writeToCache(String cacheKey, InputStream is, CacheFileType extension) throws IOException {
		String fileName = cacheFileName(cacheKey, extension, true);
		File file = new File(cacheDirectory(), fileName);
		// The nested finally blocks close the output stream and then the input stream even when a
		// read or write fails. A partly written file is left on disk.
		try {
			OutputStream os = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[1024];
				int read;
				while ((read = is.read(buffer)) != -1) {
					os.write(buffer, 0, read);
				}
				os.flush();
			} finally {
				os.close();
			}
		} finally {
			is.close();
		}
		return file;
	}

}
