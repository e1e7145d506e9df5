/*
 * Shows CommentTag objects as text items in a RecyclerView and colours each item by its isSelected
 * flag. Callers either set tags and notify themselves, or call replaceData, which does both. The
 * item count is 0 while the list is null. Each holder's root view gets an ItemClickListener built
 * with this adapter and that holder.
 */
package com.caldetia.android.ui.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.CommentTag
import com.caldetia.android.databinding.ItemOrderCommentTagBinding
import com.caldetia.android.ui.chat.adapter.ItemClickListener

class CommentTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tags: List<CommentTag>? = null
    var selectable = true

    override fun getItemCount(): Int = tags?.size ?: 0

    fun replaceData(tags: List<CommentTag>?) {
        this.tags = tags
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderCommentTagBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        val holder = CommentTagHolder(binding)
        holder.binding.root.setOnClickListener(ItemClickListener(1, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CommentTagHolder instances.
        holder as CommentTagHolder
        val binding = holder.binding
        // The !! cannot fail during binding, because getItemCount returns 0 for a null list, so no
        // position is bound then.
        val tag = tags!![position]
        binding.root.text = tag.name
        // A null isSelected counts as not selected.
        val selected = tag.isSelected == true
        binding.root.apply {
            isSelected = selected
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    if (isSelected) R.color.textPrimary else R.color.textMain,
                    null
                )
            )
        }
    }

    class CommentTagHolder(
        val binding: ItemOrderCommentTagBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
