/*
 * Binds each pickup-date model into a row: date, day, and the model's time in the view named
 * gameType. It sets a GameItemClickListener on the pickDate view, built with this adapter, the row
 * position and the model.
 */
package com.bratelin.ui.adapter.home.jaskpot.subGame

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.JackpotPickDateBinding
import com.bratelin.model.home.jackpot.subGame.PickupDateModel
import listeners.GameItemClickListener

/** Pickup dates of a jackpot game; a tap hands the row's model to the callback. */
class PickupDateAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<PickupDateModel>,
    val callback: Callback
) : RecyclerView.Adapter<PickupDateAdapter.ViewHolder>() {

    /**
     * A single-method interface, so a Kotlin lambda can be passed as the callback.
     */
    fun interface Callback {
        fun onPickupDateSelected(model: PickupDateModel)
    }

    override fun getItemCount(): Int = adapterList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = adapterList[position]
        with(holder.binding) {
            date.text = model.date
            day.text = model.day
            gameType.text = model.time
            // The position and model are fixed when the row binds; a row that moves without
            // rebinding keeps its old position.
            pickDate.setOnClickListener(GameItemClickListener(this@PickupDateAdapter, position, 1, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(JackpotPickDateBinding.inflate(LayoutInflater.from(activity), parent, false))

    inner class ViewHolder(val binding: JackpotPickDateBinding) : RecyclerView.ViewHolder(binding.root)
}
