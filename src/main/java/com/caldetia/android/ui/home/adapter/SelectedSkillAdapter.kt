/*
 * Feeds a horizontal strip of skill-category icons plus one extra "all" cell placed after the
 * categories. setData replaces the list, and onCreateViewHolder sizes every cell to itemWidth
 * minus its margins. A tap reports the cell's position to onSkillSelected. setSelectedPosition
 * rebinds the old and new cells with a payload, and the payload bind changes only the highlight
 * background.
 */
package com.caldetia.android.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ItemHomeSelectedSkillBinding
import com.caldetia.android.ui.binding.loadSkillImage

class SelectedSkillAdapter(private val itemWidth:Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ItemHomeSelectedSkillBinding) :
        RecyclerView.ViewHolder(binding.root)

    val items = mutableListOf<SkillCategory>()
    /**
     * The setter is renamed on the JVM because the generated setSelectedPosition(int) would clash
     * with the function below; -1 means nothing is selected.
     */
    @set:JvmName("setSelectedPositionValue")
    var selectedPosition = -1
    var onSkillSelected: ((Int) -> Unit)? = null

    /**
     * Only the two affected cells are notified, each with payload 1, so they take the
     * background-only path in the payload bind.
     */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemRangeChanged(position, 1, 1)
        if (oldPosition != -1) {
            notifyItemRangeChanged(oldPosition, 1, 1)
        }
    }

    override fun getItemCount(): Int {
        // One extra cell follows the categories: 5 categories give 6 cells, and position 5 is the
        // "all" icon. An empty list shows nothing at all.
        return if (items.isEmpty()) 0 else items.size + 1
    }

    /**
     * selectedPosition is not reset here and keeps pointing at the same index in the new list.
     */
    fun setData(list: List<SkillCategory>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHomeSelectedSkillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && onSkillSelected != null) {
                // The position passed on may be items.size, meaning the "all" cell.
                onSkillSelected?.invoke(position)
            }
        }
        // The layout params come from the RecyclerView parent given to inflate. With itemWidth 200
        // and 8px margins on each side the cell is 184 wide, so cell plus margins take 200.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width =
            itemWidth - layoutParams.marginStart - layoutParams.marginEnd
        binding.root.layoutParams = layoutParams
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        // The slot after the last category draws the fixed "all" icon instead of a category image.
        if (position == items.size) {
            binding.imgSkill.loadSkillImage(null, R.drawable.ic_home_skill_selected_all)
        }else{
            val skillCategory = items[position]
            binding.imgSkill.loadSkillImage(
                skillCategory.brickNewIcon
            )
        }
        binding.imgSkill.setBackgroundResource(if (position == selectedPosition) R.drawable.skill_item_has_selected else 0)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as ViewHolder
        // With no payload the base class runs the full bind above; any payload only redraws the
        // highlight.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            viewHolder.binding.imgSkill.setBackgroundResource(if (position == selectedPosition) R.drawable.skill_item_has_selected else 0)
        }
    }

}
