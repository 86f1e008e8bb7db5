/*
 * Builds GET requests for the Rx2 networking library, each carrying the same header map. A
 * constructor fills that map once, from stored preferences and device helpers or from a token
 * alone. buildRequest then joins the base URL from getBaseUrl with the endpoint, cancels any
 * earlier request under the same tag, and returns a request that the caller still has to start. A
 * token stored after construction is not picked up by this instance.
 */
package app.network2

import android.app.Activity
import android.content.Context
import app.backcallback.getDeviceId
import app.backcallback.getDeviceName
import app.backcallback.getPrefs
import app.backcallback.getStringPref
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.rx2androidnetworking.Rx2ANRequest
import com.rx2androidnetworking.Rx2AndroidNetworking
import logging.ViewFinder

class  ApiRequestFactory {




    /**
     * Set by whichever constructor ran and sent unchanged with every request this instance builds.
     */
    val headers: HashMap<String, String>

    constructor(activity: Activity) {
        // A missing preference becomes an empty string or a fixed fallback, so no header value is
        // null. A missing token still sends "Bearer " followed by nothing.
        headers = hashMapOf(
            Pair("Authorization", "Bearer " + getPrefs(activity).getString("AuthorizationToken", "")),

            Pair("version-code", getStringPref(activity, "versionCode") ?: ""),
            Pair("version-name", getStringPref(activity, "versionName") ?: ""),
            Pair("x-device-id", getDeviceId(activity) ?: "AndroidTestDevice"),
            Pair("x-device-name", getDeviceName(activity) ?: "Android Dev"),
            Pair("x-device-os-type", getStringPref(activity, "app_platform") ?: "Android"),

            Pair("x-device-os-version", getStringPref(activity, "androidOSVersion") ?: "")
        )

        // The bearer token is left out of the log
        ViewFinder.i("TAG_API", "Header ${headers.filterKeys { it != "Authorization" }}")
    }
     /**
      * Sends the same headers as the Activity form but takes any Context; isFromService is only
      * logged.
      */
     constructor(activity: Context,  isFromService: Boolean) {
        headers = hashMapOf(
            Pair("Authorization", "Bearer " + getPrefs(activity).getString("AuthorizationToken", "")),
            Pair("version-code", getStringPref(activity, "versionCode") ?: ""),
            Pair("version-name", getStringPref(activity, "versionName") ?: ""),
            Pair("x-device-id", getDeviceId(activity) ?: "AndroidTestDevice"),
            Pair("x-device-name", getDeviceName(activity) ?: "Android Dev"),
            Pair("x-device-os-type", getStringPref(activity, "app_platform") ?: "Android"),
            Pair("x-device-os-version", getStringPref(activity, "androidOSVersion") ?: "")
        )
        // The bearer token is left out of the log
        ViewFinder.i("TAG_API", "Header ${headers.filterKeys { it != "Authorization" }} isFromService $isFromService")

        ViewFinder.i("TAG_API", "isFromService $isFromService")
    }


    /**
     * Sends only the Authorization header, with no version or device headers; activity is not
     * read.
     */
    constructor( activity: Activity? ,  customHeaderToken: String ) {
        headers = hashMapOf(
            Pair("Authorization", "Bearer $customHeaderToken")
        )
        // The bearer token is left out of the log
        ViewFinder.i("TAG_API", "Header ${headers.filterKeys { it != "Authorization" }}")
    }

    fun buildRequest(
        endpoint: String,
        environment: Int,
        apiTag: String,
        apiVersion: ApiEnvironment
    ): Rx2ANRequest {

        val baseUrl = getBaseUrl(apiVersion, environment)
        val finalUrl = baseUrl + endpoint

        val requestInfo = """
             ApiUrl
             $finalUrl
              apiTag
             $apiTag
             """.trimIndent()

        // Cancelling by tag first means a repeat call with the same tag replaces the earlier
        // request. An empty tag cancels nothing.
        if (apiTag.isNotEmpty()) {

            ViewFinder.i("TAG_API", "cancelRequest $apiTag")
            try {
                AndroidNetworking.cancel(apiTag)
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
        ViewFinder.i("TAG_API", requestInfo)
        return Rx2AndroidNetworking
            .get(finalUrl)
            .setTag(apiTag)
            .addHeaders(headers)
            .setPriority(Priority.MEDIUM)
            .build()
    }


    companion object {
        @JvmStatic
        fun getBaseUrl(apiVersion: ApiEnvironment , environment: Int): String {

            // Picks the URL by ordinal, so reordering the ApiEnvironment constants changes the
            // host. Example: ordinal 1 gives caApiV1Url under envMain and caApiV2Url under
            // envSecondary. Ordinal 2 gives ifscUrl under both, and any other ordinal gives
            // apiV1Url or apiV2Url.
            return if (environment == ApiConfig.envMain) {
                when (apiVersion.ordinal) {
                    1 -> ApiConfig.caApiV1Url
                    2 -> ApiConfig.ifscUrl
                    else -> ApiConfig.apiV1Url

                }

            }else if (environment == ApiConfig.envSecondary) {

                when (apiVersion.ordinal) {
                    1 -> ApiConfig.caApiV2Url
                    2 -> ApiConfig.ifscUrl
                    else -> ApiConfig.apiV2Url

                }

            }else {
                // Any environment code other than the two known ones gives apiV1Url, whatever
                // apiVersion is.
                ApiConfig.apiV1Url
            }
        }
    }
}
