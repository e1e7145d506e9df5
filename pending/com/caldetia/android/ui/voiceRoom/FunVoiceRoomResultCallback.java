/*
 * Handles a string result from ResultCallback2 by choosing the activity's next seat step. If the
 * current room info reports a new room, it switches rooms. A non-negative micIndex ends the
 * handler with no action. Otherwise it either requests a mic slot or fetches the wallet balance.
 * onError does nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.wallet.WalletHelper;

import kotlin.Lazy;

public final class FunVoiceRoomResultCallback implements ResultCallback2 {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomResultCallback(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onResult(Object obj) {
        String str = (String) obj;
        VoiceRoomInfo voiceRoomInfo = this.activity.voiceRoomInfo;
        // getHas() on non-null room info takes precedence: the activity switches to
        // getNewVoiceRoomInfo() with the source "wheat_position", and no mic checks run.
        if (voiceRoomInfo != null && voiceRoomInfo.getHas()) {
            this.activity.switchRoom(this.activity.voiceRoomInfo.getNewVoiceRoomInfo(), "wheat_position");
        } else if (this.activity.micIndex > -1) {
        } else {
            // When the helper allows going up on a mic, the request is sent only if autoUpMic is
            // set, with slot argument 0 and the stored extra. Either way the method returns before
            // the balance fetch.
            if (this.activity.upMicHelper.canUpMic()) {
                if (this.activity.autoUpMic) {
                    this.activity.presenter.requestUpMic(this.activity.roomId, 0, this.activity.upMicExtra, true);
                    return;
                }
                return;
            }
            // This point is reached only when canUpMic() is false. The balance is fetched with a
            // listener that wraps this callback.
            Lazy<WalletHelper> walletHelperLazy = WalletHelper.instance$delegate;
            WalletHelper.Companion.getInstance().fetchBalance(false, new GiftMessageClickListener(this));
        }
    }

    @Override // com.caldetia.android.base.ResultCallback2
    public final void onError(Throwable throwable) {
    }
}
