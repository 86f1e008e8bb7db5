/*
 * Shows the low-balance sheet for a bid, with the action button labelled with the localized OK
 * string. The layout is inflated into the binding in onCreateView, which must run before
 * onViewCreated reads it. Two BidBalanceLowClickListener instances are then attached, each holding
 * this fragment: index 0 goes on the action button and index 1 on the close view.
 */
package com.bratelin.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.binding.AccountBalanceIsLowBidBinding
import ff.BidBalanceLowClickListener

class DialogAccountBalanceIsLowBid : BaseBottomSheetDialogFragment() {
    /**
     * lateinit means any access before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountBalanceIsLowBidBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater,
                                      container: ViewGroup?,
                                      savedInstanceState: Bundle?): View? {
        binding = AccountBalanceIsLowBidBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.alertAction.btnAction.text = requireActivity().getString(R.string.btn_ok)

        // The two listeners differ only in their index, so this one type serves both the action
        // button and the close control.
        binding.alertAction.btnAction.setOnClickListener(BidBalanceLowClickListener(this, 0))

        binding.close.setOnClickListener(BidBalanceLowClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
