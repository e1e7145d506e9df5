/*
 * Shows a list of selected fast messages, binding each one to a single item layout that holds a
 * text view, an image view and a voice section. onBindViewHolder picks which of the three to show
 * from the message's runtime type. The delete button on each row reports its current position and
 * message through onItemClickListener. Binds and clicks both read messages at that moment, so they
 * see whatever list is set then.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.body.FastMessageBase
import com.caldetia.android.data.body.FastMessageImage
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.body.FastMessageVoice
import com.caldetia.android.databinding.ItemFastMessageSelectedBinding
import com.caldetia.android.ui.binding.AudioBindingAdapters
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class SelectedFastMessageAdapter : RecyclerView.Adapter<SelectedFastMessageAdapter.ViewHolder>() {

    /**
     * Null counts as an empty list: getItemCount returns 0, and binds or clicks find no item.
     */
    var messages: List<FastMessageBase>? = null
    /**
     * Receives the adapter position and the message whose delete button was tapped.
     */
    var onItemClickListener: ((Int, FastMessageBase) -> Unit)? = null

    class ViewHolder(val binding: ItemFastMessageSelectedBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun getItemCount() = messages?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        messages?.getOrNull(position)?.let { item ->
            val binding = holder.binding

            // Rows are reused, so each handled branch sets the visibility of all three sections,
            // not only the one it shows; otherwise a text row could still show the previous row's
            // image.
            when (item) {
                is FastMessageText -> {
                    binding.countText.apply {
                        visibility = View.VISIBLE
                        text = item.content?.textContent
                    }
                    binding.apply {
                        imgPhoto.visibility = View.GONE
                        selectedLayout.visibility = View.GONE
                    }
                }

                is FastMessageImage -> {
                    binding.imgPhoto.apply {
                        visibility = View.VISIBLE
                        loadImageWithPlaceholder(
                            item.content?.imageUrl,
                            R.drawable.ic_placeholder
                        )
                    }
                    binding.apply {
                        countText.visibility = View.GONE
                        selectedLayout.visibility = View.GONE
                    }
                }

                is FastMessageVoice -> {
                    binding.apply {
                        selectedLayout.visibility = View.VISIBLE

                        // A voice row shows only its duration, which the shared audio formatter
                        // writes into audioSecondsTv.
                        AudioBindingAdapters.bindAudioSecond(
                            audioSecondsTv,
                            item.content?.duration
                        )
                        countText.visibility = View.GONE
                        imgPhoto.visibility = View.GONE
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFastMessageSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding).apply {
            // The listener is set once per holder and reads adapterPosition when tapped, so it
            // follows the row after moves. While a layout is pending the position is NO_POSITION
            // (-1), getOrNull returns null and no callback fires.
            binding.deleteButton.setOnClickListener {
                messages?.getOrNull(adapterPosition)?.let {
                    onItemClickListener?.invoke(adapterPosition, it)
                }
            }
        }
    }
}
