/*
 * Lists archived message-center items in a RecyclerView with a single view type. Each holder
 * inflates one archive row, and all row setup is left to ArchiveViewHolder.bind. The items list,
 * listener and tag flag are plain fields with no change notification, so callers must notify the
 * adapter themselves after setting them.
 */
package com.caldetia.android.ui.messageCenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.MessageCenterItem
import com.caldetia.android.databinding.ItemArchiveMessageBinding

class ArchiveChatListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<MessageCenterItem> = listOf()
    var clickListener: ArchiveActionListener? = null
    /**
     * Passed to every bind call; it decides whether the new-user and valuable-user tags may
     * appear.
     */
    var showNewUserTags = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ArchiveViewHolder(
            ItemArchiveMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no clickListener set, bind is skipped, and a recycled holder keeps whatever it last
        // showed.
        clickListener?.let {
            (holder as ArchiveViewHolder).bind(items[position], showNewUserTags, it)
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

}
