/*
 * Dispatches a game screen's bid button events to the activity held in target, with kind choosing
 * which of 22 activity classes target is cast to and which DefaultCallbacks code goes with a
 * submission. Callers pass a button id, the bids to submit, a list position and the bid row the
 * event concerns, either through invoke or through the typed handleAction wrapper. Button 2 hands
 * the bid list to the activity's submitBids. Button 3 deletes a bid from the activity's own lists,
 * then calls setupBidSubmit and refreshes the matching adapter. Most screens remove by list
 * position, while kinds 2, 15, 16 and 21 find the row by the bid's digit.
 */
package app.games.bidactions


import app.game.callbacks.DefaultCallbacks
import app.game.callbacks.SingleDigitBidMatcher

import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.sugGame.SingleDigitBulkModel
import com.bratelin.model.home.sugGame.SingleDigitModel
import com.bratelin.model.home.sugGame.TriplePanaGameModel
import com.bratelin.model.home.sugGame.jackpot.JackpotDigitModel
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.GroupJodiJackpotActivity
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.JackpotDigitActivity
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
import com.bratelin.ui.base.BaseGamePlayActivity

/**
 * Four-argument callback whose behaviour is chosen by [kind]: bid actions of the game screens,
 * cursor creation for a bound query, and typeface resolution.
 */
class GameBidActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts all four arguments before it looks at the button id. A wrong target class,
     * or a null or differently typed argument, therefore fails with an exception even for a button
     * that branch ignores. Kinds outside 1 to 22 and button ids other than 2 and 3 change nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // For the game screens, action 2 submits the selected bids and action 3 removes one bid.
        when (kind) {
            // Kind 1 only submits, so a button 3 event on this screen does nothing.
            1 -> {
                // The cast still requires a GroupJodiJackpotActivity. Holding it as
                // BaseGamePlayActivity only limits which members are reachable, and submitBids is
                // called through that base type.
                val activity: BaseGamePlayActivity = target as GroupJodiJackpotActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    // Kinds 1 and 2 pass codes 16 and 17, and kinds 3 to 7 pass 25 to 29. Kinds 8
                    // to 22 pass kind minus 8, so kind 8 passes 0 and kind 22 passes 14.
                    activity.submitBids(selectedBids, DefaultCallbacks(16))
                }
            }
            // Kind 2 removes by digit instead of by position. The third argument is ignored, and
            // the bid model's digit picks the grid row.
            2 -> {
                val activity = target as JackpotDigitActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(17))
                } else if (buttonId == 3) {
                    // Finds the first grid row whose gameDigit equals the bid's digit parsed as an
                    // integer, so a bid with digit "7" matches the row with gameDigit 7. Parsing
                    // throws if the digit text is not a number.
                    val match = activity.digits.withIndex().firstOrNull {
                        (it.value as JackpotDigitModel).gameDigit == model.bidDigit.toInt()
                    }
                    // If no row carries that digit, nothing is removed and no view is refreshed.
                    if (match != null) {
                        val index = match.index
                        val digit = match.value as JackpotDigitModel
                        // removeIf drops every selected bid with that digit, not just the first,
                        // so duplicate entries for the digit all go at once.
                        activity.selectedBids.removeIf { it.bidDigit.toInt() == digit.gameDigit }
                        // setupBidSubmit runs after the removal, so anything it derives from
                        // selectedBids already reflects the removed bid.
                        activity.setupBidSubmit()
                        (activity.digits[index] as JackpotDigitModel).gamePoint = ""
                        // The matched row's point was just cleared to empty text, and the whole
                        // adapter is redrawn rather than only the changed position.
                        activity.digitAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // From kind 3 on, most screens delete by position: the third argument is read as an
            // index into the activity's bidList, not as a game identifier.
            3 -> {
                val activity = target as AllInOneGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(25))
                } else if (buttonId == 3) {
                    // An index outside 0 until size is skipped instead of throwing. With three
                    // bids, gameId 1 removes the middle one and gameId 3 removes nothing.
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    // The adapter is notified and setupBidSubmit runs even when the index was out
                    // of range, so the list and the submit state are redrawn either way.
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            // Kinds 4 to 14, 17, 19, 20 and 22 repeat kind 3's position-based removal exactly,
            // differing only in target class and callback code. A change to that logic has to be
            // made in each of them.
            4 -> {
                val activity = target as ChoicePanaSpDpActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(26))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            5 -> {
                val activity = target as DigitBasedJodiActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(27))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            6 -> {
                val activity = target as FullSunGamActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(28))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            7 -> {
                val activity = target as GroupJodiActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(29))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            // Here the callback codes restart at 0, and from this kind on each code is the kind
            // minus 8.
            8 -> {
                val activity = target as HalfSanGamAGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(0))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            9 -> {
                val activity = target as HalfSanGamBGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(1))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            10 -> {
                val activity = target as JodiDigitBulkGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(2))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            11 -> {
                val activity = target as JodiDigitGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(3))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            12 -> {
                val activity = target as OddEvenGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(4))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            13 -> {
                val activity = target as PanelGroupActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(5))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            14 -> {
                val activity = target as RedBracketGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(6))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            // Same digit-matching removal as kind 2, but over pointRanges and bidSubmitList2 with
            // SingleDigitModel rows and the activity's adapter.
            15 -> {
                val activity = target as SingleDigitActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(7))
                } else if (buttonId == 3) {
                    // The comparison parses bidDigit, so "07" and "7" both match the row whose
                    // gameDigit is 7. The first matching row wins.
                    val match = activity.pointRanges.withIndex().firstOrNull {
                        (it.value as SingleDigitModel).gameDigit == model.bidDigit.toInt()
                    }
                    if (match != null) {
                        val index = match.index
                        val digit = match.value as SingleDigitModel
                        activity.bidSubmitList2.removeIf { it.bidDigit.toInt() == digit.gameDigit }
                        activity.setupBidSubmit()
                        (activity.pointRanges[index] as SingleDigitModel).gamePoint = ""
                        activity.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // The bulk single-digit screen also removes by digit, but it resets numeric counters
            // instead of text points.
            16 -> {
                val activity = target as SingleDigitBulkActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(8))
                } else if (buttonId == 3) {
                    // Rows marked isExtraBox are skipped, so only a regular box can match. If an
                    // extra box and a regular box both hold digit 4, the regular one is chosen
                    // even when the extra box comes first in bulkModels.
                    val match = activity.bulkModels.withIndex().firstOrNull {
                        val bulkModel = it.value as SingleDigitBulkModel
                        bulkModel.gameDigit == model.bidDigit.toInt() && !bulkModel.isExtraBox
                    }
                    if (match != null) {
                        val index = match.index
                        val digit = match.value as SingleDigitBulkModel
                        // Which entries of bidSubmitList3 go is decided by a SingleDigitBidMatcher
                        // built from the matched row and applied to each entry.
                        activity.bidSubmitList3.removeIf { SingleDigitBidMatcher(digit, 0)(it) }
                        activity.setupBidSubmit()
                        (activity.bulkModels[index] as SingleDigitBulkModel).gamePoint = 0
                        (activity.bulkModels[index] as SingleDigitBulkModel).noOfSelectedDigit = 0
                        // Point and selected-digit count are reset to 0 rather than empty text.
                        // Unlike the other digit screens, only the changed row is redrawn, through
                        // notifyItemChanged(index).
                        activity.bulkAdapter?.notifyItemChanged(index)
                    }
                }
            }
            17 -> {
                val activity = target as SingleDoubleTriplePanaActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(9))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            // Kind 18 uses the same position-based removal as kind 3, with one extra refresh step.
            18 -> {
                val activity = target as SingleDoubleTriplePanaBulkActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(10))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                    // This is the only branch that also calls refreshBidViews, and it does so
                    // after setupBidSubmit has recomputed the submit state.
                    activity.refreshBidViews()
                }
            }
            19 -> {
                val activity = target as SpDpMotorGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(11))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            20 -> {
                val activity = target as SpDpTpGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(12))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
            // Triple pana removal matches on the digit text itself rather than a parsed number, so
            // "005" and "5" are different keys here.
            21 -> {
                val activity = target as TriplePanaGameActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(13))
                } else if (buttonId == 3) {
                    // The first panaModels row whose gameDigitString equals bidDigit exactly is
                    // used. If none matches, the lists and views are left unchanged.
                    val match = activity.panaModels.withIndex().firstOrNull {
                        (it.value as TriplePanaGameModel).gameDigitString == model.bidDigit
                    }
                    if (match != null) {
                        val index = match.index
                        val pana = match.value as TriplePanaGameModel
                        // Every selected bid with the same digit text is removed. The row's point
                        // is then cleared to empty text, and the full pana adapter is redrawn.
                        activity.selectedBids.removeIf { it.bidDigit == pana.gameDigitString }
                        activity.setupBidSubmit()
                        (activity.panaModels[index] as TriplePanaGameModel).gamePoint = ""
                        activity.panaAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // This is the last position-based screen. An out-of-range gameId is ignored as in kind
            // 3, and the adapter and submit state are still refreshed.
            22 -> {
                val activity = target as TwoDigitPanelActivity
                val buttonId = p1 as Int
                val selectedBids = p2 as ArrayList<BidSubmitGameModel>
                val gameId = p3 as Int
                val model = p4 as BidSubmitGameModel
                if (buttonId == 2) {
                    activity.submitBids(selectedBids, DefaultCallbacks(14))
                } else if (buttonId == 3) {
                    if (gameId >= 0 && gameId < activity.bidList.size) {
                        activity.bidList.removeAt(gameId)
                    }
                    activity.bidAdapter?.notifyDataSetChanged()
                    activity.setupBidSubmit()
                }
            }
        }
        // Unit is returned whatever branch ran, so callers cannot tell whether a bid was
        // submitted, removed or ignored.
        return Unit
    }

    /**
     * Typed entry point that forwards to invoke in the same order. action becomes the button id (2
     * submits, 3 removes), position becomes the bidList index used by position-based removal, and
     * model is the row whose digit drives digit-based removal.
     */
    fun handleAction(action: Int, bids: ArrayList<BidSubmitGameModel>, position: Int, model: BidSubmitGameModel) =
        invoke(action, bids, position, model)
}
