/*
 * Shows exchange coin offers as clickable rows, each with a coin count, a price and a
 * struck-through original price. The click handler is attached once per view holder. On a tap it
 * looks up the offer at the holder's current position and passes it to onItemClick. Assigning
 * items does not refresh the list by itself.
 */
package com.caldetia.android.ui.wallet.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.ExchangeCoinItem
import com.caldetia.android.databinding.ItemExchangeCoinBinding

class ExchangeCoinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ExchangeCoinItem>? = null
    var onItemClick: ((ExchangeCoinItem) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemExchangeCoinBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            itemView.setOnClickListener {
                // A holder with no adapter position ignores the tap.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Nothing is called when items is null or no callback is set.
                onItemClick?.invoke(
                    items?.get(bindingAdapterPosition) ?: return@setOnClickListener
                )
            }
            // Adds the strike-through flag while keeping the paint's existing flags.
            binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        items?.get(position)?.let {
            binding.tvNumberOfCoins.text = it.displayCoin
            binding.tvPrice.text = it.displayPrice
            binding.tvOriginalPrice.text = it.originalDisplayPrice
            // limited or disabled offers are dimmed
            binding.root.alpha = if (it.isLimit == true || it.isDisable == true) {
                .5f
            } else {
                1f
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class ViewHolder(val binding: ItemExchangeCoinBinding) : RecyclerView.ViewHolder(binding.root)
}
