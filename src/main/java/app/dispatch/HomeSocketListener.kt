package app.dispatch

import com.bratelin.ui.fragment.FragmentHome
import io.socket.emitter.Emitter

/**
 * Socket listener of FragmentHome.
 * Kind 0 = db update, any other kind = wallet update. Both run a
 * [SocketUpdateTask] on the UI thread.
 */
class HomeSocketListener(
    private val home: FragmentHome,
    private val kind: Int,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        // Events without a payload are dropped.
        if (args.isEmpty()) return
        val data = args[0]
        // This is checked again on the UI thread, because the fragment may go inactive before the
        // task runs.
        if (!home.isActive()) return
        try {
            // With no activity attached, the safe call posts nothing.
            home.activity?.runOnUiThread(
                SocketUpdateTask(home, data, if (kind == 0) 0 else 1)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
