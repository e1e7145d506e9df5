/*
 * Lists notification options, shows a check mark on the selected ones and reports taps through
 * onItemSelected. The adapter never changes the selection itself: the caller edits items, sets
 * their flags and must notify the adapter.
 */
package com.caldetia.android.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.databinding.ItemNotificationOptionBinding

class NotificationOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<NotificationConfig>()

    var onItemSelected: ((NotificationConfig) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items.getOrNull(position)
        (holder as OptionHolder).binding.apply {
            titleText.text = data?.des
            // The divider is hidden only under the last row: with three items, position 2 gets
            // GONE.
            line.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            // isInvisible keeps the check mark's space, so titles stay aligned. A null or false
            // flag hides it.
            imgSelected.isInvisible = data?.selected != true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNotificationOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = OptionHolder(binding)
        binding.root.setOnClickListener {
            // The position is read at click time. getOrNull turns NO_POSITION (-1) into null, so
            // no callback fires during layout changes.
            items.getOrNull(holder.bindingAdapterPosition)?.let { onItemSelected?.invoke(it) }
        }

        return holder
    }

    class OptionHolder(
        val binding: ItemNotificationOptionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
