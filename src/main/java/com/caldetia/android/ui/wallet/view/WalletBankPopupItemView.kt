/*
 * Fills a reusable row of a bank picker list from a WithdrawBankItem: an optional bank code, then
 * the bank name, and a divider above every row but the first. The layout is inflated once, and
 * update refills it each time the list reuses the view.
 */
package com.caldetia.android.ui.wallet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.WithdrawBankItem
import com.caldetia.android.databinding.ItemBankWalletPopupBinding
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.view.adapter.RecyclerViewItemUpdater

/**
 * Custom view for popup bank list item.
 *
 */
class WalletBankPopupItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), RecyclerViewItem<WithdrawBankItem?, Any?> {

    private val binding: ItemBankWalletPopupBinding

    init {
        binding = ItemBankWalletPopupBinding.inflate(LayoutInflater.from(context), this, true)
        // Set once at inflation to the screen width less dip(50). For example, 1080 and 150 give a
        // 930 px divider.
        binding.divider.layoutParams.width = screenWidthPx() - dip(50)
    }

    override fun update(data: WithdrawBankItem?, position: Int, extra: Any?, params: List<Any>) {
        RecyclerViewItemUpdater.updateItem(this, data, position, extra, params)
    }

    override fun update(data: WithdrawBankItem?, position: Int, extra: Any?) {
        // The code label is shown only when v_2.e accepts the code. Otherwise it is hidden, so a
        // reused row never keeps the code of an earlier bank.
        if (v_2.e(data?.code)) {
            binding.bankCodeTv.text = "${data?.code}  "
            binding.bankCodeTv.setVisible(true)
        }else{
            binding.bankCodeTv.setVisible(false)
        }
        binding.amountText.text = data?.name
        // INVISIBLE rather than GONE hides the first row's divider but keeps its space, so every
        // row lays out alike.
        binding.divider.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
    }
}
