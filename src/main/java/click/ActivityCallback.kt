package click

/** A grid cell tap of the bulk game screens: the cell's model and its position. */
typealias ActivityCallback = (Any?, Any?) -> Any?

/** The same cell-tap callback, as the single-digit bulk grid names it. */
typealias ActivityFinisher = (Any?, Any?) -> Any?
