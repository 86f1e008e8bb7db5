/*
 * Displays a low-balance bottom sheet whose layout content is fixed, except for the action button
 * label, which is set to the localized OK string. onCreateView inflates the binding. onViewCreated
 * then labels the button and gives both the action button and the close image a
 * BalanceLowClickListener built with this fragment and index 0 or 1, respectively.
 */
package com.bratelin.ui.dialog.alert.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import app.binding.LowBalanceDialogBinding
import ff.BalanceLowClickListener

class DialogAccountBalanceIsLow : BaseBottomSheetDialogFragment() {

    lateinit var binding: LowBalanceDialogBinding

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater,
                                      container: ViewGroup?,
                                      savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment attaches the returned root itself;
        // attaching it here would add the view twice.
        binding = LowBalanceDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity() throws when the fragment is detached, but it is attached during
        // onViewCreated; btnAction sits inside the included alertAction layout.
        binding.alertAction.btnAction.text = requireActivity().getString(R.string.btn_ok)

        // LISTENERS
        binding.alertAction.btnAction.setOnClickListener(BalanceLowClickListener(this, 0))

        binding.closeImage.setOnClickListener(BalanceLowClickListener(this, 1))
    }

    companion object
}
