/*
 * Shows a withdrawal history grouped under date headings, built from hard-coded values in
 * onCreate: one group of a single row and one of four rows. Both are passed in that order to a
 * WithdrawDateTitleAdapter on a linear RecyclerView.
 */
package com.bratelin.ui.activity.dashboard.fund.myWallet

import android.os.Bundle
import android.view.View
import app.callback2.BackPressHandler
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateTitleModel
import com.bratelin.model.home.bottomMenu.fund.transaction.TransactionDateWiseModel
import com.bratelin.ui.adapter.home.bottomMenu.fund.myWallet.WithdrawDateTitleAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R
import app.binding.WithdrawHistoryActivityBinding
import app.money.ActivityHelper

class WithdrawHistoryActivity : BaseActivity() {

    lateinit var binding: WithdrawHistoryActivityBinding
    var historyList: ArrayList<TransactionDateTitleModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hidden toolbar; its back button forwards to the dispatcher, so it runs the same
        // BackPressHandler as system back.
        binding.toolbar.root.visibility = View.GONE

        // Handle back press
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 2))

        // Toolbar setup
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.tvTitle.text = getString(R.string.withdraw_history)


        historyList = ArrayList()
        ActivityHelper.setLinearLayoutManager(
            this,
            binding.withdrawHistoryList
        )


        // Amounts are display strings shown as given: some carry thousands separators, such as
        // "2,590", and others do not, such as "1200".
        val dummyList1 = ArrayList<TransactionDateWiseModel>()
dummyList1.add(
    TransactionDateWiseModel(
        "315",
        4
    )
)

        val model1 = TransactionDateTitleModel("Today", dummyList1)
        val dummyList2 = ArrayList<TransactionDateWiseModel>()
dummyList2.add(
    TransactionDateWiseModel(
        "2,590",
        3
    )
)
dummyList2.add(
    TransactionDateWiseModel(
        "315",
        4
    )
)
dummyList2.add(
    TransactionDateWiseModel(
        "600",
        3
    )
)
dummyList2.add(
    TransactionDateWiseModel(
        "1200",
        3
    )
)

        val model2 = TransactionDateTitleModel("8 Aug, 2024", dummyList2)
        // Insertion order is display order, with the "Today" group above the dated one.
        historyList.add(model1)
        historyList.add(model2)




        // Built after both groups are added, so the adapter gets the complete list from the start.
        val adapter = WithdrawDateTitleAdapter(
            this,
            historyList
        )
        binding.withdrawHistoryList.adapter = adapter

    }
}
