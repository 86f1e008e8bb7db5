/*
 * Provides stateless helpers for an Activity: hiding the soft keyboard, opening the dialer or a
 * WhatsApp chat for a phone number, and putting vertical grid or list layout managers on a
 * RecyclerView. Everything lives in the companion object, so callers use the class name with no
 * instance.
 */
package app.money

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.log as logInfo

class ActivityHelper {
    companion object {
        fun hideKeyboard(activity: Activity, view: EditText){
            // Any exception from the input method service is caught and ignored, so the call does
            // not throw back to the caller.
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {

            }
        }

        fun dialNumber(activity: Activity, phoneNumber: String) {
            val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so it needs no CALL_PHONE permission.
            intent.data = android.net.Uri.parse("tel:$phoneNumber")
            activity.startActivity(intent)
        }

        fun openWhatsApp(activity: Activity, number: String) {
            // wa.me links take digits only, so "+12 345 678" becomes "12345678".
            val formattedNumber = number.replace("+", "").replace(" ", "")
            logInfo("whatsappNo formattedNumber ", formattedNumber)
            try {
                val url = "https://wa.me/$formattedNumber"
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(activity, "Error opening WhatsApp.", Toast.LENGTH_SHORT).show()
            }
        }

        fun setGridLayoutManager(activity: Activity, recyclerView: RecyclerView, spanCount: Int) {
            recyclerView.layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
        }

        fun setFixedGridLayout(activity: Activity, view: RecyclerView, spanCount: Int) {
            view.layoutManager = GridLayoutManager(activity, spanCount)
            // setHasFixedSize(true) tells the RecyclerView that changes to the adapter's content
            // do not change its own size, so it can skip a full relayout.
            view.setHasFixedSize(true)
        }

        fun setGridLayoutNoFixed(activity: Activity, recyclerView: RecyclerView, spanCount: Int) {
            recyclerView.layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
        }

        fun setLinearLayoutManager(activity: Activity, recyclerView: RecyclerView) {
            recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

    }
}
