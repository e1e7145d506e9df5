/*
 * Binds one skill category cell. It sets the data-binding variables, picks the logo, and aligns
 * the cell within its grid column using its position and the span count it was created with.
 * Pending bindings run at once, so the cell is fully bound when bindTo returns.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.databinding.ItemSkillCategoryBinding
import com.caldetia.android.ui.binding.loadImage

class SkillViewHolder(val binding: ItemSkillCategoryBinding, private val spanCount: Int) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(category: SkillCategory, clickListener: SkillCategoryClickHolder, newHome: Boolean, position: Int) {
        binding.category = category
        binding.clickHandler = clickListener
        // The "more" entry uses a bundled drawable instead of a loaded icon.
        if (category.isMore == true) {
            binding.mlbbLogo.setImageResource(R.drawable.ic_skill_view_holder_mlbb_logo)
        } else {
            // The newHome flag picks brickIcon. Otherwise mainIconUrl is used, with the
            // placeholder resource passed to loadImage.
            val url = if (newHome) {
                category.brickIcon
            } else {
                category.mainIconUrl
            }
            binding.mlbbLogo.loadImage(url, R.drawable.placeholder_skill_view_holder_mlbb_logo)
        }
        // first column aligns to start, last column to end, the rest centered
        if (position % spanCount == 0) {
            binding.rootLayout.gravity = Gravity.START
        } else if ((position + 1) % spanCount == 0) {
            binding.rootLayout.gravity = Gravity.END
        } else {
            binding.rootLayout.gravity = Gravity.CENTER_HORIZONTAL
        }
        // Applies the bound variables now rather than on the next frame, so the recycled view
        // shows the new category immediately.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, spanCount: Int): SkillViewHolder {
            val binding: ItemSkillCategoryBinding = ItemSkillCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SkillViewHolder(binding, spanCount)
        }
    }
}
