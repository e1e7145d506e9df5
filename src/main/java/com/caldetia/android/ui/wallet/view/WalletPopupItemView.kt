/*
 * Fills a reusable row of a DLocalBank picker list with the bank's name and a divider above every
 * row but the first. The binding is created as a property, before init runs, so init can size the
 * divider.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.caldetia.android.data.model.DLocalBank
import com.caldetia.android.databinding.ItemWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

class WalletPopupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), RecyclerViewItem<DLocalBank?, Any?> {

    private val binding = ItemWalletPopupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Screen width less dip(50), set once. For example, 720 px with dip(50) at 100 gives 620
        // px.
        binding.dividerView.layoutParams.width = screenWidthPx() - dip(50)
    }

    override fun update(data: DLocalBank?, position: Int, extra: Any?, params: List<Any>) {
        RecyclerViewItemUpdater.updateItem(this, data, position, extra, params)
    }

    override fun update(data: DLocalBank?, position: Int, extra: Any?) {
        binding.titleText.text = data?.bankName
        // A null data leaves the title empty. The divider is hidden but keeps its space on the
        // first row only.
        binding.dividerView.visibility = if (position > 0) VISIBLE else INVISIBLE
    }
}
