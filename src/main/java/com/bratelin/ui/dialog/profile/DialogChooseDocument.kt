/*
 * Shows a bottom sheet for picking one of two document types, choosing images for its front and
 * back, cropping them and uploading them. Clicks from the front, back, action, close and view
 * controls go to DocumentClickListener with codes 0 to 4. Picking media first checks permissions.
 * It then opens DialogChooseMediaView, or asks for storage permission if the check fails. Results
 * from the camera, gallery and cropper launchers go to DocumentResultCallback with codes 0, 1 and
 * 2. The cropper takes the path in filePath, and an upload posts a file under the endpoint for the
 * current documentType.
 */
package com.bratelin.ui.dialog.profile

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.t1_2
import app.adapter.DropDownsMenuAdapter
import app.binding.ChooseDocumentBinding
import action.BinaryAction
import network.ApiClient
import app.placeholder.ChooseMediaSource
import app.placeholder.DocumentType
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bratelin.model.auth.DocumentIds
import com.bratelin.model.home.sideMenu.profile.DropDownsMenuModel
import com.bratelin.ui.activity.other.ImageCroppingActivity
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import listener.DialogShowListener
import dialog.profile.callbacks.DocumentCallback
import dialog.profile.callbacks.DocumentClickListener
import dialog.profile.callbacks.DocumentResultCallback
import dialog.profile.callbacks.DocumentUploadCallback
import dialog.shared.callbacks.PermissionGrantedCallback
import f.d_2
import java.io.File
import permission.PermissionChecker
import permission.PermissionDialogs

/**
 * activityMy is used as the host for the storage permission dialog; the other calls use
 * requireActivity().
 */
class DialogChooseDocument(
    private val activityMy: AppCompatActivity,
    private val documentIdsArray: ArrayList<DocumentIds>,
    private val callBack: BinaryAction
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ChooseDocumentBinding
    /**
     * Assigned only when the permission check passes, so reading it before then throws.
     */
    private lateinit var mediaDialog: DialogChooseMediaView
    private var cameraUri: Uri? = null
    private var selectedDocument: DocumentIds? = null
    private val dropDownItems = arrayListOf<DropDownsMenuModel>()
    /**
     * Starts empty, and openImageCropper sends whatever this holds at launch time.
     */
    private var filePath: String = ""
    private var documentType: DocumentType = DocumentType.DOCUMENT_ADH_CARD
    private var backSideFile = ""
    private var frontSideFile = ""
    private var documentNumber = ""
    private val apiClient = ApiClient()
    private val permissionChecker = PermissionChecker()

    /**
     * Registered as a property initializer so it happens while the fragment is being constructed,
     * before it is created, which registerForActivityResult requires.
     */
    private val cameraLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DocumentResultCallback(this, 0)
        )

    private fun showMediaChooser() {
        // Only when the check passes is the media chooser shown. Otherwise the storage permission
        // dialog is shown with PermissionGrantedCallback code 29.
        if (permissionChecker.hasPermissions(requireActivity(), 1)) {
            mediaDialog = DialogChooseMediaView(
                ChooseMediaSource.FROM_DOCUMENT,
                DocumentCallback(this, 4)
            )
            mediaDialog.show(
                requireActivity().supportFragmentManager,
                "tagChooseCity"
            )
        } else {
            PermissionDialogs.showStoragePermissionDialog(
                activityMy,
                PermissionGrantedCallback(this, 29)
            )
        }
    }

    /**
     * Results from this launcher reach DocumentResultCallback with code 1.
     */
    private val galleryLauncher =
        registerForActivityResult(
            d_2(),
            DocumentResultCallback(this, 1)
        )

    /**
     * Cropper
     */
    private val cropLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DocumentResultCallback(this, 2)
        )

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Ok let's crop image
     */
    fun openImageCropper() {
        // The cropping activity receives the selected path and the source marker 2 as extras, and
        // its result comes back through cropLauncher.
        cropLauncher.launch(
            Intent(
                requireActivity(),
                ImageCroppingActivity::class.java
            )
                .putExtra(
                    "KEY_FILE_PATH_SELECTED",
                    filePath
                )
                .putExtra(
                    "KEY_WHERE_FROM",
                    2
                )
        )
    }

    /**
     * Upload Document
     */
    fun uploadDocument(file: File) {
        // The file is sent as a single part named documentFile.
        val body = mutableMapOf<String, File?>()
        body.put("documentFile", file)
        // The path ends with documentType's value at call time, so the type must be set before
        // uploading. The response goes to DocumentUploadCallback.
        apiClient.uploadFiles(
            requireActivity(),
            "api/upload-document/" + documentType.value,
            body,
            DocumentUploadCallback(this)
        )
    }

    private var selectedSide = 1


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(17))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private var pendingItems: ArrayList<Any> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset each time the view is created.
        pendingItems = arrayListOf()

        // Cleared first, so a re-created view does not add the two types a second time; the
        // spinner always lists exactly two.
        dropDownItems.clear()
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_ADH_CARD))
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_PAN_CARD))

        val historyTypeAdapter = DropDownsMenuAdapter(
            requireActivity(), dropDownItems
        )

        binding.spinnerHistoryType.apply {
            adapter = historyTypeAdapter
            onItemSelectedListener =
                t1_2(
                    this@DialogChooseDocument,
                    3
                )
        }

        // Codes 0 to 4 map in order to the front side, back side, action button, close icon and
        // view-document controls.
        binding.llFrontSideChoose.setOnClickListener(
            DocumentClickListener(
                this,
                0
            )
        )
        binding.llBackSideChoose.setOnClickListener(
            DocumentClickListener(
                this,
                1
            )
        )
        binding.btnAction.setOnClickListener(
            DocumentClickListener(
                this,
                2
            )
        )
        binding.ivClose.setOnClickListener(
            DocumentClickListener(
                this,
                3
            )
        )
        binding.llViewDocument.setOnClickListener(
            DocumentClickListener(
                this,
                4
            )
        )


    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
