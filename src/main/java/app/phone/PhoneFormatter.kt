/*
 * Prefixes an integer code with a plus sign, e.g. 91 becomes "+91".
 */
package app.phone

class PhoneFormatter {
    companion object {
        fun withPlusPrefix(code: Int): String = "+${code}"
    }
}
