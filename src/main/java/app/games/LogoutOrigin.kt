package app.games

/**
 * Where the logout sheet was opened: the logout menu item or the exit prompt.
 */
enum class LogoutOrigin {
    FROM_LOG_OUT_APP,
    FROM_EXIT_APP
}
