/*
 * Renders one moment as a fixed-size card with its title, a cover image and, for video moments, a
 * duration overlay. The footer is sized once at construction from the screen width. The selection
 * border and selector are hidden there, and nothing in this class shows them again. update takes
 * the cover from the first picture, falls back to the video cover, and otherwise uses the default
 * placeholder.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ItemFeaturedMomentsBinding
import com.caldetia.android.ui.binding.loadImageWithCorners
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class FeaturedMomentsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<MomentItem, Any?> {

    private val binding = ItemFeaturedMomentsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // This uses integer halving: on a 1080 px screen the width is 540 and the height is (540 *
        // 1.3333334).toInt() = 720.
        val size = screenWidthPx() / 2

        // Half the screen wide, 3:4 aspect ratio
        this.binding.footerLayout.apply {
            layoutParams.width = size
            layoutParams.height = (size * 1.3333334F).toInt()
        }

        this.binding.selectMomentItemBorderView.setVisible(false)
        this.binding.selectMomentItemSelectorTv.setVisible(false)
    }


    override fun update(data: MomentItem, position: Int, additional: Any?) {
        this.binding.titleText.text = data.content?.text?.text
        // A picture always wins. The video overlay and duration appear only when there is no first
        // picture and the content has a video.
        var image = data.firstPic?.url
        if (image == null) {
            if (data.content?.video != null) {
                // These non-null assertions rest on the video check just above.
                image = data.content!!.video!!.cover
                this.binding.selectMomentItemVideoLayout.setVisible(true)
                this.binding.countText.text = TimeUtil.calculateTime(
                    data.content!!.video!!.time
                )
            } else {
                this.binding.selectMomentItemVideoLayout.setVisible(false)
            }
        } else {
            this.binding.selectMomentItemVideoLayout.setVisible(false)
        }

        // With no image the cover view is reset to the placeholder, so a recycled view does not
        // keep showing the previous item's image.
        if (image != null) {
            // Every image path goes through the same placeholder drawable, which is also used when
            // there is no image at all.
            this.binding.selectMomentItemCoverIv.loadImageWithCorners(
                image,
                12,
                R.drawable.ic_default_rect,
                8
            )
        } else {
            this.binding.selectMomentItemCoverIv.setImageResource(R.drawable.ic_default_rect)
        }
    }
}
