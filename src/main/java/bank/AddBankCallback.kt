package bank

import alert.AlertType
import android.app.Activity
import app.network.ApiCallback2
import app.network.NetworkCallback
import app.network2.ErrorBodyParser
import app.profile.UserSessionStore
import com.androidnetworking.error.ANError
import com.bratelin.model.auth.UserInfo
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import com.bratelin.ui.dialog.alert.paymentGetway.DialogBankAdd
import com.google.gson.Gson
import com.papa888.R
import com.google.gson.reflect.TypeToken
import ui.pointer.ProgressHelper

/**
 * Bank-account replies of the add-bank screen. Kind 1 is the user data (the saved accounts);
 * kind 0 the add-account reply and kind 2 the set-default reply, both of which carry the user
 * again. The list is redrawn from the accounts; an added account from the withdraw screen
 * (KEY_WHERE_FROM 6/8) sets RESULT_OK. Opened to withdraw without any account (KEY_WHERE_FROM 7),
 * the screen first asks for one.
 */
class AddBankCallback(private val activity: AddBankActivity, private val kind: Int) : ApiCallback2, NetworkCallback {

    override fun onStart() = ProgressHelper.showProgress(activity, activity.triggerSource)

    override fun onFinish() = ProgressHelper.hideProgress(activity, activity.triggerSource)

    override fun onSuccess(result: ResponseObjectWrapper<*>) {
        if (result.status == 1) showAccounts(result.result as UserInfo?)
    }

    override fun onSuccess(result: String) {
        val type = object : TypeToken<ResponseObjectWrapper<UserInfo>>() {}.type
        val reply: ResponseObjectWrapper<UserInfo> = Gson().fromJson(result, type)
        if (reply.status != 1) return activity.submitAddBank(reply.message.orEmpty())
        UserSessionStore().updateUserInfo(activity, result) {}
        showAccounts(reply.result)
        if (kind == 0) {
            listOf(activity.binding.edtAccountHolderName, activity.binding.edtAccountNo, activity.binding.edtConfirmAccountNo,
                activity.binding.edtIfscCode).forEach { it.setText("") }
            if (activity.whereFrom == 6 || activity.whereFrom == 8) activity.setResult(Activity.RESULT_OK)
            activity.submitAddBank(reply.message.orEmpty(), AlertType.ALERT_SUCCESS)
        } else {
            ProgressHelper.showMessage(activity, reply.message)
        }
    }

    override fun onError(anError: ANError) = activity.submitAddBank(ErrorBodyParser.parseErrorMessage(activity, anError))

    private fun showAccounts(userInfo: UserInfo?) {
        activity.bankList = userInfo?.bankAccountsArray?.toMutableList<Any>() ?: mutableListOf()
        AddBankActivity.updateBankListView(activity)
        if (kind == 1 && activity.whereFrom == 7 && activity.bankList.isEmpty() && activity.addBankDialog == null) {
            val dialog = DialogBankAdd(activity.getString(R.string.add_bank), activity.getString(R.string.add_bank_to_withdraw), 7,
                AlertType.ALERT_NOPE) { _: Any? -> activity.addBankDialog?.dismissAllowingStateLoss() }
            activity.addBankDialog = dialog
            dialog.show(activity.supportFragmentManager, "tagBankAdd")
        }
    }
}
