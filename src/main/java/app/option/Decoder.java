package app.option;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * A class for decoding data into a {@link Resource}.
 */
public interface Decoder{
    Resource decode(Object data, int width, int height, Options options) throws Exception;

    /**
     * Reports whether this decoder accepts the source under these options; it may throw
     * IOException.
     */
    boolean handles(Object source, Options options) throws IOException;
}
