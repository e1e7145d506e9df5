/*
 * Shows one skill as a RecyclerView row: update binds the skill, loads its icon, then calls
 * updatePrice. updatePrice chooses one of three price displays in a fixed order of priority: a 99%
 * new-user offer, then the lottery discount, then the plain price. The choice also resizes the
 * icon and the name width, since the discounted layout takes more room.
 */
package com.caldetia.android.ui.voiceRoom.view

import com.caldetia.android.R
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.caldetia.android.data.model.Skill
import com.caldetia.android.data.model.SkillWrapper
import com.caldetia.android.databinding.ItemPlayerSkillBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.binding.loadSkillIcon
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyDiscountRate
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import density.DensityUtils
import app.login.guide.LoginGuideManager

class PlayerSkillItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RecyclerViewItem<SkillWrapper, Any?> {

    /**
     * Assigned in init from an inflation attached to this view, so the row's children live under
     * this RelativeLayout.
     */
    var binding: ItemPlayerSkillBinding

    init {
        binding = ItemPlayerSkillBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updatePrice(
        skill: Skill?,
        allowLuckyWheel: Boolean?,
        isWool: Boolean?
    ) {
        // With a null skill nothing changes, and a reused row keeps its previous price and sizes.
        if (skill == null) return
        val skillPrice = skill.price
        val priceName = skill.priceName
        val priceBinding = binding.priceView.binding
        val isShowDiscountedPrice: Boolean

        // This branch comes first, so a new user sees the 0.99 rate even while the lottery
        // discount is active.
        if (LoginGuideManager.isNewUser()) {
            priceBinding.offPriceLayout.visibility = View.VISIBLE
            priceBinding.priceLayout.visibility = View.GONE
            PriceBindingAdapters.setPrice(
                priceBinding.offPriceTv,
                skillPrice?.let { DiscountHelper.instance.applyDiscountRate(it, 0.99) }
            )
            PriceBindingAdapters.setOriginalPrice(priceBinding.originalPriceTv, skillPrice, priceName)
            PriceBindingAdapters.setGameUnit(priceBinding.offGameUnitTv, priceName)
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on in the next line.
            priceBinding.originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            priceBinding.originalPriceTv.paint.isAntiAlias = true
            priceBinding.discountTv.text = androidx.appcompat.widget.a_2.d("99% ", ResourceUtil.getString(R.string.discount_off))
            isShowDiscountedPrice = true
        } else if (DiscountHelper.instance.isActive && isWool != true && allowLuckyWheel != false) {
            priceBinding.offPriceLayout.visibility = View.VISIBLE
            priceBinding.priceLayout.visibility = View.GONE
            PriceBindingAdapters.setPrice(
                priceBinding.offPriceTv,
                skillPrice?.let { DiscountHelper.instance.applyLotteryDiscount(it) }
            )
            PriceBindingAdapters.setOriginalPrice(priceBinding.originalPriceTv, skillPrice, priceName)
            PriceBindingAdapters.setGameUnit(priceBinding.offGameUnitTv, priceName)
            priceBinding.originalPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            priceBinding.originalPriceTv.paint.isAntiAlias = true
            // The prize name is upper-cased and a space follows each "%", so "10%off" shows as
            // "10% OFF". A null result leaves the label empty.
            val itemName = DiscountHelper.instance.lotteryResult?.itemName?.uppercase()
            priceBinding.discountTv.text =
                if (itemName != null && itemName.contains("%")) itemName.replace("%", "% ") else itemName
            isShowDiscountedPrice = true
        } else {
            priceBinding.offPriceLayout.visibility = View.GONE
            priceBinding.priceLayout.visibility = View.VISIBLE
            PriceBindingAdapters.setPrice(priceBinding.priceTv, skillPrice)
            PriceBindingAdapters.setGameUnit(priceBinding.gameUnitTv, priceName)
            isShowDiscountedPrice = false
        }

        // Expand skill item
        if (isShowDiscountedPrice) {
            binding.skillIcon.layoutParams.width = DensityUtils.dpToPx(context, 68)
            binding.skillIcon.layoutParams.height = DensityUtils.dpToPx(context, 68)
            binding.nameView.maxWidth = DensityUtils.dpToPx(context, 120)
        } else {
            binding.skillIcon.layoutParams.width = DensityUtils.dpToPx(context, 54)
            binding.skillIcon.layoutParams.height = DensityUtils.dpToPx(context, 54)
            binding.nameView.maxWidth = DensityUtils.dpToPx(context, 140)
        }
    }

    override fun update(skillWrapper: SkillWrapper, position: Int, any: Any?) {
        binding.setSkill(skillWrapper.skill)
        loadSkillIcon(binding.skillIcon, skillWrapper.skill.brickIcon, 8, R.drawable.placeholder_player_skill_item_view)
        // allowLuckyWheel comes from the skill and isWool from the wrapper.
        updatePrice(skillWrapper.skill, skillWrapper.skill.allowLuckyWheel, skillWrapper.isWool)
    }
}
