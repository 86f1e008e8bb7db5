/*
 * Shows a list of notifications in three row layouts, image, video and general, chosen per item.
 * getItemViewType maps each item's notificationCode through NotificationLookup to a view type,
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder dispatches on the
 * holder's class to the matching bind method. All three bind methods share bindTexts for the
 * title, message and time. Image and video rows also load a thumbnail and attach a
 * NotificationClickListener, while general rows get no click handler.
 */
package com.bratelin.ui.adapter.notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationGeneralBinding
import app.binding.NotificationTypeImageBinding
import app.binding.NotificationTypeVideoBinding
import dateutils.formatUtcToIst
import app.notification.NotificationLookup
import com.bratelin.model.notification.NotificationManageList
import ui.image.ImageLoader
import ui.notification.NotificationCallback
import ui.notification.NotificationClickListener

class NotificationManageAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<NotificationManageList>,
    val callBack: NotificationCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = adapterList.size

    override fun getItemViewType(position: Int): Int {
        val type = adapterList[position].notificationCode
        // The value returned here decides the layout in onCreateViewHolder: 16 and 17 get their
        // own holders, and every other value, including an unknown one, falls back to the general
        // layout.
        return NotificationLookup.findByType(type).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            16 -> {
                val binding = NotificationTypeImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationImageHolder(binding)
            }

            17 -> {
                val binding = NotificationTypeVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationVideoHolder(binding)
            }

            else -> {
                val binding = NotificationGeneralBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationGeneralHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The dispatch is by holder class, not by position, so it relies on onCreateViewHolder
        // having built the holder from this same item's view type.
        when (holder) {
            is NotificationImageHolder -> bindImage(holder, position)
            is NotificationVideoHolder -> bindVideo(holder, position)
            is NotificationGeneralHolder -> bindGeneral(holder, position)
        }
    }

    /* ---------------- IMAGE ---------------- */
    private fun bindImage(holder: NotificationImageHolder, position: Int) {

        val data = adapterList[position]

        with(holder.binding) {
            bindTexts(
                tvNotificationTitle,
                tvNotificationMessage,
                tvNotificationDate,
                data
            )

            ImageLoader.loadShapeableImage(
                activity,
                ivThumbnail,
                data.imageUrl
            )

            // Image rows pass 0 as the last listener argument and video rows pass 1. Apart from
            // the clicked view, that is the only difference between their listeners.
            llContent.setOnClickListener(
                NotificationClickListener(
                    this@NotificationManageAdapter,
                    data,
                    position,
                    0
                )
            )
        }
    }

    /* ---------------- VIDEO ---------------- */
    private fun bindVideo(holder: NotificationVideoHolder, position: Int) {

        val data = adapterList[position]

        with(holder.binding) {
            bindTexts(
                tvNotificationTitle,
                tvNotificationMessage,
                tvNotificationDate,
                data
            )

            // Visibility is set in both branches because holders are recycled. Without the GONE
            // branch, a row with an empty actionButtonName could still show a button left over
            // from an earlier item.
            if (data.actionButtonName.isNotEmpty()) {
                tvActionButton.visibility = View.VISIBLE
                tvActionButton.text = data.actionButtonName
            } else {
                tvActionButton.visibility = View.GONE
            }
            ImageLoader.loadShapeableImage(
                activity,
                ivThumbnail,
                data.imageUrl
            )

            llContainer.setOnClickListener(
                NotificationClickListener(
                    this@NotificationManageAdapter,
                    data,
                    position,
                    1
                )
            )
        }
    }

    /* ---------------- GENERAL ---------------- */
    private fun bindGeneral(holder: NotificationGeneralHolder, position: Int) {

        val data = adapterList[position]

        bindTexts(
            holder.binding.notificationTitleText,
            holder.binding.notificationMessageText,
            holder.binding.notificationDateText,
            data
        )
    }

    /* ---------------- COMMON BIND ---------------- */
    private fun bindTexts(
        title: TextView,
        message: TextView,
        date: TextView,
        data: NotificationManageList
    ) {
        title.text = data.title
        message.text = data.message
        // The pattern hh:mm aa has no day, month or year fields, so rows from different days can
        // show the same time.
        date.text = data.updatedAt.formatUtcToIst("hh:mm aa")
    }

    /* ---------------- VIEW HOLDERS ---------------- */

    class NotificationImageHolder(
        val binding: NotificationTypeImageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class NotificationVideoHolder(
        val binding: NotificationTypeVideoBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The three holders are nested, not inner, so they hold only their binding and no reference to
     * the adapter.
     */
    class NotificationGeneralHolder(
        val binding: NotificationGeneralBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
