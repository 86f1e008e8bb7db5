/*
 * Builds the device JSON sent to the backend. deviceId and fcmToken are always put, as empty
 * strings when missing. userId is added only for a logged-in user whose id is non-empty.
 */
package app.network2

import android.app.Activity
import app.backcallback.getDeviceId
import app.backcallback.getFcmToken
import app.backcallback.getUserId
import app.backcallback.isLoggedIn
import org.json.JSONObject

 class DeviceParams {

     companion object {
         fun buildDeviceJson(activity: Activity): JSONObject {
             val jsonObject = JSONObject()

             // A finishing or destroyed activity gets an empty object, and no stored values are
             // read.
             if (activity.isFinishing || activity.isDestroyed) {
                 return jsonObject
             }
             try {
                 val isLoggedIn =  isLoggedIn(activity)
                 val deviceId = getDeviceId(activity) ?: ""
                 val fcmToken = getFcmToken(activity) ?: ""

                 jsonObject.put("deviceId", deviceId)
                 jsonObject.put("fcmToken", fcmToken)

                 if (isLoggedIn) {
                     val userId =  getUserId(activity)
                     if (userId != null && userId.isNotEmpty()) {
                         jsonObject.put("userId", userId)
                     }
                 }
             } catch (e: Exception) {
                 // An exception keeps any keys already put, so the result may be partial.
                 e.printStackTrace()
             }
             return jsonObject
         }
     }


}
