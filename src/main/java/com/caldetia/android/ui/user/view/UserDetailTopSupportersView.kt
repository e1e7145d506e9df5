/*
 * Vertical block on the user detail screen that shows top supporter avatars and a gift wall
 * summary. setData fetches the global configs asynchronously and does all of its work in the
 * callback. The whole view is hidden when gifts are disabled or ranking is off. Otherwise it fills
 * up to three avatar slots, rebuilds the gift icon row, sets the gift count title and attaches
 * click listeners built from the same data.
 */
package com.caldetia.android.ui.user.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ViewUserDetailTopSupportersBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.setVisible
import density.DensityUtils

class UserDetailTopSupportersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewUserDetailTopSupportersBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    private fun setGiftCollectionData(data: List<UserDetail.GiftCollection>?) {
        // The row is cleared on every call, so repeated setData calls don't pile up icons; a null
        // list leaves the row empty.
        binding.supporterList.removeAllViews()
        var index = 0
        data?.forEach {
            // at most three gift icons are shown
            if (index++ == 3) return
            val row = ImageView(context)
            // Each icon is a fixed 28 by 28 dp square with a 9 dp start margin, converted to
            // pixels for this context.
            val lp =
                LinearLayout.LayoutParams(
                    DensityUtils.dpToPx(context, 28),
                    DensityUtils.dpToPx(context, 28)
                ).apply {
                    marginStart =
                        DensityUtils.dpToPx(context, 9)
                }
            binding.supporterList.addView(row, lp)
            loadImage(row, it.giftImg, -1, 4)
        }
    }

    fun setData(data: UserDetail.Detail) {
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { globalConfig ->
            if ((context is Activity) && (context as Activity).isFinishing) {
                return@fetchGlobalConfigs
            }
            // A null or false showRank counts as "not shown", just like hide_gift equal to 1.
            if (globalConfig?.hide_gift == 1 || data.showRank != true) {
                setVisible(false)
                return@fetchGlobalConfigs
            }
            setVisible(true)
            val topGiftList = data.supporterTop
            // A null list skips the loop through the null lastIndex, and an empty list gives
            // 0..-1, which runs no iterations. With five supporters, indices 3 and 4 match no
            // branch and are ignored.
            topGiftList?.lastIndex?.let {
                for (i in 0..it) {
                    val item = topGiftList[i]
                    when (i) {
                        0 -> loadImage(
                            binding.topSupportersFirstIv,
                            item.avatarUrl,
                            R.drawable.bg_user_default_avatar,
                            4
                        )
                        1 -> loadImage(
                            binding.topSupportersSecondIv,
                            item.avatarUrl,
                            R.drawable.bg_user_default_avatar,
                            4
                        )
                        2 -> loadImage(
                            binding.topSupportersThirdIv,
                            item.avatarUrl,
                            R.drawable.bg_user_default_avatar,
                            4
                        )
                    }
                }
            }

            setGiftCollectionData(data.giftCollection)
            binding.titleText.text = getLitaString(R.string.me_gift_wall_count, data.giftClassCount.toString())

            // The listeners are created anew on each setData call, so they carry the latest data
            // and this view.
            binding.itemSecond.setOnClickListener(SupporterRankClickListener(data, this))
            binding.supporterContainer.setOnClickListener(GiftWallClickListener(data, this))
        }
    }
}
