/*
 * Fills a supporters panel from one GiftRankInfo: two avatar rows, an order section shown only for
 * players, up to four gift icons and a highlighted gift-count text. The whole view is hidden
 * whenever the ranking is not meant to be shown.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.GiftCollectionItem
import com.caldetia.android.data.model.GiftRankInfo
import com.caldetia.android.databinding.ViewTopSupportersBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.chat.adapter.ActionClickListener
import com.caldetia.android.ui.utils.highlightedByResId
import com.caldetia.android.ui.utils.setVisible
import listener.CardClickListener
import dimension.DimensionUtils

class TopSupportersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopSupportersBinding =
        ViewTopSupportersBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null argument leaves the view as it was; showRank false hides the whole view and returns
     * before any child is bound.
     */
    fun setGiftRankInfo(data: GiftRankInfo?) {
        data?.let { item ->
            val showRank = item.showRank
            if(!showRank) {
                setVisible(false)
                return
            }
            setVisible(true)

            // A null isPlayer counts as false, which hides the order layout and, through the
            // negated flag, gives the first avatar row its 13 dp dividers.
            val isPlayer = item.isPlayer ?: false
            binding.topSupportersOrderLayout.setVisible(isPlayer)

            binding.firstAvatarView.setSpaceSetween(!isPlayer)
            binding.firstAvatarView.setData(item.giftRank)
            binding.secondAvatarView.setData(item.orderRank)
            setGiftCollectionData(item.giftCollection)
            // The badge uses an ActionClickListener with code 10, while the order layout and first
            // group share code 9 on CardClickListener, all with the same item.
            binding.firstBadgeLayout.setOnClickListener(ActionClickListener(10, this, item))
            binding.topSupportersOrderLayout.setOnClickListener(CardClickListener(9, this, item))
            binding.firstGroup.setOnClickListener(CardClickListener(9, this, item))
            // A null giftClassCount falls back to defaultCount, so the text reads with 0.
            binding.giftContainerCountTv.highlightedByResId(R.plurals.giftRemoteConfigTipsTitle, item.giftClassCount?.toString() ?: defaultCount.toString(), "#ff8300", true)
        }
    }

    private fun setGiftCollectionData(data: List<GiftCollectionItem>?) {
        // The old icons are cleared first so that repeated binds do not stack new icons on top of
        // them.
        binding.secondGroup.removeAllViews()
        data?.let { list ->
            list.forEachIndexed { index, gift ->
                // Show at most four gift icons
                if(index == 4) return
                val giftIcon = ImageView(context)

                // Each icon is a 24 dp square with an 8 dp start margin inside the LinearLayout
                // group.
                val lp = LayoutParams(DimensionUtils.dip(context, 24), DimensionUtils.dip(context, 24))
                lp.marginStart = DimensionUtils.dip(context, 8)
                binding.secondGroup.addView(giftIcon, lp)

                giftIcon.loadImage(gift.giftIco, placeholder = -1)
            }
        }
    }

    companion object {
        const val defaultCount = 0
    }
}
