/*
 * Handles a tap on the gift-guide view by recording the click for tracking and then requesting the
 * wallet balance without forcing, passing this listener on so the callback can reach the activity
 * and the gift config.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.ui.wallet.WalletHelper

class GiftGuideClickListener(
    val activity: PersonVoiceRoomActivity,
    val config: GiftGuideConfig
) : View.OnClickListener {
    override fun onClick(v: View) {
        tracking.ClickTracker.trackViewOnClick(v)
        WalletHelper.getInstance().fetchBalance(WalletBalanceCallback(this), false)
    }
}
