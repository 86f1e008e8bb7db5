/*
 * Fills a shared empty-state panel for lists. A search of at least three characters shows a
 * no-results layout; otherwise the list kind picks a title and message pair from string resources.
 * bind maps the EmptyStateType to an Int indicator through indicatorOf, then picks the strings by
 * that indicator, so a new list kind needs both a mapping and a branch. After the texts are set,
 * the list size decides whether the whole panel stays visible or is hidden while the caller's
 * ActivityCallback shows the content. The binder keeps no state; every change lands on the passed
 * binding.
 */
package app.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.binding.EmptyControllerBinding
import emptystate.EmptyStateType
import com.papa888.R

/**
 * Handles UI binding logic for displaying empty state messages based on the empty controller type.
 */
class EmptyResultViewBinder {
    /**
     * Holds the private constants and the mapping; bind sits outside the companion, so callers
     * need a binder instance even though it has no fields.
     */
    companion object {

    /**
     * Shortest search text that counts as a real search: with 3, "ab" still shows the list-kind
     * hint, while "abc" shows the no-results layout.
     */
    private const val SEARCH_MIN_INPUT = 3
    /**
     * Indicator values that key the when in bind; they must stay distinct, since with two equal
     * constants only the first matching branch would ever run.
     */
    private const val FRAGMENT_GAME_LIST_DEFAULT_INDICATOR = 1
    private const val FRAGMENT_REQUEST_STATUS_INDICATOR = 3
    private const val FRAGMENT_RATES_INDICATOR_KEY = 4
    private const val FRAGMENT_LANGUAGES_INDICATOR_KEY = 5
    private const val FRAGMENT_STATE_INDICATOR_KEY = 6
    private const val FRAGMENT_CITY_INDICATOR_KEY = 7
    private const val FRAGMENT_PASSBOOK_INDICATOR = 8
    private const val FRAGMENT_BID_HISTORY_INDICATOR = 9
    private const val FRAGMENT_RESULT_HISTORY_INDICATOR = 10
    private const val FRAGMENT_UNIFIED_HISTORY_INDICATOR = 11
    private const val FRAGMENT_BANK_HISTORY_INDICATOR = 12
    private const val FRAGMENT_OTHER_GAME_LIST_INDICATOR = 13
    private const val FRAGMENT_DEPOSIT_HISTORY_INDICATOR_KEY = 14
    private const val FRAGMENT_WITHDRAW_HISTORY_INDICATOR_KEY = 15
    private const val FRAGMENT_HOW_TO_PLAY_INDICATOR = 16
    private const val FRAGMENT_PG_LIST_INDICATOR = 17
    private const val FRAGMENT_PG_LIST_CB_INDICATOR = 18
    private const val FRAGMENT_PG_LIST_ANALYSIS_INDICATOR = 19

        /** The message set of each list kind. */
        private fun indicatorOf(type: EmptyStateType): Int = when (type) {
            // Kinds reach their strings through the indicator: for example,
            // IS_SPECIAL_USER_PERMISSION resolves to 17 and so to the pg_list pair, and CHART_VIEW
            // resolves to 19 for the chart-view pair. This when has no else, so a new
            // EmptyStateType constant won't compile until it is mapped here.
            EmptyStateType.MAIN_GAME_LIST -> FRAGMENT_GAME_LIST_DEFAULT_INDICATOR
            EmptyStateType.NOTIFICATION_LIST -> FRAGMENT_REQUEST_STATUS_INDICATOR
            EmptyStateType.GAME_RATES -> FRAGMENT_RATES_INDICATOR_KEY
            EmptyStateType.CHOOSE_CITY -> FRAGMENT_CITY_INDICATOR_KEY
            EmptyStateType.PASSBOOK -> FRAGMENT_PASSBOOK_INDICATOR
            EmptyStateType.GAME_BID_HISTORY -> FRAGMENT_BID_HISTORY_INDICATOR
            EmptyStateType.GAME_RESULT_HISTORY -> FRAGMENT_RESULT_HISTORY_INDICATOR
            EmptyStateType.UNIFIED_HISTORY -> FRAGMENT_UNIFIED_HISTORY_INDICATOR
            EmptyStateType.BANK_HISTORY -> FRAGMENT_BANK_HISTORY_INDICATOR
            EmptyStateType.DEPOSIT_HISTORY -> FRAGMENT_DEPOSIT_HISTORY_INDICATOR_KEY
            EmptyStateType.WITHDRAW_HISTORY -> FRAGMENT_WITHDRAW_HISTORY_INDICATOR_KEY
            EmptyStateType.IS_SPECIAL_USER_PERMISSION -> FRAGMENT_PG_LIST_INDICATOR
            EmptyStateType.CHART_VIEW -> FRAGMENT_PG_LIST_ANALYSIS_INDICATOR
        }
    }

    /**
     * activity is used only to resolve string resources, and retryAction is used only when it is
     * an ActivityCallback.
     */
    fun bind(
        activity: Activity,
        emptyResultUiBinding: EmptyControllerBinding,
        emptyControllerType: EmptyStateType,
        search: String,
        mainListSize: Int,
        retryAction: Any?
    ) {
        // The root view is the whole empty panel, so setting it GONE later hides the hint, the
        // search error and both texts together.
        val layoutResultsFound: View = emptyResultUiBinding.rootView
        val layoutSearchHint: View = emptyResultUiBinding.llEmptyTips
        val layoutSearchError: View = emptyResultUiBinding.llEmptySearchTips
        val mNothingFoundTv: TextView = emptyResultUiBinding.tvEmptyTitle

        // The search check comes before the list kind: with the search "abc", any type shows no
        // result found, while an empty or two-character search falls through to the list-kind
        // texts.
        if (!TextUtils.isEmpty(search) && search.length >= SEARCH_MIN_INPUT) {
            layoutSearchError.visibility = View.VISIBLE
            layoutSearchHint.visibility = View.GONE
            // Only the title changes here; tvEmptyMessage keeps whatever text an earlier bind left
            // in it.
            mNothingFoundTv.setText(activity.getString(R.string.no_result_found))
        } else {
            layoutSearchError.visibility = View.GONE
            layoutSearchHint.visibility = View.VISIBLE
            // Each branch returns only a pair of strings, which is destructured and written to the
            // views after the when.
            val (title, message) = when (indicatorOf(emptyControllerType)) {
                FRAGMENT_GAME_LIST_DEFAULT_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_games_found),
                        activity.getString(R.string.message_no_games_found)
                    )
                }

                FRAGMENT_REQUEST_STATUS_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_notification),
                        activity.getString(R.string.message_no_notification)
                    )
                }

                // Rates reuse the game-list title but keep their own message.
                FRAGMENT_RATES_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_games_found),
                        activity.getString(R.string.message_no_games_rate)
                    )
                }

                FRAGMENT_LANGUAGES_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_language_yet),
                        activity.getString(R.string.message_no_language_yet)
                    )
                }

                FRAGMENT_STATE_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_state_yet),
                        activity.getString(R.string.message_no_state_yet)
                    )
                }

                FRAGMENT_CITY_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_city_yet),
                        activity.getString(R.string.message_no_city_yet)
                    )
                }

                FRAGMENT_PASSBOOK_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_passbook),
                        activity.getString(R.string.message_no_passbook)
                    )
                }

                FRAGMENT_BID_HISTORY_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_bid_history),
                        activity.getString(R.string.message_no_bid_history)
                    )
                }

                FRAGMENT_RESULT_HISTORY_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_result_history),
                        activity.getString(R.string.message_no_result_history)
                    )
                }

                FRAGMENT_UNIFIED_HISTORY_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_unified_history),
                        activity.getString(R.string.message_unified_history)
                    )
                }

                FRAGMENT_BANK_HISTORY_INDICATOR -> {
                    // Only this branch changes tvClickHereAction; the other kinds leave its
                    // visibility as it was.
                    emptyResultUiBinding.tvClickHereAction.visibility = View.VISIBLE
                    Pair(
                        activity.getString(R.string.title_no_bank_history),
                        activity.getString(R.string.message_bank_history)
                    )
                }

                // Same strings as the default game list, under its own indicator.
                FRAGMENT_OTHER_GAME_LIST_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_games_found),
                        activity.getString(R.string.message_no_games_found)
                    )
                }

                FRAGMENT_DEPOSIT_HISTORY_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_deposits_found),
                        activity.getString(R.string.message_no_deposits_found)
                    )
                }

                FRAGMENT_WITHDRAW_HISTORY_INDICATOR_KEY -> {
                    Pair(
                        activity.getString(R.string.title_no_withdraws_found),
                        activity.getString(R.string.message_no_withdraws_found)
                    )
                }

                FRAGMENT_HOW_TO_PLAY_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_no_how_to_play_game),
                        activity.getString(R.string.message_no_how_to_play_game)
                    )
                }

                FRAGMENT_PG_LIST_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_pg_list),
                        activity.getString(R.string.message_pg_list)
                    )
                }

                FRAGMENT_PG_LIST_CB_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_cb_list),
                        activity.getString(R.string.message_cb_list)
                    )
                }

                FRAGMENT_PG_LIST_ANALYSIS_INDICATOR -> {
                    Pair(
                        activity.getString(R.string.title_chart_view),
                        activity.getString(R.string.message_chart_view)
                    )
                }

                else -> {
                    // A when on an Int needs an else; an indicator with no branch gets empty
                    // strings, so both texts are cleared rather than left as they were.
                    Pair("", "")
                }
            }

            mNothingFoundTv.text = title
            emptyResultUiBinding.tvEmptyMessage.text = message
        }

        // The texts are set before this check, so they are refreshed even when the panel ends up
        // hidden: with mainListSize 5, showContent runs and the panel goes GONE, and with 0 the
        // panel is shown.
        if (mainListSize > 0) {
            (retryAction as? ActivityCallback)?.showContent()
            layoutResultsFound.visibility = View.GONE
        } else {
            layoutResultsFound.visibility = View.VISIBLE
        }
    }
}
