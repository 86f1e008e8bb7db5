package app.games

/**
 * The stored app theme: [value] is what the theme preference holds. Only the day mode is light.
 */
enum class ThemeMode(val value: Int, val label: String) {
    UI_MODE_SYSTEM(0, "System"),
    UI_MODE_DAY(1, "Day"),
    UI_MODE_NIGHT(2, "Night");

    val isDark: Boolean get() = this != UI_MODE_DAY

    companion object {
        fun from(value: Int): ThemeMode = entries.firstOrNull { it.value == value } ?: UI_MODE_SYSTEM

        fun fromValue(value: Int): ThemeMode = from(value)
    }
}
