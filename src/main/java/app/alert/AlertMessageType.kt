package app.alert

/**
 * The screen or action an alert belongs to; [value] 2 (RESEND_OTP) shows the "code sent" image.
 */
enum class AlertMessageType(val value: Int) {
    NONE(0),
    ENTER_MOBILE_NUMBER(1),
    RESEND_OTP(2),
    OTP_WRONG_ENTER(3),
    MESSAGE_SAVE_LOGIN_AGAIN(4),
    MESSAGE_UNEXPECTED_ERROR(5),
    MESSAGE_ATTEMPT_FAILED(6),
    MPIN_REGISTER(7),
    MPIN_REGISTER_DID_NOT_MATCH(8),
    MPIN_ENTER(9),
    MPIN_CHANGE(10),
    USER_PROFILE_SET(11),
    SAVE_PROFILE(12),
    UPLOAD_KYC(13),
    ADD_BNK(14),
    ADD_UPI(15),
    WITHDRAWAL_FUND(16),
    GAME_ADD_MORE_BIDS(17),
    SUB_GAME_LISTING(18),
    CHAT_SUPPORT(19),
    MANAGE_SECURITY_UPDATE(20),
    APP_SETTING(21)
}
