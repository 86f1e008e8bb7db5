/*
 * Fills the payment gateway dialog's provider list from one request. onStart shows progress,
 * onSuccess or onError ends in setupProviderList, and onFinish hides progress. Every callback
 * first checks isAdded, because requireActivity throws once the fragment is no longer attached to
 * an activity.
 */
package app.payment.dialog

import android.view.View
import app.network.NetworkCallback
import app.network2.ErrorHandler
import app.support.AppUtils
import com.androidnetworking.error.ANError
import com.bratelin.model.base.ResponseArrayWrapper
import com.bratelin.ui.dialog.alert.paymentGetway.DialogSelectPaymentGetWayProvider
import com.bratelin.ui.dialog.alert.paymentGetway.PgProviderListTypeToken
import ui.pointer.ProgressHelper

/**
 * Loads the payment gateway providers into the dialog; responses arriving after the dialog is detached are ignored.
 */
class PaymentGatewayCallback(val dialog: DialogSelectPaymentGetWayProvider): NetworkCallback {
    fun showList() {
        dialog.binding.rvPgProviderList.visibility = View.VISIBLE
    }
    override fun onError(anError: ANError) {
        if (!dialog.isAdded) return
        ErrorHandler.handleApiError(dialog.requireActivity(), dialog.requireActivity(), anError)
        // A failed request still rebuilds the list from whatever providerList already holds.
        dialog.setupProviderList()
    }
    override fun onStart() {
        if (!dialog.isAdded) return
        ProgressHelper.show(dialog.requireActivity())
    }
    override fun onFinish() {
        if (!dialog.isAdded) return
        ProgressHelper.hide(dialog.requireActivity())
    }
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: String) {
        if (!dialog.isAdded) return
        val wrapper = AppUtils.parseJson(result, PgProviderListTypeToken().type, "fromJson(...)") as ResponseArrayWrapper<*>
        // Providers are appended rather than replaced, and only when status is 1; the unchecked
        // cast lets any element type through.
        if (wrapper.status == 1) dialog.providerList.addAll(wrapper.dataList as Collection<Nothing>)
        dialog.setupProviderList()
    }
}
