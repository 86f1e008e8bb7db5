package actions

/**
 * A four-argument callback: action, bid list, position and bid for the bid submit sheet.
 */
typealias ItemCallback = (Any?, Any?, Any?, Any?) -> Any?
