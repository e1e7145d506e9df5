package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.ui.wallet.WalletHelper

/**
 * On each click the wallet balance (WalletHelper's cached one once it holds it) decides whether the
 * guided gift is sent.
 */
class GiftGuideClickListener(
    val activity: VoiceRoomActivity,
    val config: GiftGuideConfig
) : View.OnClickListener {

    override fun onClick(view: View) {
        tracking.ClickTracker.trackViewOnClick(view)
        WalletHelper.getInstance().fetchWalletAmount(false, GiftGuideWalletCallback(this))
    }
}
