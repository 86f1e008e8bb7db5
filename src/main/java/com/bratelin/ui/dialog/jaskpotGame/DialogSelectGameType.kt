/*
 * A session chooser that parses up to three JSON arguments (provider, session model, queued bids),
 * each with its own fallback. From them it works out, once, whether the Open row and the Close row
 * may start. Both rows then paint their running or closed state and share GameTypeClickListener2,
 * built with that row's flag and index 0 for Open or 1 for Close.
 */
package com.bratelin.ui.dialog.jaskpotGame

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SelectGameTypeDialogBinding
import app.dialogs.GameTypeClickListener2
import com.bratelin.model.home.bottomMenu.home.HomeGameListModel
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.model.home.jackpot.subGame.GameTypeModel
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.gson.Gson
import com.papa888.R
import kotlin.jvm.internal.Ref

/**
 * Session chooser (Open / Close) of a market. A session row answers [listener] with "Open" or
 * "Close" only while the day-session model says that session still takes bids. While bids of one
 * session are queued (KEY_BID_PLACE, the queued bids as JSON), the other session is refused with
 * a message. KEY_ALL_GAME_DATA is the provider JSON, or just the provider/game name.
 */
class DialogSelectGameType(val listener: ((Any?) -> Any?)? = null) : BaseBottomSheetDialogFragment() {
    private lateinit var binding: SelectGameTypeDialogBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectGameTypeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, every lookup below gets an empty string and falls back to its
        // default.
        val args = arguments ?: Bundle()
        val gameData = args.getString("KEY_ALL_GAME_DATA", "") ?: ""
        // An empty string or a plain name yields null from parse, so the raw text is used as the
        // provider name.
        val providerName = parse(gameData, HomeGameListModel::class.java)?.name ?: gameData
        val model = parse(args.getString("KEY_GAME_TYPE_OPEN_CLOSE", ""), GameTypeModel::class.java) ?: GameTypeModel()
        val queued = parse(args.getString("KEY_BID_PLACE", ""), Array<BidSubmitGameModel>::class.java) ?: emptyArray()
        // The session of the first queued bid with a non-empty session decides which side is
        // locked. It stays empty when nothing is queued.
        val bidPlace = queued.firstOrNull { it.gameSession.isNotEmpty() }?.gameSession ?: ""
        binding.ProviderNameOpen.text = "$providerName ${getString(R.string.info_open)}"
        binding.ProviderNameClose.text = "$providerName ${getString(R.string.info_close)}"
        // The session match ignores case. For example, with openSession true and bidPlace "close",
        // openAllowed is false, and closeAllowed is true if closeSession is true. Each flag is
        // boxed in a Ref.BooleanRef before it goes to the listener.
        val openAllowed = Ref.BooleanRef().apply { element = model.openSession && (bidPlace.isEmpty() || bidPlace.equals("Open", true)) }
        val closeAllowed = Ref.BooleanRef().apply { element = model.closeSession && (bidPlace.isEmpty() || bidPlace.equals("Close", true)) }
        showSession(model.openSession, binding.tvOpenBidStatus, binding.ivGameRunningOpen, binding.ivGameStatusOpen)
        showSession(model.closeSession, binding.tvCloseBidStatus, binding.ivGameRunningClose, binding.ivGameStatusClose)
        // The mixed-session notice shows only while a bid session is queued. Its text is still
        // filled in every time.
        binding.llMixBidTry.visibility = if (TextUtils.isEmpty(bidPlace)) View.GONE else View.VISIBLE
        binding.tvMixBidMessage.text = getString(R.string.bid_session_mix, bidPlace)
        binding.llStartOpenGame.setOnClickListener(GameTypeClickListener2(openAllowed, this, 0))
        binding.llStartCloseGame.setOnClickListener(GameTypeClickListener2(closeAllowed, this, 1))
        binding.ivClose.setOnClickListener { onGameTypeClick(this) }
    }

    /**
     * Any parse exception becomes null, and so does a null json, so callers only need to handle a
     * null result.
     */
    private fun <T> parse(json: String?, type: Class<T>): T? =
        try { Gson().fromJson(json, type) } catch (e: Exception) { null }

    /**
     * Exactly one of the two icons is visible, chosen by the same flag as the status text.
     */
    private fun showSession(open: Boolean, status: android.widget.TextView, running: View, closed: View) {
        status.text = getString(if (open) R.string.bid_session_running else R.string.bid_session_closed)
        running.visibility = if (open) View.VISIBLE else View.GONE
        closed.visibility = if (open) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The close icon dismisses through this method, allowing state loss.
         */
        fun onGameTypeClick(dialog: DialogSelectGameType) = dialog.dismissAllowingStateLoss()
    }
}
