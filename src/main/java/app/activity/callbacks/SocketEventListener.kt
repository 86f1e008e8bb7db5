/*
 * Hands the first socket event argument, as a string, to a SocketEventRunnable posted with
 * runOnUiThread; events without arguments are dropped. caseIndex 0 maps to runnable case 1 (user
 * banned), 1 maps to case 0 (under maintenance), and any other value maps to case 2 (user
 * disconnect).
 */
package app.activity.callbacks

import com.bratelin.ui.base.BasePopUsActivity
import io.socket.emitter.Emitter

/** The three socket `Emitter.Listener`s registered in `BasePopUsActivity`. */
class SocketEventListener(
    val activity: BasePopUsActivity,
    val caseIndex: Int,
) : Emitter.Listener {
    override fun call(vararg args: Any) {
        when (caseIndex) {
            0 -> if (args.isNotEmpty()) {
                val datas = args[0].toString()
                // Only exceptions thrown while posting are printed here. Errors inside the
                // runnable happen later, on the UI thread.
                try {
                    activity.runOnUiThread(SocketEventRunnable(activity, datas, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> if (args.isNotEmpty()) {
                val datas = args[0].toString()
                try {
                    activity.runOnUiThread(SocketEventRunnable(activity, datas, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> if (args.isNotEmpty()) {
                val datas = args[0].toString()
                try {
                    activity.runOnUiThread(SocketEventRunnable(activity, datas, 2))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
