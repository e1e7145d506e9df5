/*
 * Shows a list of first-recharge awards, one row each, with an image and a caption. The caption is
 * the award's name plus a day or count suffix. A null list counts as zero rows, and rows whose
 * award is null are left unbound. The caption colour comes from textColor when each row is bound.
 */
package com.caldetia.android.ui.wallet.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.FirstRechargeAward
import com.caldetia.android.databinding.ItemFirstRechargeAwardBinding
import com.caldetia.android.ui.binding.loadImageWithPlaceholder

class FirstRechargeAwardsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var awards: List<FirstRechargeAward>? = null
    /**
     * Read only in onBindViewHolder, so a change shows only on rows bound after it.
     */
    @ColorInt var textColor: Int = Color.WHITE

    class FirstRechargeAwardsHolder(val binding: ItemFirstRechargeAwardBinding) : RecyclerView.ViewHolder(binding.root)

    constructor(awards: List<FirstRechargeAward>?) : this() {
        this.awards = awards
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FirstRechargeAwardsHolder(ItemFirstRechargeAwardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = awards?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as FirstRechargeAwardsHolder) {
            awards?.get(position)?.let { award ->
                binding.imgAward.loadImageWithPlaceholder(award.effectPic, 0)
                binding.amountText.setTextColor(textColor)
                // A null name starts the caption from an empty string, so only the suffix shows.
                val amountText = StringBuilder(award.effectName ?: "")
                // Day takes priority over count. With day=7 and count=3 the caption is
                // "Name\nx7D". With day null or 0 and count=3 it is "Name\nx3". When neither is
                // positive, no suffix is added.
                when {
                    (award.day ?: -1) > 0 -> amountText.append("\nx${award.day}D")
                    (award.count ?: 0) > 0 -> amountText.append("\nx${award.count}")
                }
                binding.amountText.text = amountText.toString()
            }
        }
    }
}
