/*
 * Shows one tile in a horizontal row: a square image above a title, sized so that four tiles fit
 * across the screen width minus 99dp. The adapter calls update with each item's data and position.
 * update sets padding based on the position, loads the image and title, and rebinds the click so
 * it tracks the tap and runs that item's action.
 */
package com.caldetia.android.ui.home.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.component.ComponentListA
import com.caldetia.android.databinding.ItemComponentListABinding
import com.caldetia.android.ui.binding.ImageBindingAdapter
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import dimension.DimensionUtils

import tracking.ClickTracker

class ComponentListAItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), RecyclerViewItem<ComponentListA.Layout, Any?> {
    private val binding: ItemComponentListABinding

    init {
        binding = ItemComponentListABinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        //图标和下方文字使用相同的宽度：(屏幕宽度-99dp)/4
        val width = ((screenWidthPx() - DimensionUtils.dip(context, 99)) / 4.0).toInt()
        // For example, on a 1080px screen at 3x density, 99dp is 297px, so width = (1080 - 297) /
        // 4 = 195.75, truncated to 195px. The image height is set to the same value to keep it
        // square.
        binding.imageView.layoutParams.width = width
        binding.imageView.layoutParams.height = width
        binding.titleText.layoutParams.width = width
    }

    override fun update(data: ComponentListA.Layout, position: Int, additional: Any?) {
        // Only the first tile has no left padding, so the row starts flush. Every later tile gets
        // a 23dp gap on its left, and all tiles get 15dp of bottom padding.
        setPadding(if (position == 0) 0 else DimensionUtils.dip(context, 23), 0, 0, DimensionUtils.dip(context, 15))
        binding.apply {
            ImageBindingAdapter.loadRoundImage(imageView, data.imageUrl, 16, R.drawable.ic_img_skill_placeholder)
            titleText.text = data.title
        }
        // The listener is replaced on every bind, so a recycled view runs the action of the item
        // it currently shows.
        setOnClickListener { view ->
            ClickTracker.trackViewClick(view)
            ActionUtils.doAction(context, data.action)
        }
    }
}
