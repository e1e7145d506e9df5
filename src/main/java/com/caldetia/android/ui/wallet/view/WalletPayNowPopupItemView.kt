/*
 * Fills a reusable row of a PayNow account-type picker list with the type's value text, and adds a
 * divider above every row except the first. The binding is inflated once, and update rewrites both
 * parts each time the list reuses the view.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.caldetia.android.data.model.PayNowAccountType
import com.caldetia.android.databinding.ItemPaynowWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

/**
 * Custom view for popup PayNow account list item.
 *
 */
class WalletPayNowPopupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), RecyclerViewItem<PayNowAccountType?, Any?> {

    private val binding: ItemPaynowWalletPopupBinding

    init {
        binding = ItemPaynowWalletPopupBinding.inflate(LayoutInflater.from(context), this, true)
        // The width is screen width minus dip(50). It is fixed in init, so a screen width of 1080
        // with dip(50) at 150 gives 930 px for the life of the view.
        binding.divider.layoutParams.width = screenWidthPx() - dip(50)
    }

    override fun update(data: PayNowAccountType?, position: Int, extra: Any?, params: List<Any>) {
        RecyclerViewItemUpdater.updateItem(this, data, position, extra, params)
    }

    override fun update(data: PayNowAccountType?, position: Int, extra: Any?) {
        binding.titleView.text = data?.value
        // Position 0 gets INVISIBLE, which keeps the divider's space so the top row has the same
        // height as the rest.
        binding.divider.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
    }
}
