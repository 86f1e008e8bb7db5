/*
 * Handles the SMS Retriever broadcast. On a successful status, it takes the consent intent and
 * launches it through the consent launcher of the attached OTP activity.
 */
package com.bratelin.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** SMS Retriever broadcast: asks the user's consent to read the OTP message (answer in the consent launcher). */
class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set by the owner. While it is null, a received consent intent is dropped.
     */
    var activity: VerificationOtpActivity? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // From API 33 the typed getParcelable is used; older versions use the deprecated untyped
        // call.
        val status = if (Build.VERSION.SDK_INT >= 33) extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        else @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_STATUS)
        // A missing status, or any status other than SUCCESS (a timeout included), ends handling
        // here.
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val consent = if (Build.VERSION.SDK_INT >= 33) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
        else @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
        consent?.let { activity?.consentLauncher?.launch(it) }
    }
}
