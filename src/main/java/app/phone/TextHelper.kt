package app.phone

class TextHelper {

    companion object {
        /** Returns priority unless it is null, empty or "null"; otherwise returns fallback. */
        fun firstNonEmpty(
            priority: String?,
            fallback: String,
        ): String {
            // The text "null" in any case counts as missing. For example, ("NULL", "x") returns
            // "x". Blank strings like " " are kept.
            val value =
                if (priority.isNullOrEmpty() || priority.equals(
                        "null",
                        ignoreCase = true,
                    )
                ) {
                    ""
                } else {
                    priority
                }
            if (value.isNotEmpty()) return value
            return fallback
        }
    }
}
