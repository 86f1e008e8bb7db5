package app.prefs

import android.content.Context
import app.backcallback.getAccountBalance as storedBalance

/** The stored session values MoneyFormatter reads. */
object SessionPrefs {
    fun getAccountBalance(context: Context): String = storedBalance(context)
}
