/*
 * Lets the user add a bank account and see the ones already saved. onCreate reads the origin code
 * from the intent, blocks copy and paste on both account-number fields, installs filters and text
 * watchers, and fetches user data into AddBankCallback. The companion's updateBankListView then
 * switches between the add form and the saved-account list, depending on whether bankList is
 * empty. validateAccountNumbers compares the two account-number fields. submitAddBank shows the
 * result alert and closes the screen on success only for some origins.
 */
package com.bratelin.ui.activity.dashboard.fund.bank

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.addCallback
import app.binding.AddBankBinding
import app.money.ActivityHelper
import dispatch.ActionDispatcher
import app.textinput.LetterSpaceFilter
import app.textinput.SpaceNormalizingWatcher
import refresh.SwipeRefreshType
import edittext.getTrimmedText
import network.ApiClient
import userdata.UserDataFetcher
import app.alert.AlertMessageType
import alert.AlertType
import com.bratelin.ui.adapter.home.bottomMenu.fund.bank.BankHistoryAdapter
import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.dialog.alert.paymentGetway.DialogBankAdd
import com.bratelin.ui.dialog.fund.DialogBankAccountConfirmation
import com.papa888.R
import org.json.JSONObject
import selection.SelectionBlocker
import bank.AddBankCallback
import bank.AddBankClickHandler
import bank.AddBankInputCallback
import bank.AddBankTextWatcher

class AddBankActivity : BaseActivity() {

    lateinit var binding: AddBankBinding
    var bankAdapter: BankHistoryAdapter? = null
    var triggerSource: SwipeRefreshType? = null
    /**
     * Origin code from the KEY_WHERE_FROM extra; it stays 0 when the extra is absent. The values 6
     * and 8 make a successful add close the screen.
     */
    var whereFrom = 0
    var addBankDialog: DialogBankAdd? = null
    var accountNumberMaxLength = 0
    var confirmationDialog: DialogBankAccountConfirmation? = null
    val apiClient = ApiClient()
    val logTag4 = "tagAddBank"
    var bankName = ""
    var accountName = ""
    var branchName = ""
    var branchCode = ""

    /**
     * Typed as Any and passed unchanged to BankHistoryAdapter; whether it is empty is all that
     * decides which layout updateBankListView shows.
     */
    var bankList: MutableList<Any> = mutableListOf()
    val callbackHelper: UserDataFetcher =
        UserDataFetcher()
    val ifscWatcher = AddBankTextWatcher(this, 0)

    /**
     * Example: whereFrom 6 with ALERT_SUCCESS finishes when the alert callback runs. whereFrom 0,
     * or any failure (the default type), leaves the screen open.
     */
    fun submitAddBank(message: String, alertType: AlertType = AlertType.ALERT_FAILED) {
        showAlertWithCallback(
            message,
            null, AlertMessageType.ADD_BNK,
            alertType, { _: Any? -> if (alertType == AlertType.ALERT_SUCCESS && (whereFrom == 6 || whereFrom == 8)) finish() }
        )
    }

    /**
     * True shows the add-details form and hides the saved-account list; false does the opposite,
     * so exactly one of the two is visible.
     */
    fun setLoadingState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.llAddBankDetails.visibility = View.VISIBLE
            binding.llManageBank.visibility = View.GONE
        } else {
            binding.llAddBankDetails.visibility = View.GONE
            binding.llManageBank.visibility = View.VISIBLE
        }
    }

    /**
     * The section is hidden only when all four values are empty; a single non-empty one shows it.
     * The fields are written either way, so clearing all four also empties them.
     */
    fun updateBankDetailsView() {
        if (bankName.isEmpty() && accountName.isEmpty() && branchName.isEmpty() && branchCode.isEmpty()) {
            binding.llBankOtherInfo.visibility = View.GONE
        } else {
            binding.llBankOtherInfo.visibility = View.VISIBLE
        }
        binding.edtBankName.setText(bankName)
        binding.edtBranchName.setText(accountName)
        binding.edtBankState.setText(branchName)
        binding.edtBankCity.setText(branchCode)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        accountNumberMaxLength =
            resources.getInteger(R.integer.account_number_max_length)

        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 0)
        }

        binding.incToolbar.root.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this) { finish() }
        binding.incToolbar.back.setOnClickListener(AddBankClickHandler(this, 2))
        title = getString(R.string.add_bank)

        triggerSource = SwipeRefreshType.ACTION_USER_ENTER

        ActivityHelper.setLinearLayoutManager(getSafeActivity(), binding.rvBankList)

        binding.incButton.btnAction.text = getString(R.string.add_bank)
        binding.incButtonAddBank.btnAction.text = getString(R.string.add_bank)
        // Hidden until updateBankDetailsView finds a non-empty detail value.
        binding.llBankOtherInfo.visibility = View.GONE

        // Account number fields allow no long-press, selection or paste
        val accountNo = binding.edtAccountNo
        accountNo.isLongClickable = false
        accountNo.setTextIsSelectable(false)
        // Each field has its own blocker. The same instance serves both the selection and the
        // insertion action mode, and the insertion mode is where paste is offered.
        val accountNoBlocker = SelectionBlocker(1)
        accountNo.customSelectionActionModeCallback = accountNoBlocker
        accountNo.customInsertionActionModeCallback = accountNoBlocker

        val confirmAccountNo = binding.edtConfirmAccountNo
        confirmAccountNo.isLongClickable = false
        confirmAccountNo.setTextIsSelectable(false)
        val confirmAccountNoBlocker = SelectionBlocker(1)
        confirmAccountNo.customSelectionActionModeCallback = confirmAccountNoBlocker
        confirmAccountNo.customInsertionActionModeCallback = confirmAccountNoBlocker

        // There are two add buttons with distinct handler codes: 0 for incButton and 1 for
        // incButtonAddBank.
        binding.incButton.btnAction.setOnClickListener(AddBankClickHandler(this, 0))
        binding.incButtonAddBank.btnAction.setOnClickListener(AddBankClickHandler(this, 1))
        binding.edtIfscCode.addTextChangedListener(ifscWatcher)

        val accountHolderName = binding.edtAccountHolderName
        val nameInputCallback = AddBankInputCallback(0)
        // Assigning filters replaces any filters set in the layout, so the 20-character limit here
        // is the one that applies.
        accountHolderName.filters = arrayOf<InputFilter>(LetterSpaceFilter(1), InputFilter.LengthFilter(20))
        accountHolderName.addTextChangedListener(SpaceNormalizingWatcher(accountHolderName, nameInputCallback))

        // AllCaps upper-cases input as it arrives, and the length filter caps the code at 11
        // characters; these also replace any layout filters.
        binding.edtIfscCode.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(11)
        )

        // Cleared before the user-data fetch answered by AddBankCallback with code 1.
        bankList = mutableListOf()

        callbackHelper.fetchUserData(
            this,
            AddBankCallback(this, 1)
        )

        binding.edtAccountNo.addTextChangedListener(AddBankTextWatcher(this, 1))
        binding.edtConfirmAccountNo.addTextChangedListener(
            AddBankTextWatcher(this, 2)
        )
    }

    companion object {
        @JvmStatic
        fun updateBankListView(activity: AddBankActivity) {
            // Each call with a non-empty list builds a fresh adapter. An empty list shows the add
            // form and leaves any previous adapter on rvBankList.
            if (activity.bankList.isNotEmpty()) {
                activity.setLoadingState(false)
                activity.bankAdapter = BankHistoryAdapter(
                    activity.getSafeActivity(),
                    activity.bankList,
                    7, ActionDispatcher(activity, 28)
                )
                activity.binding.rvBankList.adapter = activity.bankAdapter
            } else {
                activity.setLoadingState(true)
            }
        }

        // Flags a mismatch only once the confirmation is at least as long as the account number
        @JvmStatic
        fun validateAccountNumbers(activity: AddBankActivity) {
            val accountNumber =
                activity.binding.edtAccountNo.getTrimmedText()
            val confirmAccountNumber =
                activity.binding.edtConfirmAccountNo.getTrimmedText()

            // If either field has fewer than 9 characters, both errors are cleared. For example,
            // "123456789" against "12345678" shows nothing while the user is still typing.
            if (accountNumber.length < 9 || confirmAccountNumber.length < 9) {
                activity.binding.edtAccountNo.error = null
                activity.binding.edtConfirmAccountNo.error = null
                return
            }

            // The fields are compared ignoring case. When they differ, a confirmation shorter than
            // the account number clears the error, e.g. "1234567890" against "123456789". One at
            // least as long gets the mismatch error, e.g. "123456789" against "123456780".
            // edtAccountNo's error is never set here.
            if (accountNumber.equals(confirmAccountNumber, ignoreCase = true)) {
                activity.binding.edtConfirmAccountNo.error = null
            } else if (confirmAccountNumber.length >= accountNumber.length) {
                if (accountNumber != confirmAccountNumber) {
                    activity.binding.edtConfirmAccountNo.error = activity.getString(
                        R.string.alert_account_no_not_match
                    )
                }
            } else {
                activity.binding.edtConfirmAccountNo.error = null
            }
        }

        @JvmStatic
        fun findJsonValueIgnoreCase(json: JSONObject, targetKey: String): String {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (key.equals(targetKey, ignoreCase = true)) {
                    return json.optString(key, "")
                }
            }
            return ""
        }
    }
}
