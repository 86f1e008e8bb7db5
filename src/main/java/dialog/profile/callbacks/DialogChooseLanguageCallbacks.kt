/*
 * Handles network and UI callbacks for a language-choosing dialog. On success it parses the
 * response, appends the returned languages to dialog.languages, passes the list to dialog.callback
 * and refreshes the dialog. On error it only refreshes. The network callbacks return early when
 * the dialog is not added, so no view work runs after it detaches.
 */
package dialog.profile.callbacks

import android.view.View
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import com.bratelin.ui.dialog.profile.DialogChooseLanguageOnSuccessType
import app.network.NetworkCallback
import common.CommonUtils as AppUtils
import app.ui.ActivityCallback

class DialogChooseLanguageCallbacks(
    val dialog: DialogChooseLanguage
) : NetworkCallback, ActivityCallback {


    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return
        dialog.refresh()
    }

    override fun onStart() {
        if (!dialog.isAdded) return
    }

    override fun onFinish() {
        if (!dialog.isAdded) return
    }

    override fun showContent() {
        dialog.binding.rvChooseLanguage.visibility = View.VISIBLE
    }

    override fun onSuccess(result: String) {
        if (!dialog.isAdded) return

        val wrapper =
            AppUtils.parseJson(
                result,
                DialogChooseLanguageOnSuccessType().type,
                "fromJson(...)"
            ) as ResponseObjectWrapper<*>
        // Only status 1 adds entries. For any other status the callback still receives the
        // unchanged list, and the dialog is still refreshed.
        if (wrapper.status == 1) {

            val profileModel = wrapper.dataObject as ProfileDataModel<ChooseLanguageModel>?
            if (profileModel != null) {
                // addAll appends, so a second successful response adds its entries after the
                // existing ones.
                profileModel.dataList?.let { dialog.languages.addAll(it) }
            }
        }
        dialog.callback?.onLanguagesLoaded(dialog.languages)
        dialog.refresh()
    }

}
