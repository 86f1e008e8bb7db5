package app.callback

import com.bratelin.model.base.ResponseObjectWrapper

/** Loading results of the starline slot screen: the rates arrived; the list is being shown. */
interface RefreshCallback {
    fun onStatusResult(successResponse: ResponseObjectWrapper<*>)
    fun showLoading()
}
