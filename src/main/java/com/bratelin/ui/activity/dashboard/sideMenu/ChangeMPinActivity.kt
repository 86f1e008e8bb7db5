/*
 * Lets the user change their M-PIN by entering the old and new values in two pin views, each with
 * its own input callback registered in onCreate. changeMPin checks only the oldMpin and newMpin
 * fields, not the views, so those fields must hold the entered text before it runs. When the pair
 * is valid, it posts both values and hands the reply to ChangeMPinApiCallback. When a check fails,
 * it shows an alert and stops without sending anything.
 */
package com.bratelin.ui.activity.dashboard.sideMenu

import android.os.Bundle
import android.text.TextUtils
import app.alert.AlertMessageType
import app.binding.ChangeMpinBinding
import app.form.PinViewHelper
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import keyboard.KeyboardUtils
import network.ApiClient
import app.profile.UserSessionStore
import app.ui.callbacks.ChangeMPinApiCallback
import sidemenu.ChangeMPinClickListener
import app.ui.callbacks.ChangeMPinInputCallback
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.base.BaseBottomSheetDialogFragment
import com.papa888.R
import org.json.JSONObject

class ChangeMPinActivity : BaseActivity() {
    lateinit var binding: ChangeMpinBinding
    val screenTag = "tagChangeMPin"
    val userSessionStore = UserSessionStore()
    private val requestHelper = ApiClient()
    var bottomSheet: BaseBottomSheetDialogFragment? = null
    public var oldMpin: String = ""
    public var newMpin: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeMpinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back press using OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this,11))
        binding.back.root.setOnClickListener(ChangeMPinClickListener(this,1))
        binding.mPin.firstPinView.imeOptions = 5
        binding.renterMPin.firstPinView.imeOptions = 6

        binding.mPin.firstPinView.imeOptions = 5
        binding.renterMPin.firstPinView.imeOptions = 6


        // Set up input methods
        PinViewHelper.setupPinView(this, binding.mPin.firstPinView, ChangeMPinInputCallback(this,0))
        PinViewHelper.setupPinView(this, binding.renterMPin.firstPinView, ChangeMPinInputCallback(this,1))

        binding.button.btnAction.text = getString(R.string.btn_save)

binding.button.btnAction.setOnClickListener(ChangeMPinClickListener(this,0))
    }

     /**
      * Resets the views and the fields together so they cannot disagree, returns focus to the
      * first pin view and hides the keyboard. changeMPin calls it when both PINs match.
      */
     fun clearFields() {
        binding.mPin.firstPinView.setText("")
        binding.renterMPin.firstPinView.setText("")
        oldMpin = ""
        newMpin = ""
        binding.mPin.firstPinView.requestFocus()
        KeyboardUtils.hide(this)
    }

     /**
      * The checks run in a fixed order and stop at the first failure: old empty, old shorter than
      * 4, new empty, new shorter than 4, then old equal to new. For example, old "1234" with new
      * "123" stops at the new-length alert, while "1234" twice clears both inputs instead. Only a
      * minimum length is checked, so "12345" passes.
      */
     fun changeMPin() {
// --- Old M-PIN validation ---
        if (TextUtils.isEmpty(oldMpin)) {
            showError(getString(R.string.old_mpin_empty))
            return
        }
        if (oldMpin.length < 4) {
            showError(getString(R.string.alert_m_pin_length))
            return
        }

        // --- New M-PIN validation ---
        if (TextUtils.isEmpty(newMpin)) {
            showError(getString(R.string.new_mpin_empty))
            return
        }
        if (newMpin.length < 4) {
            showError(getString(R.string.alert_new_m_pin_length))
            return
        }

        // --- Check if old and new pin are the same ---
        if (TextUtils.equals(oldMpin, newMpin)) {
            clearFields()
            showAlertWithCallback(getString(R.string.old_new_m_pin_same),null , AlertMessageType.MPIN_REGISTER_DID_NOT_MATCH)
            return
        }

            val jsonObject = JSONObject()
            jsonObject.put("oldMpin", oldMpin)
            jsonObject.put("newMpin", newMpin)

            // This is reached only after every check above has passed.
            requestHelper.post(this, "auth/change-mpin", jsonObject,ChangeMPinApiCallback(this))

    }


    /**
     * A null message becomes an empty string. Every validation alert except the same-PIN case goes
     * through here with the MPIN_CHANGE type.
     */
    fun showError(message: String?){
        showAlertWithCallback(message?:"",null , AlertMessageType.MPIN_CHANGE)
    }
}
