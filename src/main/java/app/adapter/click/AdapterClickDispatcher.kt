/*
 * Routes a click on a list row to the handling that matches the row's adapter. Each instance
 * carries four values: the owning object, the row position, an integer kind that selects a branch
 * of onClick, and the row's data object. Most kinds just cast the two objects and pass the model
 * and position to the adapter's listener or callback. A few kinds do the work here instead: they
 * change a hosting activity's or dialog's lists directly, such as media selection, bid row
 * removal, and building bulk bid lists. Because each branch casts with `as`, the kind must match
 * the object types stored with it, or the click throws ClassCastException.
 */
package app.adapter.click

import android.text.TextUtils
import android.view.View
import app.dispatch.CallbackDispatcher
import app.solnoza.BidRatesRegistry
import app.game.callbacks.SingleDigitBulkCallback
import app.game.callbacks.SingleDoubleTriplePanaBulkCallback
import app.games.Analytics
import app.games.fromId
import logging.ViewFinder as AppLog
import app.money.MoneyFormatter
import app.phone.TextHelper
import app.stub.BidPointStatus
import app.stub.GameType
import com.bratelin.model.auth.BankAccountsModel
import com.bratelin.model.cms.AppAllCMSDataModel
import com.bratelin.model.home.bottomMenu.fund.addFund.chips.AddChipsAmountModel
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.mainGame.TypesOfGameModel
import com.bratelin.model.home.sideMenu.gameRate.GamesRatesTitleModel
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.model.home.sideMenu.setting.SettingBiometriciModel
import com.bratelin.model.home.sideMenu.setting.SettingLanguageModel
import com.bratelin.model.home.sideMenu.setting.SettingMainNotificationModel
import com.bratelin.model.home.sugGame.GameSpDpTpDigitModel
import com.bratelin.model.home.sugGame.SingleDigitBulkModel
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.model.home.sugGame.SpDpTpBulkModel
import com.bratelin.model.pagination.PaginationModel
import com.bratelin.model.paymentGetway.PaymentChooseOption
import com.bratelin.model.support.MediaPreviewModel
import com.bratelin.model.support.SupportChannelModel
import com.bratelin.ui.activity.dashboard.support.MediaPreviewActivity
import com.bratelin.ui.adapter.HomeTypesOfGameAdapter
import com.bratelin.ui.adapter.appSupport.AppSupportCallWhatsAppAdapter
import com.bratelin.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.bratelin.ui.adapter.home.bottomMenu.fund.chips.AddChipsAmountAdapter
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PaymentChooseOptionAdapter
import com.bratelin.ui.adapter.home.bottomMenu.support.ChatChooseMediaAdapter
import com.bratelin.ui.adapter.home.bottomMenu.support.ThanksForSupportAdapter
import com.bratelin.ui.adapter.home.jaskpot.GameSpDpTpDigitAdapter
import com.bratelin.ui.adapter.home.jaskpot.SingleDoubleTriplePanaAdapter
import com.bratelin.ui.adapter.home.jaskpot.panaGroup.SingleDoubleTriplePanaGroupAdapter
import com.bratelin.ui.adapter.home.jaskpot.subGame.GameSubmitBidsAdapter
import com.bratelin.ui.adapter.home.jaskpot.subGame.SubGameMyBidsListAdapter
import com.bratelin.ui.adapter.home.sideMenu.ChooseAppFrequencyAdapter
import com.bratelin.ui.adapter.home.sideMenu.gameRate.GameNameTitleAdapter
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseLanguageAdapter
import com.bratelin.ui.adapter.home.sideMenu.profile.ChooseMediaAdapter
import com.bratelin.ui.adapter.home.sideMenu.setting.BiometricSettingAdapter
import com.bratelin.ui.adapter.home.sideMenu.setting.LanguagesSettingAdapter
import com.bratelin.ui.adapter.home.sideMenu.setting.MainNotificationSettingAdapter
import com.bratelin.ui.adapter.pagination.PaginationAdapter
import com.bratelin.ui.adapter.subGame.SingleDigitBulkAdapter
import com.bratelin.ui.adapter.subGame.SpDpTpBulkAdapter
import com.bratelin.ui.adapter.support.SupportChannelAdapter
import com.bratelin.ui.adapter.support.mediaPreview.SelectedMediaManageAdapter
import com.bratelin.ui.dialog.jaskpotGame.DialogGameSubmit

/**
 * A click listener that keeps everything a row needs when it is bound, so one class can serve many
 * adapters. For most kinds, target is the adapter and item is the row model. Kinds 13, 22 and
 * every unmatched kind swap these roles and expect the model in target and the adapter in item.
 * Any kind outside 0 to 22 falls into the last branch, which needs an SpDpTpBulkModel and an
 * SpDpTpBulkAdapter.
 */
class AdapterClickDispatcher(
    val target: Any,
    val position: Int,
    val kind: Int,
    val item: Any
) : View.OnClickListener {

    /**
     * Shortcut for bid submit rows that fixes kind at 10, so callers cannot pair this adapter and
     * model with a different branch.
     */
    constructor(
        target: GameSubmitBidsAdapter,
        position: Int,
        item: BidSubmitGameModel
    ) : this(target, position, 10, item)

    /**
     * Copies the fields into locals, then runs the branch for kind. Nothing is returned, so all
     * results come from listener calls or from changes to the host's lists and fields.
     */
    override fun onClick(view: View) {
        val t = target
        val p = position
        val it = item

        // Branches cast without checks. Giving a kind objects of the wrong type throws on the
        // click, not when the listener is built.
        when (kind) {
            // Forwards the clicked bank account and its position to the adapter's listener.
            0 -> {
                val adapter = t as BankHistoryAdapter
                val model = it as BankAccountsModel
                BankHistoryAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            // Hands the chosen support channel and its position to the adapter's callBack.
            1 -> {
                val adapter = t as SupportChannelAdapter
                val model = it as SupportChannelModel
                SupportChannelAdapter.ViewHolder.VIEW_TYPE
                adapter.callBack.invoke(model, p)
            }

            2 -> {
                val adapter = t as AddChipsAmountAdapter
                val model = it as AddChipsAmountModel
                AddChipsAmountAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            3 -> {
                val adapter = t as SelectedMediaManageAdapter
                val model = it as MediaPreviewModel
                SelectedMediaManageAdapter.ViewHolder.VIEW_TYPE
                // Reaches the hosting activity through the adapter's callBack, which must be a
                // CallbackDispatcher whose target is a MediaPreviewActivity, or the cast throws.
                val activity = (adapter.callBack as CallbackDispatcher).target as MediaPreviewActivity
                // Clicking the media that is already shown does nothing. Otherwise the selection
                // moves to this row.
                if (activity.selectedTimestamp != model.unixTimestamp) {
                    // Clears the flag on every item first, so at most one item is marked selected
                    // after the click.
                    for (item in activity.mediaList) {
                        (item as MediaPreviewModel).isSelected = false
                    }

                    (activity.mediaList[p] as MediaPreviewModel).isSelected = true
                    // The row is marked through mediaList[p] rather than through model, so p must
                    // index mediaList the same way the adapter indexes its rows.
                    activity.mediaAdapter?.d()
                    activity.showSelectedMedia()
                }
            }

            // Passes the chosen payment option to the adapter's listener.
            4 -> {
                val adapter = t as PaymentChooseOptionAdapter
                val option = it as PaymentChooseOption
                PaymentChooseOptionAdapter.ViewHolder.viewType
                adapter.listener.invoke(option, p)
            }

            5 -> {
                val adapter = t as ChatChooseMediaAdapter
                val model = it as ChatMediaModel
                ChatChooseMediaAdapter.ViewHolder.defaultIndex
                adapter.callBack.invoke(model, p)
            }

            6 -> {
                val adapter = t as ThanksForSupportAdapter
                val model = it as ThankForSupportModel
                ThanksForSupportAdapter.ViewHolder.defaultIndex
                adapter.callBack.invoke(model, p)
            }

            // The callBack here is nullable, so the click is quietly dropped if none is set.
            7 -> {
                val adapter = t as GameSpDpTpDigitAdapter
                val model = it as GameSpDpTpDigitModel
                GameSpDpTpDigitAdapter.ViewHolder.defaultIndex
                adapter.callBack?.invoke(model, p)
            }

            8 -> {
                val adapter = t as SingleDoubleTriplePanaAdapter
                val model = it as SingleDoubleTriplePanaModel
                SingleDoubleTriplePanaAdapter.ViewHolder.defaultIndex
                adapter.callBack?.invoke(model, p)
            }

            // Group rows use the same model type as kind 8 but report through the nullable
            // listener.
            9 -> {
                val adapter = t as SingleDoubleTriplePanaGroupAdapter
                val model = it as SingleDoubleTriplePanaModel
                SingleDoubleTriplePanaGroupAdapter.ViewHolder.viewType
                adapter.listener?.invoke(model, p)
            }

            10 -> {
                val adapter = t as GameSubmitBidsAdapter
                val model = it as BidSubmitGameModel
                GameSubmitBidsAdapter.ViewHolder.viewType

                // The adapter is hosted by DialogGameSubmit
                val target = (adapter.callback as CallbackDispatcher).target as DialogGameSubmit

                val callback = target.callback
                // mutableList is the dialog's own list, so removing from it changes what the
                // dialog totals and submits.
                val mutableList = target.bids

                // optional callback
                callback?.onBidSubmitted(  p , model)

                // remove row safely
                if (p in mutableList.indices) {
                    // Example: with 5 bids and p = 1, the list shrinks to 4 and the second call
                    // gets (1, 3), the number of rows that were after the removed one.
                    mutableList.removeAt(p)
                    target.adapter?.g(p)
                    target.adapter?.f(p, mutableList.size - p)
                }

                // Removing the last bid closes the dialog. The state-loss variant lets it close
                // even after the host has saved its state.
                if (mutableList.isEmpty()) {
                    target.dismissAllowingStateLoss()
                }

                // Totals are recomputed on every click, including the one that just dismissed the
                // dialog.
                target.updateTotals()
            }

            11 -> {
                val adapter = t as SubGameMyBidsListAdapter
                val model = it as BidSubmitGameModel
                SubGameMyBidsListAdapter.ViewHolder.viewType
                // Unlike most branches, this listener is an interface and takes the position
                // first, then the model.
                adapter.listener.onBidClick(p, model)
            }

            12 -> {
                val adapter = t as ChooseAppFrequencyAdapter
                val model = it as ManageSecurityModel
                ChooseAppFrequencyAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            13 -> {
                // Roles are swapped here: target holds the clicked title model and item holds the
                // adapter.
                val model = t as GamesRatesTitleModel
                val adapter = it as GameNameTitleAdapter
                GameNameTitleAdapter.ViewHolder.viewType
                // Reads the state from model but writes the flipped value to adapterList[p]. Both
                // must refer to the same row for the toggle to work: false becomes true and true
                // becomes false.
                if (model.isExpanded) {
                    (adapter.adapterList[p] as GamesRatesTitleModel).isExpanded = false
                } else {
                    (adapter.adapterList[p] as GamesRatesTitleModel).isExpanded = true
                }
                adapter.d()
            }

            14 -> {
                val adapter = t as HomeTypesOfGameAdapter
                val model = it as TypesOfGameModel
                HomeTypesOfGameAdapter.ViewHolder.viewType
                adapter.listener?.invoke(model, p)
            }

            15 -> {
                val adapter = t as ChooseLanguageAdapter
                val model = it as ChooseLanguageModel
                ChooseLanguageAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            16 -> {
                val adapter = t as ChooseMediaAdapter
                val model = it as ChooseMediaModel
                ChooseMediaAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            17 -> {
                val adapter = t as AppSupportCallWhatsAppAdapter
                val model = it as AppAllCMSDataModel
                AppSupportCallWhatsAppAdapter.ViewHolder.viewType
                adapter.listener?.invoke(model, p)
            }

            18 -> {
                val adapter = t as BiometricSettingAdapter
                val model = it as SettingBiometriciModel
                BiometricSettingAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            19 -> {
                val adapter = t as LanguagesSettingAdapter
                val model = it as SettingLanguageModel
                LanguagesSettingAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            20 -> {
                val adapter = t as MainNotificationSettingAdapter
                val model = it as SettingMainNotificationModel
                MainNotificationSettingAdapter.ViewHolder.viewType
                adapter.listener.invoke(model, p)
            }

            21 -> {
                val adapter = t as PaginationAdapter
                val model = it as PaginationModel
                PaginationAdapter.ViewHolder.viewTypeDefault
                adapter.listener?.invoke(model, p)
            }

            22 -> {
                // Roles are swapped: the bulk digit model is in target and the adapter is in item.
                val model = t as SingleDigitBulkModel
                val adapter = it as SingleDigitBulkAdapter
                SingleDigitBulkAdapter.ViewHolder.viewTypeDefault

                // Extra box rows ignore clicks, so only real digit cells add points.
                if (!model.isExtraBox) {
                    // A listener of any other type makes this cast throw. A null listener skips
                    // the whole branch.
                    val callback = adapter.listener?.let {
                        it as SingleDigitBulkCallback
                    }
                    callback?.let { listener ->
                        val activity = listener.activity
                        val pa = activity.binding.incGameSingleDigitBulk.root.text.toString().trim()
                        // Blank or non-numeric input counts as 0. For example, "12a" gives 0,
                        // which the check below rejects.
                        val newBidAmount = if (!TextUtils.isEmpty(pa)) pa.toIntOrNull() ?: 0 else 0
                        val validateBid = activity.validateBidText(
                            activity,
                            activity.binding.incGameSingleDigitBulk.root,
                            GameType.SINGLE_DIGIT_BULK
                        )

                        // The text must pass validation and also give a non-zero amount. Both
                        // conditions are needed because the text check alone does not confirm the
                        // value parsed.
                        if (validateBid.code == BidPointStatus.BID_POINT_VALID.code && newBidAmount != 0) {
                            // Stops early when the wallet shows no positive balance, before any
                            // amounts are added.
                            if (!MoneyFormatter.hasPositiveBalance(activity)) {
                                activity.showAccountBalanceLowDialog()
                            } else {
                                // The cell's running total. Example: gamePoint 20 and an entered
                                // 10 give 30.
                                val NewStrEleven =
                                    (activity.bulkModels[p] as SingleDigitBulkModel).gamePoint + newBidAmount
                                // Adds up the bids already built from this bulk grid, so the
                                // balance check covers all pending bids and not just this click.
                                val senBidSubmitSummary =
                                    activity.bidSubmitSummary.sumAmounts(activity.bidSubmitList3)
                                // Only the single entered amount is added to the pending sum,
                                // because one click adds one digit's worth of points.
                                if (!MoneyFormatter.isBidWithinBalance(
                                        activity,
                                        senBidSubmitSummary + newBidAmount
                                    )
                                ) {
                                    activity.showAccountBalanceLowDialog()
                                } else {
                                    // Validates the cell's new running total against the game's
                                    // limits, not the single increment.
                                    val validateBidAmount2 = activity.validateBidAmount(
                                        activity,
                                        NewStrEleven.toString(),
                                        GameType.SINGLE_DIGIT_BULK
                                    )

                                    // Only a valid total updates the cell. It counts one more
                                    // selection and stores the new point total.
                                    if (validateBidAmount2.code == BidPointStatus.BID_POINT_VALID.code) {
                                        (activity.bulkModels[p] as SingleDigitBulkModel).noOfSelectedDigit =
                                            model.noOfSelectedDigit + 1
                                        (activity.bulkModels[p] as SingleDigitBulkModel).gamePoint =
                                            NewStrEleven

                                        // Update UI to show new selection
                                        activity.bulkAdapter?.e(p)

                                        // Date, id and code are set before the list is rebuilt,
                                        // because each bid model copies them when it is created.
                                        activity.starLineModel?.let { starLine ->
                                            activity.gameDate = starLine.id.toString()
                                        }
                                        activity.gameId = 
                                            TextHelper.firstNonEmpty(
                                                activity.gameListModel?.type,
                                                ""
                                            )
                                        activity.pickupDateModel?.let { pickupDate ->
                                            activity.gameCode = pickupDate.date.toString()
                                        }
                                        // The pending list is replaced and rebuilt from the whole
                                        // grid, so every valid click recomputes all bids rather
                                        // than appending one.
                                        activity.bidSubmitList3 = ArrayList()

                                        if (activity.bulkModels.isNotEmpty()) {
                                            // Cells never clicked (count 0) are left out. Each
                                            // remaining cell gives one bid for its digit with its
                                            // running total.
                                            val bidSubmitList = activity.bulkModels.filter {
                                                (it as SingleDigitBulkModel).noOfSelectedDigit != 0
                                            }
                                            if (bidSubmitList.isNotEmpty()) {
                                                for (model2 in bidSubmitList) {
                                                    val model2 = model2 as SingleDigitBulkModel
                                                    val bidSubmitGameModel = BidSubmitGameModel(
                                                        activity.userId,
                                                        activity.providerId,
                                                        activity.gameDate,
                                                        activity.gameCode,
                                                        model2.gamePoint,
                                                        model2.gameDigit.toString(),
                                                        activity.gameId,
                                                        activity.gameSession,
                                                        Analytics.fromId(activity.whereMainGame).key,
                                                        activity.whereMainGame
                                                    )
                                                    activity.bidSubmitList3.add(
                                                        bidSubmitGameModel
                                                    )
                                                }
                                            }
                                        }
                                        // Called only after a valid update, so the submit area
                                        // reflects the rebuilt list.
                                        activity.setupBidSubmit()
                                    } else {
                                        // An over-limit total leaves the cell unchanged and shows
                                        // why.
                                        activity.showBidAlert(validateBidAmount2)
                                    }
                                }
                            }
                        }
                    }
                }


            }

            else -> {
                // Roles are swapped as in kind 22. This branch also catches every kind not listed
                // above.
                val model = t as SpDpTpBulkModel
                val adapter = it as SpDpTpBulkAdapter
                SpDpTpBulkAdapter.ViewHolder.viewTypeDefault
                // Extra box cells do not respond, the same as in the single digit grid.
                if (!model.isExtraBox) {
                    val callback = adapter.listener?.let { it as SingleDoubleTriplePanaBulkCallback }
                    callback?.let { listener ->
                        val s = listener.activity
                        val PaData =
                            s.binding.incGameSpDpTpBulk.etPoints.text.toString().trim()
                        // Unparseable or blank input becomes 0 and is rejected by the check below.
                        val newBidAmount = if (!TextUtils.isEmpty(PaData)) PaData.toIntOrNull() ?: 0 else 0

                        // Validation uses the activity's current bulk type rather than a fixed
                        // game type, so one branch serves several pana games.
                        val validateBid = s.validateBidText(
                            s, s.binding.incGameSpDpTpBulk.etPoints, s.bulkType
                        )

                        if (validateBid.code == BidPointStatus.BID_POINT_VALID.code && newBidAmount != 0) {

                            // Copies of the cell's count and total. They are written back to
                            // bulkModels[p] only if the new total passes validation.
                            var FinalSelectedDigit = model.noOfSelectedDigit
                            val FinalDigiGamePoint = model.gamePoint

                            val selectedDigit = model.gameDigit

                            // Pana digits that belong to the clicked digit for the current bulk type
                            val getDigitList: Collection<String> = when (s.bulkType.code) {
                                // Bulk type codes 8, 9 and 10 select the double, single or triple
                                // pana list for the clicked digit. Any other code, or a digit
                                // missing from the registry, gives an empty list.
                                8 -> BidRatesRegistry.panaByDigit[selectedDigit]?.doublePana
                                9 -> BidRatesRegistry.panaByDigit[selectedDigit]?.singlePana
                                10 -> BidRatesRegistry.panaByDigit[selectedDigit]?.triplePana
                                else -> ArrayList()
                            } ?: ArrayList()

                            // The loop multiplies the entered amount by the number of pana digits.
                            // Example: 4 digits at 10 points give 40, and an empty list gives 0.
                            val mn = getDigitList.size
                            var newBidAmount2 = 0
                            if (!getDigitList.isEmpty()) {
                                var kl = 0
                                while (kl < mn) {
                                    newBidAmount2 += newBidAmount
                                    kl++
                                }
                            }

                            AppLog.i("newBidAmount", newBidAmount2.toString())

                            // Sums the bids already pending from this grid, so the balance check
                            // covers the new pana bids on top of them.
                            val senBidSubmitSummary = s.bidSubmitSummary.sumAmounts(s.bidSubmitList)

                            AppLog.i("newBidAmount Old", senBidSubmitSummary.toString())
                            // Unlike kind 22, this check uses the multiplied amount, because one
                            // click stakes on every pana in the list.
                            if (!MoneyFormatter.isBidWithinBalance(
                                    s, senBidSubmitSummary + newBidAmount2
                                )
                            ) {
                                s.showAccountBalanceLowDialog()
                            } else {

                                FinalSelectedDigit += 1
                                // The cell total grows by the single amount. Example: 20 + 10 =
                                // 30, even though the balance was checked against 10 times the
                                // list size.
                                val NewStrEleven = FinalDigiGamePoint + newBidAmount

                                val validateBidAmount = s.validateBidAmount(
                                    s, NewStrEleven.toString(), s.bulkType
                                )

                                // An invalid total leaves the cell, the pana list and the submit
                                // list untouched.
                                if (validateBidAmount.code == BidPointStatus.BID_POINT_VALID.code) {

                                    // Update model
                                    (s.bulkModels[p] as SpDpTpBulkModel).noOfSelectedDigit =
                                        FinalSelectedDigit
                                    (s.bulkModels[p] as SpDpTpBulkModel).gamePoint = NewStrEleven

                                    // Update UI
                                    s.bulkAdapter?.e(p)

                                    // --- Add to submit list only if valid ---
                                    s.spDpTpList = ArrayList()
                                    // spDpTpList is replaced, so it holds only the pana digits of
                                    // the latest click.
                                    s.spDpTpList.addAll(getDigitList)
                                    AppLog.i("spDpTpArrayList", getDigitList.toString())

                                    // An empty pana list still updates the cell above, but adds no
                                    // bids and skips refreshing the submit area.
                                    if (s.spDpTpList.isNotEmpty()) {
                                        s.starLineModel?.let { starLine ->
                                            s.gameDate = starLine.id.toString()
                                        }
                                        s.gameId = TextHelper.firstNonEmpty(
                                            s.gameListModel?.type, ""
                                        )
                                        s.pickupDateModel?.let { pickupDate ->
                                            s.gameCode = pickupDate.date.toString()
                                        }

                                        // Every pana of this digit is staked at the cell's running
                                        // total, not at the single entered amount.
                                        val gamePoint =
                                            (s.bulkModels[p] as SpDpTpBulkModel).gamePoint

                                        // Add or update items in submit list
                                        for (bidDigit in s.spDpTpList) {
                                            // A bid counts as existing when both its digit and its
                                            // session match. Bids from another session are kept
                                            // separate.
                                            val existingItem = s.bidSubmitList.firstOrNull { item ->
                                                item.bidDigit == bidDigit && item.gameSession == s.gameSession
                                            }

                                            if (existingItem != null) {
                                                // Existing bids are overwritten with the running
                                                // total, not increased. Example: a pana at 20
                                                // becomes 30 after a second click of 10.
                                                existingItem.amount = gamePoint
                                            } else {
                                                // New bids also record the clicked cell digit as a
                                                // last argument, which links each pana bid to its
                                                // source cell.
                                                val bidSubmitModel = BidSubmitGameModel(
                                                    s.userId,
                                                    s.providerId,
                                                    s.gameDate,
                                                    s.gameCode,
                                                    gamePoint,
                                                    bidDigit,
                                                    s.gameId,
                                                    s.gameSession,
                                                    Analytics.fromId(s.whereMainGame).key,
                                                    s.whereMainGame,
                                                    model.gameDigit
                                                )
                                                s.bidSubmitList.add(bidSubmitModel)
                                            }
                                        }

                                        s.bidListAdapter?.d()
                                        // Refreshes the submit area after the list changes. It
                                        // runs only when at least one pana was processed.
                                        s.setupBidSubmit()
                                    }
                                } else {
                                    // Handle invalid bid amount
                                    s.showBidAlert(validateBidAmount)
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
