/*
 * Variant of ComponentBrickCView that keeps its layout, binding and update logic and changes only
 * the sizes at construction.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import dimension.DimensionUtils

/**
 * 方块E：沿用方块C的布局，高度更矮，图标 54dp
 */
class ComponentBrickEView : ComponentBrickCView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Runs after ComponentBrickCView's init and overwrites its height and the icon size; a width
     * of 480 px yields a height of 208 px (480 × 0.4337, truncated).
     */
    init {
        val itemWidth = getItemWidth()
        binding.contentLayout.layoutParams.width = itemWidth
        binding.contentLayout.layoutParams.height = (itemWidth * 0.43373493975903615).toInt()

        binding.iconIv.layoutParams.width = DimensionUtils.dip(this.context, 54)
        binding.iconIv.layoutParams.height = DimensionUtils.dip(this.context, 54)
    }


}
