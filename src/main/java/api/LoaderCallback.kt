package api

import com.bratelin.model.base.ResponseObjectWrapper

/** Loading results of a games page: the rates arrived, or there is nothing to show. */
interface LoaderCallback {
    fun showEmptyView()
    fun onGamesRateLoaded(response: ResponseObjectWrapper<*>)
}
