package emptystate

/**
 * The list whose empty state is shown.
 */
enum class EmptyStateType {
    BANK_HISTORY,
    CHART_VIEW,
    CHOOSE_CITY,
    DEPOSIT_HISTORY,
    GAME_BID_HISTORY,
    GAME_RATES,
    GAME_RESULT_HISTORY,
    IS_SPECIAL_USER_PERMISSION,
    MAIN_GAME_LIST,
    NOTIFICATION_LIST,
    PASSBOOK,
    UNIFIED_HISTORY,
    WITHDRAW_HISTORY
}
