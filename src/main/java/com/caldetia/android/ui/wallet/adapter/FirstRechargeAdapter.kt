/*
 * Lists first-recharge stages. Each row holds a horizontal inner list of awards, plus a tag, a
 * crown image, a price title and a coin description. The inner award adapter is created on a row's
 * first bind and reused on later binds. Row position sets the color scheme: the last stage gets
 * amber text and a golden crown, the others white text and a purple crown. The avatar click
 * listener receives the binding, this adapter and the holder.
 */
package com.caldetia.android.ui.wallet.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.v_2
import com.caldetia.android.R
import com.caldetia.android.data.model.FirstRechargeStageData
import com.caldetia.android.databinding.ItemFirstRechargeDetailBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.RedTagTipView

class FirstRechargeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; this class issues no notification when it changes.
     */
    val stages = ArrayList<FirstRechargeStageData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemFirstRechargeDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = FirstRechargeHolder(binding)
        // The click listener and layout manager are set once per inflated row, not on each bind.
        binding.avatarImage.setOnClickListener(FirstRechargeDetailClickListener(binding, this, holder))
        binding.itemList.layoutManager = LinearLayoutManager(
            binding.itemList.context,
            RecyclerView.HORIZONTAL,
            false
        )
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = stages[position]
        val binding = (holder as FirstRechargeHolder).binding
        val rootLayout = binding.rootLayout
        val context = rootLayout.context
        val itemList = binding.itemList
        // Recovers the award adapter from a recycled row. A fresh row has none, so one is created
        // below.
        val adapter = if (itemList.adapter is FirstRechargeAwardsAdapter) {
            itemList.adapter as FirstRechargeAwardsAdapter
        } else {
            null
        }
        val existAdapter = if (adapter != null) {
            // Awards are compared with equals, and a new list is assigned only when it differs
            // from the current one.
            if (adapter.awards != item.awardDatas) {
                adapter.awards = item.awardDatas
                adapter.notifyDataSetChanged()
            }
            adapter
        } else {
            val ad = FirstRechargeAwardsAdapter(item.awardDatas)
            itemList.adapter = ad
            ad
        }
        val tagView = binding.tagView
        if (v_2.e(item.title)) {
            tagView.showTag(RedTagTipView.Placement.Alignment.START, item.title, dip(26))
            tagView.playAnimation()
        } else {
            // Clearing and hiding the tag keeps a recycled row from showing a previous stage's
            // tag.
            tagView.clearAnimation()
            tagView.isVisible = false
        }
        val titleText = binding.titleText
        val stageCount = binding.descriptionText
        val stageImage = binding.avatarImage
        // the last stage is highlighted
        if (itemCount - 1 == position) {
            // The inner adapter gets the same text color and is redrawn, so the awards match the
            // description color.
            val color = ResourcesCompat.getColor(context.resources, R.color.golden_amber, null)
            stageCount.setTextColor(color)
            existAdapter.textColor = color
            existAdapter.notifyDataSetChanged()
            stageImage.setImageResource(R.drawable.img_golden_crown)
        } else {
            stageCount.setTextColor(Color.WHITE)
            existAdapter.textColor = Color.WHITE
            existAdapter.notifyDataSetChanged()
            stageImage.setImageResource(R.drawable.img_deep_purple_crown)
        }
        val product = item.productDetail
        val cost = item.skuAmount ?: 0
        // Example: skuAmount 100 and stageTimes 3 give a total of 300. A null stageTimes counts as
        // 1, and a null skuAmount as 0.
        val times = item.stageTimes?.toInt() ?: 1
        val totalCost = cost * times
        // A null product or an empty formatted price shows the free label instead of a price.
        if (product?.formattedPrice.isNullOrEmpty()) {
            titleText.setText(R.string.free)
        } else {
            titleText.text = product?.formattedPrice
        }
        // The description template receives the coins per time and the total, for example 100 and
        // 300.
        stageCount.text = getLitaString(R.string.coins_and_count, cost, totalCost)
    }

    override fun getItemCount(): Int = stages.size

    /**
     * The holder's item view is rootLayout, not the binding root.
     */
    class FirstRechargeHolder(val binding: ItemFirstRechargeDetailBinding) : RecyclerView.ViewHolder(binding.rootLayout)

}
