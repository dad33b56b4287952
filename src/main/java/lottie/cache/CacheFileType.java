/*
 * Lists the two cache file kinds and their file extensions.
 */
package lottie.cache;

import app.listeners.StringUtils;

public enum CacheFileType {
	JSON(".json"),
	ZIP(".zip");

	public final String extension;

	CacheFileType(String extension) {
		this.extension = extension;
	}

	/**
	 * Example: JSON gives ".temp.json" and ZIP gives ".temp.zip".
	 */
	public String tempExtension() {
		return StringUtils.newBuilder(".temp").append(extension).toString();
	}

	@Override
	public String toString() {
		return extension;
	}
}
