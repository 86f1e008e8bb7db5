package app.auth.marker

/**
 * Holder class without any members.
 */
class EmptyHolder
