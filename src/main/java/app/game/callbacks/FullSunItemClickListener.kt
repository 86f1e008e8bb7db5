/*
 * Handles a pick from a pana drop-down: the chosen PanelGroupModel's panaNo is written into
 * panaInput when searchQuery is 0, and into closePanaInput for any other value. In both cases the
 * cursor moves to the end and the drop-down closes.
 */
package app.game.callbacks

import android.view.View
import android.widget.AdapterView
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.FullSunGamActivity

internal class FullSunItemClickListener(
    private val activity: FullSunGamActivity, private val searchQuery: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (searchQuery) {
            0 -> {
                // Throws if parent is null or the picked item is not a PanelGroupModel.
                val item = parent!!.getItemAtPosition(position) as PanelGroupModel
                activity.binding.fullSanGam.panaInput.setText(item.panaNo.toString())
                // Places the cursor after the last character, for example at index 3 for panaNo
                // 123.
                activity.binding.fullSanGam.panaInput.setSelection(item.panaNo.toString().length)
                activity.binding.fullSanGam.panaInput.dismissDropDown()
            }

            else -> {
                val item = parent!!.getItemAtPosition(position) as PanelGroupModel
                activity.binding.fullSanGam.closePanaInput.setText(item.panaNo.toString())
                activity.binding.fullSanGam.closePanaInput.setSelection(item.panaNo.toString().length)
                activity.binding.fullSanGam.closePanaInput.dismissDropDown()
            }
        }
    }

}
