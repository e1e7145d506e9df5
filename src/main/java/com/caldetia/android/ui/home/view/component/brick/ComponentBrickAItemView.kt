/*
 * Draws one card of the brick A banner. Its size is set once from the screen width when it is
 * built. Each update call then fills the image, icon, title and content, and sets a click handler
 * that tags the card's action and runs it.
 */
package com.caldetia.android.ui.home.view.component.brick

import com.caldetia.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.data.model.component.ComponentBrick
import com.caldetia.android.databinding.ItemComponentBrickABinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.vallavan.action.ActionUtils

import tracking.ClickTracker

class ComponentBrickAItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<ComponentBrick.BrickACard, Any?> {

    private val binding = ItemComponentBrickABinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 卡片宽度为屏幕宽度的 36%
        val itemWidth = (screenWidthPx() * 0.36).toInt()
        // The root and the image share the same width, so the image fills the card horizontally.
        binding.root.layoutParams.width = itemWidth
        binding.imageIv.layoutParams.width = itemWidth
        // The image height is about 0.926 of the width; on a 1080 px screen that gives a width of
        // 388 and a height of 359.
        binding.imageIv.layoutParams.height = (itemWidth * 0.9259259259259259).toInt()
    }

    override fun update(data: ComponentBrick.BrickACard, position: Int, additional: Any?) {
        binding.imageIv.loadImage(data.image, R.drawable.placeholder_component_brick_a_item_view_image_iv, 4)
        binding.iconIv.loadImage(data.ricon, -1, 4)
        binding.titleText.text = data.cardTitle
        binding.contentText.text = data.cardContent

        // Setting the listener on each update replaces the previous one, so a rebound view only
        // runs the current card's action. The source is written onto the shared action object
        // before dispatch.
        setOnClickListener {
            ClickTracker.trackClick(it)
            data.action?.source = "kol_sku"
            ActionUtils.doAction(context, data.action)
        }

        // The audio area is hidden on every bind, whatever the card data holds.
        binding.audioLayout.setVisible(false)
    }
}
