/*
 * Gives chat message rows a RecyclerView holder whose root is the item view and whose bind does
 * nothing until a subclass overrides it.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.ChatMessageItem

open class BaseMessageModelHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    val root: View = itemView

    open fun bind(item: ChatMessageItem) {}
}
