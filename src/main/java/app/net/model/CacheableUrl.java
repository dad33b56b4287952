/*
 * Identifies a URL as a Glide cache key, built from either a string or a URL object, with default
 * headers. The key text is the string when one was given, otherwise the URL's text. Equality,
 * hashing, toString and the disk-cache digest all derive from that text plus the headers. toURL
 * percent-encodes the key text lazily and parses it once, caching both the encoded string and the
 * URL.
 */
package app.net.model;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Objects;

import app.imaging.Key;
import com.bumptech.glide.load.model.Headers;

public class CacheableUrl implements Key {
    public final String stringUrl;
    public final Headers headers;
    public final URL originalUrl;
    public URL parsedUrl;

    /**
     * Key bytes are computed on the first digest update and reused afterwards. The field is
     * volatile so a computed array is visible across threads.
     */
    public volatile byte[] cacheKeyBytes;

    public CacheableUrl(String url) {
        Headers defaultHeaders = Headers.DEFAULT;
        this.originalUrl = null;

        // A null or empty string is rejected here, so a string-built key never has empty text.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.stringUrl = url;

        this.headers = Objects.requireNonNull(defaultHeaders, "Argument must not be null");
    }

    public CacheableUrl(URL url) {
        Headers defaultHeaders = Headers.DEFAULT;
        this.originalUrl = Objects.requireNonNull(url, "Argument must not be null");

        this.stringUrl = null;

        this.headers = Objects.requireNonNull(defaultHeaders, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if (cacheKeyBytes == null) {
            cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }
        messageDigest.update(cacheKeyBytes);
    }

    public String getCacheKey() {
        // Exactly one of stringUrl and originalUrl is set by the constructors, so this yields the
        // string form of whichever was given.
        return stringUrl != null ? stringUrl : Objects.requireNonNull(originalUrl, "Argument must not be null").toString();
    }

    public URL toURL() throws MalformedURLException {
        if (parsedUrl == null) {
            if (TextUtils.isEmpty(cachedUrlString)) {
                String empString = stringUrl;
                if (TextUtils.isEmpty(empString)) {
                    empString = Objects.requireNonNull(originalUrl, "Argument must not be null").toString();
                }
                // The listed characters are left as they are, so delimiters keep the URL's
                // structure while others are percent-encoded. For example, "a b" becomes "a%20b".
                cachedUrlString = Uri.encode(empString, "@#&=*+-_.,:!?()/~'%;$");
            }
            parsedUrl = new URL(cachedUrlString);
        }
        return parsedUrl;
    }

    public String cachedUrlString;

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheableUrl) {
            CacheableUrl other = (CacheableUrl) o;
            // A string-built and a URL-built instance with the same text compare equal, because
            // only key text and headers are compared.
            return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
        }
        return false;
    }

    public int hashCodeCache;

    @Override
    public int hashCode() {
        // Zero doubles as "not yet computed", so a combined hash of exactly 0 is recomputed on
        // each call, giving the same result.
        if (hashCodeCache == 0) {
            hashCodeCache = getCacheKey().hashCode();
            hashCodeCache = 31 * hashCodeCache + headers.hashCode();
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }
}
