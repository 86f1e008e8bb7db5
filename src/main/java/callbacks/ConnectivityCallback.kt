package callbacks

import com.bratelin.ui.base.BaseActivity
import com.bratelin.ui.base.BaseNavigationActivity
import app.network.ConnectivityCallback as ConnectivityResult

/** Shows the no-internet dialog while offline and closes it once the connection is back. */
class ConnectivityCallback(private val activity: BaseNavigationActivity) : ConnectivityResult {
    override fun onResult(isConnected: Boolean) {
        val screen = activity as? BaseActivity ?: return
        if (isConnected) screen.dismissDialog() else screen.showProgressDialog()
    }
}
