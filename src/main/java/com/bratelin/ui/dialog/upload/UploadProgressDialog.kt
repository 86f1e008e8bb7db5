/*
 * The last percentage is kept in a field, so a value set while no view exists is drawn once
 * onCreateView runs. onDestroyView drops the binding, and until the next view exists updates only
 * change that field.
 */
package com.bratelin.ui.dialog.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.UploadProgressDialogBinding

/** Non-cancelable dialog showing how much of an upload has been sent. */
class UploadProgressDialog : DialogFragment() {

    private var binding: UploadProgressDialogBinding? = null
    private var percent = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val b = UploadProgressDialogBinding.inflate(inflater, container, false)
        binding = b
        showProgress(percent)
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun updateProgress(bytesUploaded: Long, totalBytes: Long) {
        // A zero or negative total is ignored. Example: 512 of 2048 bytes gives 51200 / 2048 = 25.
        // Doing the multiply in Long keeps bytes * 100 from overflowing.
        if (totalBytes > 0) showProgress((bytesUploaded * 100 / totalBytes).toInt())
    }

    private fun showProgress(value: Int) {
        // The value is clamped to 0..100, so more bytes than the total still shows 100%.
        percent = value.coerceIn(0, 100)
        binding?.progressBar?.progress = percent
        binding?.progressText?.text = "$percent%"
    }
}
