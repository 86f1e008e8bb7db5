/*
 * Displays a grid of numbers, one per GameSpDpTpDigitModel, and draws each cell as selected or
 * default from its isSelected flag. Selection state lives in the models. A tap only reports the
 * model and position through the optional callBack, so the caller must flip isSelected and rebind
 * before the cell changes. With a null callBack the cells stay clickable but do nothing.
 */
package com.bratelin.ui.adapter.home.jaskpot

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.sugGame.GameSpDpTpDigitModel
import com.papa888.R
import app.binding.GameSpDpTpDigitBinding

class GameSpDpTpDigitAdapter(private val activity: Activity, private val adapterList: ArrayList<GameSpDpTpDigitModel>, private val callBack: BinaryAction?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class ViewHolder(
        val binding: GameSpDpTpDigitBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int{
        return adapterList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = GameSpDpTpDigitBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val binding = holder.binding
        val tvDigit = binding.tvDigit
        val gameLayout = binding.llGame
        // panaNo is shown in its toString form, with no padding or other formatting added here.
        val number = model.panaNo.toString()
        tvDigit.text = number
        if (model.isSelected) {
            tvDigit.setTextColor(ContextCompat.getColor(activity, R.color.primary_color));
            gameLayout.setBackgroundResource(R.drawable.bg_date_game_digit_selected)
        } else {
            tvDigit.setTextColor(ContextCompat.getColor(activity, R.color.color_dark_white));
            gameLayout.setBackgroundResource(R.drawable.bg_date_game_digit_default)
        }
        // With a null callBack, the ?. call turns a tap into a no-op.
        gameLayout.setOnClickListener { callBack?.invoke(model, position) }
    }
}
