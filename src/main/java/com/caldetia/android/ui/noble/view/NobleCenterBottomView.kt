package com.caldetia.android.ui.noble.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.NobleBuyType
import com.caldetia.android.data.model.NobleInfo
import com.caldetia.android.data.model.NobleParams
import com.caldetia.android.data.model.UserNobleInfo
import com.caldetia.android.databinding.ViewNobleCenterBottomBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.chat.adapter.ChatActionClickListener5
import com.caldetia.android.ui.utils.getLitaString

/**
 * The bottom bar of the noble center: the price of the shown level and its buy button. The button
 * buys the level, renews it when it is the user's current level, or upgrades to it from a lower
 * one; a level below the user's current one cannot be bought.
 */
class NobleCenterBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewNobleCenterBottomBinding =
        ViewNobleCenterBottomBinding.inflate(LayoutInflater.from(context), this, true)

    /** Run by the buy button's click listener. */
    var onActionClick: (() -> Unit)? = null

    private var onClickExplain: (() -> Unit)? = null
    private var onClickSubmit: ((NobleParams) -> Unit)? = null
    private var params: NobleParams? = null

    init {
        binding.explainIv.setOnClickListener { onClickExplain?.invoke() }
        binding.buyBtn.setOnClickListener(ChatActionClickListener5(this, 5))
        onActionClick = { params?.let { onClickSubmit?.invoke(it) } }
    }

    fun setOnClickExplainListener(listener: () -> Unit) {
        onClickExplain = listener
    }

    fun setOnClickSubmitListener(listener: (NobleParams) -> Unit) {
        onClickSubmit = listener
    }

    fun bindInfo(nobleInfo: NobleInfo, userNobleInfo: UserNobleInfo) {
        val level = nobleInfo.nobleLevel ?: 0
        val userLevel = userNobleInfo.nobleLevel ?: 0
        val buyType = when {
            userLevel <= 0 -> NobleBuyType.BUY
            userLevel == level -> NobleBuyType.RENEWAL
            userLevel < level -> NobleBuyType.UPGRADE
            else -> null
        }
        val priceInfo = nobleInfo.noblePriceInfo
        val price = if (buyType == NobleBuyType.RENEWAL) priceInfo?.renewalPrice else priceInfo?.buyPrice
        binding.priceTv.text = PriceBindingAdapters.formatNumber(price ?: 0.0)
        binding.buyBtn.text = getLitaString(
            when (buyType) {
                NobleBuyType.RENEWAL -> R.string.noble_pay_confirm_dialog_btn_renewal
                NobleBuyType.UPGRADE -> R.string.noble_pay_confirm_dialog_btn_upgrade
                else -> R.string.noble_pay_confirm_dialog_btn_buy
            }
        )
        binding.buyBtn.isEnabled = buyType != null
        params = buyType?.let { NobleParams(nobleInfo, userNobleInfo, it) }
    }
}
