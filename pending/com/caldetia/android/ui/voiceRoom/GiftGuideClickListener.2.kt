/*
 * Routes each click, after fastClick on the view, into a wallet balance fetch whose
 * WalletBalanceCallback decides whether the guided gift is sent.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View

import click.fastClick
import com.caldetia.android.data.model.GiftGuideConfig
import com.caldetia.android.ui.wallet.WalletHelper

class GiftGuideClickListener(val activity: FunVoiceRoomActivity, val config: GiftGuideConfig) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.fastClick()
        WalletHelper.instance().fetchBalance(WalletBalanceCallback(this), false)
    }
}
