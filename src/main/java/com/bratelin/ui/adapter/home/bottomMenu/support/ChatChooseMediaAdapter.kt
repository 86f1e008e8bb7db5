/*
 * Shows a list of media choices, each row with a label looked up from its model's chatMediaType
 * and an icon from menuLogo. The adapter only renders the rows; a tap on a row hands the model and
 * its position to callBack, which decides what happens next.
 */
package com.bratelin.ui.adapter.home.bottomMenu.support

import action.BinaryAction
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratelin.model.home.bottomMenu.support.ChatMediaModel
import app.binding.ChatChooseMediaBinding

class ChatChooseMediaAdapter(
    val activity: Activity,
    val adapterList: ArrayList<ChatMediaModel>,
    val callBack: BinaryAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    inner class ViewHolder(
        val binding: ChatChooseMediaBinding
    ) : RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int{
        return adapterList.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ChatChooseMediaBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(itemView)
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
    {
        val holder = viewHolder as ViewHolder
        val model = adapterList[position]
        val binding = holder.binding
        // chatMediaType.media is passed to getString, so it must be a string resource id, resolved
        // in the activity's current locale.
        val menuName = activity.getString(model.chatMediaType.media)
        binding.tvMenuName.text = menuName
        binding.ivMediaLogo.setImageResource(model.menuLogo)
        binding.llChooseMedia.setOnClickListener { callBack.invoke(model, position) }
    }
}
