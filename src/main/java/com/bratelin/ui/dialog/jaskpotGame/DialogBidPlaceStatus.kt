/*
 * Shows the outcome of placing a bid in a bottom sheet, choosing title, image and default message
 * by status. Status 1 gives the good-luck variant and blocks back, outside touch and dragging, so
 * no gesture other than the buttons can close the sheet. Status 2 gives the "nope" variant. Any
 * other status keeps the layout's own title and image. Both buttons send clicks through
 * BidStatusClickListener, with 0 for the action button and 1 for the close icon.
 */
package com.bratelin.ui.dialog.jaskpotGame

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import callback.ActionCallback
import app.binding.BidPlaceStatusDialogBinding
import app.phone.TextHelper
import app.dialogs.BidStatusClickListener

class DialogBidPlaceStatus(
    private var message: String = "",
    private val status: Int = -1,
    val listener: ActionCallback? = null,
) : BaseBottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    private lateinit var binding: BidPlaceStatusDialogBinding


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)

        if (status == 1) {
            // The fragment flag is set as well, because DialogFragment applies its own cancelable
            // value to the dialog and would otherwise override the dialog call below.
            isCancelable = false
            bottomSheetDialog.setCancelable(false)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            // Dragging is turned off only once the sheet is shown, when its behavior is attached.
            // The cast is needed because super returns a plain Dialog.
            bottomSheetDialog.setOnShowListener { (bottomSheetDialog as BottomSheetDialog).behavior.isDraggable = false }
            // Returning true consumes the back key, on both press and release, so back does
            // nothing. Other keys return false and pass through.
            bottomSheetDialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        } else {
            isCancelable = true
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)

        }
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BidPlaceStatusDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        message = TextHelper.firstNonEmpty(message, "")


        if (status == 1) {
            binding.tvDialogTitle.text = getString(R.string.title_good_luck)
            // A message given by the caller wins. The default text is used only when the message
            // is empty, so "" with status 1 shows good_luck_message.
            if (TextUtils.isEmpty(message))
                message = getString(R.string.good_luck_message)

            binding.ivDialogLogo.setImageResource(R.drawable.ic_good_luck)

        } else if (status == 2) {
            binding.tvDialogTitle.text = getString(R.string.title_nope)
            if (TextUtils.isEmpty(message))
                message = getString(R.string.nope_message)
            binding.ivDialogLogo.setImageResource(R.drawable.ic_dialog_nope)
        }

        // With any status other than 1 or 2 and no message, the message view is left blank.
        binding.tvDialogMessage.text = message

        // The action button reads OK in every variant.
        binding.incButton.btnAction.text = getString(R.string.btn_ok)

        binding.incButton.btnAction.setOnClickListener(BidStatusClickListener(this, 0))
        binding.ivClose.setOnClickListener(BidStatusClickListener(this, 1))


    }

}
