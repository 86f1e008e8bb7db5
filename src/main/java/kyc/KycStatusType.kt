/*
 * Pairs each server KYC state string with the title, description and icon resources a status row
 * shows; nothing here parses, so matching a server string against value is up to callers.
 */
package kyc

import com.papa888.R

/** The KYC states the server reports in kycInfoStatus.status, with the row text and icon of each. */
enum class KycStatusType(val value: String, val titleRes: Int, val descriptionRes: Int, val iconRes: Int) {
    /**
     * PENDING and UNDER_REVIEW share the warning icon, and REJECTED, FAILED and EXPIRED share the
     * refusal icon, so only their texts tell them apart.
     */
    PENDING("PENDING", R.string.kyc_title_pending, R.string.kyc_desc_pending, R.drawable.ic_alert_type_warning),
    UNDER_REVIEW("UNDER_REVIEW", R.string.kyc_title_under_review, R.string.kyc_desc_under_review, R.drawable.ic_alert_type_warning),
    VERIFIED("VERIFIED", R.string.kyc_title_verified, R.string.kyc_desc_verified, R.drawable.ic_good_luck),
    REJECTED("REJECTED", R.string.kyc_title_rejected, R.string.kyc_desc_rejected, R.drawable.ic_dialog_nope),
    FAILED("FAILED", R.string.kyc_title_failed, R.string.kyc_desc_failed, R.drawable.ic_dialog_nope),
    EXPIRED("EXPIRED", R.string.kyc_title_expired, R.string.kyc_desc_expired, R.drawable.ic_dialog_nope);

    companion object {
        /**
         * Java can call KycStatusType.getAll() directly; it returns the entries in declaration
         * order.
         */
        @JvmStatic
        val all: List<KycStatusType> get() = entries
    }
}
