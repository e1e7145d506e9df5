/*
 * Renders a player's skills as fixed-width cards, each showing image, name, order count, score and
 * a price whose form depends on the pricing mode and lottery eligibility. Callers fill skills, set
 * detail and onSkillClick, then notify the adapter. detail is read only during binding, so a
 * change shows only on rows bound after it. Each holder gets its click listener once at creation,
 * and the listener looks up the skill by the holder's current position.
 */
package com.caldetia.android.ui.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.databinding.ItemPlayerOtherSkillBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.binding.loadImageWithPlaceholder
import com.caldetia.android.ui.discount.DiscountHelper
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyDiscountRate
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import pricing.PriceModeManager

/**
 * 玩家技能列表适配器
 *
 * 使用 ItemPlayerOtherSkillBinding：
 * - imgSkill: 技能图片
 * - nameText: 技能名称
 * - countText: 订单数（格式："(order_count)"，无评分或订单数据时显示"(0)"）
 * - scoreText: 评分（无订单时显示默认文案）
 * - priceText: 现价
 * - unitText: 单位（格式："/单位"）
 * - pricePerUnitText: 带删除线的原价
 * - imgRefundTag: 抽奖角标
 */
class PlayerSkillAdapter : RecyclerView.Adapter<PlayerSkillAdapter.ViewHolder>() {

    // 技能列表
    val skills: ArrayList<UserDetail.Skill> = ArrayList()
    
    // item 宽度：屏幕宽度的 74%
    val skillWidth: Int = (screenWidthPx() * 0.74f).toInt()
    
    // 用户信息，用于判断是否显示抽奖角标
    var detail: UserDetail.Detail? = null

    // 技能点击回调
    var onSkillClick: ((UserDetail.Skill) -> Unit)? = null

    /**
     * ViewHolder - 使用 ItemPlayerOtherSkillBinding
     */
    class ViewHolder(val binding: ItemPlayerOtherSkillBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemPlayerOtherSkillBinding.inflate(inflater, parent, false)
        val holder = ViewHolder(binding)
        
        // 设置固定宽度
        binding.root.layoutParams.width = skillWidth
        
        // 设置点击事件
        binding.root.setOnClickListener {
            // Read at click time instead of capturing the bind position, because holders are
            // recycled; it is NO_POSITION while a row is being removed, and the size check covers
            // a list changed without notification.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position < skills.size) {
                val skill = skills[position]
                onSkillClick?.invoke(skill)
            }
        }
        
        // 设置原价文本的删除线效果（Flags 0x11 = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG）
        binding.pricePerUnitText.paintFlags = 0x11
        
        return holder
    }

    /**
     * 绑定 ViewHolder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns early if the list shrank without notification, so the row keeps whatever it
        // showed before.
        val skill = skills.getOrNull(position) ?: return
        val binding = holder.binding
        
        // 设置技能图片
        val imageUrl = skill.imageUrl
        binding.imgSkill.loadImageWithPlaceholder(imageUrl, 0)
        
        // 设置技能名称
        binding.nameText.text = skill.name
        
        // 设置技能下单数和评分
        // 格式："(orderCount)"，如果 avgStar 为 null 或 0，或订单数为 null，则订单数为 0
        val orderCount = skill.orderCount
        val avgStar = skill.avgStar
        // Example: avgStar 4.8 and orderCount 12 give "(12)" and score "4.8". avgStar 0.0 with
        // orderCount 12 gives "(0)" and the default text. avgStar 4.5 with orderCount 0 also falls
        // back to the default text.
        val finalOrderCount = if (avgStar == null || avgStar == 0.0 || orderCount == null) {
            0
        } else {
            orderCount
        }
        binding.countText.text = "($finalOrderCount)"
        // 有订单数据时显示实际评分，否则显示默认评分文案
        binding.scoreText.text = if (finalOrderCount > 0) {
            // Only reached when finalOrderCount > 0, which requires avgStar to be non-null and
            // non-zero, so this never prints "null".
            avgStar.toString()
        } else {
            getLitaString(R.string.text_5_0)
        }
        
        // Null when detail or its user is missing; both checks below then treat the user as not
        // wool.
        val isWool = detail?.user?.isWool
        
        // 显示抽奖角标
        // 显示条件：
        // 1. 首单未中奖用户（FirstRechargeHelper.hasFirstOrderRefund()）
        // 2. DiscountHelper 中抽奖功能处于激活状态
        // 3. Skill 未被禁止参与抽奖（skill.allowLuckyWheel != false）
        // 4. 非机器人用户（isWool != true）
        val showRefundTag = FirstRechargeHelper.hasFirstOrderRefund() &&
                (DiscountHelper.instance.isActive == true) &&
                (skill.allowLuckyWheel != false) &&
                !(isWool ?: false)
        // Assigned on every bind, true or false, so a recycled row does not keep the tag of the
        // skill it showed before.
        binding.imgRefundTag.isVisible = showRefundTag
        
        // 根据价格模式和抽奖资格设置现价、单位和划线原价
        val discountHelper = DiscountHelper.instance
        val skillPrice = skill.price
        val priceName = skill.priceName
        val skillAllowLuckyWheel = skill.allowLuckyWheel
        // Fixed-rate mode wins over the lottery branch. In both discounted branches the
        // struck-through text shows the undiscounted skillPrice.
        if (PriceModeManager.getInstance().isFixedRateEnabled()) {
            // A null price stays null and is passed to bindPrice as is.
            PriceBindingAdapters.bindPrice(binding.priceText, skillPrice?.let { discountHelper.applyDiscountRate(it, 0.99) })
            binding.unitText.text = "/$priceName"
            binding.unitText.setTextColor(ResourceUtil.getColor(R.color.color_yellow))
            binding.pricePerUnitText.isVisible = true
            PriceBindingAdapters.setPricePerUnitText(binding.pricePerUnitText, skillPrice, priceName)
        } else if (discountHelper.isActive && isWool != true && skillAllowLuckyWheel != false) {
            PriceBindingAdapters.bindPrice(binding.priceText, skillPrice?.let { discountHelper.applyLotteryDiscount(it) })
            binding.unitText.text = "/$priceName"
            binding.unitText.setTextColor(ResourceUtil.getColor(R.color.color_yellow))
            binding.pricePerUnitText.isVisible = true
            PriceBindingAdapters.setPricePerUnitText(binding.pricePerUnitText, skillPrice, priceName)
        } else {
            // Every branch sets the unit color and the original price visibility, so recycled rows
            // are fully reset.
            PriceBindingAdapters.bindPrice(binding.priceText, skillPrice)
            PriceBindingAdapters.bindGameUnit(binding.unitText, priceName)
            binding.unitText.setTextColor(ResourceUtil.getColor(R.color.grey_1))
            binding.pricePerUnitText.isVisible = false
        }
    }

    /**
     * 获取项目数量
     */
    override fun getItemCount(): Int = skills.size
}
