package app.dialog.thanks

import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel

/** What the rating sheet does with the chosen rating, and when it is closed without one. */
interface ThanksSubmitListener {
    fun sendFeedback(thankForSupportModel: ThankForSupportModel)

    fun dismissAndFinish()
}
