package clicks

import android.app.Activity
import android.view.View

/** Mode 2 is the account screen's save: the saved cards are kept as listed, so it closes the screen. */
class ItemClickDispatcher(private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 2) (v?.context as? Activity)?.finish()
    }
}
