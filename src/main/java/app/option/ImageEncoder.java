package app.option;

/**
 * An {@link Encoder} that also exposes a quality setting.
 */
public interface ImageEncoder extends Encoder {
    /**
     * Returns the quality to use for the given options.
     */
    int getQuality(Options options);
}
