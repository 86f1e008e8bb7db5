package listener

/** Action-button callback of the action alert sheet; receives the sheet. */
typealias AlertListener = (Any?) -> Any?
