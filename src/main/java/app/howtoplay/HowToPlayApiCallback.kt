/*
 * Handles the how-to-play content request for HowToPlayActivity. A success appends the returned
 * AppCmsModel content to the activity's contentList, and an error goes to ErrorHandler. Both paths
 * then call onContentLoaded. onStart and onFinish show and hide the progress indicator around the
 * request.
 */
package app.howtoplay

import android.view.View
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.cms.AppCmsModel
import com.bratelin.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import app.network2.ErrorHandler
import app.ui.ActivityCallback
import app.network.ApiCallback2 as ApiCallback
import ui.pointer.ProgressHelper
import logging.ViewFinder

 class HowToPlayApiCallback(
    private val activity: HowToPlayActivity,
) : ApiCallback, ActivityCallback {
    override fun onSuccess(data: ResponseObjectWrapper<*>) {
        // Content is appended only when status is 1 and both result and its content are non-null;
        // otherwise the list is left unchanged, yet onContentLoaded still runs.
        if (data.status == 1) {
            if (data.result != null) {
                if ((data.result as AppCmsModel).content != null) {
                    activity.contentList.addAll((data.result as AppCmsModel).content ?: ArrayList())
                }
            }
        }
        ViewFinder.log(activity.logTag, activity.contentList.size.toString())
        activity.onContentLoaded()
    }

    override fun onError(anError: ANError) {
        ErrorHandler.handleApiError(activity, activity, anError)
        activity.onContentLoaded()
    }

    override fun showContent() {
        activity.binding.howToPlayRecyclerView.visibility = View.VISIBLE
    }

    override fun onStart() {
        ProgressHelper.show(activity)
    }

    override fun onFinish() {
        ProgressHelper.hide(activity)
    }
}
