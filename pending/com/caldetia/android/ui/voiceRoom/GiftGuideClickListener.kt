package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.ui.wallet.WalletHelper

/**
 * The balance is fetched fresh on each click, so the send decision never uses a stale cached
 * value.
 */
class GiftGuideClickListener(
    val activity: VoiceRoomActivity,
    val config: GiftGuideConfig
) : View.OnClickListener {

    override fun onClick(view: View) {
        tracking.ClickTracker.trackViewOnClick(view)
        WalletHelper.getInstance().fetchBalance(GiftGuideWalletCallback(this), false)
    }
}
