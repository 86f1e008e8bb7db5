package app.network2;

import android.text.TextUtils;

public final class StringUtils {
    /**
     * True only for a non-null string with at least one character.
     */
    public static boolean isNotEmpty(String str) {
        return (str == null || TextUtils.isEmpty(str)) ? false : true;
    }
}
