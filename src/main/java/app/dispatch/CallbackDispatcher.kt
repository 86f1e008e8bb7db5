/*
 * Routes callbacks from many listener interfaces to one object whose integer kind picks the
 * behaviour and whose target is cast to the concrete receiver for that branch. Network callbacks
 * show and hide progress, report failures through ErrorHandler, and parse Gson responses into list
 * fields on support, market and pana-chart screens. Window-insets callbacks store insets on an app
 * bar, collapsing toolbar or coordinator layout, and others forward emoji and date picks, refresh
 * profile fields, sort lists or stamp values with a time. Only kind and target are held, so each
 * instance serves one branch, and a target of the wrong type fails its cast with
 * ClassCastException.
 */
package app.dispatch

import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.profileinstaller.ProfileInstallReceiver

import com.androidnetworking.error.ANError
import com.fiftyonemoon.emojilibrary.category.Emoji
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.bottomMenu.support.base.SupportDataModel
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import com.bratelin.model.home.sideMenu.chart.ChartDataModel
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.ui.activity.dashboard.home.subGame.jackpot.GroupJodiJackpotActivity
import com.bratelin.ui.activity.dashboard.passbook.PassbookActivity
import com.bratelin.ui.activity.dashboard.sideMenu.chart.pana.PanaChartActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate
import com.bratelin.ui.fragment.FragmentSupport
import com.bratelin.ui.fragment.chart.FragmentMainMarket

import accessibility.ViewCommand

import alert.AlertType

import calendar.CalendarListener
import calendar.DatePickerController
import calendar.DateSelectionListener
import calendar.DelayedAction

import callbacks.SyncErrorCallback
import callbacks.SyncSuccessCallback

import chat.FragmentReplyChat

import clicks.ConfirmCallback

import coroutine.SuspendBlock

import databinding.DeviceDependentLayoutBinding

import dates.DateListCallback

import dispatching.MainDispatcherHolder

import emoji.EmojiClickListener
import emoji.EmojiPage
import emoji.FragmentChat
import emoji.RecentEmojiStore

import formatting.DateFormatter

import app.network2.ErrorHandler
import helpers.StringChecks

import imageloading.ManagerFragment
import imageloading.ManagerTreeNode

import insets.OnInsetsAppliedListener
import insets.WindowInsetsImpl
import insets.WindowInsetsWrapper

import installer.InstallResultCallback

import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit

import json.JsonUtils

import launcher.Launcher

import loaders.ProgressUtils

import logging.ViewFinder

import network.RequestCallback
import network.RequestListener

import paging.FooterCallback

import app.backcallback.getUserInfo

import profile.ProfileResultCallback

import reactive.PairFunction
import reactive.RunnableAction
import reactive.ValueConsumer
import reactive.ValueFunction

import schedulers.SchedulerClock

import scopes.LifecycleScopes

import selection.SelectionListener

import shape.CornerSizing
import shape.CornerSizingOperator
import shape.OffsetCornerSizing
import shape.RelativeCornerSizing
import shape.ShapedDrawable

import syncing.SyncService

import timing.TimedValue

import app.network2.StringUtils

/**
 * Implements many callback interfaces at once; [kind] selects which body runs
 * and [target] is the object that body acts on.
 */
class CallbackDispatcher : RequestCallback, ProfileResultCallback, ManagerTreeNode, CornerSizingOperator,
    OnInsetsAppliedListener, DateListCallback, DateSelectionListener, CalendarListener, ViewCommand,
    SelectionListener, RequestListener, InstallResultCallback, FooterCallback, ConfirmCallback,
    EmojiClickListener, SyncSuccessCallback, SyncErrorCallback, ValueConsumer, ValueFunction {

    /**
     * Fixed at construction and read by the when and if chains; a value matching no explicit case
     * falls into that method's else or fall-through path.
     */
    val kind: Int
    
    /**
     * Mutable and nullable, but every use casts it to a non-null type, so it must be set to the
     * branch's receiver before any callback runs.
     */
    var target: Any? = null

    /**
     * Leaves target null with kind 6, which no method matches explicitly, so the default paths run
     * and their casts need a target assigned first.
     */
    constructor() {
        this.kind = 6
    }
    
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Takes kind before target, the reverse order of the two-argument form; both fill the same two
     * fields.
     */
    constructor(kind: Int, target: Any?, singleton: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 handles an AppBarLayout, kind 8 a CollapsingToolbarLayout, and any other kind a
     * CoordinatorLayout; only kind 8 returns consumed insets, the others hand the incoming insets
     * back unchanged.
     */
    override  fun onApplyWindowInsets(view: View, statusBarInsets: WindowInsetsWrapper): WindowInsetsWrapper {
        if (kind == 7) {
            val appBarLayout = target as AppBarLayout
            // A layout that does not fit system windows gets null, which clears any insets stored
            // earlier.
            val newInsets: WindowInsetsWrapper? =
                if (appBarLayout.fitsSystemWindows)
                    statusBarInsets
                else
                    null

            // Stores and relayouts only when the value differs from o, so repeated delivery of
            // equal insets causes no extra layout pass.
            if (appBarLayout.o != newInsets) {
                appBarLayout.o = newInsets
                // Drawing stays off unless F is set and topInset is positive; with topInset 0,
                // willNotDraw is true and onDraw is skipped.
                appBarLayout.setWillNotDraw(!(appBarLayout.F != null && appBarLayout.topInset > 0))
                appBarLayout.requestLayout()
            }
            return statusBarInsets
        }
        if (kind == 8) {
            val collapsingToolbarLayout = target as CollapsingToolbarLayout
            val newInsets: WindowInsetsWrapper? =
                if (collapsingToolbarLayout.fitsSystemWindows)
                    statusBarInsets
                else
                    null

            if (collapsingToolbarLayout.M != newInsets) {
                collapsingToolbarLayout.M = newInsets
                collapsingToolbarLayout.requestLayout()
            }
            // The returned insets have their system insets consumed.
            return statusBarInsets.impl.consumeSystemInsets()
        }
        // Default branch: the coordinator layout is compared by equality, so identical insets skip
        // the whole block, including requestLayout.
        val h2: WindowInsetsImpl = statusBarInsets.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (coordinatorLayout.v != statusBarInsets) {
            coordinatorLayout.v = statusBarInsets
            // True when the top system inset is above zero; a 24 px top inset gives true, which
            // keeps drawing enabled even with no background.
            val z = statusBarInsets.getSystemInsetTop() > 0
            coordinatorLayout.w = z
            coordinatorLayout.setWillNotDraw(
                !z && coordinatorLayout.background == null
            )
            // Visits children only while the insets are not consumed; after each child that fits
            // system windows and whose layout params' a is non-null, it checks h2 again and stops
            // once consumed.
            if (!h2.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                var i = 0
                while (i < childCount) {
                    val v = coordinatorLayout.getChildAt(i)
                    if (v.fitsSystemWindows && (v.layoutParams as CoordinatorLayout.b_2).a != null) {
                        if (h2.isConsumed()) {
                            break
                        }
                    }
                    i++
                }
            }
            // Relayout is requested only on this changed-insets path.
            coordinatorLayout.requestLayout()
        }
        return statusBarInsets
    }

    /**
     * Kinds 0, 2 and 14 show nothing; every other kind shows progress on a MyProfileActivity
     * target.
     */
    override fun onShowLoader() {
        when (kind) {
            0, 2, 14 -> {
            }
            else -> ProgressUtils.showProgress(target as MyProfileActivity)
        }
    }


    /**
     * Each kind hides progress on its own receiver; kind 0 does nothing, matching onShowLoader.
     */
    override fun onHideLoader() {
        when (kind) {
            0 -> {
            }
            2 -> {
                // Skips the hide while the host activity is finishing.
                if (!(target as FragmentMainMarket).getHostActivity().isFinishing) {
                    ProgressUtils.hideProgress((target as FragmentMainMarket).getHostActivity())
                }
            }
            4 -> {
                val dialogAppUpdate = target as DialogAppUpdate
                // Views are touched only while the dialog is attached; a detached dialog is left
                // as it is.
                if (dialogAppUpdate.isAdded) {
                    ViewFinder.log("apkDownload", "onHideLoader")
                    dialogAppUpdate.binding.progressLayout.visibility = View.GONE
                    // Actions are turned back on once the progress layout is hidden.
                    dialogAppUpdate.enableActions(true)
                }
            }
            14 -> ProgressUtils.hideProgress(target as PanaChartActivity);
            else -> {
                ProgressUtils.hideProgress(target as MyProfileActivity)
            }
        };


    }

    /**
     * Casts target to SyncService whatever the kind; a body that StringChecks reports empty is
     * dropped without logging or forwarding.
     */
    override fun onResponse(statsData: String) {
        val obj = target as SyncService
        StringChecks()
        if (!StringChecks.isNotEmpty(statsData)) {
            return
        }

        ViewFinder.log("TAG_API", "auth/sync-spider-matka -> ".plus(statsData))

        // Exceptions thrown by onSuccess are printed and swallowed, so they never reach the
        // networking library's caller.
        try {
            obj.onSuccess(statsData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the error to the sync service before logging, so the log runs after the service's
     * failure handling.
     */
    override fun onError(anError: ANError) {
        (target as SyncService).onFailure(anError)
        ViewFinder.log("TAG_API", "auth/sync-spider-matka -> onError")
    }

    /**
     * Each branch reports the ANError through ErrorHandler using the same activity for both
     * arguments, then, except in the profile default, redraws the screen with whatever data it
     * already holds.
     */
    override fun onFailure(anError: ANError) {
        when (kind) {
            0 -> {
                ErrorHandler.handle(
                (target as FragmentSupport).requireActivity(),
                (target as FragmentSupport).requireActivity(),
                anError
                )

                // Redraws even on failure, so the list shows its current contents instead of
                // staying in a loading state.
                FragmentSupport.refreshChatList(target as FragmentSupport)
            }
            2 -> {
                ErrorHandler.handle(
                (target as FragmentMainMarket).requireActivity(),
                (target as FragmentMainMarket).requireActivity(),
                anError
                )
                FragmentMainMarket.onLoadFinished(target as FragmentMainMarket)
            }
            14 -> {
                ErrorHandler.handle(
                target as PanaChartActivity,
                target as PanaChartActivity,
                anError
                )
                PanaChartActivity.showChart(target as PanaChartActivity)
            }
            else -> {
                ErrorHandler.handle(
                (target as MyProfileActivity),
                (target as MyProfileActivity),
                anError
                )
            }
        };
    }


    /**
     * Kind 22 treats target as FragmentChat and also records the emoji as recent; any other kind
     * treats it as EmojiPage and only forwards the click.
     */
    override fun onEmojiClick(emoji: Emoji) {
        if (kind == 22) {
            val fragmentChat: FragmentChat = target as FragmentChat
            // The forward is skipped when no listener is attached to the emoji view.
            val fragmentReplyChat3: FragmentReplyChat? = fragmentChat.emojiView.emojiListener
            if (fragmentReplyChat3 != null) {
                fragmentReplyChat3.onEmojiSelected(emoji)
            }
            // Recording uses the root view's context; a null store skips it.
            val emojiPopup: RecentEmojiStore? = fragmentChat.recentEmojis
            if (emojiPopup != null) {
                emojiPopup.addRecent(fragmentChat.rootView.context, emoji)
                return
            }
            return
        }
        val fragmentChat2: EmojiPage = target as EmojiPage
        val fragmentReplyChat2: FragmentReplyChat? = fragmentChat2.hostView.emojiListener
        if (fragmentReplyChat2 != null) {
            fragmentReplyChat2.onEmojiSelected(emoji)
        }

    }


    /**
     * Relative sizes pass through untouched; any other size is wrapped with the negated stroke
     * inset, so an inset of 2 yields an offset of -2.
     */
    override fun adjust(d: CornerSizing): CornerSizing {
        if (d is RelativeCornerSizing) {
            return d
        }
        val shapedDrawable: ShapedDrawable = target as ShapedDrawable
        return OffsetCornerSizing(-shapedDrawable.getStrokeInset(), d)
    }


    /**
     * Kind 0 fills the support chat list, kind 2 hands the body to a coroutine, and every other
     * kind fills the pana chart's game list.
     */
    override  fun onSuccess(body: String) {
        when (kind) {
            0 -> {
                ViewFinder.log((target as FragmentSupport).logTag, body)
                // The anonymous TypeToken subclass keeps the generic argument, letting Gson build
                // the nested SupportDataModel.
                val responseObjectWrapper: ResponseObjectWrapper<*> =
                    JsonUtils.parse(
                        body,
                        object : TypeToken<ResponseObjectWrapper<SupportDataModel>>() {}.type,
                        "fromJson(...)",
                    ) as ResponseObjectWrapper<*>
                // Only status 1 counts as success; a null or other status adds nothing, but the
                // refresh below still runs.
                if (responseObjectWrapper.status != null && responseObjectWrapper.status == 1) {
                    val supportDataModel: SupportDataModel? =
                        responseObjectWrapper.result as SupportDataModel?
                    if (supportDataModel != null) {
                        (target as FragmentSupport).chatList.addAll(supportDataModel.dataList)
                    }
                }
                // Runs on every path, so the screen redraws whether or not items were added.
                FragmentSupport.refreshChatList(target as FragmentSupport)
            }

            2 -> {
                // Parsing is moved into a SuspendBlock launched through Launcher in the scope of
                // the fragment's view lifecycle owner, using MainDispatcherHolder.dispatcher.
                val fragment: Fragment = target as FragmentMainMarket
                Launcher.launch(
                LifecycleScopes.getScope(fragment.viewLifecycleOwner),
                MainDispatcherHolder.dispatcher, null, SuspendBlock(body, fragment, null, 3),
                2
                ); }
            else -> {
                val responseObjectWrapper: ResponseObjectWrapper<*> =
                    JsonUtils.parse(
                        body,
                        object : TypeToken<ResponseObjectWrapper<ChartDataModel>>() {}.type,
                        "fromJson(...)",
                    ) as ResponseObjectWrapper<*>
                // Items are added only for status 1 with a non-null model and non-null dataList;
                // showChart runs in every case.
                if (responseObjectWrapper.status != null && responseObjectWrapper.status == 1) {
                    val chartDataModel: ChartDataModel? =
                        responseObjectWrapper.result as ChartDataModel?
                    if (chartDataModel != null) {
                        val dataList = chartDataModel.dataList
                        if (dataList != null) {
                            (target as PanaChartActivity).gameList.addAll(dataList)
                        }
                    }
                }
                PanaChartActivity.showChart((target as PanaChartActivity))
            } ;

        }
    }

    /**
     * The item value becomes the receiver's result code; for items 6, 7 and 8, t is cast to
     * Throwable, which fails if it holds another type.
     */
    override fun onDiagnosticResult(item: Int, t: Any?) {
        if (item == 6 || item == 7 || item == 8) {
            val obj = t as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(item)
    }

    /**
     * Performs a dismiss without a gesture: returns false when w rejects the view, otherwise
     * slides the view a full width and notifies the listener.
     */
    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (!swipeDismissBehavior.w(view)) {
            return false
        }
        val z = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val m = swipeDismissBehavior.l
        // Leftward movement happens for start-to-end in RTL or end-to-start in LTR; in LTR with
        // END_TO_START, a 300 px view moves by -300.
        val dragLeftEnabled =
            ((m == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && z) || (m == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !z))

        val childWidth = view.width
        val distance = if (dragLeftEnabled) -childWidth else childWidth

        view.offsetLeftAndRight(distance)

        // After moving a full width, the view is also made fully transparent, and the behaviour's
        // listener is told, as after a swipe.
        view.setAlpha(0.0f);
        // The dismiss callback is skipped when no listener is set.
        swipeDismissBehavior.listener?.onDismiss(view)
    return true;

    }

    /**
     * A status other than 1 shows the server message with the SAVE_PROFILE alert; status 1 reloads
     * the form from the stored user info.
     */
    override fun onResult(responseObjectWrapper: ResponseObjectWrapper<*>) {
        val responseObjectWrapper2 = responseObjectWrapper
        val myProfileActivity: MyProfileActivity = target as MyProfileActivity
        if (responseObjectWrapper2.status != 1) {
            BaseActivity.showMessage((target as MyProfileActivity),
            responseObjectWrapper.message,
                null,
                AlertType.SAVE_PROFILE,
                null,
                null,
                53
            )
        } else {
            // Clears languages and selections first, so nothing stale remains when no user info is
            // stored.
            myProfileActivity.languagesKnown = ArrayList()
            myProfileActivity.selectedState = null
            myProfileActivity.selectedCity = null
            val userInfo: UserInfo? = getUserInfo(target as MyProfileActivity)
            val str: String = ""
            if (userInfo != null) {
                myProfileActivity.languagesKnown.addAll(userInfo.languagesKnown)
                myProfileActivity.selectedState = userInfo.stateIdProfile
                myProfileActivity.selectedCity = userInfo.cityIdProfile
                userInfo.profilePicId
                (target as MyProfileActivity).binding.etFirstName.setText(
                        StringUtils.firstNonEmpty(
                            userInfo.firstName,
                            ""
                        )
                    )
                (target as MyProfileActivity).binding.etLastName.setText(
                        StringUtils.firstNonEmpty(
                            userInfo.lastName,
                            ""
                        )
                    )
                (target as MyProfileActivity).binding.etPinCode.setText(
                        StringUtils.firstNonEmpty(
                            userInfo.pinCode,
                            ""
                        )
                    )
            }
            (target as MyProfileActivity).loadLanguages()
            (target as MyProfileActivity).binding.tvLanguages
            .text = (target as MyProfileActivity).getSelectedLanguagesText()
            (target as MyProfileActivity).refreshSaveState()
            // The state field shows the selected state's name, or stays blank when none is
            // selected.
            val deviceDependentLayoutBinding: DeviceDependentLayoutBinding =
                (target as MyProfileActivity).binding
            val currentItemId: TextView = deviceDependentLayoutBinding.tvState
            val stateIdModel: ChooseStateCityModel? = myProfileActivity.selectedState
            currentItemId.text = if (stateIdModel != null) stateIdModel.name else ""
            // Save state is refreshed after every field update, three times in total on this path.
            myProfileActivity.refreshSaveState()
            val deviceDependentLayoutBinding2: DeviceDependentLayoutBinding =
                myProfileActivity.binding
            val textView: TextView = deviceDependentLayoutBinding2.tvCity
            val stateIdModel2: ChooseStateCityModel? = myProfileActivity.selectedCity
            // The city field shows the selected city's name, or stays blank when none is selected.
            textView.setText(if (stateIdModel2 != null) stateIdModel2.name else str)
            myProfileActivity.refreshSaveState()
        }
    }


    /**
     * Ignores result and reads the activity's pickupDates; an empty list returns before any
     * selection changes.
     */
    override fun onListResult(result: ArrayList<Any?>) {
        if ((target as GroupJodiJackpotActivity).pickupDates.isEmpty()) {
            return
        }

        // The first entry becomes selectedDate even when it is null.
        val obj = (target as GroupJodiJackpotActivity).pickupDates.get(0) as PickupDateModel?;
                        (target as GroupJodiJackpotActivity).selectedDate = obj

        // A null entry stops here; otherwise the date is rewritten from dd/MM/yyyy into dd MMM,
        // yyyy for display.
        if (obj == null) {
                            return
                        }

        (target as GroupJodiJackpotActivity).binding.tvDate.setText(DateFormatter.convert(obj.date, "dd/MM/yyyy", "dd MMM, yyyy"))
    }

    
    override fun onShowFooter() {
        (target as PassbookActivity).binding.footerView.setVisibility(View.VISIBLE)
    }

    /**
     * The flag is set before updateViews, so the refresh reads the confirmed state.
     */
    override fun onConfirmed() {
        val v_0 = target as ManageSecurityActivity
        v_0.isConfirmed = true
        v_0.updateViews()
    }

    /**
     * Kind 27 applies a pair function to a two-element array, kind 28 sorts a list with the target
     * comparator, and any other kind stamps the value with the current time in the target's
     * TimeUnit.
     */
    override fun apply(t: Any?): Any {
        if (kind != 27) {
            if (kind != 28) {
                val unit = target as TimeUnit
                // The timestamp comes from SchedulerClock in the same unit stored with the value.
                return TimedValue(t, SchedulerClock.now(unit), unit)
            }
            val list = t as MutableList<Any?>
            // Sorts the given list in place and returns the same instance; Collections.sort keeps
            // equal elements in their original order.
            Collections.sort(list, target as Comparator<Any?>)
            return list
        }
        val array = t as Array<*>
        // Exactly two elements are required; an array of 3 throws with the message ending in "got
        // 3".
        if (array.size == 2) {
            return (target as PairFunction).apply(array[0], array[1])
        }
        throw java.lang.IllegalArgumentException((("Array of size 2 expected but got " + array.size)))
    }

    /**
     * The consumed value is ignored; each call runs the target action once.
     */
    override fun accept(t: Any?) {
        (target as RunnableAction).run()
    }

    /**
     * Posts DelayedAction with code 1 after 50 ms, then calls the controller's listener at once,
     * so the listener runs before the delayed action.
     */
    override fun onRangeSelected(calendar: Calendar, calendar1: Calendar) {
        val controller = target as DatePickerController
        controller.host.postDelayed(DelayedAction(controller, 1), 50L)
        val listener: DateSelectionListener? = controller.listener
        listener?.onRangeSelected(calendar, calendar1)
    }
    
    /**
     * Same order as a range pick, but the delayed action gets code 2.
     */
    override fun onDateSelected(calendar: Calendar) {
        val controller = target as DatePickerController
        controller.host.postDelayed(DelayedAction(controller, 2), 50L)
        val listener: DateSelectionListener? = controller.listener
        listener?.onDateSelected(calendar)
    }

    /**
     * Kind 3 appends the target ManagerFragment to the default text; other kinds use only the
     * default.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> super.toString() + "{fragment=" + (target as ManagerFragment) + "}"
            else -> super.toString()
        }
    }
}
