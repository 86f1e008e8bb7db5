/*
 * Binds each StarLineGameModel in the list to a RecyclerView row: the name goes into a text view,
 * the logo switches between a lock and a play image on the model's hide flag, and an arrow Lottie
 * animation is chosen by theme and started. RecyclerView calls onCreateViewHolder to inflate a row
 * binding and onBindViewHolder to fill it. The adapter keeps the supplied list, so changes to that
 * list must go with the matching notify calls.
 */
package com.bratelin.ui.adapter.home.starLine

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawStarLineGameBinding
import app.games.ThemeMode
import app.phone.TextHelper
import com.bratelin.model.home.starLine.StarLineGameModel
import com.papa888.R
import listeners.GameItemClickListener
import app.listeners.StarLineGamesHost as StarLineGameCallback

class StarLineGameAdapter(
    private val activity: Activity,
    private val themeMode: ThemeMode,
    private val adapterList: ArrayList<StarLineGameModel>,
    val callBack: StarLineGameCallback
) :
    RecyclerView.Adapter<StarLineGameAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        with(holder.binding) {
            tvGameName.text = data.name
            val backgroundImage = TextHelper.firstNonEmpty(data.name, "")
            // Both branches set an image, so a recycled row never keeps the lock icon of the item
            // it showed before.
            if (data.hide){
                ivGameLogo.setImageResource(R.drawable.ic_game_lock)
            }else{
                ivGameLogo.setImageResource(R.drawable.ic_btn_game_play_new_enable)
            }
            // A new listener is attached on every bind, so a click carries the item and position
            // of the current row rather than those of the item a recycled row showed earlier.
            llGame.setOnClickListener(GameItemClickListener(data, position, 3, this@StarLineGameAdapter))
            arrowAnimation.setAnimation(
                if (themeMode.value == 2) {
                    R.raw.arrow_left_to_right_night // custom Lottie for dark mode
                } else {
                    R.raw.arrow_left_to_right // default Lottie for light mode
                }
            )

            arrowAnimation.playAnimation()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawStarLineGameBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawStarLineGameBinding) :
        RecyclerView.ViewHolder(binding.root)
}
