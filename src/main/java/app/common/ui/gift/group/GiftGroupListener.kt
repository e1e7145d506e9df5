package app.common.ui.gift.group

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.Props
import com.caldetia.android.ui.gift.SendGiftTabType

/** What a gift group page tells its panel: the picked gift or prop, the send sizes and the tab to show. */
interface GiftGroupListener {
    fun setSendSizes(sendSizes: MutableList<Int>?)
    fun setTab(type: SendGiftTabType)
    fun onGiftSelected(gift: Gift?)
    fun onPropsSelected(props: Props?)
    /** Whether the panel can no longer be used (closing or gone), so results are dropped. */
    fun isDialogUnavailable(): Boolean
    fun showSendGiftTab()
    fun showBackpackTab()
}
