/*
 * Collects a new user's name, languages and pin code. onCreate reads the user id, country code,
 * phone number and entry point from the intent, wires the back, language and continue views to
 * ProfileClickListener, and requests the language list. Each edit of the pin code field reaches
 * onInputChanged through ProfileInputCallback. A state-and-city lookup starts only for a six-digit
 * code that is not already resolved, and it clears state and city first so values from an older
 * code never remain. refreshProfile redraws the language label and decides which location fields
 * are editable.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.profile

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.binding.PartialProfileCollectBinding
import app.profile.callbacks.LanguageFetchCallback
import app.profile.callbacks.PinCodeFetchCallback
import app.profile.callbacks.ProfileClickListener
import app.profile.callbacks.ProfileInputCallback
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import com.papa888.R
import network.ApiClient

/** After OTP sign-up: name, languages and pin code (state and city looked up), then the MPIN. */
class PartialProfileCollectActivity : BaseActivity() {
    lateinit var binding: PartialProfileCollectBinding
    lateinit var languageDialog: DialogChooseLanguage
    val languageList = ArrayList<ChooseLanguageModel>()
    var selectedLanguages = ArrayList<ChooseLanguageModel>()
    var state: ChooseStateCityModel? = null
    var city: ChooseStateCityModel? = null
    var userId = ""
    var countryCode = 91
    var phoneNumber = ""
    var whereFrom = 1
    val apiClient = ApiClient()
    /**
     * The last pin code sent for lookup. Together with a non-null state and city, it stops the
     * same code from being requested again on every text change.
     */
    private var lookedUpPinCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PartialProfileCollectBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        userId = intent.getStringExtra("userId").orEmpty()
        countryCode = intent.getIntExtra("countryCode", 91)
        phoneNumber = intent.getStringExtra("phoneNumber").orEmpty()
        whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        binding.back.root.setOnClickListener(ProfileClickListener(this, 0))
        binding.languageLayout.setOnClickListener(ProfileClickListener(this, 1))
        binding.button.btnAction.text = getString(R.string.btn_continue)
        binding.button.btnAction.setOnClickListener(ProfileClickListener(this, 2))
        val inputChanged = ProfileInputCallback(this, 0)
        // The pin code callback is built once and reused, while the first-name callback below is
        // built anew on every change.
        binding.pinCodeInput.doAfterTextChanged { inputChanged(it) }
        binding.firstNameInput.doAfterTextChanged { ProfileInputCallback(this, 1)(it) }
        apiClient.get(this, "api/get-languages", LanguageFetchCallback(this))
    }

    fun getLanguageIds(): List<String> = selectedLanguages.map { it.id }

    /**
     * The whole string must be six digits: "560001" passes, while "56001" and "560 001" fail.
     */
    fun isValidPinCode(pinCode: String) = pinCode.matches(Regex("\\d{6}"))

    fun languageLabel(): String = selectedLanguages.joinToString(", ") { it.name }

    /** A complete new pin code is looked up once for its state and city. */
    fun onInputChanged() {
        val pinCode = binding.pinCodeInput.text?.toString()?.trim().orEmpty()
        // If an earlier lookup of this same code left state or city null, the code is requested
        // again rather than skipped.
        if (!isValidPinCode(pinCode) || (pinCode == lookedUpPinCode && state != null && city != null)) return
        lookedUpPinCode = pinCode
        state = null
        city = null
        apiClient.get(this, "api/get-state-city-by-pincode?pinCode=$pinCode", PinCodeFetchCallback(this))
    }

    fun refreshLocationFields() {
        // A field stays editable only while its value is unknown, so a resolved lookup locks it
        // and a failed one leaves it open for typing.
        binding.stateInput.isEnabled = state == null
        binding.cityInput.isEnabled = city == null
    }

    fun refreshProfile() {
        binding.languageValue.text = languageLabel()
        refreshLocationFields()
    }
}
