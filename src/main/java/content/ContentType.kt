package content

/** CMS entries shown as home contact tiles, in display order; [raw] is the server's contentType. */
enum class ContentType(val raw: String) {
    Whatsapp("whatsapp"),
    Telegram("telegram"),
    Deposit("deposit"),
    Withdraw("withdraw");

    companion object {
        @JvmStatic
        fun fromRaw(raw: String?): ContentType? = entries.firstOrNull { it.raw.equals(raw, ignoreCase = true) }
    }
}
