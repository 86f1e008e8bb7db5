package callback

/**
 * A one-argument callback, such as a tap on a sheet's button; what it returns is up to the caller.
 */
typealias ActionCallback = (Any?) -> Any?
