/*
 * Lists coin statement rows, filling the backing list through setData (replace) or addData
 * (append) and redrawing the whole list after each. Each row shows a remark, a formatted time, a
 * balance, a message with a show-more link, a signed and colored amount, and an optional exchange
 * line. balanceMode picks which balance text appears, whether the currency code prefixes the
 * amount and whether the exchange line may show. It is read both when row views are created and
 * when they are bound.
 */
package com.caldetia.android.ui.wallet.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.CoinStatement
import com.caldetia.android.databinding.ItemCoinDetailBinding
import com.caldetia.android.ui.utils.getLitaString
import java.text.SimpleDateFormat

class CoinDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 1 shows the income balance, any other value the amount balance
    var balanceMode = 1
    val statements = ArrayList<CoinStatement>()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")


    /**
     * Replaces all rows. A null or empty list leaves the adapter empty, and the full redraw
     * happens either way.
     */
    fun setData(statements: List<CoinStatement>?) {
        this.statements.clear()
        if (!statements.isNullOrEmpty()) {
            this.statements.addAll(statements)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to the current rows. Null or empty input changes nothing but still triggers a full
     * redraw.
     */
    fun addData(statements: List<CoinStatement>?) {
        if (!statements.isNullOrEmpty()) {
            this.statements.addAll(statements)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return statements.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCoinDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The coin icon's visibility is decided once per inflated view, from balanceMode at that
        // moment, and binding does not revisit it.
        binding.imgCoin.isVisible = balanceMode != 1
        binding.tvMore.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
        return CoinDetailHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statement = holder as CoinDetailHolder
        val statements = statements
        val statement2 = statements[position]
        val binding = statement.binding
        val b = binding
        // The divider is hidden only on the last row, so with 3 rows only positions 0 and 1 show
        // it.
        b.line.isVisible =
            position != statements.size - 1

        val remark = statement2.remark
        binding.tvTitle.text = remark
        val time = dateFormat.format(statement2.createTime)
        binding.tvTime.text = time
        val incomeBalanceText = if (balanceMode == 1) {
            statement2.incomeBalanceText
        } else {
            statement2.amountBalanceText
        }
        with(binding.tvBalance) {
            text = incomeBalanceText
            // Hides the balance when the chosen text is null or empty.
            isVisible = length() != 0
        }
        val message = statement2.message
        val tvCoinSource = binding.tvCoinSource
        tvCoinSource.text = message
        tvCoinSource.isVisible = tvCoinSource.length() != 0
        // Show-more is reset to hidden on every bind because holders are recycled. A visible
        // message is given unlimited lines and a pre-draw listener built from this binding is
        // attached.
        binding.tvMore.isVisible = false
        if (tvCoinSource.isVisible) {
            with(tvCoinSource) {
                maxLines = Int.MAX_VALUE
                viewTreeObserver.addOnPreDrawListener(
                    CoinDetailPreDrawListener(binding)
                )
            }
        }
        val displayAmountString = statement2.displayAmountString
        // Example: balanceMode 1, currency code USD and display amount 5.00 give USD5.00. In other
        // modes, or with no code, the result is just 5.00.
        val amountStr = if (balanceMode == 1 && statement2.currencyCode != null) {
            "${statement2.currencyCode}${displayAmountString}"
        } else {
            displayAmountString
        }
        val code = statement2.currencyCode ?: ""
        // Direction 1 is shown with a plus sign in green. Any other value is shown with a minus
        // sign in red, so USD5.00 becomes +USD5.00 or -USD5.00.
        if (statement2.direction == 1) {
            binding.tvAmount.text = "+${amountStr}"
            val resources = binding.root.context.resources
            binding.tvAmount.setTextColor(ResourcesCompat.getColor(resources, R.color.green, null))
        } else {
            binding.tvAmount.text = "-${amountStr}"
            val resources = binding.root.context.resources
            binding.tvAmount.setTextColor(ResourcesCompat.getColor(resources, R.color.red_text, null))
        }

        // Tapping show-more expands the message to unlimited lines and hides the link.
        binding.tvMore.setOnClickListener {
            binding.tvCoinSource.maxLines = Int.MAX_VALUE
            binding.tvMore.isVisible = false
        }
        val displayExtraString = statement2.displayExtraString

        // The exchange line shows only in mode 1, and only when the extra text is not null, empty
        // or "0". Example: direction 2, code USD and extra 1.5 fill the template with -USD1.5. A
        // null currency code adds nothing.
        if (balanceMode == 1 &&
            !displayExtraString.isNullOrEmpty() &&
            displayExtraString != "0") {
            binding.tvExchange.isVisible = true
            binding.tvExchange.text =
                getLitaString(
                    R.string.coin_detail_exchange,
                    "${if (statement2.direction == 1) "+" else "-"}$code$displayExtraString"
                )
            // Only the first row's exchange text is put in the selected state.
            binding.tvExchange.isSelected = position == 0
        } else {
            binding.tvExchange.isVisible = false
        }
    }

    class CoinDetailHolder(val binding: ItemCoinDetailBinding) : RecyclerView.ViewHolder(binding.root)

}
