/*
 * Shows one benefit as an icon, name, lock mark and tier tip, and greys it out when a level lacks
 * that benefit. Icon and name may come from XML attributes at inflation; updateLevel then tints
 * the icon by level and uses levelPosition to pick which flag and tip of UserScoreLevel go to
 * updateTip, which sets the locked or unlocked look.
 */
package com.caldetia.android.ui.score.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.caldetia.android.R
import com.caldetia.android.data.model.UserScoreLevel
import com.caldetia.android.databinding.ItemBenefitBinding
import com.caldetia.android.ui.utils.setVisible

class BenefitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this frame on construction, so the init block below can already
     * fill its icon and name.
     */
    val binding = ItemBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reads the first two BenefitItemView attributes by index, icon then name; -1 marks an
        // attribute that was not set, leaving the layout's default.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BenefitItemView, defStyle, 0)
        val levelIconRes = attributes.getResourceId(0, -1)
        if (levelIconRes != -1) {
            binding.itemBenefitIv.setImageResource(levelIconRes)
        }

        val levelNameRes = attributes.getResourceId(1, -1)
        if (levelNameRes != -1) {
            setBenefitName(levelNameRes)
        }
        attributes.recycle()
    }

    private fun setBenefitName(@StringRes nameRes: Int) {
        binding.itemBenefitNameTv.text = context.getString(nameRes)
    }



    /**
     * Does nothing for a null level, so the view keeps whatever state it had; levelPosition picks
     * which benefit of the level this item stands for.
     */
    fun updateLevel(level: UserScoreLevel?, levelPosition: Int) {
        if (level == null) {
            return
        }

        // Tints the icon for levels 100 to 500; any other level value leaves the current tint in
        // place.
        when (level.level) {
            100 -> binding.itemBenefitIv.setColorFilter(Color.parseColor("#D4A461"))
            200 -> binding.itemBenefitIv.setColorFilter(Color.parseColor("#475675"))
            300 -> binding.itemBenefitIv.setColorFilter(Color.parseColor("#FFC800"))
            400 -> binding.itemBenefitIv.setColorFilter(Color.parseColor("#6EAFE5"))
            500 -> binding.itemBenefitIv.setColorFilter(Color.parseColor("#FF2F6D"))
        }

        when (levelPosition) {
            0 -> {
                // 曝光
                updateTip(level.exposureTip, level.exposure == false)
            }
            1 -> {
                updateTip(level.priceTip, level.price == false)
            }
            // A null skillNum is treated as 0, so a missing count locks the item.
            2 -> {
                // 保持上线技能数
                updateTip(level.skillNumTip, (level.skillNum?:0) == 0)
            }
            3 -> {
                // 促销
                updateTip(level.promoTip, level.promo == false)
            }
            4 -> {
                updateTip(level.hostOrderTip, level.hostOrder == false)
            }
            5 -> {
                updateTip(level.promoTip, level.flashOrder == false)
            }
            // Positions 6 and 7 are shown only when their show flag is true; INVISIBLE keeps the
            // item's layout space, and setVisible(true) restores an item hidden by an earlier
            // call.
            6 -> {
                if (level.settleRateShow == true) {
                    setVisible(true)
                    updateTip(level.settleRateTip, level.settleRate == false)
                } else {
                    visibility = View.INVISIBLE
                }
            }
            7 -> {
                if (level.effectShow == true) {
                    setVisible(true)
                    updateTip(level.effectTip, level.effect == false)
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Locked hides the tier tip whatever its text, fades the icon to 0.2 alpha and greys the name;
     * unlocked restores full alpha and dark text and shows the tier only for a non-empty tip.
     */
    public fun updateTip(tip: String?, locked: Boolean) {
        if (locked) {
            binding.itemBenefitLockIv.setVisible(true)
            binding.itemBenefitIv.alpha = 0.2f
            binding.itemBenefitNameTv.setTextColor(Color.parseColor("#cccccccc"))
            binding.itemBenefitTierLayout.setVisible(false)
        } else {
            binding.itemBenefitLockIv.setVisible(false)
            binding.itemBenefitIv.alpha = 1f
            binding.itemBenefitNameTv.setTextColor(Color.parseColor("#333333"))
            if (!tip.isNullOrEmpty()) {
                binding.itemBenefitTierLayout.setVisible(true)
                binding.itemBenefitTierTv.text = tip
            } else {
                binding.itemBenefitTierLayout.setVisible(false)
            }
        }
    }
}
