/*
 * Turns a CMS reply into the body of a policy screen. The progress dialog shows while the request
 * runs. The reply's "result" array is stored through PageHelper, and the page for the chosen slug
 * is then read back from that store and set as compact HTML. Errors go to the shared API error
 * handler.
 */
package ui

import android.app.Activity
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.money.PageHelper
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.ui.activity.cms.PrivacyPolicyActivity
import com.bratelin.ui.activity.cms.TermsAndConditionActivity
import com.google.gson.JsonParser
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper

/** The CMS answer of a policy page: kind 7 shows the privacy policy, 8 the terms and conditions. */
class CallbackHandler(private val activity: Activity, private val kind: Int) : NetworkCallback {
    override fun onStart() = ProgressHelper.show(activity)
    override fun onFinish() = ProgressHelper.hide(activity)

    override fun onSuccess(result: String) {
        val list = JsonParser.parseString(result).asJsonObject.get("result")
        // A reply without "result", or with a non-array there, stores nothing and leaves the
        // screen's text as it was.
        if (list == null || !list.isJsonArray) return
        val helper = PageHelper()
        helper.storeCmsList(activity, list.toString())
        // Any kind other than 7 takes the terms branch, so the activity must then be a
        // TermsAndConditionActivity or the cast throws ClassCastException.
        val (type, view) = when (kind) {
            7 -> "privacy-policy" to (activity as PrivacyPolicyActivity).binding.privacyPolicy
            else -> "terms-and-conditions" to (activity as TermsAndConditionActivity).binding.tvTermsAndCondition
        }
        // When the stored list has no page for the slug, the text becomes empty rather than
        // keeping its old value.
        view.text = HtmlCompat.fromHtml(helper.findCmsModel(activity, type)?.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onError(anError: ANError) = ErrorHandler.handleApiError(activity, activity, anError)
}
