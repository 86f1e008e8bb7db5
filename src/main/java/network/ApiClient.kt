package network

import android.app.Activity
import android.content.Context
import app.network.NetworkCallback
import app.network2.ApiConfig
import app.network2.ApiEnvironment
import app.network2.ApiRequestFactory
import app.network2.ErrorBodyParser
import com.bratelin.model.base.ResponseObjectWrapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.androidnetworking.interfaces.StringRequestListener
import com.rx2androidnetworking.Rx2ANRequest
import com.rx2androidnetworking.Rx2AndroidNetworking
import logging.ViewFinder
import org.json.JSONObject
import session.GlobalSessionTracker
import ui.pointer.ProgressHelper
import java.io.File

/**
 * Calls the API (ApiConfig.apiV1Url + endpoint) with the headers of ApiRequestFactory. The
 * callback's onStart runs at once; onFinish and then onSuccess or onError run on the main thread,
 * unless the activity is gone by then or the request was cancelled by a newer one with its tag.
 */
class ApiClient {

    fun get(safeActivity: Activity, apiEndPoint: String, callBack: NetworkCallback) =
        request(safeActivity, apiEndPoint, callback = callBack)

    fun post(safeActivity: Activity, apiEndPoint: String, jsonObject: JSONObject?, callBack: NetworkCallback) =
        request(safeActivity, apiEndPoint, jsonBody = jsonObject ?: JSONObject(), callback = callBack)

    fun requestGet(activity: Activity, url: String, apiResponseHandler: NetworkCallback) =
        request(activity, url, callback = apiResponseHandler)

    fun callApi(activity: Activity, endPoint: String, callback: NetworkCallback) = request(activity, endPoint, callback = callback)

    /** GET, or POST with [jsonBody] as JSON when it is given. */
    fun request(activity: Activity, url: String, apiTag: String? = null, jsonBody: JSONObject? = null, callback: NetworkCallback) {
        val factory = ApiRequestFactory(activity)
        val request = if (jsonBody == null) {
            factory.buildRequest(url, ApiConfig.envMain, apiTag ?: "", ApiEnvironment.API)
        } else {
            cancel(apiTag)
            ViewFinder.i("TAG_API", "POST $url $jsonBody")
            Rx2AndroidNetworking.post(baseUrl() + url).setTag(apiTag).addHeaders(factory.headers)
                .setPriority(Priority.MEDIUM).addJSONObjectBody(jsonBody).build()
        }
        send(activity, request, callback)
    }

    /**
     * Sends the call that [apiRequest] names (endpoint and JSON body) for the screen in the
     * foreground, with its progress shown, and reads the reply as [apiSuccessType]: status 1 goes
     * to [onSuccess]; another status or an error goes to [onFailure] with the server's message.
     */
    fun <T> apiRequest(
        apiRequest: () -> Pair<String, JSONObject>,
        apiSuccessType: TypeToken<ResponseObjectWrapper<T>>,
        onSuccess: (ResponseObjectWrapper<T>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        val activity = GlobalSessionTracker.getInstance().resumedActivity ?: return
        val (endpoint, body) = apiRequest()
        post(activity, endpoint, body, object : NetworkCallback {
            override fun onStart() = ProgressHelper.showProgress(activity)
            override fun onFinish() = ProgressHelper.hideProgress(activity)
            override fun onSuccess(result: String) {
                val reply: ResponseObjectWrapper<T> = Gson().fromJson(result, apiSuccessType.type)
                if (reply.status == 1) onSuccess(reply) else onFailure(reply.message.orEmpty())
            }
            override fun onError(anError: ANError) = onFailure(ErrorBodyParser.parseErrorMessage(activity, anError))
        })
    }

    /** POSTs multipart/form-data with one file part per non-null entry. */
    fun uploadFiles(activity: Activity, url: String, files: Map<String, File?>, callback: NetworkCallback) {
        val parts = files.filterValues { it != null }.mapValues { it.value!! }
        val request = Rx2AndroidNetworking.upload(baseUrl() + url).addMultipartFile(parts)
            .addHeaders(ApiRequestFactory(activity).headers).setPriority(Priority.HIGH).build()
        send(activity, request, callback)
    }

    /** Downloads [url] (the APK link of the version check) into [file]. */
    fun downloadAppUpdate(context: Context, url: String, file: File, callback: DownloadCompletionCallback) {
        callback.onDisplayLoader()
        Rx2AndroidNetworking.download(url, file.parent ?: context.cacheDir.path, file.name).setTag(url).build()
            .startDownload(object : DownloadListener {
                override fun onDownloadComplete() = callback.onDownloadComplete(file.absolutePath)

                override fun onError(anError: ANError) {
                    ViewFinder.i("TAG_API", "download $url -> ${anError.errorCode} ${anError.errorDetail}")
                    callback.onDownloadComplete(null)
                }
            })
    }

    private fun baseUrl() = ApiRequestFactory.getBaseUrl(ApiEnvironment.API, ApiConfig.envMain)

    private fun cancel(apiTag: String?) {
        if (!apiTag.isNullOrEmpty()) AndroidNetworking.cancel(apiTag)
    }

    private fun send(activity: Activity, request: Rx2ANRequest, callback: NetworkCallback) {
        callback.onStart()
        request.getAsString(object : StringRequestListener {
            override fun onUploadResult(response: String) {
                if (activity.isDestroyed) return
                callback.onFinish()
                callback.onSuccess(response)
            }

            override fun onUploadError(anError: ANError) {
                ViewFinder.i("TAG_API", "error ${anError.errorCode} ${anError.errorDetail} ${anError.errorBody}")
                if (activity.isDestroyed) return
                callback.onFinish()
                if (anError.errorDetail != ANError.REQUEST_CANCELLED_ERROR) callback.onError(anError)
            }
        })
    }

    /** The static forms callers use; [client] is an ApiClient, or for post also the tag of the request. */
    companion object {
        @JvmStatic
        fun post(client: Any?, activity: Activity, url: String, jsonBody: JSONObject?, callback: NetworkCallback) =
            (client as? ApiClient ?: ApiClient()).request(activity, url, client as? String, jsonBody ?: JSONObject(), callback)

        @JvmStatic
        fun postRequest(client: ApiClient, activity: Activity, url: String, jsonBody: JSONObject?, callback: NetworkCallback) =
            client.post(activity, url, jsonBody, callback)

        @JvmStatic
        fun request(client: ApiClient, activity: Activity, url: String, jsonBody: JSONObject?, callback: NetworkCallback) =
            client.request(activity, url, null, jsonBody, callback)

        @JvmStatic
        fun request(client: ApiClient, activity: Activity, url: String, apiTag: String?, jsonBody: JSONObject?, callback: NetworkCallback) =
            client.request(activity, url, apiTag, jsonBody, callback)

        @JvmStatic
        fun getRequest(client: ApiClient, activity: Activity, url: String, apiTag: String?, jsonBody: JSONObject?, callback: NetworkCallback) =
            client.request(activity, url, apiTag, jsonBody, callback)
    }
}
