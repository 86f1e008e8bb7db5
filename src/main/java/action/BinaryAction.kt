package action

/**
 * A two-argument callback, such as an item and its position in a list.
 */
typealias BinaryAction = (Any?, Any?) -> Any?
