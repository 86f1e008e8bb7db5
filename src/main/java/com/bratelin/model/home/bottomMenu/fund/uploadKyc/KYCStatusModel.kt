/*
 * Pairs a KycStatusType with a selection flag that is unselected by default.
 */
package com.bratelin.model.home.bottomMenu.fund.uploadKyc

import kyc.KycStatusType

data class KYCStatusModel(var kycStatusCommon: KycStatusType, var isSelected: Boolean = false)
