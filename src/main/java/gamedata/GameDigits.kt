package gamedata

/** The ten digits a pana's digit (its digit sum mod 10) can be. */
object GameDigits {
    val digits: List<String> = (0..9).map { it.toString() }
}
