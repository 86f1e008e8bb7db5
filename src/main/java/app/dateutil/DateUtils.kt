/*
 * Converts date strings and timestamps into display text. Each function works alone, except
 * dateStringToMillis, which first reshapes a UTC string through formatUtcToIst and then parses the
 * day-only result. Parse failures are caught rather than thrown: the formatting helpers return an
 * empty string and the parsing helpers return the current time. Every formatter is created inside
 * its call, so no SimpleDateFormat instance is shared between calls or threads.
 */
package app.dateutil

import android.text.format.DateFormat
import logging.log
import app.market.WeekDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

object DateUtils {

    fun formatDate(
        inputDate: String,
        inputPattern: String?,
        outputPattern: String?
    ): String {
        // Both formatters use the device locale, so month or day names in the output pattern
        // follow the user's language.
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())

        return try {
            val date = inputFormat.parse(inputDate)
            // A null parse result is turned into an empty string, the same result as a
            // ParseException.
            if (date == null) {
                ""
            } else {
                outputFormat.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }


    fun parseDate(dateString: String): Date {
        return try {
            // Expects day/month/year separated by slashes and gives midnight in the device zone;
            // input that will not parse gives the current moment instead.
            val sourceFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            sourceFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            Calendar.getInstance().time
        }
    }


    fun formatRange(input: String?): String {
        if (input.isNullOrBlank()) return ""
        // Splits only on the exact " - " separator, so "10:00 AM - 11:00 AM" becomes "10:00 AM", a
        // dash and "11:00 AM" on three lines. With more than two pieces only the first and last
        // are kept.
        val parts = input.split(" - ")
        return if (parts.size >= 2) {
            val fromTrim = parts.first().trim()
            val toTrim = parts.last().trim()
            if (fromTrim.isNotEmpty() && toTrim.isNotEmpty()) {
                "${fromTrim}\n-\n${toTrim}"
            } else input.trim()
        } else {
            // Input with no separator, or with one side blank, comes back trimmed but otherwise
            // unchanged.
            input.trim()
        }
    }


    fun currentDateTime(): String {
        val timestamp = Date().time
        // The Android DateFormat helper renders in the device's default time zone with a 24-hour
        // clock.
        val currentDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", timestamp)
        log("accurate current date", currentDate.toString())
        return currentDate.toString()
    }


    fun relativeDayLabel(millis: Long): String {
        val target = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        // Calendar.add rolls across year boundaries, which is why YEAR is compared along with
        // DAY_OF_YEAR: on the first day of a year, yesterday carries the previous year and its
        // last day number.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        // "Today" and "Yesterday" are fixed English labels, while every other day uses locale
        // month names.
        return when {
            target.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                    target.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) -> "Today"

            target.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    target.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> "Yesterday"

            else -> sdf.format(target.time)
        }
    }


    fun formatUtcToIst(
        utcDate: String?,
        outputFormat: String?
    ): String {
        return try {
            // This early return sits inside the try, so null or empty input gives "" without any
            // parsing.
            if (utcDate.isNullOrEmpty()) return ""

            // The input must include milliseconds and a literal Z, as in "…T10:15:30.000Z". A
            // string without the ".SSS" part throws and ends up as "".
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            val date = inputFormat.parse(utcDate.trim())

            val outputFormatter =
                SimpleDateFormat(outputFormat, Locale.ENGLISH)
            // The output uses a fixed +05:30 offset, so an instant at 20:00 UTC prints as 01:30 on
            // the following day.
            outputFormatter.timeZone = TimeZone.getTimeZone("GMT+05:30")

            // A null parse result is formatted as the current moment rather than returned as "".
            outputFormatter.format(date ?: Date())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun dateStringToMillis(
        utcDate: String?
    ): Long {
        if (utcDate.isNullOrEmpty()) return System.currentTimeMillis()
        // The instant is rendered as a dd/MM/yyyy day at +05:30 and then parsed back in the device
        // zone. The result is therefore midnight local time of that calendar day, and the time of
        // day is dropped.
        val istDate = formatUtcToIst(utcDate, "dd/MM/yyyy")
        return try {
            // formatUtcToIst returns "" on any failure. That case, like a null parse, falls back
            // to the current time.
            if (istDate.isNotEmpty()) {
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val date = sdf.parse(istDate.trim())
                date?.time ?: System.currentTimeMillis()
            } else {
                System.currentTimeMillis()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }
    }

    fun currentTimeMillisOrFallback(): Long {
        return try {
            System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            Random.nextInt(100).toLong()
        }
    }

    /**
     * For example, 3 yields the values of the first three declared WeekDay entries, and -2 yields
     * an empty list.
     */
    fun buildDayList(daysToPick: Int): ArrayList<Int> {
        // values of the first entries, count clamped to 0..7
        return WeekDay.entries.take(daysToPick.coerceIn(0, 7)).map { it.value } as ArrayList<Int>
    }
}
