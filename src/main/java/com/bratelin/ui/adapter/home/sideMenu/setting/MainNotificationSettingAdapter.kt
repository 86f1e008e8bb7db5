/*
 * Shows notification setting rows in the same layout as the biometric list: a name, an on/off
 * toggle image driven by isNotificationOn, and a divider hidden on the last row. Taps on the
 * toggle go to the BinaryAction with the model and its position from bind time. The adapter
 * changes no state itself, so the model must be updated and the row rebound to show a new state.
 */
package com.bratelin.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import com.bratelin.model.home.sideMenu.setting.SettingMainNotificationModel
import com.papa888.R
import app.binding.NotificationSettingBinding

class MainNotificationSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingMainNotificationModel>,
    private val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NotificationSettingBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = adapterList[position]
        viewHolder.bind(model, position, callBack)
    }

    inner class ViewHolder(private val binding: NotificationSettingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SettingMainNotificationModel, position: Int, listener: BinaryAction) {
            val tvNotification = binding.title
            val llBottomLine = binding.bottomLine
            val ivNotification = binding.statusLogo

            tvNotification.text = model.name

            // With three items, only position 2 matches size - 1 and hides its divider. An empty
            // list binds no rows at all.
            if (adapterList.size - 1 == position) {
                llBottomLine.visibility = View.GONE
            } else {
                llBottomLine.visibility = View.VISIBLE
            }

            // Both branches set the image, so a recycled row never keeps the previous row's toggle
            // state.
            if (model.isNotificationOn) {
                ivNotification.setImageResource(R.drawable.ic_theme_toggle_on)
            } else {
                ivNotification.setImageResource(R.drawable.ic_theme_toggle_off)
            }

            // Only the toggle image is clickable, and the callback receives the model with the
            // position captured at bind time.
            ivNotification.setOnClickListener { listener.invoke(model, position) }
        }
    }

}
