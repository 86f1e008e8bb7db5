package app.market

/** Week days in chart order, Monday first; [value] is the Calendar day constant. */
enum class WeekDay(val value: Int) {
    MONDAY(java.util.Calendar.MONDAY),
    TUESDAY(java.util.Calendar.TUESDAY),
    WEDNESDAY(java.util.Calendar.WEDNESDAY),
    THURSDAY(java.util.Calendar.THURSDAY),
    FRIDAY(java.util.Calendar.FRIDAY),
    SATURDAY(java.util.Calendar.SATURDAY),
    SUNDAY(java.util.Calendar.SUNDAY)
}
