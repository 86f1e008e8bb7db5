/*
 * An open base activity for bid-placing screens that shares bid limits, dialogs and network calls
 * with its subclasses. onCreate reads two JSON strings from the launching intent, parses the
 * provider model and copies its minimum and per-digit maximum bid amounts into minBidAmount and
 * maxBidAmount. The text watcher and both validate methods read those two fields, so checks run
 * before onCreate use the defaults of 1 and 5000. Bids go first through showBidSubmitDialog, which
 * drops non-positive amounts and checks the total against the account balance before showing the
 * confirmation dialog, and then through submitBids, which checks each field, builds a JSON array
 * and posts it.
 */
package com.bratelin.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.addTextChangedListener
import app.activity.callbacks.BidAmountInputCallback
import app.activity.callbacks.BidSubmitCallback
import app.activity.callbacks.DismissDialogAction
import app.activity.callbacks.SessionFetchCallback
import app.backcallback.getAccountBalance
import app.callback3.DeviceChecks
import app.dateutil.DateUtils
import games.GameTypes
import app.games.Analytics as MainGame
import app.games.fromId
import app.header.GameHeaderHelper
import app.money.MoneyFormatter
import app.phone.TextHelper
import app.stub.GameType
import app.stub.BidPointStatus
import bid.BidAmountValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.GameTypeModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.model.home.starLine.StarLineGameModel
import com.bratelin.ui.dialog.alert.account.DialogAccountBalanceIsLow
import com.bratelin.ui.dialog.alert.account.DialogEnterAmountAlert
import com.bratelin.ui.dialog.jaskpotGame.DialogBidPlaceStatus
import com.bratelin.ui.dialog.jaskpotGame.DialogGameSubmit
import com.bratelin.ui.dialog.jaskpotGame.DialogSelectGameType
import com.bratelin.ui.dialog.jaskpotGame.bidPlace.DialogBidSubmitIssue
import com.papa888.R
import app.alert.AlertMessageType
import alert.AlertType
import listeners.ApiCallback
import listeners.BidActionListener
import listeners.BidSubmitListener
import logging.ViewFinder
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import helpers.GameDataHelper
import ui.pointer.ProgressHelper
import app.games.bidactions.BidSheetListener
import callback.ActionCallback
import actions.ItemCallback
import java.util.ArrayList
import java.util.Locale

open class BaseGamePlayActivity : BaseActivity(){

    var pickupDateModel : PickupDateModel?=null

    private val logTag: String = "tagBaseGameActivity"
    /**
     * The dialog references are kept so later callbacks can reach them; gameTypeDialog, for
     * example, is dismissed from inside its own selection callback.
     */
    var gameSubmitDialog: DialogGameSubmit?=null
    var gameTypeDialog: DialogSelectGameType?=null
    var gameTypeModel :GameTypeModel?=null
    var bidPlaceStatusDialog: DialogBidPlaceStatus?=null
    private val apiService = ApiClient()
    var pickupDates = arrayListOf<PickupDateModel>()
    /**
     * Replaced by a fresh list on each showBidSubmitDialog call, so the caller's list is never
     * filtered in place.
     */
    private var bidSubmitList = arrayListOf<BidSubmitGameModel>()
    var homeGameListModel: HomeGameListModel? = null

    val gameDataHelper = GameDataHelper()

     val gameHeaderHelper = GameHeaderHelper
    /**
     * Raw JSON from the launching intent; it stays at its initial value when the matching extra is
     * absent.
     */
    var allGameData: String = ""
    protected var subGameData: String = ""
    /**
     * Starts as the CLOSE description and is updated by the game-type selection callback and by
     * the single-game branch of fetchDaySession.
     */
    var gameTypeStatus =  GameTypes.CLOSE.desc
    /**
     * Both limits are overwritten in onCreate when the provider model parses.
     */
    var minBidAmount: Int = 1
    var maxBidAmount: Int = 5000
    val bidAmountValidator: BidAmountValidator = BidAmountValidator()

    /**
     * Builds one BidAmountInputCallback per call and feeds it the full field text after every
     * edit, so calling this twice on the same field attaches two watchers.
     */
    fun addBidPointWatcher(
        edtPoint: AppCompatEditText,
        gameType: GameType
    ) {
        val bidPointRange = getString(R.string.game_bid_points_range_min_max)
        logBidRange()
        val listener =
            BidAmountInputCallback(
                this,
                gameType,
                bidPointRange,
                edtPoint,
                )
        edtPoint.addTextChangedListener(
            afterTextChanged = { listener(it.toString()) }
        )
    }

    /**
     * Hides the view when the layout callback reports open as true; any other value, null
     * included, restores it 150 ms later through a delayed post on the view.
     */
    fun hideViewOnKeyboardClose(activity: Activity, viewToHide: View) {
        with(BaseActivity) { activity.onLayoutReady { open -> if (open == true) viewToHide.visibility = View.GONE else viewToHide.postDelayed({ viewToHide.visibility = View.VISIBLE }, 150L) } }
    }
   
    /**
     * A new dialog instance is shown on every call, with no check for one already on screen.
     */
    fun showAccountBalanceLowDialog() {
        val dialogAccountBalanceIsLow  = DialogAccountBalanceIsLow()
        val dialogFragment = dialogAccountBalanceIsLow
        val args = Bundle()
        args.putString("KEY_WHERE_FROM", "")
        dialogFragment.arguments = args
        dialogFragment.show(supportFragmentManager, "tagAccountBalanceIsLow")
    }

    fun showBidSubmitDialog(
        name: HomeGameListModel?,
        subGameData: StarLineGameModel,
        bidSubmitGameArraylist: ArrayList<BidSubmitGameModel>,
        gameName: Int,
        listener:ItemCallback
    ) {
        // The sub-game name comes from re-parsing oldSubGameString, not from the passed model's
        // own fields.
        val subGameDataObj: StarLineGameModel? = DeviceChecks.parseStarLine(subGameData.oldSubGameString)
        val subGameName = TextHelper.firstNonEmpty(subGameDataObj?.name, "")
        val providerName = TextHelper.firstNonEmpty(name?.name, "")
        ViewFinder.log("providerName", providerName)

        // Copies the caller's bids and removes any with amount zero or below; for amounts 10, 0
        // and 25 the list keeps 10 and 25, and the total below is 35.
        bidSubmitList = arrayListOf()
        bidSubmitList.addAll(bidSubmitGameArraylist)
        bidSubmitList.removeIf { it.amount <= 0 }

        // Check if bidSubmitList is not empty
        if (bidSubmitList.isNotEmpty()) {
            var totalBidAmount = 0
            for (bidModel in bidSubmitList) {
                totalBidAmount += bidModel.amount
            }

            // Show the bid submit dialog with the valid bid amount
                if (MoneyFormatter.isBidValid(
                            totalBidAmount,
                            getAccountBalance(getSafeActivity())
                    )
                ) {

                val gsd = DialogGameSubmit(
                    providerName,
                    subGameName,
                    bidSubmitList,
                    MainGame.fromId(gameName),
                    BidSheetListener(listener)
                )
                    // Stored so the confirmation dialog can be reached after it is shown.
                    gameSubmitDialog = gsd
                    gsd.show(supportFragmentManager, "SubmitGame")
            } else {
                showAccountBalanceLowDialog()
            }
        }
    }

    fun showGameTypeDialog(
        providerGameInfo: String,
        gameTypeModel: GameTypeModel?,
        gameSession: String?,
        gameName: Int,
        bidPlace: String?,
        gameSessionItemListener: ActionCallback
    ) {
        // The model is serialized with an explicit type token so the dialog can read it back from
        // its arguments; Gson writes the text null when gameTypeModel is null.
        val gameTypeModelJson = Gson().toJson(
            gameTypeModel,
            object : TypeToken<GameTypeModel>() {}.type
        )
        val dialog =
            DialogSelectGameType(
                { status -> gameTypeDialog?.dismiss(); gameTypeStatus = status as String; logBidRange(); gameSessionItemListener(status) }
            )
        val bundle = Bundle()
        bundle.putString("KEY_ALL_GAME_DATA", providerGameInfo)
        bundle.putString("KEY_GAME_TYPE_OPEN_CLOSE", gameTypeModelJson)
        bundle.putString("KEY_SELECTED_GAME_TYPE", gameSession)
        bundle.putInt("KEY_WHICH_MAIN_GAME", gameName)
        bundle.putString("KEY_BID_PLACE", bidPlace)
        dialog.arguments = bundle
        gameTypeDialog = dialog
        dialog.show(supportFragmentManager, "tagGameType")
    }

    /**
     * Valid statuses return at once; otherwise the alert shows errorMessage, or message when
     * errorMessage is empty.
     */
    fun showBidAlert(status: BidPointStatus) {
        if (status.code == BidPointStatus.BID_POINT_VALID.code) {
            return
        }
        val message = status.errorMessage.ifEmpty { status.message }
        val type = AlertMessageType.NONE
        // A new alert is built only when none exists or the current one is not visible, and it is
        // shown only while the fragment state is not saved and the activity is alive.
        if (enterAmountDialog == null || !enterAmountDialog!!.isVisible) {
            enterAmountDialog = DialogEnterAmountAlert(
                "",
                message,
                "",
                DismissDialogAction(this, 0))
            if (!supportFragmentManager.isStateSaved && isActivityAlive()) {
                enterAmountDialog?.show(supportFragmentManager, "tagEnterAmountAlert")
            }
        }
    }

    fun submitBids(
        submitBids: ArrayList<BidSubmitGameModel>,
        listener: BidSubmitListener
    ) {
        val bidSubmitGameList = JSONArray()
        var totalBidAmount = 0

        if (submitBids.isNotEmpty()) {
            // Any bid with a blank user, provider, provider game, digit or session, or with an
            // amount of zero or below, rejects the whole batch: the issue dialog is shown and the
            // JSON array stays empty.
            val hasInvalidItem = submitBids.any { bidModel ->
                TextHelper.firstNonEmpty(bidModel.userId, "").isEmpty() ||
                        TextHelper.firstNonEmpty(bidModel.providerId, "").isEmpty() ||
                        TextHelper.firstNonEmpty(bidModel.providerGameId, "").isEmpty() ||
                        TextHelper.firstNonEmpty(bidModel.bidDigit, "").isEmpty() ||
                        TextHelper.firstNonEmpty(bidModel.gameSession, "").isEmpty() ||
                        bidModel.amount <= 0
            }

            if (hasInvalidItem) {
                if (!isFinishing && !isDestroyed) {
                    DialogBidSubmitIssue().show(supportFragmentManager, "tagDialogBidSubmitIssue")
                }
            } else {
                submitBids.forEach { bidModel ->
                    totalBidAmount += bidModel.amount

                    val bidJson = JSONObject().apply {
                        put("userId", bidModel.userId)
                        put("providerId", bidModel.providerId)
                        put("providerGameId", bidModel.providerGameId)
                        put("bidDate", bidModel.bidDate)
                        // The amount is sent as a string, not a number.
                        put("amount", bidModel.amount.toString())
                        put("bidDigit", bidModel.bidDigit)
                        put("providerType", bidModel.providerType)
                        // Lowercasing with Locale.ROOT keeps the session text independent of the
                        // device language.
                        put("gameSession", bidModel.gameSession.lowercase(Locale.ROOT))
                    }
                    bidSubmitGameList.put(bidJson)
                }
            }
        }

        // Validate Bid
        ViewFinder.log("bidsAmountTotal", totalBidAmount.toString())
        val isBalanceHigh = MoneyFormatter.hasPositiveBalance(this)
        val isValidBid = MoneyFormatter.isBidValid(totalBidAmount, getAccountBalance(getSafeActivity()))

        // The first failing branch wins: a non-positive balance shows the low-balance dialog, then
        // a total beyond the balance shows the failure alert, and a post happens only when the
        // array holds at least one bid.
        when {
            !isBalanceHigh -> showAccountBalanceLowDialog()
            !isValidBid -> {
                showAlertWithCallback(
                    getString(R.string.bid_amount_exceed_account),
                    messageType = AlertMessageType.GAME_ADD_MORE_BIDS,
                    alertType = AlertType.ALERT_FAILED)
            }
            bidSubmitGameList.length() > 0 -> {
                // The request body is a single object whose bidData key holds the array;
                // BidSubmitCallback handles the reply and forwards it to the listener.
                val obj = JSONObject().apply { put("bidData", bidSubmitGameList) }
                apiService.post(this, "api/bids", obj, BidSubmitCallback(this, listener))
            }
        }
    }

    fun fetchDaySession(providerId: String, isFetch: Boolean, listener: ApiCallback, whichMainGame: Int) {
        // A main game value of 2 is resolved locally with no request: the session is forced to
        // OPEN and the listener is told at once.
        if (whichMainGame == 2) {
            //Day Starline Day Session
            ProgressHelper.hideProgress(this);
            val gts = GameTypeModel()
            gts.setOpenSession(true)
            gts.setCloseSession(false)
            gts.setMarketTimeOpen(false)
            gameTypeStatus =  GameTypes.OPEN.desc
            logBidRange()
            listener.onSessionChanged( GameTypes.OPEN.desc)
            ViewFinder.log("StarLineGames", "starline")
        } else {
            val obj = JSONObject()
            obj.put("providerId", providerId)
            // Every other value posts the provider id; SessionFetchCallback receives the main game
            // value and isFetch to handle the reply.
            apiService.post(this, "api/get-day-session", obj, SessionFetchCallback(this, listener, whichMainGame, isFetch))
        }
    }

    fun loadPickupDates(
        providerId: String,
        subGameName: String,
        dateSessionItemListener: BidActionListener
    ) {
        // The list is rebuilt on each call and holds exactly one entry, today's date.
        pickupDates = arrayListOf()

        // The progress shown here is hidden once the dates are handed on, whatever the sub-game.
        ProgressHelper.showProgress(this)
        val today = DateUtils.currentDateTime()
        // The current timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten as
        // day/month/year, and then as the full weekday name.
        val formatDate = DateUtils.formatDate(today, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
        val dayName = DateUtils.formatDate(today, "yyyy-MM-dd HH:mm:ss", "EEEE")
        pickupDates.add(PickupDateModel(formatDate, dayName, "", 1, ""))

        val pickupDateResponse = Gson().toJson(pickupDates)
        ViewFinder.log("GameDateSession", pickupDateResponse)
        // The listener receives the list synchronously, before the progress indicator is hidden.
        dateSessionItemListener.onResultReceived(pickupDates)
        ProgressHelper.hideProgress(this)
    }

    fun validateBidText(activity: BaseGamePlayActivity, editText: EditText, gameType: GameType): BidPointStatus {
        // The text is trimmed before validation, unlike in validateBidAmount, and checked against
        // the current minimum and maximum.
        val text = editText.text.toString().trim()
        val bidStatus: BidPointStatus = BidPointStatus.BID_POINT_VALID
        val bidPointRange: String = getString(R.string.game_bid_points_range_min_max)
        return bidAmountValidator.validateAmount(
            this,
            text,
            gameType,
            minBidAmount,
            maxBidAmount,
            bidPointRange
        )
    }

    fun validateBidAmount(activity: Activity, tempAmount: String, gameType: GameType): BidPointStatus {

        val bidStatus: BidPointStatus = BidPointStatus.BID_POINT_VALID
        val bidPointRange: String = getString(R.string.game_bid_points_range_min_max)

        // Checks the raw string against the same limits as validateBidText, but through
        // validateAndNotify with its last flag set to false.
        return  bidAmountValidator.validateAndNotify(
            this,
            tempAmount,
            gameType,
            minBidAmount,
            maxBidAmount,
            bidPointRange,
            false
        )
        
    }

    fun logBidRange() {
        ViewFinder.log(
            "BidRange", "Min Max Range $minBidAmount - $maxBidAmount" + "Game Type " + gameTypeStatus
        );
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lists are reset so a recreated activity starts with empty data.
        pickupDates = arrayListOf()
        bidSubmitList = arrayListOf()
        ViewFinder.log(logTag, logTag)
        allGameData = if (intent.hasExtra("KEY_ALL_GAME_DATA")) {
            // A present but null extra becomes the text null through toString.
            intent.getStringExtra("KEY_ALL_GAME_DATA").toString()
        } else {
            allGameData
        }
        subGameData = if (intent.hasExtra("KEY_SUB_GAME_DATA")) {
            intent.getStringExtra("KEY_SUB_GAME_DATA").toString()
        } else {
            subGameData
        }

        // If parsing yields null, the bid limits keep their defaults of 1 and 5000.
        homeGameListModel = DeviceChecks.parseHomeGameList(allGameData)
        val subGamesInfo: StarLineGameModel? = DeviceChecks.parseStarLine(subGameData)

        ViewFinder.log(
            logTag,
            "\nKEY_ALL_GAME_DATA \n$allGameData" + "\nKEY_SUB_GAME_DATA \n$subGameData"
        )


        homeGameListModel?.let { homeGameList ->
            this.minBidAmount = homeGameList.minimumBidAmount
            // The upper limit comes from singleBidDigitMaxAmount, not maximumBidAmount; a model
            // with minimum 10 and single-digit maximum 10000 gives a range of 10 to 10000.
            this.maxBidAmount = homeGameList.singleBidDigitMaxAmount
            val maxAmount = homeGameList.maximumBidAmount
        }

        ViewFinder.log(
            "bidMinMax",
            "\nProviderName \n${homeGameListModel?.name}" + "\nfinalMinAmount :- $minBidAmount" + "\nfinalMaxAmount :- $maxBidAmount"
        )
    }

}
