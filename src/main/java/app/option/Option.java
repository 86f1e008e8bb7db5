/*
 * Names a setting by a non-empty key string and pairs it with a default value and a digest
 * updater. Equality and hash use only the key, so map lookups match on key alone.
 */
package app.option;

import android.text.TextUtils;
import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class Option {

    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;

    /**
     * Writes nothing to the digest, so options built by create leave a disk cache key unchanged.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER =
            (keyBytes, value, messageDigest) -> {
            };

    // Bytes of the key, filled in on first use.
    public volatile byte[] keyBytes;

    public static Option create(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    public Option(String key, Object value, CacheKeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            // The value and updater are ignored, so two options sharing a key count as equal even
            // with different defaults.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
