package network

import com.bratelin.model.base.ResponseObjectWrapper

/** Loading results of the jackpot slot screen: the rates arrived; the list is being shown. */
interface RefreshCallback {
    fun onGamesRateLoaded(wrapper: ResponseObjectWrapper<*>)
    fun showProgress()
}
