package app.option;

import java.security.MessageDigest;

import app.util.ValueMap;

/**
 * A concrete implementation of {@link DigestKey} that is used to hold a set
 * of option values.
 *
 * @see Option
 */
public final class Options implements DigestKey {
    public final ValueMap values = new ValueMap();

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
    public void update(MessageDigest messageDigest) {
        // Each entry's updater decides what reaches the digest; an entry using EMPTY_UPDATER adds
        // nothing. The result depends on the order entries are visited.
        for (int i = 0; i < values.k; i++) {
            Option option = (Option) values.g(i);
            Object value = values.k(i);
            DigestUpdater updater = option.updater;

            // Cached on the shared Option. Racing threads may both compute it, which gives the
            // same bytes, and volatile publishes the finished array.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestKey.CHARSET);
            }
            updater.update(
                    option.keyBytes,
                    value,
                    messageDigest
            );
        }
    }
}
