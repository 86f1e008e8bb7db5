package selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** Refuses the copy/paste action modes of a field (kind 1: account numbers must be typed, not pasted). */
class SelectionBlocker(private val kind: Int) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
    override fun onDestroyActionMode(mode: ActionMode?) {}
}
