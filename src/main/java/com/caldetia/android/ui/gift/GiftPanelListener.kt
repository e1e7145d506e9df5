/*
 * Callbacks a gift panel uses to report selections, gift ids, errors and send progress, and to ask
 * whether its dialog is finishing.
 */
package com.caldetia.android.ui.gift

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props

interface GiftPanelListener {
    fun onPropsSelected(props: Props?)
    fun onGiftIdsReceived(giftIds: List<Int>?)
    fun onGiftSelected(gift: Gift?)
    fun onErrorMessage(message: String)
    fun onSendStarted()
    fun onSendFinished()
    fun isFinishingDialog(): Boolean
}
