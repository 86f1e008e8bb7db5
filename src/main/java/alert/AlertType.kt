package alert

/**
 * Look of an alert sheet: its image and title.
 */
enum class AlertType {
    ALERT_FAILED,
    ALERT_FAILED_WITH_TITLE,
    ALERT_GOOD_LUCK,
    ALERT_NOPE,
    ALERT_SUCCESS,
    ALERT_SUCCESS_GOOD_LUCK,
    ALERT_UNDER_DEVELOPMENT,
    ALERT_WARNING,
    GAME_UNDER_DEVELOPMENT,
    SAVE_PROFILE
}
