/*
 * Shows the permission explanation screen; the continue button closes it at once when permission
 * set 2 is already held, otherwise it requests that set and closes once the system answers.
 */
package com.bratelin.ui.activity.other

import android.os.Bundle
import app.binding.PermissionsAppBinding
import com.papa888.R
import app.game.callbacks.BulkBackPressHandler
import com.bratelin.ui.base.BaseActivity
import permission.PermissionChecker

/** Explains the permissions the app asks for; the button asks for notifications, and any answer closes the screen. */
class PermissionsAppActivity : BaseActivity() {
    lateinit var binding: PermissionsAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionsAppBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The back arrow goes through the dispatcher, so this registered handler also runs for it.
        onBackPressedDispatcher.addCallback(this, BulkBackPressHandler(this, 28))
        binding.back.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.button.btnAction.setText(R.string.btn_continue)
        binding.button.btnAction.setOnClickListener {
            // A fresh checker is built for each call; when the request path is taken, closing
            // happens in onRequestPermissionsResult.
            if (PermissionChecker().hasPermissions(this, 2)) finish() else PermissionChecker().requestPermissions(this, 2)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Closes whatever the request code or grant results are, so a denial also leaves the
        // screen.
        finish()
    }
}
