package app.log2

/** A socket payload for the log, after its label, e.g. "db_update:->\n{...}". */
fun formatPayload(data: Any?, label: String): String = label + (data?.toString() ?: "")
