package network

import com.bratelin.model.base.ResponseObjectWrapper

/** Loading results of the jackpot slot screen: the rates arrived. */
interface RefreshCallback {
    fun onGamesRateLoaded(wrapper: ResponseObjectWrapper<*>)
}
