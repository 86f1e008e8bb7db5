package api

import com.bratelin.model.base.ResponseObjectWrapper

/** Loading results of a games page: the rates arrived. */
interface LoaderCallback {
    fun onGamesRateLoaded(response: ResponseObjectWrapper<*>)
}
