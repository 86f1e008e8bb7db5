/*
 * Lets the user pick a document type, choose front and back images through a media chooser,
 * camera, gallery and cropper, then upload one file as multipart KYC data behind an agreement
 * checkbox. onCreate wires the toolbar, agreement row, type spinner and buttons to
 * KycClickListener and related classes, each built with this activity and an integer code. Results
 * from the four launchers come back through KycActivityResultCallback, told apart by codes 0 to 3.
 * openImageCropper hands selectedFilePath to the cropper, and uploadDocument posts a file. The
 * agreement flag is shared state: toggleAgreeCheck flips it and updateSubmitButton reflects it on
 * the submit button.
 */
package com.bratelin.ui.activity.dashboard.fund.uploadKyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.adapters.DropDownAdapter
import app.agreement.AgreeCheckHelper
import app.binding.LayoutCheckBoxAgreeBinding
import app.binding.UploadKycBinding
import app.callback2.BackPressHandler
import logging.ViewFinder as LogUtils
import network.ApiClient
import app.network2.ApiConfig
import app.network2.ApiEnvironment
import app.network2.ApiRequestFactory
import app.placeholder.ChooseMediaSource
import app.placeholder.DocumentType
import app.profile.UserSessionStore
import com.androidnetworking.common.Priority
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.model.auth.DocumentIds
import com.bratelin.model.home.sideMenu.profile.DropDownsMenuModel
import com.bratelin.ui.activity.other.ImageCroppingActivity
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.profile.DialogChooseMediaView
import com.bratelin.ui.dialog.upload.UploadProgressDialog
import com.papa888.R
import com.rx2androidnetworking.Rx2AndroidNetworking
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import mivito.KycActivityResultCallback
import mivito.KycClickListener
import mivito.KycResultHandler
import mivito.DocumentTypeSelectListener
import mivito.MiviToCallback
import permission.PermissionChecker
import java.io.File

class UploadKYCActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: UploadKycBinding
    var mediaDialog: DialogChooseMediaView? = null
    var photoUri: Uri? = null
    var documentIds: DocumentIds? = null

    var bottomSheet: BottomSheetDialogFragment? = null

    /**
     * Spinner source filled in onCreate in a fixed order, so position 0 is DOCUMENT_ADH_CARD and
     * position 1 is DOCUMENT_PAN_CARD.
     */
    val dropDownItems = ArrayList<DropDownsMenuModel>()

    var selectedFilePath: String = ""
    /**
     * Defaults to DOCUMENT_ADH_CARD, matching the spinner's first entry; its key becomes the
     * multipart part name in uploadDocument.
     */
    var documentType: DocumentType = DocumentType.DOCUMENT_ADH_CARD
    var documentNumber: String = ""
    var documentLabel: String = ""
    var documentSide: String = ""
    var documentBack: String = ""
    var selectedPosition: Int = 1

    val apiHelper = ApiClient()

    val permissionHelper = PermissionChecker()

    var selectedItems = ArrayList<Any>()

    val agreeCheckHelper = AgreeCheckHelper()
    /**
     * Copy of agreeCheckHelper.checked that updateSubmitButton reads; the starting true is
     * overwritten by the toggle call in onCreate.
     */
    var agreeChecked = true

    val userSessionStore = UserSessionStore()
    val progressDialog = UploadProgressDialog()

    /**
     * All four launchers are registered during field initialization, because the Activity Result
     * API requires registration before the activity reaches STARTED.
     */
    val cameraLauncher = registerForActivityResult(StartActivityForResult(), KycActivityResultCallback(this, 0))
    val galleryLauncher = registerForActivityResult(PickVisualMedia(),KycActivityResultCallback(this, 1))
    val cropLauncher = registerForActivityResult(StartActivityForResult(), KycActivityResultCallback(this, 2))
    val permissionLauncher = registerForActivityResult(StartActivityForResult(), KycActivityResultCallback(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadKycBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.incToolbar.ivRefresh.setVisibility(View.GONE)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 10))
        binding.incToolbar.llBack.setOnClickListener(KycClickListener(this, 0))
        binding.incToolbar.tvTitle.setText(getString(R.string.upload_kyc))

        // agreeCheckHelper must have its binding before toggleAgreeCheck runs, because the toggle
        // reads checkBinding.cbGame.
        val context: Context = getSafeActivity()
        val checkAgreeBinding: LayoutCheckBoxAgreeBinding = binding.incCheckAgree
        agreeCheckHelper.checkBinding = checkAgreeBinding
        checkAgreeBinding.tvCheckBoxText.setText(context.getString(R.string.upload_document_t_n))
        checkAgreeBinding.root.setOnClickListener(KycClickListener(this, 5))

        // Flips the helper's initial state once and syncs agreeChecked and the button; if the
        // helper starts unchecked, the box shows checked and submit is enabled.
        toggleAgreeCheck()
        updateSubmitButton()

        selectedItems = ArrayList()
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_ADH_CARD))
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_PAN_CARD))

        val adapter = DropDownAdapter(getSafeActivity(), dropDownItems)
        binding.spinnerHistoryType.setAdapter(adapter)
        binding.spinnerHistoryType.setOnItemSelectedListener(DocumentTypeSelectListener(this))

        binding.llFrontSideChoose.setOnClickListener(KycClickListener(this, 1))
        binding.llBackSideChoose.setOnClickListener(KycClickListener(this, 2))
        binding.btnAction.setOnClickListener(KycClickListener(this, 3))
        binding.llViewDocument.setOnClickListener(KycClickListener(this, 4))
    }

    /**
     * The icon is chosen from the old value: unchecked becomes checked with ic_check_box_select,
     * and checked becomes unchecked with ic_check_box_default. The new flag is then copied into
     * agreeChecked and the button is refreshed, so the helper, the field and the button change
     * together.
     */
    fun toggleAgreeCheck() {
        val wasChecked = agreeCheckHelper.checked
        agreeCheckHelper.checked = !wasChecked
        val ivAgreeCheck: AppCompatImageView = agreeCheckHelper.checkBinding.cbGame
        if (!wasChecked) {
            ivAgreeCheck.setImageResource(R.drawable.ic_check_box_select)
        } else {
            ivAgreeCheck.setImageResource(R.drawable.ic_check_box_default)
        }
        agreeChecked = agreeCheckHelper.checked
        updateSubmitButton()
    }

    /**
     * Sends selectedFilePath and a KEY_WHERE_FROM of 2 to ImageCroppingActivity; the result comes
     * back through cropLauncher's callback with code 2. While selectedFilePath is still empty, the
     * cropper receives an empty path.
     */
    fun openImageCropper() {
        val cropIntent: Intent = Intent(getSafeActivity(), ImageCroppingActivity::class.java)
            .putExtra("KEY_FILE_PATH_SELECTED", this.selectedFilePath)
        val source: ChooseMediaSource = ChooseMediaSource.FROM_PROFILE_PIC
        cropIntent.putExtra("KEY_WHERE_FROM", 2)
        this.cropLauncher.launch(cropIntent)
    }

    /**
     * The chooser dialog opens only when permission group 1 is already held. Otherwise the system
     * is asked for it.
     */
    fun showMediaChooser() {
        if (permissionHelper.hasPermissions(getSafeActivity(), 1)) {
            this.mediaDialog = DialogChooseMediaView(
                ChooseMediaSource.FROM_DOCUMENT,
                KycResultHandler(this, 3)
            )
            this.mediaDialog?.show(supportFragmentManager, "tagChooseCity")
            return
        }
        permissionHelper.requestPermissions(getSafeActivity(), 1)
    }

    /**
     * Reacts only to request code 1, the group that showMediaChooser requests.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.i("permissions", "onRequestPermissionsResult")
        if (requestCode == 1) {
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // counts as a denial; a full grant only dismisses bottomSheet when one is set.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                bottomSheet?.dismiss()
                return
            }

            // While the system still allows a rationale, the permission is requested again;
            // otherwise the app settings screen opens through permissionLauncher, whose result
            // returns with code 3.
            if (permissionHelper.shouldShowRationale(this, 1)) {
                permissionHelper.requestPermissions(getSafeActivity(), 1)
            } else {
                permissionLauncher.launch(PermissionChecker.createAppSettingsIntent(this))
            }
        }
    }

    /**
     * Uploads one file, keyed by the current documentType's key. The progress dialog is shown
     * before the request is built. Upload progress and the final response go to MiviToCallback.
     */
    fun uploadDocument(file: File) {
        val map = LinkedHashMap<String, File>()
        // One entry keyed by the current document type, so the server receives the file under
        // documentType.key.
        map.put(this.documentType.key, file)
        val activity: Activity = getSafeActivity()
        val uploadCallbackHandler: MiviToCallback = MiviToCallback(this)
        val envMain = ApiConfig.envMain
        val dispatcher = apiHelper
        val supportFragmentManager = supportFragmentManager
        progressDialog.show(supportFragmentManager, "UploadProgress")
        val requestBuilder = ApiRequestFactory(activity)
        // Plain string concatenation, so the environment's base URL must end with a slash for the
        // path to join correctly.
        val apiUrl: String = ApiRequestFactory.getBaseUrl(ApiEnvironment.API, envMain) + "api/upload-kyc-docs"
        val builder: StringBuilder = StringBuilder("\nApiUrl\n").append(apiUrl)
        if (!map.isEmpty()) {
            for ((fileKey, file) in map) {
                val name = file.name
                val path = file.absolutePath
                LogUtils.i("form_data", "File Key: $fileKey, File Name: $name, File Path: $path")
            }
        } else {
            LogUtils.i("form_data", "No files to upload in multiPartFileMap.")
        }
        LogUtils.i("TAG_API", builder.toString())

        // HIGH-priority multipart upload with the factory's headers; the same handler object
        // receives progress updates and, through getAsString, the string response or the error.
        val requestBody = Rx2AndroidNetworking.upload(apiUrl)
            .addHeaders(requestBuilder.headers)
            .addMultipartFile(map)
            .setPriority(Priority.HIGH)
            .build()
            .setUploadProgressListener(uploadCallbackHandler)

        requestBody.getAsString(uploadCallbackHandler)
    }

    /**
     * The enabled flag and the background drawable come from the same value, so the disabled look
     * and the disabled state change together.
     */
    fun updateSubmitButton() {
        val isAgreed = this.agreeChecked
        binding.btnAction.setEnabled(isAgreed)

        if (isAgreed) {
            binding.btnAction.setBackgroundResource(R.drawable.ic_button_bg)
        } else {
            binding.btnAction.setBackgroundResource(R.drawable.ic_disable_submit_button)
        }
    }
}
