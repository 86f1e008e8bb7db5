package com.bratelin.ui.activity.dashboard.sideMenu.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import alert.AlertType
import app.alert.AlertMessageType
import app.backcallback.getAppLanguage
import app.backcallback.getUserInfo
import app.binding.SettingNewBinding
import app.language.LanguageCatalog
import app.money.ActivityHelper
import app.profile.UserSessionStore
import app.ui.listeners.SettingNewActionHandler
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.setting.SettingBiometriciModel
import com.bratelin.model.home.sideMenu.setting.SettingLanguageModel
import com.bratelin.model.home.sideMenu.setting.SettingMainNotificationModel
import com.bratelin.ui.adapter.home.sideMenu.setting.BiometricSettingAdapter
import com.bratelin.ui.adapter.home.sideMenu.setting.LanguagesSettingAdapter
import com.bratelin.ui.adapter.home.sideMenu.setting.MainNotificationSettingAdapter
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.manageSecurity.DialogMPinTouchIdFragment
import com.papa888.R
import ui.pointer.ProgressHelper

/**
 * App settings: fingerprint log-in on/off, each notification type on/off (both saved on the
 * server, see SettingNewActionHandler), the app language (saved locally and applied at once) and
 * the way to manage security.
 */
class SettingNewActivity : BaseActivity() {

    lateinit var binding: SettingNewBinding
    val apiTag = "tagSettingNew"
    val userSessionStore = UserSessionStore()
    var BiometricList = ArrayList<SettingBiometriciModel>()
    var notificationList = ArrayList<SettingMainNotificationModel>()
    var languageList = ArrayList<SettingLanguageModel>()
    var BiometricListAdapter: BiometricSettingAdapter? = null
    var notificationListAdapter: MainNotificationSettingAdapter? = null
    var languageListAdapter: LanguagesSettingAdapter? = null
    var localizedContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.incToolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Manage security asks for the MPIN or fingerprint first, as the older settings screen did.
        findViewById<View>(R.id.tvManageSecurity).setOnClickListener {
            DialogMPinTouchIdFragment().apply { arguments = bundleOf("isFromAccountSecurity" to true) }.show(supportFragmentManager, "tagMPinTouchId")
        }
        ActivityHelper.setLinearLayoutManager(this, binding.rvBiometricSetting)
        ActivityHelper.setLinearLayoutManager(this, binding.rvMainNotificationSetting)
        ActivityHelper.setLinearLayoutManager(this, binding.rvLanguageList)
        localizedContext = this
        reloadUi()
        resetSettings()
        refreshSettings()
    }

    /** Rebuilds the three lists from the stored user info and the saved app language. */
    fun resetSettings() {
        val userInfo = getUserInfo(this)
        BiometricList = arrayListOf(
            SettingBiometriciModel(getString(R.string.biometric_login_title), userInfo?.isBiometricFingerprintEnabled ?: false)
        )
        notificationList = ArrayList(userInfo?.notificationSettings.orEmpty().map { (type, on) ->
            SettingMainNotificationModel(type.replaceFirstChar { it.uppercase() }, type, on)
        })
        languageList = LanguageCatalog.defaultLanguages()
        refreshLanguage()
    }

    fun refreshSettings() {
        BiometricListAdapter = BiometricSettingAdapter(this, BiometricList, SettingNewActionHandler(this, 0))
        binding.rvBiometricSetting.adapter = BiometricListAdapter
        notificationListAdapter = MainNotificationSettingAdapter(this, notificationList, SettingNewActionHandler(this, 1))
        binding.rvMainNotificationSetting.adapter = notificationListAdapter
        languageListAdapter = LanguagesSettingAdapter(this, languageList, SettingNewActionHandler(this, 2))
        binding.rvLanguageList.adapter = languageListAdapter
    }

    /** Ticks the saved app language. */
    fun refreshLanguage() {
        val current = getAppLanguage(this)
        languageList.forEach { it.isLanguageSelect = it.languageCode.equals(current, ignoreCase = true) }
    }

    /** Re-reads the screen's texts in the language now chosen. */
    fun reloadUi() {
        val context = localizedContext ?: this
        binding.incToolbar.tvTitle.text = context.getString(R.string.sm_setting)
        binding.tvBiometricSettingTitle.text = context.getString(R.string.biometric_login_title)
        binding.tvNotificationTitle.text = context.getString(R.string.title_notifications)
        binding.tvLanguageSettingTitle.text = context.getString(R.string.title_language)
    }

    /** Rebinds the lists, so their rows show the language now chosen; other screens pick it up on start. */
    fun refreshMenu() = refreshSettings()

    /** The server's answer to a toggle: on success the lists are rebuilt from the stored user info. */
    fun onSettingsUpdated(data: ResponseObjectWrapper<*>) {
        val success = data.status == 1
        if (success) {
            resetSettings()
            refreshSettings()
        }
        showAlertWithCallback(data.message.orEmpty(), null, AlertMessageType.APP_SETTING,
            if (success) AlertType.ALERT_SUCCESS else AlertType.ALERT_FAILED)
    }

    fun dismissLoader() = ProgressHelper.hideLoader(this)

    fun dismissDialogs() {
        ProgressHelper.hideProgress(this)
        dismissBottomSheet()
    }
}
