/*
 * Handles a tap on a jackpot slot row by calling the slot adapter's callback with the row's model.
 * Which of the two constructors built the handler fixes the mode: model-first gives mode 0, which
 * checks market and bid status, and adapter-first gives mode 1, which always reports a game
 * selection.
 */
package listeners

import android.view.View
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameSlotAdapter
import extensions.isBidAllowedStatus

class JackpotSlotClickHandler : (View) -> Unit {
    @JvmField
    val intValueForWhereCall: Int

    @JvmField
    val model: HomeGameListModel

    @JvmField
    val includeGameAdapter: JackpotGameSlotAdapter

    // The click kind is fixed by which constructor is used; the int argument is not read.
    constructor(
        model: HomeGameListModel,
        includeGameAdapter: JackpotGameSlotAdapter,
        intValueForSlotCall: Int
    ) {
        this.intValueForWhereCall = 0
        this.model = model
        this.includeGameAdapter = includeGameAdapter
    }

    override fun invoke(view: View) {
        when (intValueForWhereCall) {

            0 -> { // slot click: status or game selection

                // Order matters: a market still open for yesterday selects the game even when the
                // status would allow a bid, and only otherwise does an allowed status go to
                // onStatusSelected.
                when {
                    model.isMarketOpenForYesterday() -> {
                        includeGameAdapter.callBack.onGameSelected(model)
                    }
                    isBidAllowedStatus(model.status) -> {
                        includeGameAdapter.callBack.onStatusSelected(model)
                    }
                    else -> {
                        includeGameAdapter.callBack.onGameSelected(model)
                    }
                }
            }

            else -> {
                includeGameAdapter.callBack.onGameSelected(model)
            }
        }
    }

    constructor(
        includeGameAdapter: JackpotGameSlotAdapter,
        model: HomeGameListModel,
        intValueForSlotCall: Int
    ) {
        this.intValueForWhereCall = 1
        this.includeGameAdapter = includeGameAdapter
        this.model = model
    }
}
