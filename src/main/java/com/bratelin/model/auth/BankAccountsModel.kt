/*
 * A bank account record with holder, number, IFSC code and bank name, plus isDefault, which is
 * false unless set.
 */
package com.bratelin.model.auth

data class BankAccountsModel(
    var _id: String? = null,
    var accountHolderName: String? = null,
    var accountNumber: String? = null,
    var ifscCode: String? = null,
    var bankName: String? = null,
    var isDefault: Boolean = false
)
