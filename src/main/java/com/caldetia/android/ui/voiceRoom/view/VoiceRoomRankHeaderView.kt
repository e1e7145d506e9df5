/*
 * Lays out the top-three header of a voice room ranking. The background height and the staggered
 * top padding of the three slots are computed once from the screen width, and each slot gets its
 * own background drawable and color at construction. Callers then fill in the title, the first
 * three ranked items and an optional total.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.databinding.HeaderVoiceRoomRankBinding
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import density.DensityUtils

class VoiceRoomRankHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = HeaderVoiceRoomRankBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        val screenWidth = screenWidthPx()
        val realWidth = screenWidth - DensityUtils.b(context, 20)
        // Height follows the screen width: a realWidth of 1000 px gives a height of 705, a
        // second-slot padding of 63 and a third-slot padding of 91. This places the second and
        // third slots lower than the first, which has no top padding.
        val height = (realWidth * 0.7058823529411765).toInt()
        val second = (height * 0.09).toInt()
        val third = (height * 0.13).toInt()
        binding.rankBackgroundView.layoutParams.height = height
        binding.secondItemView.setPadding(0, second, 0, 0)
        binding.thirdItemView.setPadding(0, third, 0, 0)
        binding.firstItemView.setPadding(0, 0, 0, 0)
        with(binding.secondItemView) {
            val color = Color.parseColor("#cbe3eb")
            setAvatarBg(R.drawable.voice_room_rank_top_second_bg, color)
        }
        with(binding.firstItemView) {
            val color = Color.parseColor("#ffc727")
            setAvatarBg(R.drawable.voice_room_rank_top_first_bg, color)
        }
        with(binding.thirdItemView) {
            val color = Color.parseColor("#e7bc92")
            setAvatarBg(R.drawable.voice_room_rank_top_third_bg, color)
        }
    }


    fun setRankTitle(@StringRes resId: Int) {
        binding.titleText.setText(context.getString(resId))
    }

    /**
     * Indexes 0, 1 and 2 fill the first, second and third slots, and the return at index 3 exits
     * the whole function, so any further items are ignored. A null or empty list changes nothing,
     * and each slot keeps whatever item it was last given.
     */
    fun setDataList(list: MutableList<VoiceRoomRankItem>?) {
        list?.also {
            if (it.isEmpty()) {
                return
            }
            it.forEachIndexed { index, voiceRoomRankItem ->
                when (index) {
                    0 -> {
                        binding.firstItemView.setVoiceRoomRankItem(voiceRoomRankItem)
                    }
                    1 -> {
                        binding.secondItemView.setVoiceRoomRankItem(voiceRoomRankItem)
                    }
                    2 -> {
                        binding.thirdItemView.setVoiceRoomRankItem(voiceRoomRankItem)
                    }
                    else -> {
                        return
                    }
                }
            }
        }
    }

    /**
     * A null total hides the total layout. Otherwise, the total is formatted by
     * CommonUtils.transformTimes and placed in emptyText, and the title drops its gravity and
     * gains top and end padding. A later null call only hides the layout and leaves the title's
     * gravity and padding as they were changed.
     */
    fun setTotal(total: Double?) {
        if (total == null) {
            binding.rankVipTotalLayout.setVisible(false)
        } else {
            binding.rankVipTotalLayout.setVisible(true)
            binding.emptyText.text = CommonUtils.transformTimes(total)
            binding.titleText.gravity = Gravity.NO_GRAVITY
            binding.titleText.setPadding(
                0,
                DensityUtils.b(context, 3), DensityUtils.b(context, 10), 0
            )
        }
    }
}
