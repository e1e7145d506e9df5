/*
 * Shows skill filter items. The selected flags live on the items themselves, so the list is the
 * only selection state, and getSelectedSkill reads it back. Clicks flip those flags, then notify
 * with a payload. That payload routes the redraw through the partial bind, which refreshes only
 * the selected state and does not rebind the icon and name. setData replaces the list and triggers
 * a full rebind.
 */
package com.caldetia.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.databinding.ItemSkillFilterLevelBinding
import com.caldetia.android.ui.binding.loadImage
import tracking.ClickTracker

class SkillFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, taps keep exactly one item selected. When false, each tap toggles its own item on
     * its own.
     */
    var multiSelect = false

    /**
     * Holds the caller's item objects, so selection flags are written onto those same objects.
     */
    val items = mutableListOf<SkillFilterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSkillFilterLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        // Set once per created holder. The position is looked up on each click, because a recycled
        // holder shows different items.
        binding.root.setOnClickListener {
            ClickTracker.trackClick(it)
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer tied to an item, for example while it is
            // being removed, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val currentItem = items[position]
            if (multiSelect) {
                if (currentItem.isSelected == true) return@setOnClickListener
                // 只能单选
                items.forEachIndexed { index, skillFilterItem ->
                    skillFilterItem.isSelected = index == position
                }
                // Every row may have changed, so the whole range is refreshed. With three items
                // and position 1 tapped, the flags become false, true, false.
                notifyItemRangeChanged(0, itemCount, 1)
            } else {
                // 多选
                currentItem.isSelected = currentItem.isSelected != true
                // Only one flag changed, so a single row is refreshed. Tapping twice returns it to
                // unselected.
                notifyItemRangeChanged(position, 1, 1)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(items[position])
    }

    /**
     * The items picked so far, in list order.
     */
    fun getSelectedSkill(): List<SkillFilterItem> = items.filter { it.isSelected == true }

    fun setData(list: List<SkillFilterItem>?) {
        items.clear()
        // Null or empty input leaves the list empty, and the view still redraws.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        holder as ViewHolder
        // Any payload, such as the 1 sent by click handling, means only the selected state
        // changed.
        if (payloads.isNotEmpty()) {
            holder.updateLevelTv(items[position])
        } else {
            // With no payloads, the superclass falls back to the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class ViewHolder(val binding: ItemSkillFilterLevelBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: SkillFilterItem) {
            updateLevelTv(item)
            // With no URL, the icon is hidden and the row shows only the name.
            if (item.iconUrl.isNullOrEmpty()) {
                binding.imgIcon.visibility = View.GONE
            } else {
                binding.imgIcon.visibility = View.VISIBLE
                binding.imgIcon.loadImage(item.iconUrl)
            }
            binding.levelText.text = item.name
            updateLevelTv(item)
        }

        fun updateLevelTv(item: SkillFilterItem) {
            // Mirrors the item's flag onto the root and the text, so both views report the same
            // selected state. A null flag counts as unselected.
            binding.root.isSelected = item.isSelected == true
            binding.levelText.isSelected = binding.root.isSelected
        }
    }
}
