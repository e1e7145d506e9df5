/*
 * Shows an IdInfo's name in a reusable picker row with the same layout as WalletPopupItemView, and
 * adds a divider above every row but the first. The binding is initialized before init, which then
 * sizes the divider.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.data.model.IdInfo
import com.caldetia.android.databinding.ItemWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

class WalletPopupItemView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), RecyclerViewItem<IdInfo?, Any?> {

    private val binding = ItemWalletPopupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Screen width less dip(50), fixed at inflation. A 1080 px screen with dip(50) at 150
        // gives 930 px.
        binding.dividerView.layoutParams.width = screenWidthPx() - dip(50)
    }

    override fun update(data: IdInfo?, position: Int, extra: Any?, params: List<Any>) {
        RecyclerViewItemUpdater.updateItem(this, data, position, extra, params)
    }

    override fun update(data: IdInfo?, position: Int, extra: Any?) {
        binding.titleText.text = data?.name
        // On row 0 the divider is INVISIBLE, so it keeps its space. A null item clears the title
        // text.
        binding.dividerView.visibility = if (position > 0) VISIBLE else INVISIBLE
    }
}
