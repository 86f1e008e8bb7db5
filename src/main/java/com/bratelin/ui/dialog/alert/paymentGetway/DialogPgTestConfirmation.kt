/*
 * Asks the user what to do when a payment gateway is not working, naming that gateway in the
 * message. The name comes from the "PG_NAME" argument, and the sheet registers
 * DialogShowListener(7) for when it is shown. The update-now, skip and close controls each get a
 * PgTestConfirmClickListener bound to this fragment, with codes 0, 1 and 2. The required callBack
 * is exposed as a Java field and is not read in this class.
 */
package com.bratelin.ui.dialog.alert.paymentGetway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogPgTestConfirmationBinding
import app.payment.dialog.PgTestCallBack
import app.payment.dialog.PgTestConfirmClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.papa888.R
import listener.DialogShowListener

class DialogPgTestConfirmation(@JvmField val callBack: PgTestCallBack) : BottomSheetDialogFragment() {

  private lateinit var binding: DialogPgTestConfirmationBinding

  companion object {
  }
  private  var pgName :String =""
  override fun getTheme(): Int {
    return R.style.AppBottomSheetDialogTheme
  }
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // This gives you the actual BottomSheetDialog instance created by the framework
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    dialog.setOnShowListener(DialogShowListener(7))

    return dialog
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogPgTestConfirmationBinding.inflate(inflater, container, false)
  return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    if (arguments != null) {
      val string = requireArguments().getString("PG_NAME", "")
      pgName = string
    }

    // Without a PG_NAME argument pgName stays empty and the message starts with a single space.
    val message ="$pgName ${getString(R.string.pg_not_working_special_user_message)}"
    binding.apply {
      alertMessage.text = message

      // The three codes are the only thing that distinguishes the controls to
      // PgTestConfirmClickListener, so they must stay in step with that class.
      updateNowButton.setOnClickListener(PgTestConfirmClickListener(this@DialogPgTestConfirmation, 0))
      skipButton.setOnClickListener(PgTestConfirmClickListener(this@DialogPgTestConfirmation, 1))
      closeIcon.setOnClickListener(PgTestConfirmClickListener(this@DialogPgTestConfirmation, 2))
    }


  }

}
