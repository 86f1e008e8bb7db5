/*
 * Fills and updates the language data held by PartialProfileCollectActivity. As a network
 * callback, it appends the languages parsed from a successful response to the activity's list. As
 * a language-dialog listener, it either replaces that list or replaces the user's selection.
 * Start, finish and error are ignored, so a failed fetch leaves the list as it was.
 */
package app.profile.callbacks

import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.ui.activity.dashboard.sideMenu.profile.LanguageListType
import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import common.CommonUtils
import dialogs.ChooseLanguageListener

class LanguageFetchCallback(
    val activity: PartialProfileCollectActivity
) : ChooseLanguageListener, NetworkCallback {

    override fun onStart() = Unit

    override fun onFinish() = Unit

    override fun onError(anError: ANError) = Unit

    override fun onSuccess(result: String) {
        val response = CommonUtils.parseJson(result, LanguageListType().type, "fromJson(...)") as ResponseObjectWrapper<*>
        // Only status 1 adds anything. A null data object or null dataList adds nothing, because
        // orEmpty turns it into an empty list.
        if (response.status == 1) {
            val languages = (response.dataObject as ProfileDataModel<ChooseLanguageModel>?)?.dataList.orEmpty()
            // This appends without clearing, unlike onLanguagesLoaded, so a second successful
            // response adds its entries again.
            activity.languageList.addAll(languages)
        }
    }

    override fun onLanguagesLoaded(languages: ArrayList<ChooseLanguageModel>) {
        activity.languageList.clear()
        activity.languageList.addAll(languages)
    }

    override fun onLanguagesChosen(languages: ArrayList<ChooseLanguageModel>) {
        // The activity's selection is replaced, not merged, then the label and profile are refreshed.
        activity.selectedLanguages = ArrayList(languages)
        activity.languageDialog?.dismissAllowingStateLoss()
        activity.binding.languageValue.text = activity.languageLabel()
        activity.refreshProfile()
    }
}
