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
            else -> {} // Removed: BaseHorizontalGiftDialog's binding has no secondaryBalanceText and nothing builds this observer with another type.
        }
    }
}
