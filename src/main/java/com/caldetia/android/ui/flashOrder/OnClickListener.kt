/*
 * Callback contract that exposes a selected position and receives a chosen FlashOrderItem with its
 * position.
 */
package com.caldetia.android.ui.flashOrder

import com.caldetia.android.data.model.FlashOrderItem

interface OnClickListener {
    val selectPosition: Int
    fun onSelectPosition(data: FlashOrderItem, position: Int)
}
