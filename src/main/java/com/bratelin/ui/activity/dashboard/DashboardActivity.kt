/*
 * Runs the main signed-in screen: a bottom menu over a pager of four pages, a side drawer, a
 * header with balance and notification count, and two socket.io connections, one authorised with
 * the stored API token and one with the chat token. onCreate builds each connection only when its
 * shared singleton is empty. It asks the chat server for the open support ticket, wires listener
 * objects that call back into this activity by index, and registers one broadcast receiver for
 * balance, profile and language updates. The pager keeps its fragment instances in
 * DashboardPagerAdapter, so later calls can reach the live home page at position 1. onDestroy
 * undoes the receiver and listener registrations, then closes and clears the chat socket so the
 * next onCreate opens a fresh one.
 */
package com.bratelin.ui.activity.dashboard

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.network2.ApiConfig
import app.types.AppPermissionType
import app.broadcast.IntentActions
import color.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.model.support.SocketModelObjectWrapper
import com.bratelin.model.support.createTicket.CreateTicketModel
import com.bratelin.service.NetworkStatusService
import com.bratelin.healper.account.AccountBalanceHelper
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.bratelin.ui.activity.notifications.ManageNotificationActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.permission.DialogAppPermission
import com.bratelin.ui.dialog.support.DialogThanksForSupport
import com.bratelin.ui.fragment.FragmentFunds
import com.bratelin.ui.fragment.FragmentHome
import com.bratelin.ui.fragment.FragmentMyBids
import com.bratelin.ui.fragment.FragmentSupport
import com.papa888.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.backcallback.accountBalance
import app.backcallback.appLanguage
import app.backcallback.appThemeMode
import app.backcallback.authorizationChatToken
import app.backcallback.deviceId
import app.backcallback.isHomePressed
import app.backcallback.prefs
import extensions.setClickAction
import extensions.storeProviderData
import app.backcallback.userId
import foreground.ForegroundState
import logging.ViewFinder
import insets.ViewInsets
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.Locale
import app.dashboard.listeners.DashboardClickHandler
import app.dashboard.listeners.DashboardClickListener
import app.dashboard.listeners.DashboardDrawerListener
import app.dashboard.listeners.DashboardResultListener
import app.dashboard.listeners.SocketEventListener
import broadcast.ContextHelper
import logging.log
import app.money.MoneyFormatter
import notification.NotificationKeys
import org.json.JSONObject
import pager.PagerFragmentAdapter
import permission.PermissionDialogs
import permission.PermissionChecker
import permission.PermissionDialogCallback
import app.profile.NameFormatter
import app.profile.UserSessionStore
import results.ActivityResultListener
import session.GlobalSessionTracker
import socket.AuthSocketManager
import app.socket.SocketManager
import app.socket.SocketEventListener as SocketStatusListener
import socket.SocketStore
import strings.StringUtils
import version.AppVersionUtils
import app.binding.DashboardBinding
import visibility.VisibilityState

class DashboardActivity : BaseActivity() {

    /**
     * Used in onCreate to write the formatted phone number into the side menu. refreshCricketHome
     * builds its own UserSessionStore instead of using this one.
     */
    private val dashboardHelper = UserSessionStore()
    lateinit var binding: DashboardBinding
    /**
     * Stays null until onCreate builds the adapter, so every later access goes through ?. and a
     * call made before onCreate silently does nothing.
     */
    var pagerAdapter: DashboardPagerAdapter? = null
    /**
     * Permission group 2 is checked in onCreate and handled again in onRequestPermissionsResult,
     * which uses the same code 2.
     */
    val permissionHelper = PermissionChecker()
    /**
     * Set from the "keyAppNavigation" extra; it stays 0 when the launching intent has no such
     * extra. Only the value 3 triggers notification routing in onCreate.
     */
    private var navigationId = 0

    /**
     * The second argument animates the drawer closed instead of snapping it shut.
     */
    fun closeDrawer() {
        binding.drawerContent.closeDrawer(binding.sideMenuLayout, true)
    }

    // ================= SOCKET =================
    var ticketId: String = ""
    /**
     * Event names for the chat socket. onCreate emits and listens to the first one; onDestroy
     * removes listeners by these same strings.
     */
    val getTicketEvent = "get-open-ticket"
    val createTicketEvent = "create-ticket"
    val ticketUpdatedEvent = "ticket-updated"
    val receiveMessageEvent = "receive-message"
    val submitRatingEvent = "submit-rating"
    /**
     * Kept as fields so that onDestroy can pass the same instances to off and remove only these
     * two handlers from the shared auth socket.
     */
    private val notificationCountListener = SocketEventListener(this, 5)
    private val notificationReadListener = SocketEventListener(this, 6)
    /**
     * Alias for the SocketStore object, used when a rating is submitted from the thanks dialog.
     */
    private val socketStore = SocketStore

    /**
     * Stores the ticket from a socket payload. ticketId changes only when the new ticket is
     * non-null, so a payload without a ticket clears ticket but leaves the last ticketId in place.
     */
    fun handleTicketWrapper(wrapper: SocketModelObjectWrapper) {
        ticket = wrapper.ticket
        if (ticket != null) {
            ticketId = ticket?.ticketId.orEmpty()
            ticket?.recipientId
        }
    }

    /**
     * Saves the index under "bottom_menu_positions" so the next onCreate restores the same tab,
     * then moves the pager without animation. The pager pages are 0 MyBids, 1 Home, 2 Funds and 3
     * Support.
     */
    fun selectBottomMenu(menuIndex: Int) {
        val sharedPref = prefs
        val editor = sharedPref.edit()
        editor.putInt("bottom_menu_positions", menuIndex)
        editor.apply()
        selectedTab = menuIndex
        binding.pager.setCurrentItem(menuIndex, false)
        // All five icons and labels are reset to their default look first, so exactly one item
        // ends up highlighted. An index outside 0 to 4 leaves every item in its default look.
        binding.homeIcon.setImageResource(R.drawable.ic_menu_home_default)
        binding.historyIcon.setImageResource(R.drawable.ic_menu_my_bids_default)
        binding.fundIcon.setImageResource(R.drawable.ic_menu_fund_default)
        binding.passbookIcon.setImageResource(R.drawable.ic_menu_passbook_default)
        binding.chatIcon.setImageResource(R.drawable.ic_menu_chat_default)

        val defaultColor: Int = ColorUtils.getColor(this, R.color.bottom_menu_default_color)
        binding.homeText.setTextColor(defaultColor)
        binding.historyText.setTextColor(defaultColor)
        binding.fundText.setTextColor(defaultColor)
        binding.passbookText.setTextColor(defaultColor)
        binding.chatText.setTextColor(defaultColor)

        val selectedColor: Int = ColorUtils.getColor(this, R.color.bottom_menu_selected_color)
        // The index-to-item mapping is not in screen order. 1 is home, 0 is history, 2 is fund, 4
        // is passbook and 3 is chat. For example, selectBottomMenu(3) shows the support page and
        // highlights the chat icon.
        if (menuIndex == 1) {
            binding.homeIcon.setImageResource(R.drawable.ic_menu_home_selected)
            binding.homeText.setTextColor(selectedColor)
        } else if (menuIndex == 0) {
            binding.historyIcon.setImageResource(R.drawable.ic_menu_my_bids_select)
            binding.historyText.setTextColor(selectedColor)
        } else if (menuIndex == 2) {
            binding.fundIcon.setImageResource(R.drawable.ic_menu_fund_select)
            binding.fundText.setTextColor(selectedColor)
        } else if (menuIndex == 4) {
            binding.passbookIcon.setImageResource(R.drawable.ic_menu_passbook_select)
            binding.passbookText.setTextColor(selectedColor)
        } else if (menuIndex == 3) {
            binding.chatIcon.setImageResource(R.drawable.ic_menu_chat_select)
            binding.chatText.setTextColor(selectedColor)
        }
    }

    /**
     * One receiver handles four actions: balance, its re-fetch, profile picture and language. It is registered
     * once per filter in onCreate and unregistered once in onDestroy.
     */
    private val receiverAccountBalanceDisplay = object : BroadcastReceiver() {
        // The action is compared against names built by IntentActions.buildActionName, so the
        // strings match only when the sender built its action the same way.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            log(logTag2, action!!)

            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(action, IntentActions.buildActionName(IntentActions.accountBalanceDisplay))) {
                    // Reads the stored balance again on each broadcast rather than taking it from
                    // the intent, so the sender must save the new balance before it broadcasts.
                    val userBalance = accountBalance
                    val balance = MoneyFormatter.formatAmountWithoutSymbol(userBalance)
                    binding.accountBalanceText.setText(balance.toString())
                } else if (TextUtils.equals(action, IntentActions.buildActionName(IntentActions.fetchUserBalanceInfo))) {
                    // This branch only starts a fresh balance fetch. The header updates later,
                    // once an accountBalanceDisplay broadcast arrives.
                    AccountBalanceHelper().accountBalanceHelperInit(this@DashboardActivity)
                } else if (TextUtils.equals(action, IntentActions.buildActionName(IntentActions.userProfilePicUpdate))) {
                    updateUserInfo()
                } else if (TextUtils.equals(action, IntentActions.buildActionName(IntentActions.applicationLanguageChange))) {
                    log("ApplicationLanguage","Changed")
                    // Builds a context for the newly chosen language and reads every label from
                    // it. This relabels the bottom menu and the side menu in place, without
                    // recreating the activity.
                    val safeActivity = getSafeActivity()
                    val lang = safeActivity.appLanguage
                    val myLocale = Locale.forLanguageTag(lang)
                    // Changing the default locale affects later locale-dependent formatting in the
                    // whole process, not just these labels.
                    Locale.setDefault(myLocale)
                    val config = Configuration(safeActivity.resources.configuration)
                    config.setLocale(myLocale)
                    // createConfigurationContext returns a separate context, so the activity's own
                    // resources keep the old locale. Strings that must follow the change have to
                    // be read from langContext.
                    val langContext = safeActivity.createConfigurationContext(config)

                    val topTitle = langContext.getString(R.string.app_version)
                    log("ApplicationLanguage",topTitle)
                    val titleMyBids = langContext.getString(R.string.menu_my_bids_history)
                    val titlePassbook = langContext.getString(R.string.menu_passbook)
                    val titleHome = langContext.getString(R.string.menu_home)
                    val titleFund = langContext.getString(R.string.menu_funds)
                    val titleChat = langContext.getString(R.string.menu_support)

                    binding.historyText.setText(titleMyBids)
                    binding.passbookText.setText(titlePassbook)
                    binding.homeText.setText(titleHome)
                    binding.fundText.setText(titleFund)
                    binding.chatText.setText(titleChat)

                    // Side menu
                    val titleMyProfile = langContext.getString(R.string.sm_my_profile)
                    val titleChangeMPIN = langContext.getString(R.string.sm_change_mpin)
                    val titleCharts = langContext.getString(R.string.sm_charts)
                    val titleNotification = langContext.getString(R.string.sm_notification)
                    val titleHowToPlay = langContext.getString(R.string.sm_how_to_play)
                    val titleUserIdea = langContext.getString(R.string.sm_user_idea)
                    val titleDailyRates = langContext.getString(R.string.sm_games_rates)
                    val titlePrivacyPolicy = langContext.getString(R.string.sm_privacy_policy)
                    val titleTNC = langContext.getString(R.string.sm_t_n_c)
                    val titleSettings = langContext.getString(R.string.sm_setting)
                    val titleShare = langContext.getString(R.string.sm_share_application)
                    val titleTheme = langContext.getString(R.string.title_theme_dark_mode)
                    val titleLogout = langContext.getString(R.string.sm_logout)
                    val titleAppVersion = langContext.getString(R.string.app_version)


                    binding.sideMenu.tvMyProfile.setText(titleMyProfile)
                    binding.sideMenu.tvChangeMPin.setText(titleChangeMPIN)
                    binding.sideMenu.tvChart.setText(titleCharts)
                    binding.sideMenu.tvNotification.setText(titleNotification)
                    binding.sideMenu.tvHowToPlay.setText(titleHowToPlay)
                    binding.sideMenu.tvUserIdea.setText(titleUserIdea)
                    binding.sideMenu.tvGameRates.setText(titleDailyRates)
                    binding.sideMenu.tvPrivacyPolicy.setText(titlePrivacyPolicy)
                    binding.sideMenu.tvTermsAndCondition.setText(titleTNC)
                    binding.sideMenu.tvSetting.setText(titleSettings)
                    binding.sideMenu.tvShareApplication.setText(titleShare)
                    binding.sideMenu.tvThemeName.setText(titleTheme)
                    binding.sideMenu.tvLogOut.setText(titleLogout)

                    // The version line is rebuilt with the translated prefix, using the same
                    // format as at startup.
                    setAppVersionText(titleAppVersion)
                }
            }
        }
    }

    /**
     * The extras from the launching intent are copied first, so the fragmentId written afterwards
     * wins over any "keyAppNavigationNotification" value they contain.
     */
    fun openNotifications(fragmentId: Int) {
        val intent = Intent(this, ManageNotificationActivity::class.java)
        getIntent().extras?.let { intent.putExtras(it) }
        intent.putExtra("keyAppNavigationNotification", fragmentId)
        startActivity(intent)
    }

    /**
     * Picks the action from the status of the last ticket received. "open" opens the chat screen
     * through supportChatLauncher, and "rating-pending" shows the rating dialog. Any other status,
     * including no ticket at all, switches to the support tab unless it is already selected.
     */
    fun openSupportOrRating() {
        val status = ticket?.status.orEmpty()
        if (StringUtils.isSame(status, "open")) {
            val intent = Intent(this@DashboardActivity, SupportChatActivity::class.java)
            intent.putExtra("keyAppNavigation", 4)
            supportChatLauncher.launch(intent)
        } else if (StringUtils.isSame(status, "rating-pending")) {
            val thankSupportDialog = DialogThanksForSupport()
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_CHAT_CLOSED", true)
            thankSupportDialog.arguments = bundle
            // The dialog is dismissed before emitting. A null message is sent as an empty string,
            // together with the ticketId stored by handleTicketWrapper.
            thankSupportDialog.submitListener = object : DialogThanksForSupport.SubmitRatingListener {
                override fun onSubmit(message: String?) {
                    thankSupportDialog.dismiss()
                    socketStore.submitRating(ticketId, message.orEmpty())
                }
            }
            thankSupportDialog.show(this@DashboardActivity.supportFragmentManager, "tagThanksForSupport")
        } else if (selectedTab != 3) {
            selectBottomMenu(3)
        }
    }

    // Activity result launchers
    private val permissionLauncher =
        registerForActivityResult(StartActivityForResult(), DashboardResultListener(this, 1))

    /**
     * Registers result handler 2 during construction, between the launchers declared above and
     * below it.
     */
    init {
        registerForActivityResult(StartActivityForResult(), DashboardResultListener(this, 2))
    }

    /**
     * Used by openSupportOrRating to start the chat screen, so handler 3 receives its result.
     */
    val supportChatLauncher =
        registerForActivityResult(StartActivityForResult(), DashboardResultListener(this, 3))

    val activityLauncher =
        registerForActivityResult(StartActivityForResult(), ActivityResultListener(5))

    /**
     * Both start at 1, the home page. selectedTab is then overwritten by the saved position when
     * onCreate calls selectBottomMenu.
     */
    var initialTab = 1
    var selectedTab = 1
    /**
     * Dismissed by hidePopup and refreshCricketHome. Both use ?. because the field may be null.
     */
    private var bottomSheet: BottomSheetDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DashboardBinding.inflate(layoutInflater)
        // The root passed here is the drawer layout, so the whole screen, including the side menu,
        // lives inside it.
        setContentView(binding.drawer)

        // Reset session state
        GlobalSessionTracker.getInstance().resetSessionState()
        GlobalSessionTracker.getInstance().dismissSessionExpiredDialog()
        log(GlobalSessionTracker.TAG, "Session state reset")

        // Initialize timer
        resetSessionTimer()

        ViewInsets.setOnApplyInsetsListener(binding.drawer, DashboardResultListener(this, 0))
        isHomePressed = false

        // An absent token gives an empty string. The socket is still built, with an empty token in
        // its query.
        val authorizationToken = prefs.getString("AuthorizationToken", "")

        try {
            val baseUrl = ApiConfig.caApiHost
            log("tagSocketManager", "URL : $baseUrl")
            log("tagSocketManager", "authorizationToken : " + if (authorizationToken.isNullOrEmpty()) "empty" else "present")
            // The auth socket is shared and created only once. Later onCreate calls reuse it, and
            // the listeners below are attached only when it is first built.
            if (AuthSocketManager.socket == null) {
                val opts = IO.Options()
                opts.reconnection = true
                // Reconnection retries without a practical limit, one second apart, over the
                // websocket transport only. The token travels as a query parameter, because the
                // socket.io Java client takes the handshake query from opts.query.
                opts.reconnectionAttempts = Int.MAX_VALUE
                opts.reconnectionDelay = 1000L
                opts.transports = arrayOf("websocket")
                opts.query = "token=$authorizationToken"
                val mSocket = IO.socket(baseUrl, opts)
                AuthSocketManager.socket = mSocket

                // Connect to the server
                mSocket?.connect()
                AuthSocketManager.socket?.on(Socket.EVENT_CONNECT, SocketStatusListener(0))
                AuthSocketManager.socket?.on(Socket.EVENT_DISCONNECT, SocketStatusListener(1))
                AuthSocketManager.socket?.on(Socket.EVENT_CONNECT_ERROR, SocketStatusListener(2))
            }
        } catch (e: URISyntaxException) {
            // An invalid host URL ends only this block. The chat socket setup below still runs.
            ViewFinder.logError("URISyntaxException : ", e.message, "tagSocketManager")
        }

        val authorizationChatToken = this.authorizationChatToken
        try {
            val baseUrl = ApiConfig.caApiHost
            log("tagSocketManagerChat", "URL : $baseUrl")
            log("tagSocketManagerChat", "jwtToken : " + if (authorizationChatToken.isNullOrEmpty()) "empty" else "present")

            // Three cases for the chat socket. With no socket, one is built and connected. With
            // one that exists but is disconnected, connect is called again. With one that is
            // already connected, nothing happens here.
            val existingSocket = SocketManager.socket
            if (existingSocket == null) {
                val opts = IO.Options()
                opts.reconnection = true
                opts.reconnectionAttempts = Int.MAX_VALUE
                opts.reconnectionDelay = 1000L
                opts.transports = arrayOf("websocket")
                opts.query = "token=$authorizationChatToken"
                val mSocket = IO.socket(baseUrl, opts)
                SocketManager.socket = mSocket
                // Called after the new socket is stored in SocketManager and before connect.
                appEventAccess()
                mSocket?.connect()
                SocketManager.socket?.on(Socket.EVENT_CONNECT, SocketStatusListener(3))
                SocketManager.socket?.on(Socket.EVENT_DISCONNECT, SocketStatusListener(4))
                SocketManager.socket?.on(Socket.EVENT_CONNECT_ERROR, SocketStatusListener(5))
            } else if (!existingSocket.connected()) {
                log("tagSocketManagerChat", "Re-connecting existing socket...")
                SocketManager.socket!!.connect()
            }
        } catch (e: URISyntaxException) {
            ViewFinder.logError("URISyntaxException : ", e.message, "tagSocketManagerChat")
        }

        // Asks for the open ticket right away if the chat socket is connected. Otherwise the emit
        // is queued through whenConnected, so the request is not lost during the handshake.
        val event = getTicketEvent
        SocketManager.logEmit(event, "")
        val chatSocket = SocketManager.socket
        if (chatSocket != null && chatSocket.connected()) {
            SocketManager.socket?.emit(event, "")
            SocketManager.logEmitSuccess(event)
        } else {
            // Socket not ready yet: emit once connected
            log("tagSocketManagerChat", "Socket disconnected. Reconnecting before emit...")
            SocketManager.whenConnected {
                SocketManager.socket?.emit(event, "")
                SocketManager.logEmitSuccess(event)
            }
        }
        SocketManager.logConnectionStatus()

        // Listener indices 0 to 4 tell SocketEventListener which event it is handling. The
        // listeners are added after the emit, which works only if the reply arrives after this
        // point.
        SocketManager.on(event, SocketEventListener(this, 0))
        SocketManager.on(createTicketEvent, SocketEventListener(this, 1))
        SocketManager.on(ticketUpdatedEvent, SocketEventListener(this, 2))
        SocketManager.on(submitRatingEvent, SocketEventListener(this, 3))
        SocketManager.on(receiveMessageEvent, SocketEventListener(this, 4))

        val intent = getIntent()
        if (intent != null) {
            // A notification tap can carry its system notification id. It is cancelled here so the
            // tray entry goes away once the dashboard opens. The value -1 marks a missing id and
            // skips the cancel.
            if (intent.hasExtra("notificationId")) {
                // 1. Get the ID from the Intent.
                val notificationId = intent.getIntExtra("notificationId", -1)
                // 2. Check if the ID is valid (i.e., it wasn't the default -1 value).
                if (notificationId != -1) {
                    // 3. Get the NotificationManager system service.
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    // 4. Cancel the specific notification.
                    notificationManager.cancel(notificationId)
                }
                log("CancelNotification", notificationId.toString())
            } else {
                log("CancelNotification", "No Key Found...!")
            }
        }


        if (getIntent().hasExtra("keyAppNavigation")) {
            navigationId = getIntent().getIntExtra("keyAppNavigation", 0)
        }
        log("whereNavigationId", navigationId.toString())

        // Navigation id 3 marks a launch from a push notification. Its type then decides which
        // screen opens on top of the dashboard.
        if (navigationId == 3) {
            val key = NotificationKeys.KEY_NOTIFICATION_TYPE
            var notificationType = 0
            val extras = getIntent().extras
            if (extras != null) {
                log("notificationDataHome", "Bundles Not Null")
                if (extras.containsKey(key)) {
                    log("notificationDataHome", "containsKey found")
                    // Bundle.getInt returns the default when the stored value is not an Int, so 0
                    // here can mean a String or Long payload. The fallback below converts it: the
                    // String "16" becomes 16, a Long 17 becomes 17, and text that is not a number
                    // becomes 0.
                    notificationType = extras.getInt(key, 0)
                    // Fallback when the value is stored as a Number or String
                    if (notificationType == 0) {
                        try {
                            val value = extras.get(key)
                            notificationType = when (value) {
                                is Number -> value.toInt()
                                is String -> value.toIntOrNull() ?: 0
                                else -> 0
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    log("notificationDataHome", "containsKey Not found")
                }
            } else {
                log("notificationDataHome", "Bundles Null")
            }

            log("notificationType", notificationType.toString())
            // Type 1 opens the support chat, and types 3, 16 and 17 open the notifications screen
            // on page 3. Any other type, including 0, stays on the dashboard.
            when (notificationType) {
                1 -> {
                    val supportIntent = Intent(this, SupportChatActivity::class.java)
                    supportIntent.putExtra("keyAppNavigation", 3)
                    // The incoming extras are copied after keyAppNavigation is set, so they
                    // overwrite it. On this path the incoming value is also 3, because
                    // navigationId was read from it.
                    getIntent().extras?.let { supportIntent.putExtras(it) }
                    startActivity(supportIntent)

                }

                3 -> openNotifications(3)

                16,
                17 -> openNotifications(3)


            }

        }


        // Back presses go to DashboardBackPressCallback, registered with this activity as owner so
        // it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, DashboardBackPressCallback(this))

        //update balance
        val balance = MoneyFormatter.formatAmountWithoutSymbol(accountBalance)
        // Shows the stored balance at startup. Later changes arrive through the
        // accountBalanceDisplay broadcast.
        binding.accountBalanceText.setText(balance.toString())
        binding.accountBalanceLayout.setClickAction(DashboardClickHandler(this, 0))
        // The order of addFragment calls fixes the page positions 0 MyBids, 1 Home, 2 Funds and 3
        // Support. selectBottomMenu, hidePopup and refreshCricketHome all depend on these
        // positions.
        val adapter = DashboardPagerAdapter(this)
        pagerAdapter = adapter
        adapter.addFragment(FragmentMyBids())
        pagerAdapter?.addFragment(FragmentHome())
        pagerAdapter?.addFragment(FragmentFunds())
        val fragmentSupport = FragmentSupport()
        fragmentSupport.clickHandler = DashboardClickHandler(this, 1)
        pagerAdapter?.addFragment(fragmentSupport)

        // Swiping is turned off, so only the bottom menu changes pages. An offscreen limit of 4
        // keeps all four pages created after their first show.
        binding.pager.setUserInputEnabled(false)
        binding.pager.setAdapter(pagerAdapter)
        binding.pager.setOffscreenPageLimit(4)
        val actionAccountBalanceIntentFilter = IntentFilter(
            IntentActions.buildActionName(
                IntentActions.accountBalanceDisplay
            )
        )
        // The same receiver is registered four times, once per action. It is unregistered once, in
        // onDestroy.
        ContextHelper.getInstance(this)
            .register(receiverAccountBalanceDisplay, actionAccountBalanceIntentFilter)
        val actionUserProfileIntentFilter = IntentFilter(
            IntentActions.buildActionName(
                IntentActions.userProfilePicUpdate
            )
        )
        ContextHelper.getInstance(this)
            .register(receiverAccountBalanceDisplay, actionUserProfileIntentFilter)
        ContextHelper.getInstance(this).register(receiverAccountBalanceDisplay,
            IntentFilter(IntentActions.buildActionName(IntentActions.fetchUserBalanceInfo)))
        val actionChangeApplicationLanguageIntentFilter =
            IntentFilter(IntentActions.buildActionName(IntentActions.applicationLanguageChange))
        ContextHelper.getInstance(this).register(
            receiverAccountBalanceDisplay,
            actionChangeApplicationLanguageIntentFilter
        )



        // The header and menu views get listener objects that carry an index. The handlers decide
        // what each index does.
        binding.sideMenuIcon.setClickAction(DashboardClickHandler(this, 2))

        // Notifications
        binding.notificationIcon.setClickAction(DashboardClickHandler(this, 3))
        val sharedPref = prefs
        val savedPos = sharedPref.getInt("bottom_menu_positions", 1)
        // Restores the last tab, or home (1) on a first launch, and applies the matching
        // highlight.
        selectBottomMenu(savedPos)

        // Bottom menu click listeners
        binding.homeLayout.setOnClickListener(
            DashboardClickListener(this, 0)
        )

        binding.historyLayout.setOnClickListener(
            DashboardClickListener(this, 1)
        )

        binding.fundLayout.setOnClickListener(
            DashboardClickListener(this, 2)
        )

        binding.passbookLayout.setOnClickListener(
            DashboardClickListener(this, 3)
        )

        binding.chatLayout.setOnClickListener(
            DashboardClickListener(this, 4)
        )

        // ================= DRAWER =================
        // Bind version to text view
        setAppVersionText(getString(R.string.app_version))
        binding.drawerContent.addDrawerListener(DashboardDrawerListener(this))

        // ================= USER INFO =================

        // Load data via unified bind method
        updateUserInfo()

        // Menu item click listeners
        binding.sideMenu.ivCloseMenu.setOnClickListener(DashboardClickListener(this, 5))
        binding.sideMenu.llChangeMPin.setOnClickListener(DashboardClickListener(this , 11))
        binding.sideMenu.llChart.setOnClickListener(DashboardClickListener(this , 12))
        binding.sideMenu.llMyProfile.setOnClickListener(DashboardClickListener(this , 13))
        binding.sideMenu.llNotification.setOnClickListener(DashboardClickListener(this , 14))
        binding.sideMenu.llHowToPlay.setOnClickListener(DashboardClickListener(this , 15))
        binding.sideMenu.llUserIdea.setOnClickListener(DashboardClickListener(this , 16))
        binding.sideMenu.llGameRate.setOnClickListener(DashboardClickListener(this , 17))
        binding.sideMenu.llTermsAndCondition.setOnClickListener(DashboardClickListener(this , 18))
        binding.sideMenu.llPrivacyPolicy.setOnClickListener(DashboardClickListener(this , 19))
        binding.sideMenu.llSetting.setOnClickListener(DashboardClickListener(this , 6))
        binding.sideMenu.llShareApplication.setOnClickListener(DashboardClickListener(this , 7))
        binding.sideMenu.llLogout.setOnClickListener(DashboardClickListener(this , 8))

        // A view holds one click listener, so this handler 9 replaces handler 5 set on ivCloseMenu
        // earlier.
        binding.sideMenu.ivCloseMenu.setOnClickListener(DashboardClickListener(this, 9))

        dashboardHelper.showFormattedPhone(
            this,
            binding.sideMenu.tvMobileNo
        )
        // THEME TOGGLE
        // Initial theme toggle icon
        updateThemeToggle()
        // The toggle icon is set before applyUiMode runs.
        applyUiMode()


        // click listener
        binding.sideMenu.ivThemeSwitch.setOnClickListener(DashboardClickListener(this, 10))


        //Provider Data
        storeProviderData(this, "game", "")
        storeProviderData(this, "starline", "")
        storeProviderData(this, "jackpot", "")


        // Sends the user and device ids on the auth socket under "join-room". userId is converted
        // to a string before it is sent.
        val obj = JSONObject()
        obj.put("userId", userId.toString())
        obj.put("deviceId", deviceId)
        AuthSocketManager.emitEvent(obj, "join-room")

        // When notification permission (group 2) is missing, the app's own explanation dialog is
        // shown and stored in PermissionDialogs.primaryDialog. The system request and its result
        // go through onRequestPermissionsResult.
        if (!permissionHelper.hasPermissions(this, 2)) {
            val callback = this
            val dialog = DialogAppPermission(
                AppPermissionType.PERMISSION_NOTIFICATION,
                PermissionDialogCallback(0, callback)
            )
            PermissionDialogs.primaryDialog = dialog
            dialog.show(getSupportFragmentManager(), "tagAppPermission")
        }

        //get notification count
        AuthSocketManager.emitEvent(JSONObject(), "get-notification-count")
        AuthSocketManager.onEvent("get-notification-count", notificationCountListener)
        AuthSocketManager.onEvent("notification-read", notificationReadListener)


        try {
            // startService can throw, for example IllegalStateException when the app may not start
            // a service from the background. The catch keeps onCreate from failing because of it.
            startService(Intent(this, NetworkStatusService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Name and initials come from the same display name. The profile-picture broadcast calls this
     * again to refresh both.
     */
    fun updateUserInfo() {
        val tvName = binding.sideMenu.tvUserName

        // Bind user name
        tvName.setText(NameFormatter.getDisplayName(this))

        // Bind initials in logo
        val displayName = NameFormatter.getDisplayName(this)
        binding.sideMenu.tvProfileName.setText(NameFormatter.getInitials(displayName))
    }

    /**
     * The string concatenation turns a null message into the text "null" instead of failing.
     */
    fun logDebug(msg: String?) {
        log(logTag2, "" + msg)
    }

    /**
     * Undoes what onCreate registered. The receiver is removed, the chat listeners are removed by
     * event name, and the two auth listeners are removed by instance so other auth-socket users
     * keep theirs.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Unregister the broadcast receiver
        ContextHelper.getInstance(this).unregister(receiverAccountBalanceDisplay)
        // Remove only this activity's socket listeners
        SocketManager.off(getTicketEvent)
        SocketManager.off(receiveMessageEvent)
        SocketManager.off(submitRatingEvent)
        SocketManager.off(ticketUpdatedEvent)
        AuthSocketManager.socket?.off("get-notification-count", notificationCountListener)
        AuthSocketManager.socket?.off("notification-read", notificationReadListener)

        // The chat socket is closed and its singleton set to null, so the next onCreate builds a
        // new one with the current chat token. The auth socket is not closed and stays in
        // AuthSocketManager.
        try {
            val socket = SocketManager.socket
            if (socket != null) {
                // Remove all listeners
                socket.off()
                socket.disconnect()
                socket.close()
                SocketManager.socket = null // Clear singleton reference
                log("tagSocketManagerChat", "Socket disconnected and listeners removed")
            }
        } catch (e: Exception) {
            ViewFinder.logError("Socket disconnect error: ", e.message, "tagSocketManagerChat")
        }


    }


    /**
     * Handles request code 2 only. The request counts as granted only when at least one result
     * came back and every entry is granted; an empty array, which can come from a cancelled
     * request, counts as refused.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) {
                refreshCricketHome()
            } else if (permissionHelper.shouldShowRationale(this, 2)) {
                permissionHelper.requestPermissions(this@DashboardActivity, 2)
            } else {
                permissionLauncher.launch(PermissionChecker.createAppSettingsIntent(this@DashboardActivity))
            }
        }
    }

    /** After the home screen's first CMS load: close any sheet and show the headline and contacts. */
    fun hidePopup(show: Boolean) {
        // The sheet is dismissed only when show is false. The home data is bound in both cases.
        if (!show) bottomSheet?.dismiss()
        (pagerAdapter?.fragments?.getOrNull(1) as? FragmentHome)?.takeIf { it.isActive() }?.let { FragmentHome.bindHomeData(it) }
    }

    /**
     * Runs after notification permission is granted. It closes any sheet and shows the cricket
     * dialog on the home page, but only when the cricketMatKa feature flag is set.
     */
    fun refreshCricketHome() {
        bottomSheet?.dismiss()
        if (UserSessionStore().getFeatureFlags(getSafeActivity()).cricketMatKa)
            try {
                // get(1) throws when the list has fewer than two pages, and the catch below
                // absorbs that.
                val home = pagerAdapter?.fragments?.get(1) as? FragmentHome
                if (home != null) {
                    home.showCricketBazaarDialog()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
    }


    /**
     * Reads "count" from the JSON payload, using 0 when it is absent. For example, 0 hides the
     * badge, 42 shows "42" and 150 shows "99+". A null or malformed payload throws inside the try
     * and leaves the badge unchanged.
     */
    fun showNotificationBadge(value: String?) {
        logDebug("TopNotification$value")
        try {
            val jsonObject = JSONObject(value!!)
            val unread = jsonObject.optInt("count", 0)
            val countLayout = binding.countLayout
            val countText = binding.notificationCountText
            if (unread <= 0) {
                countLayout.setVisibility(View.GONE)
            } else if (unread in 1..99) {
                countLayout.setVisibility(View.VISIBLE)
                countText.setText(unread.toString())
            } else if (unread >= 100) {
                countLayout.setVisibility(View.VISIBLE)
                countText.setText("99+")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The label and the theme icon never change. Only the switch image does: mode 1 shows the
     * toggle off, and every other mode shows it on.
     */
    fun updateThemeToggle() {
        binding.sideMenu.tvThemeName.setText(getString(R.string.title_theme_dark_mode))
        binding.sideMenu.ivThemeIcon.setImageResource(R.drawable.ic_theme_dark_mode_new)
        if (appThemeMode == 1) {
            binding.sideMenu.ivThemeSwitch.setImageResource(R.drawable.ic_theme_toggle_off)
        } else {
            binding.sideMenu.ivThemeSwitch.setImageResource(R.drawable.ic_theme_toggle_on)
        }
    }

    /**
     * The prefix is passed in so the language receiver can supply a translated one, for example a
     * label followed by the installed version name.
     */
    fun setAppVersionText(topTitle : String ) {
        // Set text
        binding.sideMenu.tvVersionName.setText(topTitle + " " + AppVersionUtils.getAppVersion(
            this@DashboardActivity))
    }



    override fun onPause() {
        super.onPause()
        // The flag is shared and is cleared on each pause. It is set again on resume, so it is
        // true only while this screen is in the foreground.
        VisibilityState.visible = false
    }

    override fun onResume() {
        super.onResume()
        VisibilityState.visible = true
        // ForegroundState.resumed is set here but not cleared in onPause.
        ForegroundState.resumed = true
    }

    /// ViewPAGER ADAPTER
    class DashboardPagerAdapter(fragmentActivity: FragmentActivity) : PagerFragmentAdapter(fragmentActivity) {
        @JvmField
        val fragments = ArrayList<Fragment>()

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }

        /**
         * Notifies the pager that one item was inserted at the new last index, so pages added
         * after the adapter is attached also appear.
         */
        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
            notifyItemInserted(fragments.size - 1)
        }

    }

    companion object {
        /**
         * Used as the index of the first argument in firstOrEmpty.
         */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun firstOrEmpty(args: Array<out Any?>): String {
            return if (args.isEmpty()) "" else args[DEFAULT_FLAG]!!.toString()
        }
    }

    /**
     * Declared near the end of the class. That works because it is only read by methods that run
     * after construction.
     */
    private val logTag2 = "tagDashboard"
    val logTag get() = logTag2

    /**
     * Holds the last ticket set by handleTicketWrapper. openSupportOrRating reads its status,
     * which is null until a ticket arrives.
     */
    var ticket: CreateTicketModel? = null

}
