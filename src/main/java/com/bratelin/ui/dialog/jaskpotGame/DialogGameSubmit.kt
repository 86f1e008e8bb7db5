/*
 * Shows a bottom sheet where the user confirms a list of pending bids before they are submitted.
 * It fills in the game names, today's date and the current balance, then lists each bid with a way
 * to remove it. A removal changes the same ArrayList the constructor received, so the caller's
 * list shrinks too. The adapter is refreshed, the totals are recomputed, and the callback is told
 * which bid went. Submit dismisses the sheet and hands the remaining list to the callback, while
 * updateTotals keeps the count, the point total, the balance after deduction and the warning rows
 * in step with that list.
 */
package com.bratelin.ui.dialog.jaskpotGame

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.click.DebouncedClickListener
import app.backcallback.getAccountBalance
import app.binding.GameSubmitDialogBinding
import app.dialogs.BidSubmitListener
import app.games.Analytics
import logging.log
import app.money.ActivityHelper
import app.money.MoneyFormatter
import com.bratelin.model.home.jackpot.subGame.BidSubmitGameModel
import com.bratelin.ui.adapter.home.jaskpot.subGame.GameSubmitBidsAdapter
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import java.math.BigDecimal
import java.util.Date

class DialogGameSubmit(
    private val title: String? = "",
    private val subtitle: String? = "",
    private val bidSubmitGameConfirmArraylist: ArrayList<BidSubmitGameModel> = ArrayList(),
    private val gameType: Analytics? = Analytics.GAME_GAME,
    val callback: BidSubmitListener? = null
) : BaseBottomSheetDialogFragment() {
    companion object {
        const val defaultValue = 0
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private lateinit var binding: GameSubmitDialogBinding
    private var adapter: GameSubmitBidsAdapter? = null
    /**
     * Exposes the live list rather than a copy, so it reflects every removal made in the sheet.
     */
    val bids get() = bidSubmitGameConfirmArraylist

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Obtain the dialog from the parent class.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Set the onShow listener to expand the dialog when it's shown.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Opens the sheet fully expanded rather than in its default state, so the whole bid
            // list and the buttons are visible at once.
            bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }
        // Return the customized dialog.
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameSubmitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGameName.text = subtitle
        binding.tvGameProviderName.text = title
        // Pattern gives day, short month name, year and full weekday name, using the device's
        // current time.
        binding.tvCurrentDate.text =
            android.text.format.DateFormat.format("dd MMM yyyy, EEEE", Date().time).toString()
                .also {
                    log(message = it, tag = "accurate current date")
                }
        binding.tvAccountBalance.text =
            MoneyFormatter.formatCurrency(getAccountBalance(requireActivity()))
        ActivityHelper.setLinearLayoutManager(requireActivity(), binding.rvJodiJackpotGame)

        binding.incCancel.btnAction.text = getString(R.string.btn_cancel)
        binding.incSubmit.actionButton.text = getString(R.string.btn_submit)

        binding.ivClose.setOnClickListener(DebouncedClickListener {
            dismiss()
        })
        binding.incCancel.btnAction.setOnClickListener(DebouncedClickListener {
            dismiss()
        })
        // The sheet is dismissed before the callback runs, and the callback gets the list after
        // any removals made in the sheet.
        binding.incSubmit.actionButton.setOnClickListener(DebouncedClickListener {
            dismiss()
            callback?.onItemsLoaded(bidSubmitGameConfirmArraylist)
        })
        // The lambda gets the adapter position of the row whose remove control was used.
        adapter = GameSubmitBidsAdapter(
            requireActivity(),
            bidSubmitGameConfirmArraylist,
            gameType ?: Analytics.GAME_GAME
        ) { position ->
            hideActivityLoader()
            val removed = bidSubmitGameConfirmArraylist.removeAt(position)
            adapter?.notifyItemRemoved(position)
            // Rebinds the rows from the removed position onward so their positions match the
            // shortened list.
            adapter?.notifyItemRangeChanged(position, bidSubmitGameConfirmArraylist.size)
            updateTotals()
            // Reports the index the bid had before removal together with the removed model.
            callback?.onBidSubmitted(position, removed)
        }
        binding.rvJodiJackpotGame.adapter = adapter
        updateTotals()
    }

    /**
     * Recomputes every summary figure from the current list, so it runs once when the view is
     * created and again after each removal.
     */
    private fun updateTotals() {
        hideActivityLoader()
        // Sums the bid amounts and shows the bids header only when the list has entries; an empty
        // list gives 0 and hides the header, so bids of 10 and 20 give a total of 30 and a count
        // of 2.
        val total = if (bidSubmitGameConfirmArraylist.isNotEmpty()) bidSubmitGameConfirmArraylist.sumOf { it.amount }.also {
            binding.llBidsTitle.visibility = View.VISIBLE
        } else {
            binding.llBidsTitle.visibility = View.GONE
            defaultValue
        }
        val totalBids = if (bidSubmitGameConfirmArraylist.isNotEmpty()) bidSubmitGameConfirmArraylist.size else defaultValue

        binding.tvTotalBids.text = totalBids.toString()
        binding.tvTotalPoint.text = total.toString()

        val totalBalance = getAccountBalance(requireActivity())
        val arithmeticAmount = total.toString()
        // This value is only logged, and a total whose text isn't a whole number is logged as 0.
        val arithmeticAmountLong = arithmeticAmount?.toLongOrNull() ?: 0L
        log(
            "WalletBalance",
            "\nCheckFrom=> Subtraction -\nTotalBalance=> $totalBalance\nArithmeticAmount=> $arithmeticAmountLong"
        )
        // Subtracts the total from the balance in BigDecimal, so a balance of 100 and a total of
        // 30 shows 70; a total above the balance gives a negative figure, which the checks below
        // handle.
        val calculatedBalance = BigDecimal(totalBalance).subtract(BigDecimal(total.toString()))
        val finalBalance = MoneyFormatter.formatCurrency(calculatedBalance.toString())
        binding.tvAccountBalanceAfter.text = finalBalance
        // Bid validation related code snippet
        val hasPositiveBalance = MoneyFormatter.hasPositiveBalance(requireActivity())
        val isValidBid = MoneyFormatter.isBidValid(total, getAccountBalance(requireActivity()))

        // The warning is hidden first so that a warning shown by an earlier call is cleared when
        // no branch below needs it.
        binding.llInsufficientBalance.visibility = View.GONE
        // Order matters here: a balance that isn't positive takes priority over a bid that is too
        // large. The balance-after-deduction row is shown only when both checks pass.
        when {
            !hasPositiveBalance -> {
                binding.lWalletBeAfDed.visibility = View.GONE
                binding.llInsufficientBalance.visibility = View.VISIBLE
                binding.tvInsufficientBalance.text = getString(R.string.insufficient_account_balance)
            }

            !isValidBid -> {
                binding.lWalletBeAfDed.visibility = View.GONE
                binding.llInsufficientBalance.visibility = View.VISIBLE
                binding.tvInsufficientBalance.text = getString(R.string.bid_amount_exceed_account)
            }

            else -> {
                binding.llInsufficientBalance.visibility = View.GONE
                binding.lWalletBeAfDed.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Despite its name, it only resets the session timer on the host activity, and does nothing
     * when that activity isn't a BaseActivity.
     */
    fun hideActivityLoader() {
        (requireActivity() as? BaseActivity)?.resetSessionTimer()
    }
}
