/*
 * Handles item clicks on the home screen in one of two modes fixed at construction. Kind 0 treats
 * the item as a game type and the position as an Int index. It moves the selected flag in
 * home.typesOfGameList to that index, swaps the child fragment by game type id or launches the
 * jackpot slot screen, then redraws the list. Any other kind treats the item as a CMS entry and
 * acts on its contentType: WhatsApp or dialer contact, deposit, or withdraw.
 */
package app.dispatch

import android.content.Intent
import app.money.ActivityHelper
import android.text.TextUtils
import com.bratelin.model.cms.AppAllCMSDataModel
import com.bratelin.model.home.mainGame.TypesOfGameModel
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.bratelin.ui.activity.dashboard.fund.WithdrawFundActivity
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.activity.dashboard.home.jackpot.JackpotGameSlotActivity
import com.bratelin.ui.fragment.FragmentHome
import com.bratelin.ui.fragment.game.FragmentGameCricketBazaar
import com.bratelin.ui.fragment.game.FragmentGameJackpot
import com.bratelin.ui.fragment.game.FragmentGameMainMarket
import com.bratelin.ui.fragment.game.FragmentGameStarline

/**
 * Item click action of FragmentHome.
 * Kind 0 = game type menu click, any other kind = CMS service item click.
 */
class HomeActionHandler(
    private val home: FragmentHome,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, position: Any?) {
        when (kind) {
            0 -> {
                // Both casts are unchecked, so a different item type or a non-Int position throws
                // here.
                val model = item as TypesOfGameModel
                val index = position as Int
                val gameType = model.mainGameType.id
                // Every flag is cleared first so that only the tapped entry ends up selected. An
                // index out of range would throw at the next line, after the flags are already
                // cleared.
                for (typesOfGame in home.typesOfGameList) {
                    typesOfGame.setSelected(false)
                }
                home.typesOfGameList[index].setSelected(true)
                // Each fragment branch compares selectedGameType with its id so that a repeated
                // tap does not rebuild the child. For example, tapping Starline (id 2) twice shows
                // FragmentGameStarline only once.
                when (gameType) {
                    2 -> {
                        if (home.selectedGameType != 2) {
                            home.selectedGameType = gameType
                            home.showChildFragment(FragmentGameStarline())
                        }
                    }
                    3 -> {
                        if (home.selectedGameType != 3) {
                            home.selectedGameType = gameType
                            home.showChildFragment(FragmentGameJackpot())
                        }
                    }
                    4 -> {
                        if (home.selectedGameType != 4) {
                            home.selectedGameType = gameType
                            home.showChildFragment(FragmentGameCricketBazaar())
                        }
                    }
                    // Id 5 opens a separate activity and leaves selectedGameType and the child
                    // fragment unchanged.
                    5 -> {
                        home.startActivity(
                            Intent(home.requireActivity(), JackpotGameSlotActivity::class.java)
                        )
                    }
                    else -> {
                        // Every id other than 2 to 5 lands here and is compared with 1, yet the
                        // actual id is stored. For example, id 7 stores 7, so each later tap on id
                        // 7 still sees 7 != 1 and rebuilds FragmentGameMainMarket.
                        if (home.selectedGameType != 1) {
                            home.selectedGameType = gameType
                            home.showChildFragment(FragmentGameMainMarket())
                        }
                    }
                }
                // This runs after every branch, including id 5, so the new selected flag is always
                // redrawn.
                home.typesOfGameAdapter?.notifyDataSetChanged()
            }
            else -> {
                val model = item as AppAllCMSDataModel
                when (model.contentType) {
                    "whatsapp" -> {
                        // A disabled WhatsApp entry falls back to
                        // DashboardActivity.openSupportOrRating. If the host is not that activity,
                        // the cast throws, and the catch only prints the trace.
                        if (model.isDisabled) {
                            try {
                                (home.requireActivity() as DashboardActivity).openSupportOrRating()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            val whatsappNo = model.content
                            if (!TextUtils.isEmpty(whatsappNo)) {
                                app.log.logInfo("whatsappNo ", whatsappNo)
                                // The log shows the raw content, while WhatsApp receives the
                                // trimmed number. Empty content skips both.
                                val trimmed = whatsappNo.trim()
                                ActivityHelper.openWhatsApp(home.requireActivity(), trimmed)
                            }
                        }
                    }
                    "telegram" -> {
                        // The "telegram" entry's content goes to ActivityHelper.dialNumber rather
                        // than to a messaging app. An unknown contentType matches no branch and
                        // does nothing.
                        val content = model.content
                        if (!TextUtils.isEmpty(content)) {
                            ActivityHelper.dialNumber(home.requireActivity(), content)
                        }
                    }
                    "deposit" -> {
                        home.startActivity(Intent(home.requireActivity(), AddFundActivity::class.java))
                    }
                    "withdraw" -> {
                        // This uses the same bank-account check and the same KEY_WHERE_FROM value
                        // of 7 as the withdraw item of the fund menu.
                        if (home.userSessionStore.hasBankAccounts(home.requireActivity())) {
                            home.startActivity(Intent(home.requireActivity(), WithdrawFundActivity::class.java))
                        } else {
                            home.startActivity(
                                Intent(home.requireActivity(), AddBankActivity::class.java)
                                    .putExtra("KEY_WHERE_FROM", 7)
                            )
                        }
                    }
                }
            }
        }
    }
}
