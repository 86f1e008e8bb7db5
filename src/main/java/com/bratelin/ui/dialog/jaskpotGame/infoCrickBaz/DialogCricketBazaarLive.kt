/*
 * An announcement sheet with two buttons, and only the explore button changes a stored preference
 * before closing. The lambda passed to the constructor runs from onDismiss, so it also fires when
 * the sheet is swiped away, cancelled with back, or closed by either button.
 */
package com.bratelin.ui.dialog.jaskpotGame.infoCrickBaz

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.backcallback.getPrefs
import app.binding.GameCdIsLiveBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R

/**
 * "Cricket bazaar is live" announcement. Explore stops the announcement from coming back
 * (isCricketBazaarAttention); either button closes it, and [onDismiss] runs when it goes.
 */
class DialogCricketBazaarLive(private val onDismiss: (() -> Unit)? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: GameCdIsLiveBinding

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GameCdIsLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.exploreMarketButton.setOnClickListener {
            // Writing false is what stops the announcement, and apply() saves it asynchronously.
            // The close button skips this, so the announcement can return.
            getPrefs(requireActivity()).edit().putBoolean("isCricketBazaarAttention", false).apply()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Inside this override, onDismiss read as a value is the constructor's lambda, not this
     * method. super runs first, so the framework has handled the dismissal before the lambda runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
