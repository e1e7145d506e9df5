/*
 * When invoked, asks the shared WalletHelper to fetch the wallet amount and hands the result to a
 * BalanceChangeListener bound to the fun voice room activity.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.wallet.WalletHelper;

import kotlin.jvm.functions.Function0;

public final class WalletLoadAction implements Function0 {
    public final FunVoiceRoomActivity activity;

    public WalletLoadAction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getClass();
        WalletHelper.Companion.getInstance().fetchWalletAmount(false, new BalanceChangeListener(activity));
        return null;
    }
}
