package app.option;

import java.io.File;

/**
 * A class for encoding data to a file based on the given Options.
 */
public interface Encoder {
    /**
     * Writes the given data to the given file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The options to apply when encoding.
     */
    boolean encode(Object data, File file, Options options);
}
