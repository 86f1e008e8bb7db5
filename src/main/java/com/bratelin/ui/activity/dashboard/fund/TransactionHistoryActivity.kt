/*
 * Shows a transaction history list grouped under date headings. onCreate inflates the binding,
 * hides the included toolbar and routes the back arrow through the back dispatcher. It then builds
 * three TransactionDateTitleModel groups from literal values and hands them to a
 * TransactionDateTitleAdapter on transactionList.
 */
package com.bratelin.ui.activity.dashboard.fund

import android.os.Bundle
import android.view.View
import app.callback2.BackPressHandler
import app.binding.TransactionHistoryBinding
import app.money.ActivityHelper
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateTitleModel
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateWiseModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.transaction.TransactionDateTitleAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R

class TransactionHistoryActivity : BaseActivity() {

    lateinit var binding: TransactionHistoryBinding

    var transactionGroups: MutableList<TransactionDateTitleModel> = mutableListOf()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.root.visibility = View.GONE

        // The back arrow below calls onBackPressed on the dispatcher, so both system back and the
        // arrow reach this BackPressHandler with code 8.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 8))

        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.transaction_history)

        // Reset to empty here so the list holds exactly the groups added below, in display order:
        // Today, Yesterday, then the dated group.
        transactionGroups = mutableListOf()

        ActivityHelper.setLinearLayoutManager(this, binding.transactionList)


        val todayList = mutableListOf<TransactionDateWiseModel>()
        // Amounts are preformatted strings with the thousands separator included, e.g. "1,250";
        // the second argument is passed as a plain integer.
        todayList.add(TransactionDateWiseModel("600", 3))
        todayList.add(TransactionDateWiseModel("315", 4))
        todayList.add(TransactionDateWiseModel("1,250", 3))
        transactionGroups.add(TransactionDateTitleModel("Today", todayList))


        val yesterdayList = mutableListOf<TransactionDateWiseModel>()
        yesterdayList.add(TransactionDateWiseModel("400", 3))
        yesterdayList.add(TransactionDateWiseModel("600", 4))
        yesterdayList.add(TransactionDateWiseModel("200", 7))

        transactionGroups.add(TransactionDateTitleModel("Yesterday", yesterdayList))

        val currentList = mutableListOf<TransactionDateWiseModel>()
        currentList.add(TransactionDateWiseModel("2,590", 3))
        transactionGroups.add(TransactionDateTitleModel("8 Aug, 2024", currentList))

        // Attached only after all three groups are added, so the adapter starts with the complete
        // list.
        val adapter = TransactionDateTitleAdapter(
            this,
            transactionGroups
        )
        binding.transactionList.adapter = adapter


    }
}
