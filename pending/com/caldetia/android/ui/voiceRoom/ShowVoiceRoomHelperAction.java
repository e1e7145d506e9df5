/*
 * A deferred Kotlin Function0 action that, when invoked, asks the VoiceRoomHelper singleton to
 * join the captured room on behalf of the activity, then hides the activity's join tip view. The
 * activity is passed in three argument positions, next to its fragment manager and the captured
 * source.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class ShowVoiceRoomHelperAction implements Function0 {
    public final VoiceRoomActivity activity;
    public final String channel;
    public final Long roomId;
    public final String source;

    public ShowVoiceRoomHelperAction(VoiceRoomActivity voiceRoomActivity, Long roomId, String source) {
        this.activity = voiceRoomActivity;
        this.roomId = roomId;
        this.channel = null;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Long roomId = this.roomId;
        String source = this.source;
        CaldetiaLog caldetiaLog = VoiceRoomActivity.log;
        VoiceRoomActivity voiceRoomActivity = this.activity;
        voiceRoomActivity.getClass();
        // channel is always null from the constructor, so the channel argument resolves to
        // "broadcast".
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoom(voiceRoomActivity, voiceRoomActivity, voiceRoomActivity.getSupportFragmentManager(), roomId, this.channel == null ? "broadcast" : this.channel, voiceRoomActivity, source);
        voiceRoomActivity.binding.joinTipView.setVisibility(8);
        return null;
    }
}
