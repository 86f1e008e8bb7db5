package app.option;

/**
 * Preferred bitmap configs for decoding.
 */
public enum DecodeFormat {


    /**
     * Prefer the ARGB_8888 config.
     */
    PREFER_ARGB_8888,

    /**
     * Prefer the RGB_565 config.
     */
    PREFER_RGB_565;

    /**
     * Used when no format is requested; ARGB_8888 takes 4 bytes per pixel, RGB_565 takes 2.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
