package app.upload

import com.papa888.R

/** The five support ratings; value is the rating sent with the feedback. */
enum class SupportLevel(@JvmField val value: Int, val support: Int) {
    SUPPORT_VERY_POOR(1, R.string.support_very_poor),
    SUPPORT_POOR(2, R.string.support_poor),
    SUPPORT_AVERAGE(3, R.string.support_average),
    SUPPORT_SATISFIED(4, R.string.support_satisfied),
    SUPPORT_HAPPY(5, R.string.support_happy)
}
