package app.games

import com.papa888.R

/** A market's status text as the server sends it, with its label. */
enum class GameStatusType(val type: String, val textRes: Int) {
    RUNNING_FOR_OPEN("Running for open", R.string.status_running_for_open),
    RUNNING_FOR_CLOSE("Running for close", R.string.status_running_for_close),
    CLOSED_FOR_TODAY("Closed for Today", R.string.status_closed_for_today);

    val status: Int get() = textRes
    val labelRes: Int get() = textRes

    companion object {
        /** Unknown or missing text counts as closed. */
        @JvmStatic
        fun fromType(type: String?): GameStatusType =
            entries.firstOrNull { it.type.equals(type?.trim(), ignoreCase = true) } ?: CLOSED_FOR_TODAY
    }
}
