/*
 * Shows thumbnails of media picked for a chat attachment and marks which one is selected. Only the
 * selected item shows its action control, and only while more than one item is in the list, so the
 * last remaining item cannot be removed from here. Taps on the thumbnail area and on the action
 * control both go to one callback, told apart by an AdapterAction constant and carrying the
 * position, the model and the file extension.
 */
package com.bratelin.ui.adapter.support.mediaPreview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.RawChatMediaPreviewBinding
import app.upload.ChatMediaType
import clicks.ItemClickCallback

import com.bratelin.model.support.MediaPreviewModel
import com.papa888.R

import ui.image.ImageLoader

import java.util.ArrayList

class SelectedMediaManageAdapter(
    val activity: Activity,
    val adapterList: ArrayList<MediaPreviewModel>,
    val callBack: ItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This is safe because onCreateViewHolder is the only source of holders for this adapter.
        val holder = viewHolder as ViewHolder
        val media = adapterList[position]
        val binding = holder.binding
        // If Selected Selection Color
        if (media.isSelected) {
            binding.rlSelected.setBackgroundResource(R.drawable.bg_media_preview_selection)
            // Example: if the list has one selected item, its action control stays GONE; if it has
            // two, the selected one shows the control.
            if (adapterList.size > 1) {
                binding.llMediaAction.visibility = View.VISIBLE
            } else {
                binding.llMediaAction.visibility = View.GONE
            }
        } else {
            // Every state is set on both branches so that a recycled row never keeps the highlight
            // or action control from its previous item.
            binding.rlSelected.background = null
            binding.llMediaAction.visibility = View.GONE
        }
        // Load Media
        ImageLoader.loadFileImage(activity, binding.ivThumbnail, media.filePath)
        // The badge is hidden first and shown only for VIDEO, which resets a recycled row that
        // last showed a video.
        binding.ivMediaType.visibility = View.GONE
        if (media.mediaType == ChatMediaType.VIDEO) {
            binding.ivMediaType.visibility = View.VISIBLE
        }
        // Action
        binding.rlSelected.setOnClickListener {
            // The selection tap only reports the item; the owner of adapterList has to update
            // isSelected and refresh for the highlight to move.
            callBack(position, media, AdapterAction.ACTION_MEDIA_SELECT_CLICK, media.fileExtension)
        }
        binding.ivMediaAction.setOnClickListener {
            callBack(position, media, AdapterAction.ACTION_MEDIA_DELETE_CLICK, media.fileExtension)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RawChatMediaPreviewBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    inner class ViewHolder(val binding: RawChatMediaPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
