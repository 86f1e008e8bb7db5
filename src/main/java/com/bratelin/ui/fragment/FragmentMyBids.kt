/*
 * Shows two lists of menu entries, one for bid history and one for result history, with titles and
 * labels read from localizedContext. setupMenus rebuilds both lists and their adapters from
 * scratch, so it can run again at any time after the binding exists. onViewCreated registers a
 * receiver for the language change action, and onDestroyView unregisters it. When the action
 * arrives, the receiver builds a context for the new locale, stores it in localizedContext and
 * calls setupMenus so the labels switch language.
 */
package com.bratelin.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bratelin.model.home.bottomMenu.MyBidsMenuModel
import com.bratelin.ui.adapter.home.bottomMenu.MyBidMenuAdapter
import com.papa888.R

import app.broadcast.IntentActions
import broadcast.ContextHelper
import app.binding.FragmentMyBidsBinding
import dispatch.MyBidsActionHandler
import logging.ViewFinder as AppLogger
import app.backcallback.getAppLanguage
import app.money.ActivityHelper

import java.util.Locale

class FragmentMyBids : Fragment() {


    private val tag: String = "tagHistory"

    private lateinit var binding: FragmentMyBidsBinding
    /**
     * Starts as the activity and is replaced by a locale-specific configuration context after each
     * language change.
     */
    private lateinit var localizedContext: Context

    private var bidMenuList: ArrayList<MyBidsMenuModel?> = ArrayList()
    private var resultMenuList: ArrayList<MyBidsMenuModel?> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyBidsBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        localizedContext = requireActivity()


        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenus()

        val localBroadcastManager: ContextHelper = ContextHelper.getInstance(requireActivity())
        val intentFilter: IntentFilter = IntentFilter(IntentActions.buildActionName(IntentActions.applicationLanguageChange))
        localBroadcastManager.registerReceiver(receiverLanguageChange, intentFilter)
    }

    override fun onDestroyView() {
        ContextHelper.getInstance(requireActivity()).unregister(receiverLanguageChange)
        super.onDestroyView()
    }

    /**
     * Both lists are recreated before they are filled, so a second call replaces the entries
     * instead of appending to them.
     */
    private fun setupMenus() {
        ActivityHelper.setLinearLayoutManager(requireActivity(), this.binding!!.rvMyBidsHistory)
        ActivityHelper.setLinearLayoutManager(requireActivity(), this.binding!!.rvMyBidsResultHistory)

        bidMenuList = ArrayList<MyBidsMenuModel?>()
        resultMenuList = ArrayList<MyBidsMenuModel?>()

        binding.tvBidHistoryTitle.setText(this.localizedContext.getString(R.string.bid_history))
        binding.tvBidResultHistoryTitle.setText(this.localizedContext.getString(R.string.bid_result_history))


        // The first number is unique across all eight entries. The second is shared by a bid entry
        // and its matching result entry; for example, 1 marks the game bid and game result
        // entries, and 7 marks the two Gali entries.
        bidMenuList!!.add(MyBidsMenuModel(1, 1, this.localizedContext.getString(R.string.history_game_bid_history), R.drawable.ic_my_bids_history))
        bidMenuList!!.add(MyBidsMenuModel(2, 2, this.localizedContext.getString(R.string.history_milan_star_line_bid_history), R.drawable.ic_my_bids_history))
        bidMenuList!!.add(MyBidsMenuModel(3, 3, this.localizedContext.getString(R.string.history_milan_jackpot_bid_history), R.drawable.ic_my_bids_history))

        resultMenuList!!.add(MyBidsMenuModel(4, 1, this.localizedContext.getString(R.string.history_game_result_history), R.drawable.ic_my_bids_cup))
        resultMenuList!!.add(MyBidsMenuModel(5, 2, this.localizedContext.getString(R.string.history_milan_starline_result_history), R.drawable.ic_my_bids_cup))
        resultMenuList!!.add(MyBidsMenuModel(6, 3, this.localizedContext.getString(R.string.history_milan_jackpot_result_history), R.drawable.ic_my_bids_cup))

        bidMenuList!!.add(MyBidsMenuModel(7, 7, "Gali Bid History", R.drawable.ic_my_bids_history))
        resultMenuList!!.add(MyBidsMenuModel(8, 7, "Gali Result History", R.drawable.ic_my_bids_cup))


        val bidMenuAdapter: MyBidMenuAdapter = MyBidMenuAdapter(
            requireActivity(), this.bidMenuList,
            MyBidsActionHandler(
                this,
                0
            ))
        this.binding!!.rvMyBidsHistory.setAdapter(bidMenuAdapter)


        val resultAdapter: MyBidMenuAdapter = MyBidMenuAdapter(
            requireActivity(), this.resultMenuList,
            MyBidsActionHandler(
                this,
                R.drawable.ic_my_bids_cup))
        this.binding.rvMyBidsResultHistory.setAdapter(resultAdapter)
    }

    private val receiverLanguageChange: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            AppLogger.i(tag, action!!)

            if (TextUtils.isEmpty(action)) return

            if (TextUtils.equals(action, IntentActions.buildActionName(IntentActions.applicationLanguageChange))) {
                // isAdded guards requireActivity, which throws once the fragment is detached.
                if (isAdded) {
                    val currentLanguage: String =
                        getAppLanguage(requireActivity())
                    val locale: Locale = Locale.forLanguageTag(currentLanguage)
                    // Changes the process-wide default locale as well as the language of this
                    // screen's strings.
                    Locale.setDefault(locale)

                    // A copy of the activity's configuration is changed, so the activity's own
                    // configuration stays as it is.
                    val array: Configuration? = Configuration(requireActivity().getResources().getConfiguration())
                    array!!.setLocale(locale)

                    localizedContext = requireActivity().createConfigurationContext(array)
                    setupMenus()
                }
            }
        }
    }
}
