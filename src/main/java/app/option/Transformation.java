package app.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * Transforms a {@link Resource} to a requested output size.
 */
public interface Transformation extends Key {
    /**
     * Returns the transformed resource.
     *
     * @param context   Context
     * @param resource  The {@link Resource} to transform.
     * @param outWidth  The requested width.
     * @param outHeight The requested height.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
