package bankaccount

/** Answer of the bank-change confirmation sheet: called when the user confirms the change. */
fun interface BankAccountCallback {
    fun onUpdateConfirmed()
}
