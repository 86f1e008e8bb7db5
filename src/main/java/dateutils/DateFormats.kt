package dateutils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Formats a server UTC timestamp ("2024-08-08T10:00:00.000Z", millis optional) in IST; "" when it can't be read. */
fun String?.formatUtcToIst(outputFormat: String): String {
    if (this.isNullOrBlank()) return ""
    for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
        val input = SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = runCatching { input.parse(this.trim()) }.getOrNull() ?: continue
        return SimpleDateFormat(outputFormat, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT+05:30") }.format(date)
    }
    return ""
}
