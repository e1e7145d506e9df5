/*
 * Lists coin exchange records, each row showing a deduction line, a date and the coins gained.
 * Rows come from records, which callers assign directly; a null list shows no rows. Money and time
 * are formatted with shared helpers during binding.
 */
package com.caldetia.android.ui.wallet.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.ExchangeCoinRecord
import com.caldetia.android.databinding.ItemExchangeCoinRecordBinding
import com.caldetia.android.ui.binding.PriceBindingAdapters
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.utils.getLitaString

class ExchangeCoinRecordAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var records: List<ExchangeCoinRecord>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemExchangeCoinRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        records?.get(position)?.let {
            // Joins the deduct label and the formatted unit price, built from the record's
            // currency code and withdrawn amount, with a single space.
            binding.tvPrice.text = "${getLitaString(R.string.deduct)} ${
                PriceBindingAdapters.formatUnitPrice(
                    it.currencyCode, it.withdrawMoney
                )
            }"
            // A missing creation time is formatted as timestamp 0.
            binding.tvDate.text = TimeUtil.stampToDate((it.createTime ?: 0L).toLong())
            // Coins always carry a plus sign: a null count shows +0 and 25 shows +25.
            binding.tvNumberOfCoins.text = "+${it.coin ?: 0}"
        }
    }

    override fun getItemCount(): Int = records?.size ?: 0

    class ViewHolder(val binding: ItemExchangeCoinRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
