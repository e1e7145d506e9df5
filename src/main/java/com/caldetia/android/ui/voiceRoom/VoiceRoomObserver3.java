/*
 * One lifecycle observer class whose behaviour depends on the kind passed at construction, along
 * with two untyped arguments. Kind 0 ignores every change. Every other kind casts the arguments to
 * the rank list binding and the rank dialog, and passes them to VoiceRoomRankDialog together with
 * the changed value read as a privilege update response.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.lifecycle.Observer;

import com.caldetia.android.data.model.PlayerDetail;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.UpdatePrivilegeResponse;
import com.caldetia.android.databinding.DialogVoiceRoomRankListBinding;
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo;
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomRankDialog;

public final class VoiceRoomObserver3 implements Observer {

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public VoiceRoomObserver3(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // nothing constructs this kind and openRoomWithInfo stands nowhere
                return;
            default:
                VoiceRoomRankDialog.handlePrivilegeResponse((DialogVoiceRoomRankListBinding) firstArg, (VoiceRoomRankDialog) secondArg, (UpdatePrivilegeResponse) obj);
        }
    }
}
