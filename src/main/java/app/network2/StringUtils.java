package app.network2;

import android.text.TextUtils;

public final class StringUtils {
    /**
     * True only for a non-null string with at least one character.
     */
    public static boolean isNotEmpty(String str) {
        return (str == null || TextUtils.isEmpty(str)) ? false : true;
    }

    /** Equal text, null matching only null. */
    public static boolean equalsText(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** Every occurrence of target in text replaced. */
    public static String replace(String text, String target, String replacement) {
        return text == null ? "" : text.replace(target, replacement);
    }
}
