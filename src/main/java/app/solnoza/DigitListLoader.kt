package app.solnoza

/** Jodi lists of the digit-based games. */
object DigitListLoader {
    /** The ten jodis matching a pattern with one '*' place, e.g. "3*" gives 30..39, "*7" 07..97. */
    fun jodiList(pattern: String): ArrayList<String> =
        (0..9).mapTo(ArrayList()) { d -> pattern.replace("*", d.toString()) }
}
