/*
 * Shows each stored document string as its last path segment and passes the full string to the
 * listener on tap.
 */
package com.bratelin.ui.adapter.home.bottomMenu.fund.uploadKyc

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.UploadedDocumentBinding

/** Documents the user has uploaded (their stored ids/paths); a tap hands the document to the listener. */
class UploadedDocumentAdapter(
    val activity: Activity,
    val documentIds: ArrayList<String>,
    val listener: (String) -> Any?
) : RecyclerView.Adapter<UploadedDocumentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(UploadedDocumentBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = documentIds[position]
        // "kyc/user/front.jpg" shows as "front.jpg"; a string with no '/' shows whole.
        holder.binding.documentMessageText.text = document.substringAfterLast('/')
        // The listener gets the full stored string, not the shortened label.
        holder.binding.root.setOnClickListener { listener(document) }
    }

    override fun getItemCount() = documentIds.size

    class ViewHolder(val binding: UploadedDocumentBinding) : RecyclerView.ViewHolder(binding.root)
}
