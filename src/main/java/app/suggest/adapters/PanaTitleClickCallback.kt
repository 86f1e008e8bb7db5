package app.suggest.adapters

import com.bratelin.model.home.sugGame.SingleDoubleTriplePanaModel
import com.bratelin.ui.adapter.home.jaskpot.panaGroup.SingleDoubleTriplePanaTitleAdapter

/**
 * Forwards a title click to the adapter's callback together with the row position.
 */
class PanaTitleClickCallback(val adapter: SingleDoubleTriplePanaTitleAdapter, val position: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val item = p1 as SingleDoubleTriplePanaModel
        val actionType = p2 as Int
        // The row position is inserted between the item and the action type. Nothing happens when
        // the adapter has no callback.
        adapter.callback?.invoke(item, position, actionType)
    }
}
