/*
 * Defines broadcast action names and builds each full action by prefixing it with a fixed package
 * string. sendFetchUserBalanceInfo wraps one such action in an Intent and sends it through
 * ContextHelper for the given activity.
 */
package app.broadcast

import android.app.Activity
import android.content.Intent
import broadcast.ContextHelper

class IntentActions {

    companion object {

        const val passbookHistory = "PASSBOOK_HISTORY"
        const val accountBalanceDisplay = "ACCOUNT_BALANCE_DISPLAY"
        const val fetchUserBalanceInfo = "FETCH_USER_BALANCE_INFO"
        const val userProfilePicUpdate = "USER_PROFILE_PIC_UPDATE"
        const val applicationLanguageChange = "APPLICATION_LANGUAGE_CHANGE"

        fun sendFetchUserBalanceInfo(ctx: Activity?) {
            val intent = Intent(buildActionName(fetchUserBalanceInfo))
            // A null activity sends nothing, although the intent is still built.
            ctx?.let {
                ContextHelper.getInstance(ctx).sendBroadcast(intent)
            }
        }

        fun buildActionName( typeAction: String): String {
            // For example, fetchUserBalanceInfo becomes com.bratelin.FETCH_USER_BALANCE_INFO, so
            // receivers must register the prefixed name and not the bare constant.
            return "com.bratelin.$typeAction"
        }

    }

}
