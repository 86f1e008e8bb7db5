/*
 * Offers an in-app update in an expanded bottom sheet, downloads the APK into a cache file and
 * hands it to the system package installer. onCreateView reads the update info from
 * getAppVersionCheck. An updateType of "immediately", in any letter case, hides the skip row and
 * blocks cancelling, outside taps and back; anything else, including a missing model, is treated
 * as flexible. Tapping update runs downloadApk, which prepares the target file, disables the
 * button and starts ApiClient.downloadAppUpdate. Its completion callback stores the final path in
 * apkFile and calls installApk, and a later tap with apkFile already set installs without
 * downloading again.
 */
package com.bratelin.ui.dialog.alert.appUpdate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.network2.ApiConfig
import app.binding.AppUpdateDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bratelin.model.appUpdate.AppUpdateModel
import com.papa888.R
import dialog.DialogCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.io.File
import kotlinx.coroutines.launch
import logging.log as logInfo
import network.ApiClient
import network.DownloadCompletionCallback
import app.backcallback.getAppVersionCheck
import app.net.UpdatePolicyChecker

class DialogAppUpdate(private val callback: DialogCallback? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: AppUpdateDialogBinding
    private var updateModel: AppUpdateModel? = null
    /**
     * The download URL from the update model; it stays empty when there is no model or link, and
     * it is reloaded right before each download.
     */
    private var appLink: String = ""
    /**
     * True only for updateType "immediately"; it also switches the close icon from reporting
     * onUpdate to reporting onLater.
     */
    private var isImmediate: Boolean = false
    /**
     * Kept from onCreateDialog so onCreateView can turn off cancelling. DialogFragment creates the
     * dialog before the view, so this is already set by then.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var progressText: String = ""
    private var ofText: String = ""
    private val apiClient: ApiClient = ApiClient()
    /**
     * The target APK file. Null means no download has been prepared, and a non-null value makes
     * the next update tap install instead of download.
     */
    private var apkFile: File? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog = dialog
        dialog.setOnShowListener {
            // Opens the sheet fully as soon as it is shown, instead of at the peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AppUpdateDialogBinding.inflate(inflater, container, false)
        progressText = getString(R.string.downloading)
        ofText = getString(R.string.of)
        updateModel = getAppVersionCheck(requireActivity())

        val installedVersionName: String =
            UpdatePolicyChecker.getInstalledVersionName(requireActivity())
        UpdatePolicyChecker.getInstalledVersionCode(requireActivity())

        var versionName: String = installedVersionName
        var type = "flexible"
        var message = getString(R.string.app_update_message)

        // Each model field overrides its default only when it is non-null. For example, a model
        // with versionName "2.1" and no updateType shows V2.1 and stays flexible.
        updateModel?.let {
            appLink = it.appLink ?: ""
            type = it.updateType ?: "flexible"
            versionName = it.versionName ?: versionName
            it.versionCode
            message = it.updateMessage ?: message
        }

        isImmediate = type.equals("immediately", ignoreCase = true)
        when (isImmediate) { true -> {
            binding.llSkip.visibility = View.GONE
            bottomSheetDialog?.setCancelable(false)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)

            // An immediate update cannot be skipped with the back button
            requireActivity().onBackPressedDispatcher.addCallback(
                this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                    }
                })
        }
            else -> {
                binding.llSkip.visibility = View.VISIBLE
            }
        }

        binding.tvAlertTitle.text = "${getString(R.string.app_version_title)} V${versionName}"
        binding.tvAlertMessage.text = message
        setUpdateButtonState(true)
        progressText = ""

        requireActivity().lifecycleScope.launch {
            setUpdateButtonState(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUpdateNow.setOnClickListener { downloadApk() }
        // Skip, and the close icon in flexible mode, report onUpdate. With the elvis operator,
        // dismiss runs only when callback is null or the call returns null.
        binding.btnSkip.setOnClickListener { callback?.onUpdate() ?: dismiss() }
        binding.ivClose.setOnClickListener { if (isImmediate) callback?.onLater() ?: dismiss() else callback?.onUpdate() ?: dismiss() }
    }

    private fun setUpdateButtonState(isActive: Boolean) {
        // Download and installer callbacks can arrive after the fragment is detached, and
        // getString would throw then, so this returns early.
        if (!isAdded) {
            logInfo("tagAppUpdate", "Attempted to call buttonUpdateNowEnableDisable when fragment not attached.")
            return
        }
        if (isActive) {
            binding.btnUpdateNow.text = getString(R.string.app_update_now)
        } else {
            binding.btnUpdateNow.text = getString(R.string.downloading)
        }
        binding.btnUpdateNow.isEnabled = isActive
    }

    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires. Any non-null result triggers installApk, and the button is
     * re-enabled either way.
     */
    private val activityLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result != null) {
                installApk()
            } else {
                logInfo("LOG_TAG_APP", "User canceled install request")
            }
            setUpdateButtonState(true)
        }

    private fun downloadApk() {
        if (apkFile == null) {
            val activity = requireActivity()
            // Fallback suffix used when there is no model. With versionCode 42, the file becomes
            // "<app name>-v42.apk".
            var version = "v1"

            try {
                updateModel?.let { version = "v${it.versionCode}" }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val fileName = "${getString(R.string.lbl_app_name)}-$version"
            // Prefers the external cache directory and uses the internal cache when
            // externalCacheDir is null.
            val downloadPath = activity.externalCacheDir?.absolutePath ?: activity.cacheDir.absolutePath
            var apkPath = "$downloadPath/$fileName.apk"
            val outputFile = File(apkPath)

            try {
                // An existing file with the same name is deleted first, so the download starts
                // from a new empty file.
                if (outputFile.exists()) outputFile.delete()
                outputFile.parentFile?.mkdirs()
                outputFile.createNewFile()
                logInfo("tagAppUpdate", "FileCreated :- $outputFile")
            } catch (e: Exception) {
                e.printStackTrace()
                // Fall back to the internal cache directory
                apkPath = "${activity.cacheDir.absolutePath}/$fileName.apk"
                val altFile = File(apkPath)
                try {
                    if (altFile.exists()) altFile.delete()
                    altFile.parentFile?.mkdirs()
                    altFile.createNewFile()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                logInfo("tagAppUpdate", "Exception :- $altFile")
            }

            // Set before the download starts, so a further downloadApk call would take the install
            // branch. The button disabled on the next line prevents such a tap during the
            // download.
            apkFile = File(apkPath)
            setUpdateButtonState(false)
            // Reloads the update info so the request uses the newest appLink.
            updateModel = getAppVersionCheck(activity)
            updateModel?.let { appLink = it.appLink ?: "" }

            apkFile?.let { file ->
                val ctx = requireActivity()
                apiClient.downloadAppUpdate(
                    ctx, appLink, file,
                    object : DownloadCompletionCallback {
                        override fun onDisplayLoader() {
                            // Both callbacks check isAdded because the download can finish after
                            // the sheet is closed, and in that case the UI is left untouched.
                            if (isAdded) {
                                logInfo("apkDownload", "onDisplayLoader")
                                binding.llDownloadProgress.visibility = View.VISIBLE
                            }
                        }

                        override fun onDownloadComplete(path: String?) {
                            if (isAdded) {
                                logInfo("apkDownload", "onDownloadComplete: $path")
                                // A null path clears apkFile, so the next tap prepares a fresh
                                // file and downloads again.
                                if (path != null) {
                                    apkFile = File(path)
                                    binding.llDownloadProgress.visibility = View.GONE
                                    setUpdateButtonState(true)
                                    installApk()
                                } else {
                                    apkFile = null
                                    setUpdateButtonState(true)
                                }
                            }
                        }
                    },
                )
            }

        } else {
            // An APK already downloaded in this sheet is installed without another request.
            binding.llDownloadProgress.visibility = View.GONE
            setUpdateButtonState(true)
            installApk()
        }
    }

    private fun installApk() {
        try {
            if (!isAdded || activity == null) {

                logInfo("tagAppUpdate", "installApk called while fragment not attached")
                return
            }

            // A missing file stops here with a toast, while a null apkFile skips the let block
            // below and does nothing.
            if (apkFile != null && !apkFile!!.exists()) {
                Toast.makeText(requireContext(), "APK file not found", Toast.LENGTH_SHORT).show()
                return
            }
            apkFile?.let { file ->
                val packageName = requireActivity().packageName
                // The authority must match a FileProvider declared in the manifest. Otherwise
                // getUriForFile throws IllegalArgumentException, which lands in the general catch
                // below.
                val fileUri = FileProvider.getUriForFile(
                    requireActivity(), "$packageName.provider", file
                )
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(fileUri, "application/vnd.android.package-archive")
                    // The read grant lets the installer open the content URI, and NEW_TASK starts
                    // it in its own task.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    requireActivity().startActivity(this)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Raised when no app handles the install intent. It is caught before the general
            // Exception so it gets its own message and the button is re-enabled.
            e.printStackTrace()

            logInfo("tagAppUpdate", "ActivityNotFoundException: No installer found.")
            if (isAdded) {
                Toast.makeText(
                    requireContext(),
                    "No application found to install the update.",
                    Toast.LENGTH_LONG
                ).show()
                setUpdateButtonState(true)
            }
        } catch (e: Exception) {
            // Any other failure, such as a FileProvider error, shows a shorter toast and
            // re-enables the button.
            e.printStackTrace()

            logInfo("tagAppUpdate", "Exception during APK install: ${e.message}")
            if (isAdded) {
                Toast.makeText(
                    requireContext(), "Error opening installer.", Toast.LENGTH_SHORT
                ).show()
                setUpdateButtonState(true)
            }
        }
    }

    companion object
}
