package app.money

import android.content.Context
import app.backcallback.getPrefs
import com.bratelin.model.cms.AppAllCMSDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The CMS entries (api/get-cms-data) kept on the device, looked up by content type. */
class PageHelper {

    /** The enabled entry of this content type, or null when absent or disabled. */
    fun findCmsModel(context: Context, contentType: String): AppAllCMSDataModel? =
        getCmsList(context).firstOrNull { it.contentType.equals(contentType, ignoreCase = true) && !it.isDisabled }

    fun getCmsData(context: Context, contentType: String): AppAllCMSDataModel? = findCmsModel(context, contentType)

    fun getCmsList(context: Context): List<AppAllCMSDataModel> {
        val json = getPrefs(context).getString(KEY_CMS_DATA, null) ?: return emptyList()
        return try {
            Gson().fromJson(json, object : TypeToken<List<AppAllCMSDataModel>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun storeCmsList(context: Context, json: String) = getPrefs(context).edit().putString(KEY_CMS_DATA, json).apply()

    companion object {
        const val KEY_CMS_DATA = "app_cms_data"
    }
}
