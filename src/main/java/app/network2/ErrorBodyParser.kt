package app.network2

import android.app.Activity
import android.text.TextUtils
import com.androidnetworking.error.ANError
import org.json.JSONException
import org.json.JSONObject

class  ErrorBodyParser {

    companion object {
        /**
         * A null or empty body gives an empty object, and so does a body that is not JSON, such as
         * a gateway's HTML page. activity is not used.
         */
        fun parseErrorJson(activity: Activity, anError: ANError): JSONObject {
            val body = anError.errorBody?.toString() ?: ""

            if (TextUtils.isEmpty(body)) {
                return JSONObject()
            }

            return try {
                JSONObject(body)
            } catch (e: JSONException) {
                JSONObject()
            }
        }

        /**
         * Returns the server's "message" field. With no body, or no such field, handleApiError
         * runs and "" is returned.
         */
        fun parseErrorMessage(activity: Activity, anError: ANError): String {
            val body = anError.errorBody?.toString() ?: ""

            if (TextUtils.isEmpty(body)) {
                activity.handleApiError(activity, anError)
                return ""
            }

            // A non-empty body that is not JSON is handled like a body with no message.
            val json = try {
                JSONObject(body)
            } catch (e: JSONException) {
                activity.handleApiError(activity, anError)
                return ""
            }
            return if (json.has("message")) {
                json.getString("message")
            } else {
                activity.handleApiError(activity, anError)
                ""
            }
        }
    }

}
