/*
 * Runnable that refreshes the speaking flag of each seat in PersonVoiceRoomActivity's seat adapter
 * from one batch of RTC volume reports. A single report for uid 0 updates only the user's own
 * seat. Any other batch is matched by user id against every occupied seat whose voice is on. A
 * null or empty batch clears every seat. Each touched row is refreshed with payload 2 instead of a
 * full rebind.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;

import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo;

import java.util.List;

public final class SpeakingStateUpdater implements Runnable {
    public final PersonVoiceRoomActivity activity;
    public final AudioVolumeInfo[] volumeInfos;

    public SpeakingStateUpdater(PersonVoiceRoomActivity activity, AudioVolumeInfo[] volumeInfos, int uid) {
        this.activity = activity;
        this.volumeInfos = volumeInfos;
    }

    @Override
    public final void run() {
        PersonVoiceRoomActivity activity = this.activity;
        AudioVolumeInfo[] volumeInfos = this.volumeInfos;
        // Without a seat adapter, no branch does anything.
        if (volumeInfos != null && volumeInfos.length > 0 && activity.seatAdapter != null) {
            boolean isSpeaking;
            int i;
            VoiceRoomInfo info;
            VoiceRoomInfo data;
            int volume;
            // uid 0 is the local user's own volume report
            if (volumeInfos.length == 1 && volumeInfos[0].uid == 0) {
                int index = activity.getMySeatPosition();
                volume = volumeInfos[0].volume;
                // Seat positions put adapter item 0 at 2, so a seat position of 5 reads adapter
                // item 3.
                int position = index - 2;
                data = (VoiceRoomInfo) activity.seatAdapter.getItem(position);
                if (data != null) {
                    // Needs a volume above 3 and the seat's voice turned on; for example, volume
                    // 10 on a muted seat still gives false.
                    isSpeaking = volume > 3 && data.getVoice();
                    data.setSpeaking(isSpeaking);
                    activity.seatAdapter.notifyItemChanged(position, 2);
                }
            } else {
                List<?> data2 = activity.seatAdapter.getData();
                for (i = 0; i < data2.size(); i++) {
                    info = (VoiceRoomInfo) data2.get(i);
                    // Only seats that hold a user with voice on can speak, and any volume above 0
                    // from a matching uid counts.
                    if (info != null && info.getVoice() && info.getHas()) {
                        Long userId = info.getUserId();
                        isSpeaking = false;
                        for (AudioVolumeInfo volumeInfo : volumeInfos) {
                            if (volumeInfo != null && volumeInfo.uid == userId.longValue() && volumeInfo.volume > 0) {
                                isSpeaking = true;
                                break;
                            }
                        }
                        if (isSpeaking) {
                            info.setSpeaking(Boolean.valueOf(true));
                        } else {
                            info.setSpeaking(Boolean.valueOf(false));
                        }
                    } else if (info != null) {
                        // Empty or muted seats are forced to not speaking, so an old flag does not
                        // linger.
                        info.setSpeaking(Boolean.valueOf(false));
                    }
                    activity.seatAdapter.notifyItemChanged(i, Integer.valueOf(2));
                }
            }
        } else if (activity.seatAdapter != null) {
            List<?> data2 = activity.seatAdapter.getData();
            for (int index = 0; index < data2.size(); index++) {
                VoiceRoomInfo info = (VoiceRoomInfo) data2.get(index);
                if (info != null) {
                    info.setSpeaking(Boolean.valueOf(false));
                }
                activity.seatAdapter.notifyItemChanged(index, Integer.valueOf(2));
            }
        }
    }
}
