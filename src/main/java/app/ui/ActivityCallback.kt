package app.ui

/**
 * Marks a screen's callback object (network answers, clicks, loading). Each implementer's hooks
 * are declared by its other interfaces.
 */
interface ActivityCallback
