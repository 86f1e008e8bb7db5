/*
 * Fills profile views from the signed-in user's stored data and from per-message sender info. Chat
 * avatars show either a circular loaded image or initials from NameFormatter, depending on whether
 * a picture string is present. The profile header combines the chosen user name, phone text from a
 * shared UserSessionStore and a balance formatted by MoneyFormatter, all read fresh through
 * getUserInfo and getAccountBalance on each call.
 */
package app.profile

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.backcallback.getAccountBalance
import app.backcallback.getUserInfo
import app.money.MoneyFormatter
import app.phone.TextHelper
import app.binding.ChatMessageProfilePicBinding
import app.binding.UserProfileInfoBinding
import com.bratelin.model.support.SenderReceiverInfo
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import logging.ViewFinder
import ui.image.ImageLoader

object ProfileViewBinder {
    private val formatter = NameFormatter
    /**
     * A single store instance is kept for the object's lifetime; its shown methods hold no fields
     * and read everything from preferences on each call.
     */
    private val sessionStore = UserSessionStore()

    fun bindProfilePic(
        activity: Activity,
        incProfilePic: ChatMessageProfilePicBinding,
        senderReceiverInfo: SenderReceiverInfo?
    ) {
        val tvProfileName = incProfilePic.tvProfileName
        val ivProfilePic = incProfilePic.ivUserProfile
        // Only a non-null, non-empty picture string takes the image branch; a null info object or
        // an empty picture falls through to the initials branch.
        if (senderReceiverInfo?.profilePic?.isNotEmpty() == true) {
            ViewFinder.i("profile PIC:- ", senderReceiverInfo?.profilePic ?: "")
            ivProfilePic.visibility = View.VISIBLE
            tvProfileName.visibility = View.GONE
            senderReceiverInfo.profilePic?.let { ImageLoader.loadCircleImage(activity, ivProfilePic, it) }
        } else {
            ViewFinder.i("profile NAME:- ", senderReceiverInfo?.fullName ?: "")
            ivProfilePic.visibility = View.GONE
            tvProfileName.visibility = View.VISIBLE
            tvProfileName.text =
                formatter.getInitials(senderReceiverInfo?.fullName)
        }
    }

    fun bindUserName(activity: BaseActivity, binding: UserProfileInfoBinding) {
        // Any exception stops binding where it occurs and is only printed, so later fields such as
        // the balance may stay unset.
        try {
            val userInfo = getUserInfo(activity)
            val notSetUserNameStr = activity.getString(R.string.not_set_user_name)
            val userName = if (userInfo != null) {
                val username = TextHelper.firstNonEmpty(userInfo.firstName, "")
                val phoneNo = TextHelper.firstNonEmpty(userInfo.uniqueUserId, "")

                // Precedence is first name, then unique user id, then the not-set string; e.g. an
                // empty first name with id 'u12' gives '@u12'.
                when {
                    !TextUtils.isEmpty(username) -> username
                    !TextUtils.isEmpty(phoneNo) -> phoneNo
                    else -> notSetUserNameStr
                }
            } else notSetUserNameStr
            binding.tvUserName.text = "@$userName"
            sessionStore.showFormattedPhone(activity, binding.tvMobileNo)
            binding.tvAccountBalance.text =  MoneyFormatter.formatCurrency(getAccountBalance(activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    object NameFormatter {
        /**
         * Unlike bindUserName, this falls back straight to the not-set string when the first name
         * is empty, never to the user id.
         */
        fun getDisplayName(activity: FragmentActivity): String {
            val userInfo = getUserInfo(activity)
            val notSetUserNameStr = activity.getString(R.string.not_set_user_name)
            if (userInfo != null) {
                val username = TextHelper.firstNonEmpty(userInfo.firstName, "")
                if (!TextUtils.isEmpty(username)) {
                    return username
                }
            }
            return notSetUserNameStr
        }

        fun getInitials(fullName: String?): String {
            if (fullName == null || fullName.isBlank()) return "N/A"
            val fullName = fullName.trim()
            // Splitting runs after trim, so no leading empty token appears; e.g. '  ann  lee '
            // gives ['ann','lee'] and then 'AL', 'bo' gives 'BO', and 'x' gives 'X'.
            val names = fullName.split("\\s+".toRegex())
            if (names.size >= 2) {
                return (names[0].take(1) + names[1].take(1)).uppercase()
            } else if (names[0].length >= 2) return names[0].take(2).uppercase()
            else return names[0].uppercase()
        }
    }
}
