/*
 * Identifies a URL for caching, built from either a string or a URL, and can turn it into a
 * percent-encoded URL on demand. Equality, hashing, toString and the disk-key bytes all go through
 * getCacheKey, which returns the given string or, failing that, the URL's toString. A key built
 * from a string and one built from a URL with the same text are therefore equal when their headers
 * match, and both constructors set headers to Headers.DEFAULT. The encoded URL, the parsed URL,
 * the hash and the key bytes are each computed once and cached in fields.
 */
package app.media.loader;

import android.net.Uri;
import android.text.TextUtils;

import androidx.biometric.z_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

import load.Key;

public final class UrlCacheKey implements Key {
    public volatile byte[] cacheKeyBytes;
    /**
     * Zero means the hash has not been computed yet, so a result that happens to be zero is
     * recomputed on every call.
     */
    public int hash;
    public final URL url;
    public String safeUrl;
    public URL parsedUrl;
    public final String urlString;
    public final Headers headers;

    public UrlCacheKey(String urlStr) {
        LazyHeaders defaultHeaders = Headers.DEFAULT;
        url = null;
        // Null or empty text throws IllegalArgumentException before anything is stored, so
        // urlString is non-empty whenever url is null.
        if (TextUtils.isEmpty(urlStr)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.urlString = urlStr;
        z_2.g(defaultHeaders);
        this.headers = defaultHeaders;
    }

    public UrlCacheKey(URL url) {
        LazyHeaders defaultHeaders = Headers.DEFAULT;
        z_2.g(url);
        this.url = url;
        this.urlString = null;
        z_2.g(defaultHeaders);
        this.headers = defaultHeaders;
    }

    public final String getCacheKey() {
        String urlString = this.urlString;
        if (urlString == null) {
            URL url = this.url;
            z_2.g(url);
            urlString = url.toString();
        }
        return urlString;
    }

    public final URL toUrl() throws MalformedURLException {
        String str;
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.safeUrl)) {
                str = this.urlString;
                if (TextUtils.isEmpty(str)) {
                    URL url = this.url;
                    z_2.g(url);
                    str = url.toString();
                }
                // Characters in the allowed list are kept and all others are percent-encoded. A
                // space becomes %20, while % itself is kept, so text that already holds %20 is not
                // encoded again into %2520.
                this.safeUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
            }
            // If the encoded text has no known protocol, new URL throws MalformedURLException.
            // parsedUrl then stays null, and the next call retries with the cached safeUrl.
            this.parsedUrl = new URL(this.safeUrl);
        }
        return this.parsedUrl;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UrlCacheKey && getCacheKey().equals(((UrlCacheKey) other).getCacheKey()) && this.headers.equals(((UrlCacheKey) other).headers);
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            int hashCode = getCacheKey().hashCode();
            this.hash = hashCode;
            // Example: a cache-key hash of 7 and a headers hash of 3 give 7 * 31 + 3 = 220.
            this.hash = this.headers.hashCode() + (hashCode * 31);
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return getCacheKey();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            // The bytes are encoded once with Key.CHARSET and reused for every later digest
            // update.
            this.cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }
        messageDigest.update(this.cacheKeyBytes);
    }
}
