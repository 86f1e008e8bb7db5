/*
 * Binds each StarLineGameModel to a row with its name, a lock or play icon and a looping arrow
 * animation chosen by theme. Clicks are not handled inline. Each row gets a GameItemClickListener
 * built from the model, the position, a fixed 0 and this adapter, and any reaction to a tap goes
 * through that listener.
 */
package com.bratelin.ui.adapter.home.jaskpot

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.starLine.StarLineGameModel
import com.papa888.R
import app.binding.RawStarLineGameBinding
import app.games.ThemeMode
import listeners.GameItemClickListener
import app.jackpot.callback.JackpotGamesHost as JackpotGameCallback
import app.phone.TextHelper

/**
 * JackpotGameAdapter shows the Jackpot games in a RecyclerView
 * adapterList stores the list of StarLineGameModel items
 */
class JackpotGameAdapter(
    private val activity: Activity,
    private val themeMode: ThemeMode,
    private val adapterList: ArrayList<StarLineGameModel>,
    val callBack: JackpotGameCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class ViewHolder(
        val binding: RawStarLineGameBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount()= adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = RawStarLineGameBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val name = model.name
        val binding = holder.binding

        binding.tvGameName.text = name
        val anyName = TextHelper.firstNonEmpty(name, "")

        // A hidden game keeps its row and its name, but shows the lock icon in place of the play
        // icon.
        if (model.hide) {
            binding.ivGameLogo.setImageResource(R.drawable.ic_game_lock)
        }else {
            binding.ivGameLogo.setImageResource(R.drawable.ic_btn_game_play_new_enable)
        }

        binding.llGame.setOnClickListener(GameItemClickListener(model,position,0,this))
        // Only themeMode.value 2 picks the _night arrow animation, and any other value gets the
        // default one. The animation is set and started again on every bind.
        val arrowRes = if (themeMode.value == 2) R.raw.arrow_left_to_right_night else R.raw.arrow_left_to_right
        binding.arrowAnimation.setAnimation(arrowRes)
        binding.arrowAnimation.playAnimation()
    }

}
