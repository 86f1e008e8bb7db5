package app.profile

import android.content.Context
import app.backcallback.getUserInfo

object NameFormatter {
    /** "First Last" of the signed-in user, or "" before log-in. */
    @JvmStatic
    fun getDisplayName(context: Context): String {
        val info = getUserInfo(context) ?: return ""
        return listOf(info.firstName, info.lastName).filter { !it.isNullOrBlank() }.joinToString(" ") { it!!.trim() }
    }

    /** Up to two capital initials, e.g. "Ravi Kumar" -> "RK". */
    @JvmStatic
    fun getInitials(name: String): String =
        name.split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
