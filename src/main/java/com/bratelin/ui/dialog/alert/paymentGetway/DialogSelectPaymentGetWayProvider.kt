/*
 * A bottom sheet that lists special payment gateway providers for the user to pick from.
 * onViewCreated sets up the list, requests "api/get-special-payment-gateways" with a
 * PaymentGatewayCallback built on this fragment, and reads WHERE_FROM. setupProviderList then
 * gives the dialog's current providerList to a PgProviderSelectAdapter and passes the list size to
 * the empty-state binder. It reads binding and the activity, so it only works after onCreateView
 * and while the fragment is attached.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import listener.DialogShowListener

import app.binding.SelectPaymentGetWayProviderBinding
import app.money.ActivityHelper
import app.payment.dialog.PaymentGatewayCallback
import app.payment.dialog.ProviderSelectListener
import app.ui.EmptyResultViewBinder
import app.ui.callback.GenericActionHandler

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.model.paymentGetway.PgProviderListingModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.paymentOption.PgProviderSelectAdapter
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

import emptystate.EmptyStateType

import network.ApiClient

class DialogSelectPaymentGetWayProvider : BaseBottomSheetDialogFragment() {

    lateinit var binding: SelectPaymentGetWayProviderBinding
    @JvmField var dialogListener: ProviderSelectListener? = null
    @JvmField var confirmationDialog: BottomSheetDialogFragment? = null

    /**
     * Starts at 1 and is overwritten from the WHERE_FROM argument in onViewCreated. A missing
     * bundle or missing key leaves it at 1.
     */
    var whereFrom: Int = 1

    /**
     * setupProviderList reads whatever list this field holds when it is called.
     */
    var providerList: ArrayList<PgProviderListingModel> = ArrayList()

    private val emptyStateHelper = EmptyResultViewBinder()
    private val apiClient = ApiClient()


    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    /**
     * The cast assumes the base class returns a BottomSheetDialog; any other dialog type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(
            DialogShowListener(8)
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectPaymentGetWayProviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set before any adapter exists, so the list is ready when
        // setupProviderList attaches one.
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvPgProviderList)

        providerList = ArrayList()
        providerList = ArrayList()

        apiClient.callApi(
            activity = requireActivity(),
            endPoint = "api/get-special-payment-gateways",
            callback = PaymentGatewayCallback(this@DialogSelectPaymentGetWayProvider)
        )

        arguments?.let {
            val whereFrom = it.getInt("WHERE_FROM", 1)
            this.whereFrom = whereFrom
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Every read goes through the dialog parameter, which defaults to this instance. With an empty
     * providerList, the adapter gets no rows and the binder receives a count of 0.
     */
    fun setupProviderList(
        dialog: DialogSelectPaymentGetWayProvider = this
    ){
        val providerSelectAdapter = PgProviderSelectAdapter(
            activity = dialog.requireActivity(),
            pgProviderList = dialog.providerList,
            listener = GenericActionHandler(dialog, 3),
        )

        dialog.binding.rvPgProviderList.adapter = providerSelectAdapter

        //Handle UI Change
        dialog.emptyStateHelper.bind(
            dialog.requireActivity(),
            dialog.binding.emptyController,
            EmptyStateType.IS_SPECIAL_USER_PERMISSION,
            "",
            dialog.providerList.size,
            PaymentGatewayCallback(dialog),
        )

    }


    companion object
}
