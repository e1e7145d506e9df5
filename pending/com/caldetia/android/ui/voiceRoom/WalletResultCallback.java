/*
 * When a prior step succeeds, fetches the wallet amount and passes it to a BalanceCheckHandler
 * that is built from this callback. The result value is ignored, and an error does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.ui.wallet.WalletHelper;

public final class WalletResultCallback implements ResultCallback2 {

    public final VoiceRoomActivity activity;

    public WalletResultCallback(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        WalletHelper.Companion.getInstance().
                fetchWalletAmount(false, new BalanceCheckHandler(this));
    }

    @Override
    public void onError(Throwable e) {

    }
}
