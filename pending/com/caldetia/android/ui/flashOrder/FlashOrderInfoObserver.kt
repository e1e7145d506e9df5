package com.caldetia.android.ui.flashOrder

import androidx.lifecycle.Observer
import com.caldetia.android.data.model.FlashOrderInfo
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog

/**
 * Type 0 expects a FlashOrderActivity; any other type expects a gift dialog.
 */
class FlashOrderInfoObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                FlashOrderActivity.onFlashOrderInfoChanged(target as FlashOrderActivity, value as FlashOrderInfo?)
            }
            else -> {
                val df = target as BaseHorizontalGiftDialog
                val balance = value as Double?
                if (balance != null) {
                    // Null leaves the text as is; 7.6 is shown as "7".
                    df.binding.secondaryBalanceText.text = balance.toLong().toString()
                }
            }
        }
    }
}
