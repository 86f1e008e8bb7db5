package app.solnoza

/** Jodi lists of the digit-based games. */
object DigitListLoader {
    /** The ten jodis matching a pattern with one '*' place, e.g. "3*" gives 30..39, "*7" 07..97. */
    fun jodiList(pattern: String): ArrayList<String> =
        (0..9).mapTo(ArrayList()) { d -> pattern.replace("*", d.toString()) }
}

/** The five odd single digits (1, 3, 5, 7, 9) or the five even ones (0, 2, 4, 6, 8). */
fun loadOddEvenBids(isOdd: Boolean): ArrayList<String> =
    (0..9).filter { (it % 2 == 1) == isOdd }.mapTo(ArrayList()) { it.toString() }
