/*
 * Drives the buttons of the partial profile screen, with mode choosing the action: 0 goes back, 1
 * opens the language dialog, and any other value validates the form and submits it. The dialog is
 * built from the activity's current language list and selection, with a new LanguageFetchCallback
 * as its listener, so the user's choices flow back into the activity. Submission reads the inputs
 * plus the activity's state and city. It stops with an alert at the first failing check; otherwise
 * it posts the profile to auth/add-user-profile and lets UpdateProfileCallback handle the reply.
 */
package app.profile.callbacks

import android.view.View
import network.ApiClient
import com.papa888.R
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import common.CommonUtils
import keyboard.KeyboardUtils
import org.json.JSONArray
import org.json.JSONObject

class ProfileClickListener(
    private val activity: PartialProfileCollectActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // The dialog is kept on the activity so that LanguageFetchCallback can dismiss it
                // once languages are chosen.
                activity.languageDialog = DialogChooseLanguage(
                    activity.languageList,
                    activity.selectedLanguages,
                    LanguageFetchCallback(activity)
                )
                activity.languageDialog.show(activity.supportFragmentManager, "tagChooseLanguage")
            }
            else -> {
                val firstName = CommonUtils.getTrimmedText(activity.binding.firstNameInput)
                val lastName = CommonUtils.getTrimmedText(activity.binding.lastNameInput)
                val languageIds = activity.getLanguageIds()
                val pinCode = CommonUtils.getTrimmedText(activity.binding.pinCodeInput)
                val state = activity.state?.name.orEmpty()
                val city = activity.city?.name.orEmpty()
                // The checks run in this order and only the first failing one alerts. For example,
                // an empty first name together with an empty pin code shows only the first-name
                // alert.
                when {
                    firstName.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_enter_first_name))
                    lastName.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_enter_last_name))
                    languageIds.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_select_communication_language))
                    pinCode.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_enter_pin_code))
                    !activity.isValidPinCode(pinCode) -> activity.showAlert(activity.getString(R.string.alert_enter_valid_pin_code))
                    state.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_select_state))
                    city.isEmpty() -> activity.showAlert(activity.getString(R.string.alert_select_city))
                    else -> {
                        // The ids are taken straight from selectedLanguages, one entry per chosen
                        // language, in selection order.
                        val languageArray = JSONArray().apply {
                            activity.selectedLanguages.forEach { put(it.id) }
                        }
                        val payload = JSONObject().apply {
                            put("firstName", firstName)
                            put("userId", activity.userId)
                            put("lastName", lastName)
                            put("languagesKnown", languageArray)
                            // By this point state and city have non-empty names, so both objects
                            // are non-null and both ids are sent.
                            activity.state?.let { put("stateId", it.id) }
                            activity.city?.let { put("cityId", it.id) }
                            put("pinCode", pinCode)
                        }

                        // The keyboard is hidden before the request; UpdateProfileCallback shows
                        // its progress and result.
                        KeyboardUtils.hideKeyboard(activity, activity.binding.firstNameInput)
                        ApiClient.post(
                            activity.apiClient,
                            activity,
                            "auth/add-user-profile",
                            payload,
                            UpdateProfileCallback(activity)
                        )
                    }
                }
            }
        }
    }
}
