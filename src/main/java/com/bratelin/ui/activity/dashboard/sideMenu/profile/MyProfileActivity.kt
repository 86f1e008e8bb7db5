/*
 * Edits and saves the signed-in user's profile. onCreate fills the form from the stored user info
 * and then fetches fresh data from api/get-user-data. Each get-user-data reply is written back
 * into the stored login model, and showUserInfo redraws the form. Every field change reruns
 * refreshSaveState, which keeps the save button in step with checks that match saveProfile's. A
 * new photo goes from picker or camera to cropping, then upload, then another get-user-data fetch;
 * every request's callback extends ProgressCallback, which shows progress and sends errors to
 * showFailure.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import app.alert.AlertMessageType
import alert.AlertType
import app.backcallback.getLoginModel
import app.backcallback.getUserId
import app.backcallback.getUserInfo
import app.binding.MyProfileBinding
import app.network.NetworkCallback
import app.network2.ApiConfig
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import app.placeholder.ChooseMediaSource
import app.profile.UserSessionStore
import app.profile.callbacks.ProfileResultCallback
import com.androidnetworking.error.ANError
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratelin.model.auth.DocumentIds
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.profile.ChooseLanguageModel
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel
import com.bratelin.model.home.sideMenu.profile.base.ProfileDataModel
import com.bratelin.ui.activity.other.ImageCroppingActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.profile.DialogChooseCity
import com.bratelin.ui.dialog.profile.DialogChooseLanguage
import com.bratelin.ui.dialog.profile.DialogChooseMediaView
import com.bratelin.ui.dialog.profile.DialogChooseState
import com.papa888.R
import dialogs.ChooseLanguageListener
import keyboard.KeyboardUtils
import network.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import ui.pointer.ProgressHelper
import java.io.File

/**
 * The signed-in user's profile: names, pin code, state, city and languages (saved with POST
 * auth/add-user-profile), and the profile photo (picked or taken, cropped, then uploaded to
 * api/upload-document/profile).
 */
class MyProfileActivity : BaseActivity(), ChooseLanguageListener {

    lateinit var binding: MyProfileBinding
    /**
     * Holds language ids, not names; getSelectedLanguagesText maps them to names through
     * languageList.
     */
    var languagesKnown: ArrayList<String> = ArrayList()
    /**
     * Filled by LanguagesCallback or onLanguagesLoaded. Until then it is empty and no language
     * names show.
     */
    var languageList = ArrayList<ChooseLanguageModel>()
    var selectedState: ChooseStateCityModel? = null
    var selectedCity: ChooseStateCityModel? = null
    var selectedFilePath: String? = null
    /**
     * The temp file the camera writes into. MediaPicker sets it before opening the camera.
     */
    private var cameraFile: File? = null
    private var languageDialog: DialogChooseLanguage? = null
    private var mediaDialog: DialogChooseMediaView? = null
    private val apiClient = ApiClient()
    val mediaPicker = MediaPicker()

    /**
     * The launchers are created as fields, during construction, because the Activity Result API
     * requires registration before the activity is started.
     */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Crop results go to ProfileResultCallback with code 2, and gallery results with code 1.
        ProfileResultCallback(this, 2).onActivityResult(it)
    }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        ProfileResultCallback(this, 1).onActivityResult(it)
    }
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = cameraFile
        // Cropping starts only when the camera reports success and the file is not empty, so a
        // cancelled shot does nothing.
        if (taken && file != null && file.length() > 0) startCrop(file.absolutePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.incToolbar.tvTitle.text = getString(R.string.sm_my_profile)
        binding.incToolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<android.view.View>(R.id.llProfileView).setOnClickListener { chooseMedia() }
        findViewById<android.view.View>(R.id.llState).setOnClickListener { chooseState() }
        findViewById<android.view.View>(R.id.llCity).setOnClickListener { chooseCity() }
        findViewById<android.view.View>(R.id.llLanguage).setOnClickListener { chooseLanguages() }
        saveButton().setOnClickListener { saveProfile() }
        // Typing in either name or the pin code re-evaluates the save button.
        listOf(binding.edtFirstName, binding.edtLastName, binding.edtPinCode).forEach { it.doAfterTextChanged { refreshSaveState() } }
        // The stored info shows at once; the fetch below then replaces it with the server's copy.
        showUserInfo()
        apiClient.get(this, "api/get-user-data", UserDataCallback())
    }

    private fun saveButton(): TextView = findViewById(R.id.btnSave)

    /** Fills every field from the stored user info. */
    fun showUserInfo() {
        val userInfo = getUserInfo(this)
        // Copied into a new list, so later edits to languagesKnown leave the stored info's list
        // alone.
        languagesKnown = ArrayList(userInfo?.languagesKnown.orEmpty())
        selectedState = userInfo?.stateIdProfile
        selectedCity = userInfo?.cityIdProfile
        // Joins the names that are not null, so a first name alone gives just that name. Both null
        // gives empty text and the placeholder.
        val name = listOfNotNull(userInfo?.firstName, userInfo?.lastName).joinToString(" ").trim()
        binding.tvProfileName.text = name.ifEmpty { getString(R.string.not_set_user_name) }
        binding.tvUserName.text = userInfo?.uniqueUserId.orEmpty()
        binding.tvMobileNo.text = UserSessionStore().formatPhone(this)
        binding.edtFirstName.text = userInfo?.firstName.orEmpty()
        binding.edtLastName.text = userInfo?.lastName.orEmpty()
        binding.edtPinCode.text = userInfo?.pinCode.orEmpty()
        binding.tvStateValue.text = selectedState?.name.orEmpty()
        binding.tvCityValue.text = selectedCity?.name.orEmpty()
        // A missing picture id gives empty text, which showPhoto turns into the placeholder image.
        showPhoto(userInfo?.profilePicId?.document.orEmpty())
        loadLanguages()
        refreshSaveState()
    }

    private fun showPhoto(document: String) {
        val view = findViewById<ImageView>(R.id.ivProfilePic)
        if (document.isEmpty()) view.setImageResource(R.drawable.ic_temp_profile_new)
        else Glide.with(this).load(ApiConfig.bannerReadImageUrl + document).into(view)
    }

    /** Shows the language names for languagesKnown, fetching the language list once. */
    fun loadLanguages() {
        // Fetches only when no list is held yet and the user has languages. The label below is set
        // from the current list at once, and again when the reply arrives.
        if (languageList.isEmpty() && languagesKnown.isNotEmpty()) {
            apiClient.get(this, "api/get-languages", LanguagesCallback())
        }
        binding.tvLanguageValue.text = getSelectedLanguagesText()
    }

    fun getSelectedLanguagesText(): String =
        languageList.filter { it.id in languagesKnown }.joinToString(", ") { it.name }

    /** Save is enabled only when names, a six-digit pin code, state, city and a language are set. */
    fun refreshSaveState() {
        // The pin code must be exactly six digits after trimming: "400001" passes, and "40001"
        // fails.
        val ready = binding.edtFirstName.text.isNotBlank() && binding.edtLastName.text.isNotBlank() &&
            binding.edtPinCode.text.trim().matches(Regex("\\d{6}")) && selectedState != null &&
            selectedCity != null && languagesKnown.isNotEmpty()
        saveButton().isEnabled = ready
        saveButton().setBackgroundResource(if (ready) R.drawable.ic_button_bg else R.drawable.ic_disable_submit_button)
    }

    private fun chooseMedia() {
        mediaDialog = DialogChooseMediaView(ChooseMediaSource.FROM_PROFILE_PIC) { model ->
            mediaDialog?.dismissAllowingStateLoss()
            // Media type code 1 opens the camera (source 2); any other code opens the photo picker
            // (source 1).
            if ((model as ChooseMediaModel).profileMediaType.code == 1) mediaPicker.pick(this, 2) else mediaPicker.pick(this, 1)
        }
        mediaDialog?.show(supportFragmentManager, "tagChooseMedia")
    }

    private fun chooseState() {
        DialogChooseState(selectedState) { state ->
            val chosen = state as ChooseStateCityModel
            // Picking a different state clears the city, while picking the same state again keeps
            // it.
            if (chosen.id != selectedState?.id) selectedCity = null
            selectedState = chosen
            binding.tvStateValue.text = chosen.name
            binding.tvCityValue.text = selectedCity?.name.orEmpty()
            refreshSaveState()
        }.show(supportFragmentManager, "tagChooseState")
    }

    private fun chooseCity() {
        // With no state chosen, the city picker stays closed and an alert asks for the state.
        val state = selectedState ?: return showAlert(getString(R.string.alert_select_state), AlertMessageType.SAVE_PROFILE)
        DialogChooseCity(state, selectedCity) { city ->
            selectedCity = city as ChooseStateCityModel
            binding.tvCityValue.text = city.name
            refreshSaveState()
        }.show(supportFragmentManager, "tagChooseCity")
    }

    private fun chooseLanguages() {
        // Pre-selects the known languages by id.
        val chosen = ArrayList(languageList.filter { it.id in languagesKnown })
        languageDialog = DialogChooseLanguage(languageList, chosen, this)
        languageDialog?.show(supportFragmentManager, "tagChooseLanguage")
    }

    override fun onLanguagesLoaded(languages: ArrayList<ChooseLanguageModel>) {
        // Stores a copy of every entry with isSelected cleared, so the held list keeps no ticks.
        languageList = ArrayList(languages.map { it.copy(isSelected = false) })
    }

    override fun onLanguagesChosen(languages: ArrayList<ChooseLanguageModel>) {
        // Replaces the ids outright; an empty pick disables save.
        languagesKnown = ArrayList(languages.map { it.id })
        languageDialog?.dismissAllowingStateLoss()
        binding.tvLanguageValue.text = getSelectedLanguagesText()
        refreshSaveState()
    }

    fun startCrop(path: String) {
        selectedFilePath = path
        // The cropper receives the path, and its result comes back through cropLauncher.
        cropLauncher.launch(
            Intent(this, ImageCroppingActivity::class.java)
                .putExtra("KEY_FILE_PATH_SELECTED", path)
                .putExtra("KEY_WHERE_FROM", 1)
        )
    }

    /** Uploads the cropped photo as the profile picture (multipart part documentFile). */
    fun uploadProfilePhoto(path: String) {
        // The file is sent under the multipart part name documentFile.
        apiClient.uploadFiles(this, "api/upload-document/profile", mapOf("documentFile" to File(path)), PhotoUploadCallback())
    }

    private fun saveProfile() {
        KeyboardUtils.hideKeyboard(this, binding.edtPinCode)
        val state = selectedState
        val city = selectedCity
        // The checks run in this order and only the first failure is shown. The pin code is tested
        // for blank before its format.
        val message = when {
            binding.edtFirstName.text.isBlank() -> getString(R.string.alert_enter_first_name)
            binding.edtLastName.text.isBlank() -> getString(R.string.alert_enter_last_name)
            languagesKnown.isEmpty() -> getString(R.string.alert_select_communication_language)
            binding.edtPinCode.text.isBlank() -> getString(R.string.alert_enter_pin_code)
            !binding.edtPinCode.text.trim().matches(Regex("\\d{6}")) -> getString(R.string.alert_enter_valid_pin_code)
            state == null -> getString(R.string.alert_select_state)
            city == null -> getString(R.string.alert_select_city)
            else -> null
        }
        if (message != null) return showAlert(message, AlertMessageType.SAVE_PROFILE)
        val payload = JSONObject()
            .put("firstName", binding.edtFirstName.text.trim().toString())
            .put("lastName", binding.edtLastName.text.trim().toString())
            .put("userId", getUserInfo(this)?.id ?: getUserId(this))
            .put("languagesKnown", JSONArray(languagesKnown))
            .put("stateId", state!!.id)
            .put("cityId", city!!.id)
            .put("pinCode", binding.edtPinCode.text.trim().toString())
        apiClient.post(this, "auth/add-user-profile", payload, SaveProfileCallback())
    }

    /** Stores the user info of a get-user-data reply and redraws the screen. */
    private fun storeUserInfo(userInfo: UserInfo) {
        // With no stored login model, nothing is saved and the screen is not redrawn.
        val loginModel = getLoginModel(this) ?: return
        loginModel.userInfo = userInfo
        // The whole login model is stored again as JSON with the new user info inside.
        UserSessionStore().saveLoginResponse(this, Gson().toJson(loginModel))
        showUserInfo()
    }

    private fun showFailure(anError: ANError) {
        // Codes 400 and 401 show the server's message in a failure alert; every other error goes
        // to the shared handler.
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            showAlertWithCallback(ErrorBodyParser.parseErrorMessage(this, anError), null, AlertMessageType.SAVE_PROFILE, AlertType.ALERT_FAILED)
        } else {
            ErrorHandler.handleApiError(this, this, anError)
        }
    }

    /** Opens the photo picker (source 1) or the camera (source 2). */
    inner class MediaPicker {
        fun pick(activity: MyProfileActivity, source: Int) {
            if (source == 1) {
                activity.galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                // Each camera shot gets a new temp file in the cache. FileProvider gives the
                // camera a content URI whose authority is the package name plus ".provider".
                val file = File.createTempFile("JPEG_profile_", ".jpg", activity.cacheDir)
                activity.cameraFile = file
                val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                activity.cameraLauncher.launch(uri)
            }
        }
    }

    private open inner class ProgressCallback : NetworkCallback {
        override fun onStart() = ProgressHelper.showProgress(this@MyProfileActivity)
        override fun onFinish() = ProgressHelper.hideProgress(this@MyProfileActivity)
        override fun onError(anError: ANError) = showFailure(anError)
        override fun onSuccess(result: String) {
            val reply = Gson().fromJson<ResponseObjectWrapper<UserInfo>>(result, object : TypeToken<ResponseObjectWrapper<UserInfo>>() {}.type)
            // Only a status-1 reply with a result updates the stored info; any other reply is
            // dropped without a message.
            reply.result?.takeIf { reply.status == 1 }?.let { storeUserInfo(it) }
        }
    }

    /**
     * Uses the default handling: store the reply and redraw.
     */
    private inner class UserDataCallback : ProgressCallback()

    private inner class SaveProfileCallback : ProgressCallback() {
        override fun onSuccess(result: String) {
            // Parsed without a type token, since only the status and message are read.
            val reply = Gson().fromJson(result, ResponseObjectWrapper::class.java)
            if (reply.status == 1) {
                ProgressHelper.showSuccessMessage(this@MyProfileActivity, reply.message)
                // After a save, the user data is fetched again so the stored info matches the
                // server.
                apiClient.get(this@MyProfileActivity, "api/get-user-data", UserDataCallback())
            } else {
                showAlertWithCallback(reply.message.orEmpty(), null, AlertMessageType.SAVE_PROFILE, AlertType.ALERT_FAILED)
            }
        }
    }

    private inner class PhotoUploadCallback : ProgressCallback() {
        override fun onSuccess(result: String) {
            val reply = Gson().fromJson<ResponseObjectWrapper<DocumentIds>>(result, object : TypeToken<ResponseObjectWrapper<DocumentIds>>() {}.type)
            if (reply.status == 1) {
                // Shows the new photo at once, before the refetch stores it.
                reply.result?.let { showPhoto(it.document) }
                apiClient.get(this@MyProfileActivity, "api/get-user-data", UserDataCallback())
            } else {
                showAlertWithCallback(reply.message.orEmpty(), null, AlertMessageType.UPLOAD_KYC, AlertType.ALERT_FAILED)
            }
        }
    }

    private inner class LanguagesCallback : ProgressCallback() {
        override fun onSuccess(result: String) {
            val reply = Gson().fromJson<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>(result, LanguageListType().type)
            // A missing result leaves an empty list, whatever the status.
            languageList = reply.result?.dataList ?: arrayListOf()
            binding.tvLanguageValue.text = getSelectedLanguagesText()
        }
    }
}
