/*
 * Builds profile menu rows from ChooseMediaModel items. Each row shows a localized title taken
 * from the model's media type and an icon from menuLogo, and a tap goes to the BinaryAction with
 * the model and its position. The adapter keeps no selection state, so rows differ only by their
 * model, and type 3 alone gets a different text colour.
 */
package com.bratelin.ui.adapter.home.sideMenu.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import com.bratelin.model.home.sideMenu.profile.ChooseMediaModel
import com.papa888.R
import app.binding.ProfileChooseMediaBinding

class ChooseMediaAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<ChooseMediaModel>,
    private val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileChooseMediaBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        viewHolder.bind(model, position, callBack)
    }

    inner class ViewHolder(private val binding: ProfileChooseMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ChooseMediaModel, position: Int, listener: BinaryAction) {
            // with(binding) lets tvMenuName, ivMediaLogo and llChooseMedia be read straight from
            // the generated binding.
            with(binding) {
                // Determine the media name based on the media type
                val mediaName = activity.getString(model.profileMediaType.titleRes)
                tvMenuName.text = mediaName

                val color = ContextCompat.getColor(activity, R.color.color_dark_white)
                val logoutColor = ContextCompat.getColor(activity, R.color.primary_color)

                // The media type 3 is shown in the primary color
                if (model.profileMediaType.type == 3) {
                    tvMenuName.setTextColor(logoutColor)
                } else {
                    // Every other type is reset to color_dark_white, so a recycled row that last
                    // showed type 3 does not keep the primary colour.
                    tvMenuName.setTextColor(color)
                }

                // menuLogo is used as a drawable resource id and must refer to a resource in this
                // app.
                ivMediaLogo.setImageResource(model.menuLogo)

                // The whole row layout is clickable, and the listener receives the position this
                // row had when it was bound.
                llChooseMedia.setOnClickListener {
                    listener.invoke(model, position)
                }
            }
        }
    }
}
