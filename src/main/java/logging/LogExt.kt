package logging

/** `TAG.log("message")`: logs message under this string as tag. */
fun String?.log(message: Any?) = ViewFinder.i(this, message)
