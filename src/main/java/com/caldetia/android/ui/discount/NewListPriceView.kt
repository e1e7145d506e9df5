/*
 * Shows a coin price with a struck-through original price, a discounted price and a discount
 * label, or only the plain price and unit. The static updatePrices uses the view's binding and
 * picks one of three states: the new-user rate, the time-limited lottery discount, or the plain
 * price. It fills and shows or hides the text views for that state. It rewrites the coin image's
 * bottom constraint only when the discount label's visibility changed, and it marks the view
 * selected while a discount is shown.
 */
package com.caldetia.android.ui.discount

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldetia.android.R
import com.caldetia.android.databinding.LayoutNewListPriceBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.firstRecharge.FirstRechargeHelper
import com.caldetia.android.ui.utils.getLitaString
import app.login.guide.LoginGuideManager
import java.util.Locale
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyDiscountRate
import com.caldetia.android.ui.discount.DiscountHelper.Companion.applyLotteryDiscount

/**
 * 新的价格展示View
 */
class NewListPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
	private val binding:LayoutNewListPriceBinding

	init {
		// Inflates the layout into this view, so updatePrices can rely on every binding child
		// existing once construction is done.
		binding=LayoutNewListPriceBinding.inflate(LayoutInflater.from(context), this)

		// Assigning replaces any existing paint flags rather than adding to them.
		binding.tvOriginalCoin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
		this.setBackgroundResource(R.drawable.shape_new_list_price)
	}

	companion object {
		/**
		 * 更新限时特惠
		 * @param view 控件对象
		 * @param originalPrice 原始价格
		 * @param priceUnit 原始价格的单位
		 * @param incentive 是否参与限时特惠
		 * @param alreadyDiscounted 是否已有折扣，如果true则不参与限时特惠（优先显示已有折扣）
		 */
		@JvmStatic
		fun updatePrices(view: NewListPriceView, originalPrice: Double?, priceUnit: String?,
						 incentive: Boolean?, alreadyDiscounted: Boolean?
						 ) {

			val binding = view.binding;

			//原始价格
			PriceBindingAdapters.bindPrice(binding.tvOriginalCoin, originalPrice)
			//价格单位
			binding.tvUnit.text = priceUnit

			//之前是否在显示优惠信息（用于判断是否需要调整界面布局）
			val originTag=binding.tvDiscount.visibility==View.VISIBLE

			//是否显示优惠信息
			val showDiscountInfo:Boolean

			// The new-user check wins over the time-limited discount, and incentive and
			// alreadyDiscounted are ignored on this path.
			if(LoginGuideManager.isNewUser()) {

				//首次购买优惠
				binding.tvDiscount.visibility=View.VISIBLE
				binding.tvUnit.visibility=View.GONE
				binding.tvOriginalCoin.visibility=View.VISIBLE

				var newPrice :Double?=null

				if(originalPrice!=null){
					// A null original price leaves newPrice null, so bindPrice receives null for
					// the discounted price.
					newPrice = DiscountHelper.getInstance().applyDiscountRate(originalPrice.toDouble(), 0.99)
				}
				//实际折扣后价格
				PriceBindingAdapters.bindPrice(binding.tvCoin, newPrice)
				// The label is built from the literal 99, not from the rate passed above, so
				// changing one does not change the other.
				binding.tvDiscount.setText("${99}%" + getLitaString(R.string.str_discount_off))

				showDiscountInfo=true

			}else {
				// Null flags count as permissive: only an explicit true for alreadyDiscounted or
				// an explicit false for incentive blocks the discount.
				if (DiscountHelper.getInstance().isActive && alreadyDiscounted != true && incentive != false) {
					//限时折扣活动
					binding.tvDiscount.visibility = View.VISIBLE
					binding.tvUnit.visibility = View.GONE
					binding.tvOriginalCoin.visibility = View.VISIBLE


					val newPrice = if (originalPrice != null)
						DiscountHelper.getInstance().applyLotteryDiscount(originalPrice.toDouble())
					else null

					//实际折扣后价格
					PriceBindingAdapters.bindPrice(binding.tvCoin, newPrice)

					//折扣文案
					var strDiscount = FirstRechargeHelper.coinConverterMoney(newPrice);
					// If the converted money text is null or empty, the label falls back to the
					// lottery item name in upper case. If there is no lottery result, the label
					// text becomes null.
					if (strDiscount.isNullOrEmpty()) {
						//使用默认的
						strDiscount = DiscountHelper.getInstance().lotteryResult?.itemName?.uppercase(Locale.ROOT)
					}
					binding.tvDiscount.text = strDiscount

					showDiscountInfo = true

				} else {
					binding.tvDiscount.visibility = View.GONE
					binding.tvUnit.visibility = View.VISIBLE
					binding.tvOriginalCoin.visibility = View.GONE

					//原价
					PriceBindingAdapters.bindPrice(binding.tvCoin, originalPrice)

					showDiscountInfo = false
				}
			}

			// originTag was read before any visibility change. Going from the plain price (false)
			// to a discount (true) anchors imgCoin above tvDiscount, and going back anchors it
			// above tvUnit.
			if(originTag!=showDiscountInfo) {
				//调整下布局
				val params = binding.imgCoin.layoutParams as ConstraintLayout.LayoutParams
				if(showDiscountInfo) {
					params.bottomToTop = binding.tvDiscount.id
				}else{
					params.bottomToTop = binding.tvUnit.id
				}
				// Reassigning layoutParams is what makes the changed constraint take effect.
				binding.imgCoin.layoutParams=params
			}

			// This is set on every call, even when the layout was left unchanged, so the selected
			// state always matches showDiscountInfo.
			view.isSelected = showDiscountInfo

		}
	}
}
