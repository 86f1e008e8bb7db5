/*
 * Fills the mobile-number screen from activity results, with kind choosing the path: 0 reads a
 * Credential from the result intent, 1 asks the Identity sign-in client for the number carried by
 * the result intent, and any other kind dismisses the permission dialog and requests the phone
 * hint again. Both reading paths split the number with PhoneNumberUtils2, store the country code
 * and number on the activity, and then copy the activity's phoneNumber into the edit text. State
 * is shared only through the activity's countryCode, phoneNumber and binding.
 */
package app.auth.callback

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.log as info
import app.phone.PhoneNumberUtils2
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.identity.Identity
import com.bratelin.ui.activity.auth.EnterMobileNumberActivity

/**
 * Handles the activity results of [EnterMobileNumberActivity]; [kind] selects which result is handled.
 */
class ActivityResultHandler(
    val activity: EnterMobileNumberActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
            val data = result.data
            // A cancelled picker or a missing intent only logs and leaves the fields as they were.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val credential =
                    data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                credential?.let {
                    val phone = it.id
                    info(activity.TAG, " AutoFill:- $phone")

                    val value = PhoneNumberUtils2.parsePhoneNumber(phone)
                    // The first element is converted with toInt as the country code and the second
                    // is the number; an empty list skips both assignments.
                    if (value.isNotEmpty()) {
                        activity.countryCode = value[0].toInt()
                        activity.phoneNumber = value[1]
                    }
                    // This runs even when parsing returned nothing, so the field then shows
                    // whatever phoneNumber the activity already held.
                    activity.binding.edtMobileNumber.setText(activity.phoneNumber)
                }

            } else {
                info(activity.TAG, "No phone number found in device")
            }
        }
            1 -> {
            // Obtain the phone number from the result
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Any exception from reading or splitting the number is only printed, and the
                // field keeps its earlier text.
                try {
                    val phoneNumber =
                        Identity.getSignInClient(activity).getPhoneNumberFromIntent(data)
                    val value = PhoneNumberUtils2.getMobileVariants(phoneNumber)
                    if (value.isNotEmpty()) {
                        activity.countryCode = value[0].toInt()
                        activity.phoneNumber = value[1]
                    }
                    activity.binding.edtMobileNumber.setText(activity.phoneNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
            else -> {
            // Reached for every kind other than 0 and 1.
            with(activity) {
                permissionDialog?.dismiss()
                requestPhoneNumberHint()
            }
        }
        }
    }
}
