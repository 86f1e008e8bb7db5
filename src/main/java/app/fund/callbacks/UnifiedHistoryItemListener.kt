package app.fund.callbacks

import com.bratelin.ui.activity.dashboard.fund.unified.UnifiedHistory

/** A tap on one UPI id of the history list. */
interface UnifiedHistoryItemListener {
    fun onUPIClick(unifiedHistory: UnifiedHistory)
}
