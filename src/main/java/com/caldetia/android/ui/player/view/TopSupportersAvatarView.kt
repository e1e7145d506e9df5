/*
 * Shows up to three supporter avatars in a RelativeLayout inflated from a binding, with the first
 * three ranking entries filling fixed slots in order. The two dividers between slots can be
 * widened or collapsed to change the spacing.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftRankItem
import com.caldetia.android.databinding.ViewTopSupportersAvatarsBinding
import com.caldetia.android.ui.binding.loadImage
import dimension.DimensionUtils

class TopSupportersAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopSupportersAvatarsBinding =
        ViewTopSupportersAvatarsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Entries after index 2 are ignored, and a null list changes nothing; with fewer than three
     * entries, the remaining slots keep whatever they showed before.
     */
    fun setData(list: List<GiftRankItem>?) {
        list?.forEachIndexed { index, giftRankItem ->
            when (index) {
                0 -> binding.topSupportersAvatarView1.loadImage(giftRankItem.avatarUrl, placeholder = R.drawable.bg_shadow_layer)
                1 -> binding.topSupportersAvatarView2.loadImage(giftRankItem.avatarUrl, placeholder = R.drawable.bg_shadow_layer)
                2 -> binding.topSupportersAvatarView3.loadImage(giftRankItem.avatarUrl, placeholder = R.drawable.bg_shadow_layer)
            }
        }
    }

    /**
     * Both dividers get the same width: 13 dp when isShow is true, otherwise 0 so the avatars sit
     * next to each other.
     */
    fun setSpaceSetween(isShow: Boolean) {
        var layoutParams = binding.firstDivider.layoutParams
        layoutParams.width = if(isShow) DimensionUtils.dip(context, 13) else 0
        layoutParams = binding.secondDivider.layoutParams
        layoutParams.width = if(isShow) DimensionUtils.dip(context, 13) else 0
    }
}
