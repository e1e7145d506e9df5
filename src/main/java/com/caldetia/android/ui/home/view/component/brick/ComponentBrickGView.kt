/*
 * Reuses the B brick view's layout and behaviour but resizes two children. The label becomes item
 * width wide and a fixed fraction of that tall, and the loading bar becomes a 38dp square.
 */
package com.caldetia.android.ui.home.view.component.brick

import android.content.Context
import android.util.AttributeSet
import dimension.DimensionUtils

class ComponentBrickGView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComponentBrickBView(context, attrs) {
    init {
        this.binding.labelText.layoutParams.width = getItemWidth()
        this.binding.labelText.layoutParams.height = (getItemWidth() * 0.3614457831325301).toInt()
        binding.loadingBar.layoutParams.width = DimensionUtils.dpToPx(this.context, 38)
        binding.loadingBar.layoutParams.height = DimensionUtils.dpToPx(this.context, 38)
    }
}
