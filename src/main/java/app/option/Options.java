package app.option;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A concrete implementation of {@link Key} that is used to hold a set
 * of option values.
 *
 * @see Option
 */
public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    /**
     * Returns the value set for the given {@link Option}, or its default value.
     */
    public Object getValue(Option option) {
        // The option's own value is the default, used only when no entry exists for that option.
        return values.containsKey(option)
                ? values.get(option)
                : option.value;

    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each entry's updater decides what reaches the digest; an entry using EMPTY_UPDATER adds
        // nothing. The result depends on the order entries are visited.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            CacheKeyUpdater updater = option.updater;

            // Cached on the shared Option. Racing threads may both compute it, which gives the
            // same bytes, and volatile publishes the finished array.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(
                    option.keyBytes,
                    value,
                    messageDigest
            );
        }
    }
}
