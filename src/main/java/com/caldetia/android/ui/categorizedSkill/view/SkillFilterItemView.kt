/*
 * Displays a FilterItem as a list row, inflating the skill filter item layout directly into this
 * FrameLayout. The four-argument update passes everything, payloads included, to
 * RecyclerViewItemUpdater.updateItem, while the three-argument update binds the item's fields
 * itself.
 */
package com.caldetia.android.ui.categorizedSkill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.databinding.ViewSkillFilterItemBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

class SkillFilterItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),RecyclerViewItem<FilterItem, Any?> {

    var binding: ViewSkillFilterItemBinding =
        ViewSkillFilterItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun update(
        data: FilterItem,
        position: Int,
        additional: Any?,
        payloads: List<Any>
    ) {
        RecyclerViewItemUpdater.updateItem(this, data, position, additional, payloads)
    }

    override fun update(data: FilterItem, position: Int, additional: Any?) {
        // A null flag counts as unselected, so the badge is selected only for true.
        binding.filterBadge.isSelected = data.selected == true
        binding.filterLabel.setText(data.name)
    }

}
