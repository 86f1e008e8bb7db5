package com.bratelin.ui.dialog.alert.paymentGetway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.WelcomeBonusClaimedBinding
import com.bratelin.ui.activity.dashboard.fund.AddFundActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R
import wallet.AddFundClickListener

/**
 * Welcome-bonus offer on the add-money screen (arguments title, message, note, amount). Claim pays
 * the typed amount, or the bonus amount when nothing is typed, as the welcome-bonus deposit; the
 * sheet stays until that deposit's status arrives.
 */
class DialogWelcomeBonusClaimed : BottomSheetDialogFragment() {

    private lateinit var binding: WelcomeBonusClaimedBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WelcomeBonusClaimedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.bonusTitle.text = args.getString("title").orEmpty().ifEmpty { getString(R.string.welcome_bonus_claimed) }
        binding.bonusMessage.text = args.getString("message").orEmpty()
        binding.note.text = args.getString("note").orEmpty()
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.claimBonus.setOnClickListener {
            val activity = requireActivity() as AddFundActivity
            val amountField = activity.binding.enterAmount.edtAmount
            if (amountField.text.isNullOrBlank()) amountField.setText(args.getDouble("amount").toLong().toString())
            AddFundClickListener(activity, 1).invoke(it)
        }
    }
}
