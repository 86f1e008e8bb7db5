/*
 * Routes a click on a list row to the right action, chosen by an integer code fixed at
 * construction. Codes 1 and 4, and any value outside 0–4, cast the two stored objects to an
 * adapter and a model and hand the model to that adapter's callback. Codes 0 and 3 handle a
 * sub-game row: they snapshot the game as JSON and fill in values by name lookup when it has no
 * id. They then pick a screen class from the lowercased game name and either open it with the game
 * and all-games JSON as extras or show an under-development alert. The roles of first and second
 * swap between codes, so callers must pass them in the order each branch casts them.
 */
package listeners

import app.alert.AlertMessageType
import alert.AlertType
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.bratelin.model.home.bottomMenu.FundMenuModel
import com.bratelin.model.home.bottomMenu.MyBidsMenuModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.starLine.GameIdValues
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.AllInOneGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.ChoicePanaSpDpActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.DigitBasedJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.GroupJodiActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitBulkGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.JodiDigitGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.OddEvenGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDigitBulkActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpMotorGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SpDpTpGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TriplePanaGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.TwoDigitPanelActivity
import com.bratelin.ui.adapter.home.bottomMenu.FundMenuAdapter
import com.bratelin.ui.adapter.home.bottomMenu.MyBidMenuAdapter
import com.bratelin.ui.adapter.home.jaskpot.JackpotGameAdapter
import com.bratelin.ui.adapter.home.jaskpot.subGame.PickupDateAdapter
// waits on ChooseStateCityAdapter (profile area): import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseStateCityAdapter
import com.bratelin.ui.adapter.home.starLine.StarLineGameAdapter
import extensions.toJsonString
import app.solnoza.jodiGames
import app.solnoza.mergeGameValues
import app.solnoza.solnoZa
import app.phone.TextHelper
import app.jackpot.callback.JackpotGamesHost
import app.listeners.StarLineGamesHost
import java.util.Locale

class GameItemClickListener : View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a JackpotGameAdapter sub-game, 1 for a pickup date, 3
     * for a StarLineGameAdapter sub-game, 4 for the fund menu, and any other value for the my-bids
     * menu.
     */
    @JvmField
    val whereToCallIntValue: Int

    /**
     * Untyped payload cast in onClick: the model for codes 0 and 3, the adapter for the others, so
     * a mismatched pair fails with ClassCastException on click, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    // position is accepted but not read
    constructor(first: Any?, position: Int, whereToCallIntValue: Int, second: Any?) {
        this.whereToCallIntValue = whereToCallIntValue
        this.first = first
        this.second = second
    }

    override fun onClick(v: View) {
        when (whereToCallIntValue) {
            0 -> {
                var subGame = first as StarLineGameModel
                val jackpotGameAdapter = second as JackpotGameAdapter
                // A hidden game ignores the click entirely, with no alert and no navigation.
                if (!subGame.hide) {
                    // The adapter's callBack must be a JackpotGamesHost here or the cast throws;
                    // its activity supplies the sub-game list, provider id and game data used
                    // below.
                    val activity = (jackpotGameAdapter.callBack as JackpotGamesHost).activity
                    // Snapshot taken before any merge, so oldSubGameString below keeps the game as
                    // it arrived.
                    val rawGame = toJsonString(subGame)
                    val providerIdStr = TextHelper.firstNonEmpty(subGame.id, "")
                    // Locale.ROOT keeps lowercasing independent of the device locale, so
                    // comparisons against the fixed names below behave the same on every device.
                    val locale = Locale.ROOT
                    var gameNameLowerCase =
                        TextHelper.firstNonEmpty(subGame.name, "").lowercase(locale)
                    val gameNameOriginal = TextHelper.firstNonEmpty(subGame.name, "")
                    // Only a game with an empty id gets values filled in: its name is matched
                    // against jodiGames, and the matched entry's type picks the activity's
                    // GameIdValues with the same name.
                    if (providerIdStr.isEmpty()) {
                        val extraGameIdValues = activity.subGames
                        var model: GameIdValues? = null
                        val jodiSolnoZa = jodiGames
                        val extraGameMatched =
                            jodiSolnoZa.firstOrNull { it.name.lowercase(Locale.ROOT) == gameNameLowerCase }
                        if (extraGameMatched != null && extraGameIdValues.isNotEmpty()) {
                            for (gv in extraGameIdValues) {
                                // Exact, case-sensitive comparison here, unlike the ignore-case
                                // match in the code 3 branch.
                                if (gv.name == extraGameMatched.type) {
                                    model = gv
                                    break
                                }
                            }
                            if (model != null) {
                                // The merged result replaces subGame, so the serialized extra
                                // below carries the merged values; with no match subGame stays as
                                // it was.
                                subGame =
                                    mergeGameValues(subGame, model)
                            }
                        }
                    }
                    // Set before serializing, so newSubGame embeds the pre-merge JSON alongside
                    // the current fields.
                    subGame.oldSubGameString = rawGame
                    val newSubGame = toJsonString(subGame)
                    val solnoZa2 = activity.subGames
                    val jsonString =
                        Gson().toJson(solnoZa2)
                    var cls: Class<*>? = null
                    // Names compare as whole strings after lowercasing: a name "Group Jodi"
                    // becomes "group jodi" and opens GroupJodiActivity, while "Group Jodi Bulk"
                    // matches nothing and ends in the alert.
                    if ("Jodi Digit".lowercase(locale) == gameNameLowerCase) {
                        cls = JodiDigitGameActivity::class.java
                    } else if ("Red Brackets Jackpot".lowercase(locale) == gameNameLowerCase) {
                        cls = RedBracketGameActivity::class.java
                    } else if ("Group Jodi".lowercase(locale) == gameNameLowerCase) {
                        cls = GroupJodiActivity::class.java
                    } else if ("Digit Based Jodi".lowercase(locale) == gameNameLowerCase) {
                        cls = DigitBasedJodiActivity::class.java
                    } else {
                        // unknown game: fall through to the under-development alert
                        cls = JodiDigitGameActivity::class.java
                        // Clearing the name is what routes to the alert below; cls is set only so
                        // it is non-null. A name that is empty also lands here, since it matches
                        // none of the fixed names.
                        gameNameLowerCase = ""
                    }
                    if (TextUtils.isEmpty(gameNameLowerCase)) {
                        activity.showAlertWithCallback(
                            "This game is currently under development. Some features may be incomplete or not working as intended.",
                            null, AlertMessageType.SUB_GAME_LISTING, AlertType.ALERT_UNDER_DEVELOPMENT, null
                        )
                    } else {
                        // Plain startActivity, so no result comes back, and KEY_WHERE_MAIN_GAME is
                        // fixed at 3 on this path instead of being read from the activity.
                        activity.startActivity(
                            Intent(
                                activity,
                                cls
                            ).putExtra("game_name", gameNameOriginal)
                                .putExtra("KEY_WHERE_MAIN_GAME", 3)
                                .putExtra("KEY_PROVIDER_ID", activity.providerId)
                                .putExtra("KEY_ALL_GAME_DATA", activity.allGameData)
                                .putExtra("KEY_SUB_GAME_DATA", newSubGame)
                                .putExtra("KEY_EXTRA_GAME_ID_VALUES", jsonString)
                        )
                    }
                }
            }

            1 -> {
                // Here first is the adapter and second the model, the reverse of codes 0 and 3.
                val pickupDateAdapter = first as PickupDateAdapter
                val pickupDateModel = second as PickupDateModel
                pickupDateAdapter.callback.onPickupDateSelected(
                    pickupDateModel
                )

            }
            2->{
// waits on ChooseStateCityAdapter:                 val chooseStateCityAdapter = first as ChooseStateCityAdapter
// waits on ChooseStateCityAdapter:                 val chooseStateCityModel = second as ChooseStateCityModel
// waits on ChooseStateCityAdapter:                 chooseStateCityAdapter.listener.onItemSelected(chooseStateCityModel)
            }

            3 -> {
                // Same steps as code 0, with a StarLineGameAdapter as second and a larger set of
                // game names.
                var subGame = first as StarLineGameModel
                val jackpotGameAdapter = second as StarLineGameAdapter
                val hide = subGame.hide
                if (!hide) {
                    // The host must be a StarLineGamesHost; its allGames list serves both for the
                    // id lookup and for the JSON extra.
                    val activity = (jackpotGameAdapter.callBack as StarLineGamesHost).activity
                    val rawGame = toJsonString(subGame)
                    val providerId = TextHelper.firstNonEmpty(subGame.id, "")
                    val locale = Locale.ROOT
                    var gameNameLowerCase = TextHelper.firstNonEmpty(subGame.name, "").lowercase(locale)
                    val gameNameOriginal = TextHelper.firstNonEmpty(subGame.name, "")
                    if (providerId.isEmpty()) {
                        val extraGameIdValues = activity.allGames
                        var model: GameIdValues? = null
                        // The lookup table for a game without an id is solnoZa on this path, not
                        // jodiGames.
                        val extraGameMatched =
                            solnoZa.firstOrNull { it.name.lowercase(Locale.ROOT) == gameNameLowerCase }
                        if (extraGameMatched != null && extraGameIdValues.isNotEmpty()) {
                            for (gv in extraGameIdValues) {
                                val gvName = gv.name
                                // Entries with a null name are skipped, and the type compares
                                // ignoring case.
                                if (gvName != null && gvName.equals(
                                        extraGameMatched.type,
                                        true
                                    )
                                ) {
                                    model = gv
                                    break
                                }
                            }
                            if (model != null) {
                                subGame =
                                    mergeGameValues(subGame, model)
                            }
                        }
                    }
                    subGame.oldSubGameString = rawGame
                    val newSubGame = toJsonString(subGame)
                    val solnoZa2 = activity.allGames
                    val jsonString =
                        Gson().toJson(solnoZa2)
                    var cls: Class<*>? = null
                    // Checked in order with exact equality, so "single digit" and "single digit
                    // bulk" never collide; several names share one screen, e.g. "single pana" and
                    // "double pana" both open SingleDoubleTriplePanaActivity.
                    if ("Single Digit".lowercase(locale) == gameNameLowerCase) {
                        cls = SingleDigitActivity::class.java
                    } else if ("Single Digit Bulk".lowercase(locale) == gameNameLowerCase) {
                        cls = SingleDigitBulkActivity::class.java
                    } else if ("Single Pana".lowercase(locale) == gameNameLowerCase
                        || "Double Pana".lowercase(locale) == gameNameLowerCase
                    ) {
                        cls = SingleDoubleTriplePanaActivity::class.java
                    } else if ("Triple Pana".lowercase(locale) == gameNameLowerCase) {
                        cls = TriplePanaGameActivity::class.java
                    } else if ("Single Pana Bulk".lowercase(locale) == gameNameLowerCase
                        || "Double Pana Bulk".lowercase(locale) == gameNameLowerCase
                        || "Triple Pana Bulk".lowercase(locale) == gameNameLowerCase
                    ) {
                        cls = SingleDoubleTriplePanaBulkActivity::class.java
                    } else if ("Jodi Digit".lowercase(locale) == gameNameLowerCase) {
                        cls = JodiDigitGameActivity::class.java
                    } else if ("Jodi Digit Bulk".lowercase(locale) == gameNameLowerCase) {
                        cls = JodiDigitBulkGameActivity::class.java
                    } else if ("Two Digit Panel".lowercase(locale) == gameNameLowerCase) {
                        cls = TwoDigitPanelActivity::class.java
                    } else if ("SP Motor".lowercase(locale) == gameNameLowerCase
                        || "DP Motor".lowercase(locale) == gameNameLowerCase
                    ) {
                        cls = SpDpMotorGameActivity::class.java
                    } else if ("Red Brackets".lowercase(locale) == gameNameLowerCase) {
                        cls = RedBracketGameActivity::class.java
                    } else if ("Odd Even".lowercase(locale) == gameNameLowerCase) {
                        cls = OddEvenGameActivity::class.java
                    } else if ("Group Jodi".lowercase(locale) == gameNameLowerCase) {
                        cls = GroupJodiActivity::class.java
                    } else if ("Digit Based Jodi".lowercase(locale) == gameNameLowerCase) {
                        cls = DigitBasedJodiActivity::class.java
                    } else if ("SP DP TP".lowercase(locale) == gameNameLowerCase) {
                        cls = SpDpTpGameActivity::class.java
                    } else if ("Choice Pana SP Dp".lowercase(locale) == gameNameLowerCase) {
                        cls = ChoicePanaSpDpActivity::class.java
                    } else if ("Penal Group".lowercase(locale) == gameNameLowerCase) {
                        cls = PanelGroupActivity::class.java
                    } else if ("Half Sangam A".lowercase(locale) == gameNameLowerCase) {
                        cls = HalfSanGamAGameActivity::class.java
                    } else if ("Half Sangam B".lowercase(locale) == gameNameLowerCase) {
                        cls = HalfSanGamBGameActivity::class.java
                    } else if ("Full Sangam".lowercase(locale) == gameNameLowerCase) {
                        cls = FullSunGamActivity::class.java
                    } else if ("All In One".lowercase(locale) == gameNameLowerCase) {
                        cls = AllInOneGameActivity::class.java
                    } else {
                        // unknown game: fall through to the under-development alert
                        cls = JodiDigitGameActivity::class.java
                        gameNameLowerCase = ""
                    }
                    if (TextUtils.isEmpty(gameNameLowerCase)) {
                        activity.showAlertWithCallback(
                            "This game is currently under development. Some features may be incomplete or not working as intended.",
                            null, AlertMessageType.SUB_GAME_LISTING, AlertType.ALERT_UNDER_DEVELOPMENT, null
                        )
                    } else {
                        // Launched through the activity's resultLauncher so the host receives the
                        // result; the main-game extra comes from activity.mainGame rather than a
                        // constant.
                        activity.resultLauncher.launch(
                            Intent(
                                activity,
                                cls
                            ).putExtra("game_name", gameNameOriginal)
                                .putExtra("KEY_WHERE_MAIN_GAME", activity.mainGame)
                                .putExtra("KEY_PROVIDER_ID", activity.providerId)
                                .putExtra("KEY_ALL_GAME_DATA", activity.allGameData)
                                .putExtra("KEY_SUB_GAME_DATA", newSubGame)
                                .putExtra("KEY_EXTRA_GAME_ID_VALUES", jsonString)
                        )
                    }
                }
            }

            4 -> {
                // first must be a FundMenuAdapter and second a FundMenuModel, or the casts throw.
                val fundMenuAdapter = first as FundMenuAdapter
                val fundMenuModel = second as FundMenuModel
                fundMenuAdapter.callback.onItemClick(
                    fundMenuModel
                )
            }

            else -> {
                // Any code other than 0–4 reaches this branch, so first must then be a
                // MyBidMenuAdapter and second a MyBidsMenuModel.
                val bidMenuAdapter = first as MyBidMenuAdapter
                val myBidsMenuModel = second as MyBidsMenuModel
                bidMenuAdapter.callback.onItemClick(
                    myBidsMenuModel
                )
            }
        }
    }
}
