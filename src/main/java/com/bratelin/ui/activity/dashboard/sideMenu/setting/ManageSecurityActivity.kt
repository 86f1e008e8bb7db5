package com.bratelin.ui.activity.dashboard.sideMenu.setting

import android.os.Bundle
import android.view.View
import app.backcallback.getAppFrequencyTime
import app.backcallback.getPrefs
import app.binding.ActivityManageSecurityBinding
import app.ui.listeners.ManageSecurityClickListener
import com.bratelin.model.home.sideMenu.manageSecurity.ManageSecurityModel
import com.bratelin.ui.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.papa888.R

/**
 * Lock with touch ID on/off (saved in the pref app_touch_id_mode on save) and the lock delay
 * (pref app_frequency_time: 1 immediately, 2 after 3 minutes, 3 after 10 minutes).
 */
class ManageSecurityActivity : BaseActivity() {

    lateinit var binding: ActivityManageSecurityBinding
    var isTouchIdOn = false
    var touchIdChanged = false
    var isConfirmed = false
    var sheetFragment: BottomSheetDialogFragment? = null
    var FrequencyDialog: BottomSheetDialogFragment?
        get() = sheetFragment
        set(value) { sheetFragment = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBinding.tvTitle.text = getString(R.string.title_manage_security)
        binding.toolbarBinding.llBack.setOnClickListener(ManageSecurityClickListener(this, 4))
        binding.ivTouchIdSwitch.setOnClickListener(ManageSecurityClickListener(this, 0))
        binding.llTouchIdDone.setOnClickListener(ManageSecurityClickListener(this, 1))
        binding.llFrequency.setOnClickListener(ManageSecurityClickListener(this, 2))
        binding.btnSaveAndContinue.setOnClickListener(ManageSecurityClickListener(this, 3))
        isTouchIdOn = getPrefs(this).getBoolean("app_touch_id_mode", true)
        binding.llTouchIdSetups.visibility = if (isTouchIdOn) View.VISIBLE else View.GONE
        refresh()
    }

    /** Shows the switch, the lock delay and whether there is an unsaved change. */
    fun updateViews() {
        binding.ivTouchIdSwitch.setImageResource(if (isTouchIdOn) R.drawable.ic_theme_toggle_on else R.drawable.ic_theme_toggle_off)
        binding.btnSaveAndContinue.isEnabled = touchIdChanged
        binding.btnSaveAndContinue.setBackgroundResource(if (touchIdChanged) R.drawable.ic_button_bg else R.drawable.ic_disable_submit_button)
        val delay = when (getAppFrequencyTime(this)) {
            2 -> "After 3 minutes"
            3 -> "After 10 minutes"
            else -> "Immediately"
        }
        val lock = getString(if (isTouchIdOn) R.string.touch_id_on else R.string.touch_id_off)
        binding.tvStatus.text = "$lock · $delay"
    }

    /** The lock delay chosen in DialogSelectFrequency: saved, then the session timer restarts with it. */
    fun onFrequencyChosen(data: Any?): Any? {
        sheetFragment?.dismiss()
        val model = data as? ManageSecurityModel ?: return Unit
        getPrefs(this).edit().putInt("app_frequency_time", model.id).apply()
        resetSessionTimer()
        refresh()
        return Unit
    }

    /** Re-reads the saved lock delay after the chooser closed. */
    fun refresh() = updateViews()
}
