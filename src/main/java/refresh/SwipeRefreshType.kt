package refresh

/**
 * Why a list screen is loading: first entry, a pull or swipe to refresh, or a new filter.
 */
enum class SwipeRefreshType {
    ACTION_USER_ENTER,
    ACTION_USER_PULL_TO_REFRESH,
    ACTION_SWIPE_REFRESH,
    ACTION_SWIPE_TO_REFRESH,
    ACTION_FILTER_APPLIED
}
