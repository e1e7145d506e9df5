/*
 * Variant of ComponentBrickBView that keeps its layout and update logic and changes only the
 * sizes, in its init.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import dimension.DimensionUtils

/**
 * 方块D：沿用方块B的布局，高度更矮，图标 54dp
 */
class ComponentBrickDView(context: Context, attrs: AttributeSet? = null) : ComponentBrickBView(context, attrs) {

    /**
     * Runs after the parent's init, so these sizes replace the parent's: a 480 px width gives a
     * height of 208 px instead of 323 px.
     */
    init {
        val itemWidth = getItemWidth()
        binding.contentLayout.layoutParams.width = itemWidth
        binding.contentLayout.layoutParams.height = (itemWidth * 0.43373493975903615).toInt()

        binding.iconIv.layoutParams.width = DimensionUtils.dip(this.context, 54)
        binding.iconIv.layoutParams.height = DimensionUtils.dip(this.context, 54)

    }
}
