/*
 * A listener for the floating room view that leaves the room through VoiceChatFlags. On a normal
 * leave with room data present, it logs how long the user stayed.
 */
package com.caldetia.android.ui.chat.voicechat;

import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder;

import clock.ServerClock;

public final class RoomEventHandler implements FloatingRoomView.FloatingRoomListener {
    public final VoiceChatFlags callback;

    public RoomEventHandler(VoiceChatFlags room) {
        this.callback = room;
    }

    @Override // com.caldetia.android.ui.chat.voicechat.FloatingRoomView.FloatingRoomListener
    public final void onRoomLeave() {
        long roomExist;
        if (this.callback.roomData != null) {
            long now = ServerClock.getInstance().currentTime();
            long tmp = now - VoiceRoomStateHolder.getInstance().joinTime;
            // Milliseconds since the join time in VoiceRoomStateHolder, turned into whole seconds
            // by float division and truncation, e.g. 125400 ms gives 125.
            roomExist = (long) ((tmp * 1.0f) / 1000.0f);
            // Only durations below one day are reported
            if (roomExist < 86400L) {
                LoggerUtils.logChatRoomLeave(
                        String.valueOf(VoiceRoomStateHolder.getInstance().lastRoomId),
                        VoiceRoomStateHolder.getInstance().rtmChannel, VoiceRoomStateHolder.getInstance().roomType, String.valueOf(roomExist));
            }
        }
        // The room is exited whether or not the stay was logged.
        this.callback.exitRoom();
    }

    /** The room cannot be entered again from the floating view, so the minimised room is left. */
    public final void onRoomLoginFailed() {
        this.callback.exitRoom();
    }

}
