package com.bratelin.model.auth

import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel

/** The signed-in user as the server sends it (login reply userInfo, get-user-data result). */
data class UserInfo(
    var _id: String? = null,
    var id: String? = null,
    var uniqueUserId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var countryCode: String? = null,
    var phoneNumber: String? = null,
    var accountBalance: Double? = null,
    var chatPanelUserId: String? = null,
    var isBiometricFingerprintEnabled: Boolean? = null,
    var isSpecialUserPermission: Boolean? = null,
    var languagesKnown: ArrayList<String> = ArrayList(),
    var stateIdProfile: ChooseStateCityModel? = null,
    var cityIdProfile: ChooseStateCityModel? = null,
    var pinCode: String? = null,
    var bankAccountsArray: ArrayList<BankAccountsModel> = ArrayList(),
    var isAllBankShow: Boolean = false,
    var unifiedArray: ArrayList<UnifiedModel> = ArrayList(),
    var documentIds: ArrayList<String> = ArrayList(),
    var kycInfoStatus: KYCInfoStatus? = null,
    var profilePicId: DocumentIds? = null,
    var notificationSettings: LinkedHashMap<String, Boolean> = LinkedHashMap()
)
