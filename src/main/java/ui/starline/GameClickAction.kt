package ui.starline

import android.view.View
import app.callback3.DeviceChecks
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.home.starLine.StarLineGameSlotAdapter

class GameClickAction private constructor(
    // 0 checks the market state before choosing the callback, 1 (the info icon) always shows the information
    private val mode: Int,
    private val model: HomeGameListModel,
    private val adapter: StarLineGameSlotAdapter
) : (View) -> Unit {

    /**
     * The trailing Int only tells the constructors apart. Passing (model, adapter) selects mode 0.
     */
    constructor(
        model: HomeGameListModel,
        adapter: StarLineGameSlotAdapter,
        ignored: Int
    ) : this(0, model, adapter)

    override fun invoke(p1: View) {
        if (mode == 0) {
            // A market open for yesterday skips the closed check and shows its information, as main
            // market and jackpot slots do.
            if (model.isMarketOpenForYesterday) {
                adapter.callBack.onClosedGameClick(model)
            }else{
                // In mode 0, a closed status is routed to onClosedGameClick.
                if (DeviceChecks.isClosed(model.status)) {
                    adapter.callBack.onClosedGameClick(model)
                } else adapter.callBack.onGameClick(model)
            }
        } else {
            adapter.callBack.onClosedGameClick(model)
        }
    }

    /**
     * Passing (adapter, model) selects mode 1.
     */
    constructor(
        adapter: StarLineGameSlotAdapter,
        model: HomeGameListModel,
        ignored: Int
    ) : this(1, model, adapter)
}
