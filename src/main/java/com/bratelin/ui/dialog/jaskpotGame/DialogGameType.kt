/*
 * Shows a bottom sheet where the user picks the open or the close session of a named game. Both
 * session rows start hidden and are shown only when the model sets the matching flag, so no model
 * means no choice. A tap passes 0 for open or 1 for close to the callback. The sheet does not
 * dismiss itself on a tap and closes only from the close icon.
 */
package com.bratelin.ui.dialog.jaskpotGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import app.binding.DialogGameTypeBinding
import app.dateutil.DateUtils
import com.bratelin.model.home.jackpot.subGame.GameTypeModel
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R

class DialogGameType(
    private val gameName: String = "",
    private val model: GameTypeModel? = null,
    @JvmField val callback: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {
    companion object {
        const val defaultValue = 0
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    private lateinit var binding: DialogGameTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGameTypeBinding.inflate(inflater, container, false)
        // Hidden at inflation so that both options stay hidden when the model is null.
        binding.llStartOpenGame.visibility = View.GONE
        binding.llStartCloseGame.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGameName.text = gameName
        binding.tvCurrentDate.text =
            DateUtils.formatDate(DateUtils.currentDateTime(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        model?.let { gameType ->
            if (gameType.openSession) {
                binding.llStartOpenGame.visibility = View.VISIBLE
            } else {
                binding.llStartOpenGame.visibility = View.GONE
            }
            if (gameType.closeSession) {
                binding.llStartCloseGame.visibility = View.VISIBLE
            } else {
                binding.llStartCloseGame.visibility = View.GONE
            }
        }
        // Listeners are attached whatever the visibility, but a GONE row takes no taps, so only
        // the sessions the model offers can be chosen.
        binding.llStartOpenGame.setOnClickListener {
            callback?.invoke(0)
        }
        binding.llStartCloseGame.setOnClickListener {
            callback?.invoke(1)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
