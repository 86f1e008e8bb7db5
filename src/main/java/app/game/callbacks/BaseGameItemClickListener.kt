/*
 * Fills a pana autocomplete field on one of several game screens when the user picks an entry from
 * its dropdown. The integer mode chooses the screen. The stored activity is cast to that screen's
 * class and the clicked adapter item to that screen's model. The item's panaNo is then written
 * into the field, the cursor is moved to the end and the dropdown is closed. The mode and the
 * activity type must match, since a mismatch makes the cast fail at click time.
 */
package app.game.callbacks

import android.view.View
import android.widget.AdapterView
import com.bratelin.model.home.sugGame.PanelGroupModel
import com.bratelin.model.home.sugGame.RedBracketModel
import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamAGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.HalfSanGamBGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.PanelGroupActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity
import com.bratelin.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaActivity
import com.bratelin.ui.base.BaseGamePlayActivity

/**
 * The activity is typed as the shared base class and is narrowed per mode inside onItemClick.
 */
class BaseGameItemClickListener(
    val activity: BaseGamePlayActivity,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val act = activity as HalfSanGamAGameActivity
                // parent is force-unwrapped, and the item at position must be a PanelGroupModel or
                // the cast throws.
                val item = parent!!.getItemAtPosition(position) as PanelGroupModel
                act.binding.halfSanGam.acTvPana.setText(item.panaNo.toString())
                // Setting the selection to the text length puts the cursor after the last digit;
                // for pana 128 the length is 3, so further typing appends.
                act.binding.halfSanGam.acTvPana.setSelection(item.panaNo.toString().length)
                act.binding.halfSanGam.acTvPana.dismissDropDown()
            }

            1 -> {
                val act = activity as HalfSanGamBGameActivity
                val item = parent!!.getItemAtPosition(position) as PanelGroupModel
                act.binding.halfSanGame.closePana.setText(item.panaNo.toString())
                act.binding.halfSanGame.closePana.setSelection(item.panaNo.toString().length)
                act.binding.halfSanGame.closePana.dismissDropDown()
            }

            2 -> {
                val act = activity as PanelGroupActivity
                val item = parent!!.getItemAtPosition(position) as PanelGroupModel
                act.binding.panelGroup.autoCompletePana.setText(item.panaNo.toString())
                act.binding.panelGroup.autoCompletePana.setSelection(item.panaNo.toString().length)
                act.binding.panelGroup.autoCompletePana.dismissDropDown()
            }

            3 -> {
                val act = activity as RedBracketGameActivity
                // This screen's adapter holds RedBracketModel items, which are read the same way
                // through panaNo.
                val item = parent!!.getItemAtPosition(position) as RedBracketModel
                act.binding.incGameRedBrackets.digitAutoComplete.setText(item.panaNo.toString())
                act.binding.incGameRedBrackets.digitAutoComplete.setSelection(item.panaNo.toString().length)
                act.binding.incGameRedBrackets.digitAutoComplete.dismissDropDown()
            }

            else -> {
                // Every mode other than 0 to 3 lands here, so an unexpected mode is treated as the
                // single, double or triple pana screen.
                val act = activity as SingleDoubleTriplePanaActivity
                val item = parent!!.getItemAtPosition(position) as SingleDoubleTriplePanaModel
                act.binding.incGameDateTypeChoose.acTvPana.setText(item.panaNo.toString())
                act.binding.incGameDateTypeChoose.acTvPana.setSelection(item.panaNo.toString().length)
                act.binding.incGameDateTypeChoose.acTvPana.dismissDropDown()
            }
        }
    }
}
