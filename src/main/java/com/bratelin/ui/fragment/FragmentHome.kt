/*
 * Builds the home screen: a grid of game-type tiles chosen from the user's feature flags, a child
 * container that shows the selected game's fragment, a scrolling headline, and a grid of support
 * contacts read from CMS data. onViewCreated builds the tile list, installs the adapter, shows
 * FragmentGameMainMarket and subscribes two socket listeners, which onDestroyView removes.
 * selectedGameType is shared state: resetGameSelection and showChildFragment pass it through
 * updateVisibility to the host DashboardActivity, and it decides whether the headline block is
 * shown. bindHomeData fills the headline and support list, and needs binding and activity to be
 * set up first.
 */
package com.bratelin.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.bratelin.model.auth.mPinLogin.FeatureFlags
import com.bratelin.model.cms.AppAllCMSDataModel
import com.bratelin.model.home.mainGame.TypesOfGameModel
import com.bratelin.ui.activity.dashboard.DashboardActivity
import com.bratelin.ui.adapter.HomeTypesOfGameAdapter
import com.bratelin.ui.adapter.appSupport.AppSupportCallWhatsAppAdapter
import com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz.DialogCricketBazaarLive
import com.bratelin.ui.fragment.game.FragmentGameMainMarket

import app.binding.HomeNewFragmentBinding
import dispatch.CmsItemComparator
import app.dispatch.HomeActionHandler
import app.dispatch.HomeSocketListener
import gametype.MainGameType as GameType
import logging.ViewFinder as AppLogger
import permission.PermissionChecker
import popup.ActionHelper
import app.backcallback.getPrefs
import app.profile.UserSessionStore
import app.socket.SocketManager
import app.ui.EmptyResultViewBinder
import app.money.ActivityHelper
import app.money.PageHelper

class FragmentHome : Fragment() {

    val logTag: String = "tagHomeScreen"
    private val cmsDataHelper: PageHelper = PageHelper()

    val popupManager: ActionHelper = ActionHelper()
    private lateinit var binding: HomeNewFragmentBinding
    private lateinit var activity: FragmentActivity

    var typesOfGameAdapter: HomeTypesOfGameAdapter? = null

    private var cricketBazaarDialog: DialogCricketBazaarLive? = null
    var typesOfGameList: ArrayList<TypesOfGameModel> = ArrayList()
    /**
     * Id of the currently chosen game type; it starts at the main market and updateVisibility
     * copies it to the dashboard's initialTab.
     */
    var selectedGameType: Int = GameType.GAME_MAIN_MARKET.id
    private var supportItems: ArrayList<AppAllCMSDataModel> = ArrayList()

    val userSessionStore: UserSessionStore = UserSessionStore()
    private val permissionChecker: PermissionChecker = PermissionChecker()

    private var featureFlags = FeatureFlags()
    private val emptyResultViewBinder = EmptyResultViewBinder()

    /**
     * The two listener instances are kept as fields so onDestroyView can pass the exact same
     * objects to off(); a new instance would not detach the registered one.
     */
    private val dbUpdateListener = HomeSocketListener(this, 0)
    private val walletUpdateListener = HomeSocketListener(this, 1)


    /**
     * Shows the cricket bazaar info dialog only while the fragment is attached and the
     * isCricketBazaarAttention preference is true, which is the default when the preference is
     * unset. The dialog's callback returns the screen to the main market through
     * resetGameSelection. Any exception while reading prefs or showing the dialog is printed and
     * ignored.
     */
    fun showCricketBazaarDialog() {
        if (isActive()) {
            try {
                val isCricketBazaarAttention: Boolean = getPrefs(requireActivity()).getBoolean("isCricketBazaarAttention", true)
                if (isCricketBazaarAttention) {
                    val cricketBazaarDialog: DialogCricketBazaarLive? = DialogCricketBazaarLive {
                        if (isActive()) {
                            resetGameSelection()
                        }
                    }

                    val arguments: Bundle? = Bundle()
                    arguments!!.putString("KEY_ALL_GAME_DATA", "Info")

                    cricketBazaarDialog!!.setArguments(arguments)
                    // The local variable has the same name as the field, so the instance is stored
                    // explicitly through this.
                    this.cricketBazaarDialog = cricketBazaarDialog
                    cricketBazaarDialog.show(requireActivity().supportFragmentManager, "tagGameType")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupTypesAdapter() {
        typesOfGameAdapter = HomeTypesOfGameAdapter(
            requireActivity(),
            typesOfGameList,
            HomeActionHandler(this, 0)
        )
        binding.typesOfGameList.setAdapter(typesOfGameAdapter)
    }

    /**
     * True only when the fragment is added and still attached to an activity; it guards
     * requireActivity calls in callbacks that may arrive after detachment.
     */
    fun isActive(): Boolean = isAdded && getActivity() != null

    /**
     * Replaces whatever is in the child container with the given fragment, then reapplies headline
     * visibility for the current selectedGameType.
     */
    fun showChildFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val containerId: Int = binding.childFragmentContainer.getId()

        transaction.replace(containerId, fragment)
        transaction.commit()

        this.updateVisibility()
    }


    /**
     * Returns the selection to the main market. Each tile's selected flag is recomputed so that
     * only entries whose type id equals the main market id stay selected; for example, [main
     * market, star line] becomes [true, false]. The main market fragment is then shown again, and
     * the adapter is refreshed if it has been created.
     */
    fun resetGameSelection() {
        this.selectedGameType = GameType.GAME_MAIN_MARKET.id
        for (game in this.typesOfGameList) {
            game.selected = false
        }

        for (game in this.typesOfGameList) {
            game.selected = game.mainGameType.id == this.selectedGameType

        }

        this.updateVisibility()
        this.showChildFragment(FragmentGameMainMarket())
        if (this.typesOfGameAdapter != null) {
            this.typesOfGameAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Marquee scrolling on a TextView runs only when the view is single-line and selected, so all
     * three settings are needed.
     */
    private fun setupMarquee() {
        // Initialize head line
        this.binding.headLine.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        this.binding.headLine.setSingleLine(true)
        this.binding.headLine.setSelected(true)
    }
    /**
     * Requires the host to be a DashboardActivity, because the cast throws otherwise; the headline
     * and info block is shown only for the main market.
     */
    private fun updateVisibility() {
        (requireActivity() as DashboardActivity).initialTab = this.selectedGameType

        if (this.selectedGameType == GameType.GAME_MAIN_MARKET.id) {
            this.binding.headlineAndInfoLayout.setVisibility(View.VISIBLE)
        } else {
            this.binding.headlineAndInfoLayout.setVisibility(View.GONE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeNewFragmentBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        // Stored for the ActivityHelper layout calls, including those made from bindHomeData.
        activity = requireActivity()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The feature flags decide which game tiles are added below, and in what fixed order.
        this.featureFlags = UserSessionStore().getFeatureFlags(requireActivity())

        this.setupMarquee()

        val typesOfGameList: RecyclerView = binding.typesOfGameList
        ActivityHelper.setGridLayoutNoFixed(this.activity, typesOfGameList, 2)

        this.selectedGameType = GameType.GAME_MAIN_MARKET.id

        // The list is rebuilt from scratch on each view creation; only the main market tile, when
        // it is enabled, starts selected.
        this.typesOfGameList = ArrayList()
        if (this.featureFlags.game) {
            this.typesOfGameList.add(TypesOfGameModel(GameType.GAME_MAIN_MARKET, true))
        }
        if (this.featureFlags.cricketMatKa) {
            this.typesOfGameList.add(
                TypesOfGameModel(
                    GameType.GAME_CRICKET_BAZAAR,
                    false
                )
            )
        }
        if (this.featureFlags.starline) {
            this.typesOfGameList.add(TypesOfGameModel(GameType.GAME_STAR_LINE, false))
        }

        if (this.featureFlags.gali) {
            this.typesOfGameList.add(TypesOfGameModel(GameType.GAME_JACKPOT, false))
        }
        if (this.featureFlags.jackpot) {
            this.typesOfGameList.add(TypesOfGameModel(GameType.GAME_JACKPOT_TAB, false))
        }


        // Exactly three tiles fill one row of three; any other non-empty count uses two columns,
        // so four tiles make two rows of two. An empty list keeps the span of two set earlier.
        if (this.typesOfGameList.isNotEmpty()) {
            if (this.typesOfGameList.size == 3) {
                ActivityHelper.setGridLayoutNoFixed(this.activity, binding.typesOfGameList, 3)
            } else {
                ActivityHelper.setGridLayoutNoFixed(this.activity, binding.typesOfGameList, 2)
            }
        }
        // The adapter is created only after the list is final, because it receives this list
        // instance.
        this.setupTypesAdapter()
        this.showChildFragment(FragmentGameMainMarket())


        if (this.isActive()) {
            popupManager.showPopup(requireActivity()) {
                (requireActivity() as DashboardActivity?)!!.hidePopup(false)
            }
        }


        AppLogger.i("tagSocketManager", "event on::- " + "db_update")
        SocketManager.socket?.on("db_update", dbUpdateListener)

        AppLogger.i("tagSocketManager", "event on::- " + "wallet_update")
        SocketManager.socket?.on("wallet_update", walletUpdateListener)

        // The dialog is offered only when cricket bazaar is enabled and the permission check
        // passes.
        if (this.isActive() && this.featureFlags.cricketMatKa && this.permissionChecker.hasPermissions(
                requireActivity(),
                2
            )
        ) {
            this.showCricketBazaarDialog()
        }

    }

    /**
     * Removes the same listener objects that onViewCreated added, before the view is torn down.
     */
    override fun onDestroyView() {
        SocketManager.socket?.off("db_update", dbUpdateListener)
        SocketManager.socket?.off("wallet_update", walletUpdateListener)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun bindHomeData(home: FragmentHome) {
            val cmsWelcome: AppAllCMSDataModel? =
                home.cmsDataHelper.findCmsModel(home.requireActivity(), "welcome")
            if (cmsWelcome != null) {
                val headLine: String? = cmsWelcome.content
                if (!TextUtils.isEmpty(headLine)) {
                    home.binding.headLine.setText(headLine)
                    home.setupMarquee()
                }
            }

            // The list is recreated on each call so that repeated binds do not duplicate entries.
            home.supportItems = ArrayList()

            val whatsapp: AppAllCMSDataModel? = home.cmsDataHelper.findCmsModel(
                home.requireActivity(),
                "whatsapp"
            )
            val telegram: AppAllCMSDataModel? = home.cmsDataHelper.findCmsModel(
                home.requireActivity(),
                "telegram"
            )
            val withdraw: AppAllCMSDataModel? = home.cmsDataHelper.findCmsModel(
                home.requireActivity(),
                "withdraw"
            )
            val deposit: AppAllCMSDataModel? = home.cmsDataHelper.findCmsModel(
                home.requireActivity(),
                "deposit"
            )

            if (telegram != null) {
                home.supportItems.add(telegram)
            }

            if (whatsapp != null) {
                home.supportItems.add(whatsapp)
            }

            if (withdraw != null) {
                home.supportItems.add(withdraw)
            }

            if (deposit != null) {
                home.supportItems.add(deposit)
            }


            // Display order comes from CmsItemComparator, not from the order of the adds above.
            home.supportItems.sortWith(CmsItemComparator())

            // One column per item puts all contacts in a single row; for example, three entries
            // give three columns. With no entries the block is hidden and a span of 4 is still
            // set, because a grid needs at least one column.
            if (home.supportItems.isNotEmpty()) {
                home.binding.contactInfoLayout.setVisibility(View.VISIBLE)
                ActivityHelper.setGridLayoutNoFixed(
                    home.activity,
                    (home.binding.appSupportList as androidx.recyclerview.widget.RecyclerView),
                    home.supportItems.size
                )
            } else {
                home.binding.contactInfoLayout.setVisibility(View.GONE)
                ActivityHelper.setGridLayoutNoFixed(
                    home.activity,
                    (home.binding.appSupportList as androidx.recyclerview.widget.RecyclerView),
                    4
                )
            }

            val adapter: AppSupportCallWhatsAppAdapter = AppSupportCallWhatsAppAdapter(
                home.requireActivity(),
                home.supportItems,
                HomeActionHandler(home, 1)
            )
            home.binding.appSupportList.setAdapter(adapter)
        }
    }
}
