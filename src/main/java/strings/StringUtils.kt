package strings

object StringUtils {
    /** Case-insensitive equality; null equals only null. */
    @JvmStatic
    fun isSame(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)
}
