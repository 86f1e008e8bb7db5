/*
 * Shows a deposit history grouped under date headings, built entirely from hard-coded values in
 * onCreate rather than from a request. Each TransactionDateTitleModel pairs a heading with a list
 * of TransactionDateWiseModel rows, and the three groups are handed in order to a
 * TransactionDateTitleAdapter on a linear RecyclerView.
 */
package com.bratelin.ui.activity.dashboard.fund.myWallet

import android.os.Bundle
import android.view.View
import app.callback2.BackPressHandler
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateTitleModel
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateWiseModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.transaction.TransactionDateTitleAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.DepositHistoryBinding
import app.money.ActivityHelper

class DepositHistoryActivity : BaseActivity() {

    lateinit var binding: DepositHistoryBinding
    var historyList: ArrayList<TransactionDateTitleModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DepositHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hidden toolbar; its back button forwards to the dispatcher, so it runs the same
        // BackPressHandler as system back.
        binding.toolbar.root.visibility = View.GONE

        // Handle back press
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 0))

        // Toolbar setup
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.deposit_history)



        historyList = ArrayList()

        ActivityHelper.setLinearLayoutManager(
            this,
            binding.depositHistoryList
        )
        // Amounts are kept as display strings with thousands separators, such as "1,250", so no
        // number formatting happens here.
        val dummyList1 = ArrayList<TransactionDateWiseModel>()
        dummyList1.add(TransactionDateWiseModel("600", 3))
        dummyList1.add(TransactionDateWiseModel("315", 4))
        dummyList1.add(TransactionDateWiseModel("1,250", 3))

        val model1 = TransactionDateTitleModel("Today", dummyList1)

        val dummyList2 = ArrayList<TransactionDateWiseModel>()
        dummyList2.add(TransactionDateWiseModel("400", 3))
        dummyList2.add(TransactionDateWiseModel("600", 4))
        dummyList2.add(TransactionDateWiseModel("200", 7))

        val model2 = TransactionDateTitleModel("Yesterday", dummyList2)

        val dummyList3 = ArrayList<TransactionDateWiseModel>()
        dummyList3.add(TransactionDateWiseModel("2,590", 3))
        val model3 = TransactionDateTitleModel("8 Aug, 2024", dummyList3)

        // Insertion order is display order: the "Today" group first, then "Yesterday", then the
        // dated group.
        historyList.add(model1)
        historyList.add(model2)
        historyList.add(model3)


        // Built after all three groups are added, so the adapter gets the complete list from the
        // start.
        val adapter = TransactionDateTitleAdapter(
            this,
            historyList
        )
        binding.depositHistoryList.adapter = adapter

    }
}
