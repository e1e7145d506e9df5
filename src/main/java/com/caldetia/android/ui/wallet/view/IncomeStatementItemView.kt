/*
 * Shows an IncomeStatement in the same row layout as coin statements, but writes the sign and
 * currency code into the amount text itself. init hides the separate direction label and coin icon
 * once, and update never shows them again. update then sets remark, time and amount, picks the
 * amount color from the direction, and toggles the optional message and balance lines by whether
 * they are empty.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.IncomeStatement
import com.caldetia.android.databinding.ItemCoinStatementBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import java.text.SimpleDateFormat
import java.util.Date

class IncomeStatementItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<IncomeStatement, Any?> {
    var binding: ItemCoinStatementBinding = ItemCoinStatementBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Same pattern as the coin row: default locale and zone, with createTime read as epoch
     * milliseconds.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    init {
        // The sign and currency are part of the amount text, so the direction label and coin icon are hidden
        binding.statementDirectionTv.setVisible(false)
        binding.statementCoinIv.setVisible(false)
    }

    override fun update(data: IncomeStatement, position: Int, additional: Any?) {
        binding.remarkText.text = data.remark
        binding.dateText.text = format.format(Date(data.createTime))
        // Direction 1 builds e.g. "+USD 5" from currencyCode "USD" and amount 5; any other
        // direction builds "-USD 5" in the second color.
        if (data.direction == 1) {
            binding.amountText.text = "+" + data.currencyCode + " " + data.amount
            binding.amountText.setTextColor(Color.parseColor("#ffa800"))
        } else {
            binding.amountText.text = "-" + data.currencyCode + " " + data.amount
            binding.amountText.setTextColor(Color.parseColor("#ff1b1b"))
        }
        // Each branch sets both visibility and text, so a row showing a new entry carries no
        // message from an earlier one.
        if (data.message.isNullOrEmpty()) {
            binding.statementDescTv.setVisible(false)
        } else {
            binding.statementDescTv.setVisible(true)
            binding.statementDescTv.text = data.message
        }

        // The balance line uses incomeBalanceText and is hidden for null or "".
        if (data.incomeBalanceText.isNullOrEmpty()) {
            binding.statementBalanceTv.setVisible(false)
        } else {
            binding.statementBalanceTv.setVisible(true)
            binding.statementBalanceTv.text = data.incomeBalanceText
        }
    }
}
