package games

/** The two sessions of a market day, with the text the screens and the server use. */
enum class GameTypes(val desc: String) {
    OPEN("Open"), CLOSE("Close")
}
