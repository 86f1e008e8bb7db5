/*
 * Kinds 1 and 2 just rerun the activity's account-number check. For kind 0, each edit that leaves
 * an 11-character code starts a lookup, and its reply or its failure goes to showBank, which
 * rewrites four activity fields and redraws the bank details.
 */
package bank

import android.text.Editable
import android.text.TextWatcher
import app.network2.ApiConfig
import app.network2.ApiEnvironment
import app.network2.ApiRequestFactory
import com.rx2androidnetworking.Rx2AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.bratelin.ui.activity.dashboard.fund.bank.AddBankActivity
import org.json.JSONObject

/**
 * Kind 0 watches the IFSC: at 11 characters it looks the code up on the IFSC host and fills bank,
 * branch, state and city (keys matched ignoring case); shorter codes clear them. Kinds 1 and 2
 * watch the account number and its confirmation and flag a mismatch.
 */
class AddBankTextWatcher(private val activity: AddBankActivity, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (kind != 0) return AddBankActivity.validateAccountNumbers(activity)
        // Trimming and uppercasing come before the length test, so stray spaces or lowercase
        // letters don't block a lookup.
        val code = s?.toString()?.trim()?.uppercase().orEmpty()
        // Shorter or longer codes clear the fields.
        if (code.length != 11) return showBank(null)
        val url = ApiRequestFactory.getBaseUrl(ApiEnvironment.IFSC, ApiConfig.envMain) + code
        Rx2AndroidNetworking.get(url).setTag(activity.logTag4).build().getAsString(object : StringRequestListener {
            override fun onUploadResult(response: String) {
                // Only a reply for the code still in the field is used; one for a code edited
                // since is dropped.
                if (activity.binding.edtIfscCode.text.toString().trim().equals(code, true)) showBank(JSONObject(response))
            }
            override fun onUploadError(anError: ANError) {
                showBank(null)
                activity.binding.edtIfscCode.error = activity.getString(com.papa888.R.string.invalid_ifsc_code)
            }
        })
    }

    private fun showBank(json: JSONObject?) {
        // The key-to-field mapping is BRANCH to accountName, STATE to branchName and CITY to
        // branchCode; a null reply blanks all four.
        activity.bankName = json?.let { AddBankActivity.findJsonValueIgnoreCase(it, "BANK") }.orEmpty()
        activity.accountName = json?.let { AddBankActivity.findJsonValueIgnoreCase(it, "BRANCH") }.orEmpty()
        activity.branchName = json?.let { AddBankActivity.findJsonValueIgnoreCase(it, "STATE") }.orEmpty()
        activity.branchCode = json?.let { AddBankActivity.findJsonValueIgnoreCase(it, "CITY") }.orEmpty()
        activity.updateBankDetailsView()
    }
}
