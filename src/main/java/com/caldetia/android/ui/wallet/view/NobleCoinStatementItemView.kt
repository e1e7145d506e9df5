/*
 * Shows a NobleCoinStatement in the shared statement layout, using its title as the main text, the
 * formatted creation time, and the amount text that the model builds itself. The sign and color
 * come from a string direction rather than a number. update never touches the description, balance
 * or coin-icon views, so they stay as inflated.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.NobleCoinStatement
import com.caldetia.android.databinding.ItemCoinStatementBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import java.text.SimpleDateFormat
import java.util.Date

class NobleCoinStatementItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<NobleCoinStatement, Any?> {
    var binding: ItemCoinStatementBinding = ItemCoinStatementBinding.inflate(LayoutInflater.from(context), this, true)
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun update(data: NobleCoinStatement, position: Int, additional: Any?) {
        binding.remarkText.text = data.title
        binding.dateText.text = format.format(Date(data.createTime))
        // Amount formatting is left to the model, so this row adds no currency or sign to the
        // text.
        binding.amountText.text = data.getDisplayAmountString()

        // The match is exact and case-sensitive: only "IN" and "REFUND" give "+"; any other
        // string, such as "in", shows "-".
        if (data.direction == "IN" || data.direction == "REFUND") {
            binding.statementDirectionTv.text = "+"
            binding.statementDirectionTv.setTextColor(Color.parseColor("#ffa800"))
            binding.amountText.setTextColor(Color.parseColor("#ffa800"))
        } else {
            binding.statementDirectionTv.text = "-"
            binding.statementDirectionTv.setTextColor(Color.parseColor("#ff1b1b"))
            binding.amountText.setTextColor(Color.parseColor("#ff1b1b"))
        }
    }
}
