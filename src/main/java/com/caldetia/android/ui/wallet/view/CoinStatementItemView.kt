/*
 * Shows one CoinStatement as a list row, filling the statement layout that is inflated into this
 * frame. update copies remark, formatted time and amount into the row, then picks the sign and a
 * shared color for sign and amount from the direction. It also shows the optional message and
 * balance lines only when they have text. Each branch sets both visibility and content, so a view
 * handed a different entry keeps nothing from the previous one.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.CoinStatement
import com.caldetia.android.databinding.ItemCoinStatementBinding
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import java.text.SimpleDateFormat
import java.util.Date

class CoinStatementItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<CoinStatement, Any?> {
    var binding: ItemCoinStatementBinding = ItemCoinStatementBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * No locale or time zone is given, so the default ones apply; createTime goes through
     * Date(long) as epoch milliseconds, e.g. 0 prints as 1970-01-01 00:00 in UTC.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun update(data: CoinStatement, position: Int, additional: Any?) {
        binding.remarkText.text = data.remark
        binding.dateText.text = format.format(Date(data.createTime))
        binding.amountText.text = data.amount.toString()
        // Only direction 1 counts as incoming; 0, 2 or any other value renders as "-" in the
        // second color.
        if (data.direction == 1) {
            binding.statementDirectionTv.text = "+"
            binding.statementDirectionTv.setTextColor(Color.parseColor("#ffa800"))
            binding.amountText.setTextColor(Color.parseColor("#ffa800"))
        } else {
            binding.statementDirectionTv.text = "-"
            binding.statementDirectionTv.setTextColor(Color.parseColor("#ff1b1b"))
            binding.amountText.setTextColor(Color.parseColor("#ff1b1b"))
        }
        // Null and "" both hide the line, so an entry without a message never shows text left from
        // an earlier entry.
        if (data.message.isNullOrEmpty()) {
            binding.statementDescTv.setVisible(false)
        } else {
            binding.statementDescTv.setVisible(true)
            binding.statementDescTv.text = data.message
        }
        if (data.amountBalanceText.isNullOrEmpty()) {
            binding.statementBalanceTv.setVisible(false)
        } else {
            binding.statementBalanceTv.setVisible(true)
            binding.statementBalanceTv.text = data.amountBalanceText
        }
    }
}
