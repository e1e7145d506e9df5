/*
 * Binds one SkillCategory row: it sets the binding variables, picks the icon, and aligns the row
 * by its column within spanCount columns.
 */
package com.caldetia.android.ui.skill.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.R
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ItemAddSkillGameBinding
import com.caldetia.android.ui.binding.loadImageWithFallback

class SkillViewHolder(
    val binding: ItemAddSkillGameBinding, private val spanCount: Int
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: SkillCategory, useNewHome: Boolean,clickListener: SkillCategoryClickListener, position: Int) {
        binding.skillCategory = category
        binding.adapter = clickListener
        // The more entry uses a fixed drawable; other entries load their URL with a placeholder
        // fallback.
        if (category.isMore == true) {
            binding.mlbbLogo.setImageResource(R.drawable.ic_home_more)
        } else {
            var url = category.mainIconUrl
            if (useNewHome ) {
                url = category.brickIcon
            }
            binding.mlbbLogo.loadImageWithFallback(
                url,
                R.drawable.category_cream_placeholder,
                4
            )
        }
        // With spanCount 6, position 6 is column 0 and goes START, position 11 gives (11+1)%6 == 0
        // and goes END, and position 8 is CENTER_HORIZONTAL; with spanCount 1 every row is START.
        val column = position % spanCount
        if (column == DEFAULT_INDEX) {
            binding.rootLayout.gravity = Gravity.START
        } else if ((position + 1) % spanCount == DEFAULT_INDEX) {
            binding.rootLayout.gravity = Gravity.END
        } else {
            binding.rootLayout.gravity = Gravity.CENTER_HORIZONTAL
        }


        // Applies the pending binding changes now, so a recycled row shows this category at once.
        binding.executePendingBindings()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        fun from(parent: ViewGroup, spanCount: Int): SkillViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val itemView = ItemAddSkillGameBinding.inflate(layoutInflater, parent, false)
            return SkillViewHolder(itemView, spanCount)
        }
    }

}
