/*
 * Backs a spinner with a list of DropDownsMenuModel, and each row shows the string resource of its
 * document type.
 */
package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.RawDropDownsMenuBinding
import com.bratelin.model.home.sideMenu.profile.DropDownsMenuModel

/** Spinner adapter listing the document types the user can upload. */
class DropDownAdapter(val activity: Activity, val items: ArrayList<DropDownsMenuModel>) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    /**
     * The row id is the position itself, for example 2 for the third entry.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call, and convertView is not used.
        val binding = RawDropDownsMenuBinding.inflate(LayoutInflater.from(activity), parent, false)
        binding.tvDocumentType.text = activity.getString(items[position].documentType.titleRes)
        return binding.root
    }
}
