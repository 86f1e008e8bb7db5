/*
 * Packs many unrelated callbacks into one function object. The constructor fixes a target and an
 * integer kind, and each invoke casts target and the argument to the types that kind expects
 * before acting. Some kinds act on screens: applying a chosen date, going back, saving a timeout
 * choice, reporting a settings reset, or closing the add-bank dialog. Others build element text
 * for collection, map or descriptor output, and the rest pass a database or response to a holder,
 * handler or insert call.
 */
package ui.result

import android.app.Activity
import android.icu.text.SimpleDateFormat
import app.bank.AddBankCallback
import app.database.AppDatabase
import app.dateutil.DateUtils
import app.handler.ResponseHandler
import session.SessionExpiredManager
import app.storage.DatabaseHolder
import app.backcallback.prefs
import app.alert.AlertMessageType
import alert.AlertType
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.activity.dashboard.myBids.resultHistory.GameResultHistoryActivity
import com.bratelin.ui.activity.dashboard.sideMenu.profile.MyProfileActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.ManageSecurityActivity
import com.bratelin.ui.activity.dashboard.sideMenu.setting.SettingNewActivity
import q1.a1_2
import q1.t_2
import yi.SerialDescriptorImpl
import java.util.ArrayList
import java.util.Locale

/**
 * Callback that runs one of several small actions, chosen by [kind], on [target].
 */
class ResultAction constructor(
    // object the callback acts on
    val target: Any,
    
    // case of callback
    val kind: Int
): (Any?) -> Any?
{
    /**
     * @param data the callback argument
     */
    @Suppress("LocalVariableName")
    override fun invoke(data: Any?): Any?
    {
        // kind decides both casts, so a target or argument of the wrong type throws
        // ClassCastException. Kinds 1, 2 and 11 return a String, and kind 6 returns the resolved
        // value. Every other kind returns Unit.
        return when (kind)
        {
            0 ->
            {
                val activity = target as GameResultHistoryActivity
                val date = data as Long
                // data is treated as epoch milliseconds and formatted in the default time zone as
                // day/month/year text. The new date is then shown and the history is fetched
                // again.
                activity.resultDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
                val dateTxt = DateUtils.formatDate(activity.resultDate!!, "dd/MM/yyyy", "dd/MM/yyyy")
                activity.binding.currentDate.text = dateTxt
                activity.fetchMyBidsHistory()
                Unit
            }
            
            1 ->
            {
                val collection = target as AbstractCollection<*>
                // Returns the text for one element. An element that is the collection itself
                // prints as a marker instead of recursing into the collection's own toString
                // without end.
                if (data === collection) "(this Collection)" else data.toString()
            }
            
            2 ->
            {
                val map = target as AbstractMap<*, *>
                data as Map.Entry<*, *>
                buildString {
                    val key = data.key
                    // Key and value are checked separately, so an entry whose value is its own map
                    // prints as "k=(this Map)".
                    append(if (key === map) "(this Map)" else key.toString())
                    append('=')
                    val value = data.value
                    append(if (value === map) "(this Map)" else value.toString())
                }
            }
            
            3 ->
            {
                val myProfileActivity = target as MyProfileActivity
                myProfileActivity.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            4 -> {
                val activity = target as ManageSecurityActivity
                data as ManageSecurityModel
                activity.sheetFragment?.dismiss()
                val id = data.id
                val editor = activity.prefs().edit()
                // The chosen option's id is saved as the timeout setting before the session timer
                // is reset, so the new value applies from this moment.
                editor.putInt("app_frequency_time", id)
                editor.apply()
                SessionExpiredManager.startTimer(activity).resetTimer()
                activity.refresh()
                activity.checkSession()
                Unit
            }

            5 ->
            {
                val activity = target as SettingNewActivity
                data as ResponseObjectWrapper<*>
                var alertType = AlertType.ALERT_SUCCESS
                // Settings are reset and reloaded only on status 1. The server message is shown
                // either way, with a failed alert for any other status.
                if (data.status == 1)
                {
                    activity.resetSettings()
                    activity.refreshSettings()
                }
                else
                {
                    alertType = AlertType.ALERT_FAILED
                }
                activity.showAlertWithCallback(
                    data.message, message = AlertMessageType.APP_SETTING, alertType = alertType)
                Unit
            }
            
            6 ->
            {
                val resolver = target as t_2
                val request = data as a1_2
                // resolve the same request again without its font family
                resolver.a(a1_2(null, request.b, request.c, request.d, request.e)).value
            }
            
            7 ->
            {
                val handler = target as ResponseHandler
                data as ResponseObjectWrapper<*>
                handler.handle(data)
                Unit
            }
            
            8 ->
            {
                val holder = target as DatabaseHolder
                data as AppDatabase
                holder.database = data
                Unit
            }
            
            9 ->
            {
                val activity = target as MPinLoginActivity
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }

            10 ->
            {
                val elements = target as Array<Any>
                data as AppDatabase
                // The spread passes each element of target as its own vararg argument to
                // insertAll.
                data.insertAll(*(elements as Array<out Any>))
                Unit
            }
            
            11 ->
            {
                val serialDescriptorImpl = target as SerialDescriptorImpl
                // Builds one element's label: index 0 with name "id" and serial name "kotlin.Int"
                // gives "id: kotlin.Int".
                val index = data as Int
                "${serialDescriptorImpl.elementNames[index]}: ${serialDescriptorImpl.elementDescriptors[index].serialName}"
            }
            
            else ->
            {
                val activity = target as AddBankActivity
                data as String
                // Any kind outside 0 to 11 lands here. dismissAllowingStateLoss avoids an
                // exception if the activity state was already saved, and the reference is then
                // cleared.
                activity.addBankDialog?.dismissAllowingStateLoss()
                activity.addBankDialog = null
                // whereFrom 6 and 8 close the screen with RESULT_OK. Value 7 keeps it open,
                // empties bankList and requests the list again, and any other value only closes
                // the dialog.
                when (activity.whereFrom)
                {
                    6 ->
                    {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    8 ->
                    {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
                if (activity.whereFrom == 7)
                {
                    activity.bankList = ArrayList()
                    activity.callbackHelper.request(
                        activity, AddBankCallback(activity,
                            1))
                }
                Unit
            }
        }
    }
}
