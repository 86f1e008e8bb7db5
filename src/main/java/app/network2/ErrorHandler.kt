/*
 * Turns a failed request's error code into feedback on the given activity. Most codes show the
 * string resource named after that code through ProgressHelper.showMessage. 401, 403 and 503
 * instead call dialog handlers on BasePopUsActivity, and only for a BaseActivity that is not
 * finishing; 403 and 503 also get the parsed error body. The Context.handleApiError extension lets
 * any context call in, and ErrorBodyParser uses it when a body has no message.
 */
package app.network2

import android.app.Activity
import android.content.Context
import com.androidnetworking.error.ANError
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.base.BasePopUsActivity
import com.papa888.R
import ui.pointer.ProgressHelper

abstract class  ErrorHandler {

    companion object {

        @JvmStatic
        fun handleApiError(context: Context, activity: Activity, anError: ANError) {

            // Codes with no branch, such as 419, 423 or 509, match nothing, and no message is
            // shown.
            val errorCode = anError.errorCode

            when (errorCode) {
                // Code 0 shows the code_500 text, so it reads to the user like a server error.
                0 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_500))
                100 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_100))
                101 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_101))
                307 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_307))
                308 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_308))
                425 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_425))
                426 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_426))
                428 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_428))
                429 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_429))

                // 2xx Success

                200 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_200))
                201 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_201))
                202 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_202))
                203 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_203))
                204 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_204))
                205 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_205))
                206 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_206))

                // 3xx Redirection
                300 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_300))
                301 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_301))
                302 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_302))
                303 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_303))
                304 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_304))

                // 4xx Client Error
                400 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_400))
                // Runs only for a BaseActivity that is not finishing, and the cast then needs that
                // activity to be a BasePopUsActivity as well. The unauthorized handler gets an
                // empty array, not the error body.
                401 -> {
                    if (!activity.isFinishing && activity is BaseActivity) {
                        (activity as BasePopUsActivity).unauthorizedAlertManage(arrayOf())

                    }
                }

                402 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_402))
                // 403 shows no toast; it opens the account-blocked handling instead. A finishing
                // activity, or one that is not a BaseActivity, gets nothing at all.
                403 -> {
                    if (!activity.isFinishing && activity is BaseActivity) {
                        // The error body is parsed for the dialog. An empty body gives an empty
                        // object, and so does a body that is not JSON.
                        val errorJson = ErrorBodyParser.parseErrorJson(activity, anError)
                        (activity as BasePopUsActivity).accountBlockedManagement(errorJson)
                    }
                }

                404 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_404))
                405 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_405))
                406 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_406))
                407 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_407))
                408 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_408))
                409 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_409))
                410 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_410))
                411 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_411))
                412 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_412))
                413 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_413))
                414 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_414))
                415 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_415))
                416 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_416))
                417 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_417))
                418 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_418))
                422 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_422))
                431 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_431))
                451 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_451))
                // 103 sits among the 4xx branches, but every value in this when is distinct, so
                // branch order does not change which one runs.
                103 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_103))

                // 5xx Server Error
                500 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_500))
                501 -> {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                    }
                }
                502 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_502))

                // 503 gets the same guard as 401 and 403. The maintenance handler receives the
                // parsed body, which is an empty object when the body is absent or not JSON.
                503 -> {
                    if (!activity.isFinishing && activity is BaseActivity) {
                        val errorJson = ErrorBodyParser.parseErrorJson(activity, anError)
                        (activity as BasePopUsActivity).appUnderMaintainsManagement(errorJson)
                    }
                }

                504 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_504))
                505 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_505))
                506 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_506))
                507 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_507))
                508 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_508))
                511 -> ProgressHelper.showMessage(activity, activity.getString(R.string.code_511))

            }
        }

    }
}

/**
 * The receiver is passed as the context argument, but every message and dialog goes through the
 * activity argument. ErrorBodyParser calls it as activity.handleApiError(activity, anError).
 */
fun Context.handleApiError(activity: Activity, anError: ANError) = ErrorHandler.handleApiError(this, activity, anError)
