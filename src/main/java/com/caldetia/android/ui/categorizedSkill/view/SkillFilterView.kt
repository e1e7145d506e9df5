/*
 * Renders a filter chip in one of four modes: a title with a count badge, or a SkillFilterItem
 * shown plainly, in the home style or in the new home style. Each setter rewrites the icon, text
 * and count visibility, the selected state and the arrow drawable, but not every property. The
 * transparent background, text padding, text colour and 14dp icon sizes set by one setter stay in
 * place for later calls on the same view. For items, the chip counts as selected for any item
 * other than the "all" one.
 */
package com.caldetia.android.ui.categorizedSkill.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.SkillFilterItem
import com.caldetia.android.databinding.ViewSkillFilterBinding
import com.caldetia.android.ui.binding.loadTransformedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.setVisible
import transform.ActionClickListener

class SkillFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var binding: ViewSkillFilterBinding
    init {
        // The root is inflated unattached, added as a child and then bound, giving the same tree
        // as inflating with attachToRoot true.
        val root = LayoutInflater.from(context).inflate(R.layout.view_skill_filter, this, false)
        addView(root)
        binding= ViewSkillFilterBinding.bind(root)
    }

    fun setTitleWithCount(count: Int, title : String) {

        binding.skillFilterIv1.setVisible(false)
        binding.skillFilterIv2.setVisible(false)
        binding.skillFilterTextTv.setVisible(true)

        binding.skillFilterTextTv.text = title

        // A positive count highlights the chip. For count 3 the badge shows "3", the text turns
        // purple, the layout is selected and the arrow is white; for 0 the badge is hidden, the
        // text is dark and the arrow is gray.
        binding.skillFilterCountLayout.setVisible(count > 0)
        binding.skillFilterCountTv.text = count.toString()
        binding.skillFilterTextTv.setTextColor(Color.parseColor(if (count > 0) "#7733FF" else "#242633"))
        binding.skillFilterLayout.isSelected = count > 0
        binding.skillFilterArrowIv.setImageResource(if (count > 0) R.drawable.ic_arrow_bottom_white else R.drawable.ic_arrow_bottom_gray)
    }

    /**
     * Shows the item's name and its icons: the count is hidden.
     */
    fun setSkillFilterItem(data: SkillFilterItem) {

        binding.skillFilterIv1.setVisible(false)
        binding.skillFilterIv2.setVisible(false)
        binding.skillFilterTextTv.setVisible(true)
        binding.skillFilterTextTv.text = data.name
        binding.skillFilterCountLayout.setVisible(false)

        // A URL accepted by v_2.e takes precedence, and the second icon is only considered when
        // the first one comes from a resource.
        if (v_2.e(data.iconUrl)){
            binding.skillFilterIv1.setVisible(true)
            binding.skillFilterIv1.loadTransformedImage(data.iconUrl, -1, transformation = ActionClickListener(), maxSize = DimenUtils.dip2px(18F))
        }else if (data.iconResId!=null) {
            binding.skillFilterIv1.setVisible(true)
            binding.skillFilterIv1.setImageResource(data.iconResId!!)

            val secondIconResId = data.secondIconResId
            // With two resource icons, both are set to 14dp square.
            if (secondIconResId!=null) {
                binding.skillFilterIv2.setVisible(true)
                binding.skillFilterIv2.setImageResource(secondIconResId)
                binding.skillFilterIv1.layoutParams.width = DimenUtils.dip2px(14F)
                binding.skillFilterIv1.layoutParams.height = DimenUtils.dip2px(14F)
                binding.skillFilterIv2.layoutParams.width = DimenUtils.dip2px(14F)
                binding.skillFilterIv2.layoutParams.height = DimenUtils.dip2px(14F)
            }
        }

        binding.skillFilterLayout.isSelected = ! data.isAll()
        binding.skillFilterArrowIv.setImageResource(if (!data.isAll()) R.drawable.ic_arrow_bottom_white else R.drawable.ic_arrow_bottom_gray)
    }

    fun setSkillFilterItemFormHome(data: SkillFilterItem) {
        // Unlike setSkillFilterItem, the first icon is made visible up front, and the "all" item
        // shows the title_all string instead of its name.
        binding.skillFilterIv1.setVisible(true)
        binding.skillFilterIv2.setVisible(false)
        binding.skillFilterTextTv.setVisible(true)
        binding.skillFilterCountLayout.setVisible(false)

        if (v_2.e(data.iconUrl)){
            //标签有icon，显示标签icon
            binding.skillFilterIv1.loadTransformedImage(data.iconUrl, -1, transformation = ActionClickListener(), maxSize = DimenUtils.dip2px(18F))
        }else if (data.iconResId!=null) {
            binding.skillFilterIv1.setImageResource(data.iconResId!!)
        }
        // A 5dp left padding separates the text from the icon; the new home style uses 4dp.
        binding.skillFilterTextTv.setPadding(DimenUtils.dip2px(5F),0,0,0)
        binding.skillFilterTextTv.text = if (data.isAll()) {
            context.getString(R.string.title_all)
        } else {
            data.name
        }
        binding.skillFilterLayout.isSelected = ! data.isAll()
        binding.skillFilterArrowIv.setImageResource(if (!data.isAll()) R.drawable.ic_arrow_bottom_white else R.drawable.ic_arrow_bottom_gray)
    }

    fun setSkillFilterItemFormNewHome(data: SkillFilterItem) {
        // Sets a fully transparent background, which no other setter here resets.
        binding.skillFilterLayout.setBackgroundColor(Color.parseColor("#00000000"))
        binding.skillFilterIv1.setVisible(true)
        binding.skillFilterIv2.setVisible(false)
        binding.skillFilterTextTv.setVisible(true)
        binding.skillFilterCountLayout.setVisible(false)

        if (v_2.e(data.iconUrl)) {
            //标签有icon，显示标签icon
            binding.skillFilterIv1.loadTransformedImage(
                data.iconUrl,
                -1,
                transformation = ActionClickListener(),
                maxSize = DimenUtils.dip2px(18F)
            )
        } else if (data.iconResId != null) {
            binding.skillFilterIv1.setImageResource(data.iconResId!!)
        }
        binding.skillFilterTextTv.setPadding(DimenUtils.dip2px(4f), 0, 0, 0)
        binding.skillFilterTextTv.text = if (data.isAll()) {
            context.getString(R.string.title_all)
        } else {
            data.name
        }
        // The text colour is always the dark value here, whatever the selection state.
        binding.skillFilterTextTv.setTextColor(Color.parseColor("#242633"))
        binding.skillFilterLayout.isSelected = !data.isAll()
        binding.skillFilterArrowIv.setImageResource(if (!data.isAll()) R.drawable.ic_arrow_bottom_white else R.drawable.ic_arrow_bottom_gray)
    }
}
