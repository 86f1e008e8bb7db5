package gamedata

/** The hundred jodis 00..99 of the jackpot group-jodi list, in order. */
object JodiNumbers {
    val numbers: List<String> = (0..99).map { "%02d".format(it) }
}
