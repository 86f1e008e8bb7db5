/*
 * Shows a bottom sheet asking the user to grant a permission. The logo, title and message are
 * picked from the given AppPermissionType. The allow, deny and close controls all share the
 * PermissionClickListener class, each with its own code. The sheet itself only fills the view and
 * wires the clicks; it never acts on the user's choice.
 */
package com.bratelin.ui.dialog.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogAppPermissionBinding
import callback.ActionCallback
import app.types.AppPermissionType
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import dialog.permission.callbacks.PermissionClickListener

class DialogAppPermission(
    appPermissionType: AppPermissionType = AppPermissionType.PERMISSION_NOTIFICATION,
    callback: ActionCallback? = null
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogAppPermissionBinding
    /**
     * Held only in this field and never written to the fragment arguments, so it lives only as
     * long as this instance.
     */
    private val permissionType: AppPermissionType = appPermissionType
    /**
     * Public and nullable; with the default argument no callback is held.
     */
    val listener: ActionCallback? = callback

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alertTitle.text = permissionType.title
        binding.alertMessage.text = permissionType.message

        // The type's own title and message above are kept only when the code is not 1, 2 or 3.
        // Codes 1 to 3 replace both texts with string resources and also set a logo. Any other
        // code leaves the logo the layout gives.
        when (permissionType.code) {
            1 -> {
                binding.permissionLogo.setImageResource(R.drawable.ic_permission_notification_new)
                binding.alertTitle.text = getString(R.string.permission_notification_title)
                binding.alertMessage.text = getString(R.string.permission_notification_message)
            }

            2 -> {
                binding.permissionLogo.setImageResource(R.drawable.ic_permission_storage_new)
                binding.alertTitle.text = getString(R.string.permission_storage_title)
                binding.alertMessage.text = getString(R.string.permission_storage_message)
            }

            3 -> {
                binding.permissionLogo.setImageResource(R.drawable.ic_permission_record_audio)
                binding.alertTitle.text = getString(R.string.permission_rec_audio_title)
                binding.alertMessage.text = getString(R.string.permission_rec_audio_message)
            }
        }

        // One listener class serves all three controls, and the second argument tells them apart:
        // 0 for allow, 1 for deny and 2 for the close icon.
        binding.allowButton.setOnClickListener(PermissionClickListener(this, 0))
        binding.denyButton.setOnClickListener(PermissionClickListener(this, 1))
        binding.closeIcon.setOnClickListener(PermissionClickListener(this, 2))
    }

    companion object

}
