/*
 * Suspends until the Identity client returns the phone-number hint intent, then launches it
 * through the activity's intentLauncher. Any failure other than cancellation prints the trace and
 * falls back to activity.showPhoneNumberHint.
 */
package app.auth.callback

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Requests a phone number hint and launches its picker.
 */
suspend fun fetchPhoneHint(activity: EnterMobileNumberActivity) {

    try {
        val request = GetPhoneNumberHintIntentRequest.builder().build()

        val result = Identity.getSignInClient(activity.applicationContext)
            .getPhoneNumberHintIntent(request)
            .await()

        val intentSenderRequest = IntentSenderRequest.Builder(result.intentSender).build()

        activity.intentLauncher.launch(intentSenderRequest)

    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working; without it, the catch below would
        // swallow it and show the fallback after the scope was cancelled.
        throw e
    } catch (e: Exception) {

        e.printStackTrace()
        // Fallback option
        activity.showPhoneNumberHint()
    }
}
