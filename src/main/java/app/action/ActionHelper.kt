/*
 * Loads the CMS data endpoint through one ApiClient. For support contacts it reads the reply
 * twice: once into a ResponseObjectWrapper for the ApiCallback2, and once to pull its "result"
 * array, which is saved through PageHelper. For policy pages, execute hands the raw reply straight
 * to the caller's NetworkCallback.
 */
package app.action

import android.app.Activity
import app.money.PageHelper
import app.network.ApiCallback2
import app.network.NetworkCallback
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseObjectWrapper
import com.google.gson.Gson
import com.google.gson.JsonParser
import network.ApiClient

/** Loads the CMS entries (support contacts, policies) and keeps them for PageHelper look-ups. */
class ActionHelper {
    private val apiClient = ApiClient()

    fun fetchSupportContacts(activity: Activity, callback: ApiCallback2) {
        apiClient.get(activity, "api/get-cms-data", object : NetworkCallback {
            override fun onStart() = callback.onStart()
            override fun onFinish() = callback.onFinish()
            override fun onError(anError: ANError) = callback.onError(anError)
            // The array is saved before onSuccess is called, so a PageHelper look-up made from the
            // callback already sees the new list.
            override fun onSuccess(result: String) {
                val wrapper = Gson().fromJson(result, ResponseObjectWrapper::class.java)
                val list = JsonParser.parseString(result).asJsonObject.get("result")
                // A missing or non-array "result" leaves the stored list unchanged.
                if (list != null && list.isJsonArray) PageHelper().storeCmsList(activity, list.toString())
                callback.onSuccess(wrapper)
            }
        })
    }

    /** Loads the CMS entries for a policy page; [callback] shows the page's entry. */
    fun execute(activity: Activity, callback: NetworkCallback) = apiClient.get(activity, "api/get-cms-data", callback)
}
