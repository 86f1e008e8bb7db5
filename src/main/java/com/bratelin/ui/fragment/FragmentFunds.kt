/*
 * Builds two fixed menus of FundMenuModel entries from string and drawable resources and shows
 * each one in its own vertical RecyclerView. Taps on either list go to a FundMenuClickListener
 * that is given this fragment and a list number: 0 for the money actions and 1 for the histories.
 * Nothing is loaded from the network, and the lists are rebuilt each time the view is created.
 */
package com.bratelin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FundsBinding
import app.dispatch.FundMenuClickListener
import app.money.ActivityHelper
import app.profile.UserSessionStore
import com.bratelin.model.home.bottomMenu.FundMenuModel
import com.bratelin.ui.adapter.home.bottomMenu.FundMenuAdapter
import com.papa888.R

/** Dashboard Funds tab: the money actions (ids 1-4) and the histories (ids 5-9). */
class FragmentFunds : Fragment() {

    lateinit var binding: FundsBinding
    val userSessionStore: UserSessionStore = UserSessionStore()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FundsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The ids 1-4 here and 5-9 below do not overlap, so an id alone tells which menu entry was
        // tapped. Each entry is a text resource paired with an icon.
        val actions = arrayListOf(
            FundMenuModel(1, getString(R.string.add_fund), R.drawable.ic_fund_wallet),
            FundMenuModel(2, getString(R.string.withdraw_fund), R.drawable.ic_fund_withdraw),
            FundMenuModel(3, getString(R.string.add_bank), R.drawable.ic_fund_wallet),
            FundMenuModel(4, getString(R.string.add_upi_address), R.drawable.ic_fund_wallet),
        )
        // All five history entries share the same icon.
        val histories = arrayListOf(
            FundMenuModel(5, getString(R.string.deposit_history), R.drawable.ic_my_bids_history),
            FundMenuModel(6, getString(R.string.withdraw_history), R.drawable.ic_my_bids_history),
            FundMenuModel(7, getString(R.string.bank_details_history), R.drawable.ic_my_bids_history),
            FundMenuModel(8, getString(R.string.upi_id_history), R.drawable.ic_my_bids_history),
            FundMenuModel(9, getString(R.string.kyc_status), R.drawable.ic_my_bids_history),
        )
        // Each RecyclerView gets its linear layout manager before its adapter is attached.
        ActivityHelper.setLinearLayoutManager(activity, binding.rvFund)
        ActivityHelper.setLinearLayoutManager(activity, binding.rvWith)
        // The second argument of FundMenuClickListener is 0 for this list and 1 for the history
        // list below.
        binding.rvFund.adapter = FundMenuAdapter(activity, actions, FundMenuClickListener(this, 0))
        binding.rvWith.adapter = FundMenuAdapter(activity, histories, FundMenuClickListener(this, 1))
    }
}
