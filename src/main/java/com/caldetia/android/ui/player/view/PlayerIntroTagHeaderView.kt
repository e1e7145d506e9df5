/*
 * Fills a player header from one PlayerDetail with a gender and age tag, an SVIP badge, a VIP
 * avatar frame and a noble badge, then sets the header's own visibility from its children. The
 * layout is inflated once in init, and setPlayerDetail reads the binding it keeps. The final
 * visibility check comes after every helper has bound its badge, so it sees their results. Taps on
 * the avatar frame and the noble badge go to listeners built with this view and fixed codes.
 */
package com.caldetia.android.ui.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import com.caldetia.android.R
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.databinding.HeaderPlayerIntroTagBinding
import com.caldetia.android.ui.applyService.activity.ApplyServiceClickListener
import com.caldetia.android.ui.applyService.activity.MultiActionClickListener
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class PlayerIntroTagHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    lateinit var binding: HeaderPlayerIntroTagBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.header_player_intro_tag, this, false)
        this.addView(view)
        binding = HeaderPlayerIntroTagBinding.bind(view)
    }

    /**
     * Fills the gender and age tag, VIP badge, avatar frame and noble badge. It then hides the
     * whole header when no child of the inflated layout is visible.
     */
    fun setPlayerDetail(playerDetail: PlayerDetail) {

        // Any missing part hides the tag: age 0, age null or gender 0. For example, age 25 with
        // gender 0 shows no tag.
        if (playerDetail.age == 0 || playerDetail.age == null || playerDetail.gender == 0) {
            binding.tagContainer.visibility = View.GONE
        } else {
            // Only genders 1 and 2 have drawables, and any other value also hides the tag.
            when (playerDetail.gender) {
                1 -> {
                    binding.tagContainer.visibility = View.VISIBLE
                    binding.tagContainer.setBackgroundResource(R.drawable.bg_message_tag_male)
                    binding.imageView.setImageResource(R.drawable.ico_male)
                    binding.nameText.text = playerDetail.age.toString()
                }
                2 -> {
                    binding.tagContainer.visibility = View.VISIBLE
                    binding.tagContainer.setBackgroundResource(R.drawable.bg_message_tag_female)
                    binding.imageView.setImageResource(R.drawable.ico_female)
                    binding.nameText.text = playerDetail.age.toString()
                }
                else -> {
                    binding.tagContainer.visibility = View.GONE
                }
            }
        }

        VipLevelHelper.instance.getInstance().showBadge(playerDetail.svipLevel, binding.levelImage, true, "home_badge")
        VipLevelHelper.setDefaultVipAvatarFrame(playerDetail.vipLevel, binding.avatarBorderView)
        // Setting the listener on every call replaces the earlier one instead of adding another.
        binding.avatarBorderView.setOnClickListener(MultiActionClickListener(this, 10))

        // nobleInfo may be null, and then null badge info is handed to the helper.
        NobleLevelHelper.instance.getInstance()
            .bindLevelBadgeDefault(playerDetail.nobleInfo?.nobleBadgeInfo, binding.playerInfoNobleIconIv)
        binding.playerInfoNobleIconIv.setOnClickListener(ApplyServiceClickListener(this, 4))

        // Hide the header when none of the inflated layout's children is visible
        this.visibility = if((binding.root as? ViewGroup)?.children?.find { it.visibility == View.VISIBLE } != null) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
