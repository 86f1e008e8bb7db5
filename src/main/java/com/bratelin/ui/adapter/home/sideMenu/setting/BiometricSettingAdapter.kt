/*
 * Draws biometric setting rows, each with a title from displayName, an on/off toggle image and a
 * divider line. Taps on the toggle go to the BinaryAction with the model and position. The image
 * follows isBiometricOn alone, so the caller must flip that flag and rebind for the toggle to
 * change.
 */
package com.bratelin.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import action.BinaryAction
import com.bratelin.model.home.sideMenu.setting.SettingBiometriciModel
import com.papa888.R
import app.binding.NotificationSettingBinding

class BiometricSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingBiometriciModel>,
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
        fun bind(model: SettingBiometriciModel, position: Int, listener: BinaryAction) {
            val tvTitle = binding.title
            val llBottomLine = binding.bottomLine
            val ivStatus = binding.statusLogo

            tvTitle.text = model.displayName

            // Only the last row hides its divider. With four items, position 3 gets GONE and
            // positions 0 to 2 stay VISIBLE. The else branch matters because recycled rows may
            // arrive hidden.
            if (adapterList.size - 1 == position) {
                llBottomLine.visibility = View.GONE
            } else {
                llBottomLine.visibility = View.VISIBLE
            }

            if (model.isBiometricOn) {
                ivStatus.setImageResource(R.drawable.ic_theme_toggle_on)
            } else {
                ivStatus.setImageResource(R.drawable.ic_theme_toggle_off)
            }

            // Only the toggle image takes taps, not the whole row, and the listener gets the
            // position from bind time.
            ivStatus.setOnClickListener { listener.invoke(model, position) }
        }
    }

}
