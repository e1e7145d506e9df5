/*
 * Displays a SkillFilterItem as a screen-wide list row with a selection badge, a label and an
 * optional small icon. The width is fixed once at construction. Each three-argument update then
 * sets the badge, the label and the icon's visibility and source from the item, while the
 * four-argument update passes through RecyclerViewItemUpdater.updateItem.
 */
package com.caldetia.android.ui.categorizedSkill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.databinding.ViewSkillFilterItemBinding
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater
import transform.ActionClickListener

class SkillFilterSingleChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle),RecyclerViewItem<SkillFilterItem, Any?> {

    var binding: ViewSkillFilterItemBinding =
        ViewSkillFilterItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Widens the container to the full screen width in pixels, using the layout params that
        // came with the inflated binding.
        binding.filterContainer.layoutParams.width = screenWidthPx();
    }

    override fun update(
        data: SkillFilterItem,
        position: Int,
        additional: Any?,
        payloads: List<Any>
    ) {
        RecyclerViewItemUpdater.updateItem(this, data, position, additional, payloads)
    }

    override fun update(data: SkillFilterItem, position: Int, additional: Any?) {
        binding.filterBadge.isSelected = data.isSelected == true
        binding.filterLabel.setText(data.name)
        // Branch order matters: an "all" item hides the icon even if it has a URL or resource, and
        // a URL accepted by v_2.e wins over iconResId.
        when {
            data.isAll() -> {
                binding.filterItemIconIv.setVisible(false)
            }
            v_2.e(data.iconUrl) -> {
                binding.filterItemIconIv.setVisible(true)
                // The remote image loads with an ActionClickListener transformation and a 14dp
                // maximum size, and the view's height is pinned to the same 14dp.
                binding.filterItemIconIv.loadTransformedImage(data.iconUrl, -1, transformation = ActionClickListener(), maxSize = DimenUtils.dip2px(14F))
                binding.filterItemIconIv.layoutParams.height = DimenUtils.dip2px(14F);

            }
            data.iconResId!=null -> {
                binding.filterItemIconIv.setVisible(true)
                // The safe call re-reads iconResId, so no !! is needed after the check above.
                data.iconResId?.let { binding.filterItemIconIv.setImageResource(it) }
            }
            else -> {
                // Reached when there is neither an accepted URL nor a resource id.
                binding.filterItemIconIv.setVisible(false)
            }
        }
    }

}
