/*
 * Draws one moment as a selectable grid cell with a title, a cover from the first picture or else
 * the video cover, a duration for video, and a selection number. The height of the cover area is
 * fixed once in init from the screen width. update rebinds every field, so a recycled cell keeps
 * nothing from its last moment. Selection state drives the selected flags of the divider and
 * subtitle and the cell's alpha.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.caldetia.android.R
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ItemFeaturedMomentsBinding
import com.caldetia.android.ui.binding.loadImageWithOptions
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

import org.jetbrains.anko.dip

class SelectMomentsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<MomentItem, Any?> {
    private val binding: ItemFeaturedMomentsBinding = ItemFeaturedMomentsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Half of the screen width minus 45dp
        val width = screenWidthPx() - dip(45)
        // For a 1080px screen at density 3, (1080 - 135) / 2 gives 472 after integer division, and
        // 472 × 1.2658228 gives a height of 597px.
        val each = width / 2
        binding.footerLayout.layoutParams.height = each.times(1.2658228F).toInt()
    }

    override fun update(data: MomentItem, position: Int, additional: Any?) {
        binding.titleText.text = data.content?.text?.text
        var url = data.firstPic?.url
        // The video layout and duration show only when there is no picture but there is a video. A
        // picture wins even when a video exists.
        if (url == null) {
            data.content?.video?.let {
                url = it.cover
                binding.selectMomentItemVideoLayout.setVisible(true)
                binding.countText.text = TimeUtil.calculateTime(it.time)
            } ?: run {
                binding.selectMomentItemVideoLayout.setVisible(false)
            }
        } else {
            binding.selectMomentItemVideoLayout.setVisible(false)
        }
        // With no picture and no video cover, the null url still goes to the loader, which
        // cancels the earlier load and shows the placeholder, so a recycled view does not keep
        // its old cover.
        binding.selectMomentItemCoverIv.loadImageWithOptions(url, 12, R.drawable.img_placeholder_square, 8)

        // A null isSelected counts as unselected, and isAlpha dims only unselected cells, to 0.5.
        when {
            data.isSelected == true -> {
                binding.dividerView.isSelected = true
                binding.subtitleText.isSelected = true
                binding.subtitleText.text = data.selectedIndex.toString()
                alpha = 1F
            }
            else -> {
                binding.dividerView.isSelected = false
                binding.subtitleText.isSelected = false
                binding.subtitleText.text = ""
                alpha = if (data.isAlpha == true) 0.5F else 1F
            }
        }
    }
}
