/*
 * Builds the account screen: the toolbar title and back handling, a save button, and a list of
 * saved payment entries. The entries are not loaded from anywhere. onCreate fills the list with
 * four fixed items before it attaches the adapter, so the list is complete before the RecyclerView
 * first reads it.
 */
package com.bratelin.ui.activity.dashboard.sideMenu

import android.os.Bundle
import app.binding.AccountProfileBinding
import app.callback2.ClickDispatcher
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import app.game.callbacks.DefaultCallbacks
import app.money.ActivityHelper
import clicks.ItemClickDispatcher
import com.bratelin.model.home.sideMenu.SaveCardListModel
import com.bratelin.ui.adapter.home.sideMenu.SaveCardListAdapter
import com.bratelin.ui.base.BaseActivity
import com.papa888.R

class AccountProfileActivity : BaseActivity() {
     var saveCardList = ArrayList<SaveCardListModel>()
    lateinit var binding: AccountProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back press using OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this,10))

        binding.incToolbar.tvTitle.text = getString(R.string.title_account)
        binding.incToolbar.llBack.setOnClickListener(ClickDispatcher(this,19))

        binding.incButton.btnAction.text = getString(R.string.btn_save)
        binding.incButton.btnAction.setOnClickListener(ItemClickDispatcher(2)
        )

        ActivityHelper.setLinearLayoutManager(this, binding.rvSaveCard)

        // Starts from a new list on every onCreate, so a recreated activity shows the same four
        // entries rather than eight. Each entry uses id 1, and the last one carries "+ Add" in
        // place of a masked number.
        this.saveCardList = ArrayList()
        this.saveCardList.add(SaveCardListModel(1,"Debit/Credit","**** 7820"))
        this.saveCardList.add(SaveCardListModel(1,"Paypal","**** 7601"))
        this.saveCardList.add(SaveCardListModel(1,"Apple Pay","**** 1029"))
        this.saveCardList.add(SaveCardListModel(1,"Klarna","+ Add"))

        // The adapter gets the same list instance that was filled above.
        val adapter = SaveCardListAdapter(this, saveCardList, DefaultCallbacks(18))
        binding.rvSaveCard.setAdapter(adapter)
    }
}
