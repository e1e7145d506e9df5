/*
 * Renders a price either as a plain price with its game unit, or as a struck-through per-unit
 * original price beside a discounted price and a tips label. updatePriceInfo checks its cases in a
 * fixed order: new user, explicit discount rate, lottery discount, then plain. The first case that
 * matches decides which of the two containers is visible and which texts are filled. setCoinImage
 * sets the icon in both containers, while setPriceColors styles only the plain-price views. The
 * static updatePriceView passes no coin unit or discount rate, so the explicit-rate case can never
 * apply from it.
 */
package com.caldetia.android.ui.discount

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.databinding.ViewPriceBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.utils.ResourceUtil
import app.login.guide.LoginGuideManager
import java.util.Locale
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyDiscountRate
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount

class PriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init and exposed so callers can reach the inflated views directly.
     */
    var binding: ViewPriceBinding

    init {
		// Passing true attaches the inflated layout as a child of this frame.
		binding = ViewPriceBinding.inflate(LayoutInflater.from(context), this, true)
		binding.originalPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    /**
     * 设置价格与单位的文字颜色
     */
	fun setPriceColors(priceColor: Int, unitColor: Int) {
		// Only the plain-price views get these colors; the discounted views keep the colors from
		// their layout.
		binding.priceTv.setTextColor(priceColor)
		binding.gameUnitTv.setTextColor(unitColor)
	}

    /**
     * 更新价格信息
     * @param price 原始价格
     * @param gameUnit 游戏内币单位
     * @param coinUnit 货币单位
     * @param discountRate 折扣率
     * @param showLottery 是否显示游戏折扣
     * @param allowDiscount 是否允许折扣
     * @param alreadyDiscounted 是否已有折扣（如果为true则不显示游戏折扣）
     */
	fun updatePriceInfo(price: Double?, gameUnit: String?, coinUnit: String?, discountRate: Double?,
						showLottery: Boolean?, allowDiscount: Boolean?,
						alreadyDiscounted: Boolean?
						) {
        // New-user pricing takes priority even when allowDiscount is false or alreadyDiscounted is
        // true.
        if (LoginGuideManager.isNewUser()) {
            //首次购买优惠
			binding.flOldPriceAndUnit.visibility = VISIBLE
			binding.layoutOnePeroid.visibility = GONE
			// A null price gives a null discounted price, which is passed to bindPrice as it is.
			PriceBindingAdapters.bindPrice(binding.offPriceTv, if (price != null) DiscountHelper.getInstance().applyDiscountRate(price, 0.99) else null)
			PriceBindingAdapters.setPricePerUnitText(binding.originalPriceTv, price, gameUnit)
			PriceBindingAdapters.setGameUnit(binding.offGameUnitTv, gameUnit)
			// The label uses the literal 99 plus a newline before the localized suffix,
			// independent of the 0.99 passed above.
			binding.tvTipsForNewStyle.text = "${99}%\n" + ResourceUtil.getString(R.string.str_discount_off)
        }else if (discountRate != null && discountRate > 0 && v_2.e(coinUnit) && alreadyDiscounted != true && allowDiscount != false) {
			// 非首次购买优惠 + 有折扣，显示折扣
			binding.flOldPriceAndUnit.visibility = VISIBLE
			// This case needs a positive rate, a passing v_2.e(coinUnit), alreadyDiscounted not
			// true and allowDiscount not false. Null flags count as permissive.
			binding.layoutOnePeroid.visibility = GONE
			PriceBindingAdapters.setPricePerUnitText(binding.originalPriceTv, price, gameUnit)
			PriceBindingAdapters.setGameUnit(binding.offGameUnitTv, gameUnit)
			val newPrice = if (price != null) DiscountHelper.getInstance().applyDiscountRate(price, discountRate) else null
			PriceBindingAdapters.bindPrice(binding.offPriceTv, newPrice)
			var strDiscount = FirstRechargeHelper.coinConverterMoney(newPrice)
			if (strDiscount.isNullOrEmpty()) {
				// Fallback label example: discountRate 0.3 gives "30%" followed by a newline and
				// coinUnit. toInt truncates, so 0.255 gives "25%".
				strDiscount = "${(discountRate * 100).toInt()}%\n$coinUnit"
			}
			binding.tvTipsForNewStyle.text = strDiscount
		} else if (showLottery == true && DiscountHelper.getInstance().isActive && alreadyDiscounted != true && allowDiscount != false) {

            //抽奖折扣，仅在没有折扣的时候显示
			binding.flOldPriceAndUnit.visibility = VISIBLE
			// This case needs an explicit showLottery of true and an active DiscountHelper, and it
			// is only reached when the explicit-rate case did not match.
			binding.layoutOnePeroid.visibility = GONE
			PriceBindingAdapters.setPricePerUnitText(binding.originalPriceTv, price, gameUnit)
			PriceBindingAdapters.setGameUnit(binding.offGameUnitTv, gameUnit)
			val newPrice = if (price != null) DiscountHelper.getInstance().applyLotteryDiscount(price) else null
			PriceBindingAdapters.bindPrice(binding.offPriceTv, newPrice)
			var strDiscount = FirstRechargeHelper.coinConverterMoney(newPrice)
			if (strDiscount.isNullOrEmpty()) {
				//使用默认的
                strDiscount = DiscountHelper.getInstance().lotteryResult?.itemName?.uppercase(Locale.getDefault())
				// The fallback upper-cases the item name with the default locale. A line break is
				// inserted after each "%" to match the two-line labels of the other cases. With no
				// lottery result the label becomes null.
				if (strDiscount != null && strDiscount.contains("%")) {
					strDiscount = strDiscount.replace("%", "%\n") //折扣样式
				}
			}
			binding.tvTipsForNewStyle.text = strDiscount
        } else  {
			binding.flOldPriceAndUnit.visibility = GONE
			// In the plain case the discounted views keep their last texts but stay hidden inside
			// flOldPriceAndUnit.
			binding.layoutOnePeroid.visibility = VISIBLE
			PriceBindingAdapters.bindPrice(binding.priceTv, price)
			PriceBindingAdapters.setGameUnit(binding.gameUnitTv, gameUnit)
        }
    }

    fun setCoinImage(imageRes: Int) {
		binding.ivCoinNewStyle.setImageResource(imageRes)
		// The same image is set in both containers, so it is correct whichever one updatePriceInfo
		// shows.
		binding.ivIcon.setImageResource(imageRes)
    }

    companion object {
        @JvmStatic
        fun updatePriceView(view: PriceView, price: Double?, gameUnit: String?, allowDiscount: Boolean?, alreadyDiscounted: Boolean?) {
            // Always passes coinUnit and discountRate as null and showLottery as true, leaving
            // only the new-user, lottery and plain cases.
            view.updatePriceInfo(price, gameUnit, null, null, true, allowDiscount, alreadyDiscounted)
        }
    }
}
