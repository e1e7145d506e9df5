/*
 * Applies one batch of RTC audio volume reports to the room's seat indicators, switching the host
 * seat, the guest seat and each seat row in userAdapter between speaking and quiet. An empty batch
 * clears every indicator. A batch holding only the local user's entry updates just the seat that
 * user sits on, found through getCurrentIndex. Any other batch checks every seat against the
 * speaker list with isUserSpeaking. For the host and guest seats, a non-null svip speaker
 * animation URL hides the Lottie background; otherwise a background animation is played.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.vipLevel.VipLevelHelper;
import com.caldetia.android.utils.AnimationViewUtilsKt;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.List;

import kotlin.Lazy;

public final class SpeakingVolumeUpdater implements Runnable {
    public final VoiceRoomActivity activity;
    /**
     * Volume entries from the RTC engine. Null and empty arrays both mean nobody is speaking.
     */
    public final IRtcEngineEventHandler.AudioVolumeInfo[] speakers;

    public SpeakingVolumeUpdater(VoiceRoomActivity activity, IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int i) {
        this.activity = activity;
        this.speakers = speakers;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VoiceRoomActivity activity = this.activity;
        IRtcEngineEventHandler.AudioVolumeInfo[] speakers = this.speakers;
        // Null and zero-length batches both take this reset path.
        if (speakers == null || speakers.length <= 0) {
            CaldetiaLog caldetiaLog = VoiceRoomActivity.LOGGER;
            activity.hideHostSpeaking();
            activity.hideMiddleSpeaking();
            BaseRVAdapter baseRVAdapter = activity.userAdapter;
            if (baseRVAdapter != null) {
                List data = baseRVAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) data.get(i);
                    if (voiceRoomInfo != null) {
                        voiceRoomInfo.setSpeaking(Boolean.FALSE);
                    }
                    // Every row is notified with payload 2, even when its item is null, so the
                    // whole list refreshes.
                    activity.userAdapter.notifyItemChanged(i, 2);
                }
            }
            return;
        }
        // A single entry with uid 0 is the local user's own volume
        if (speakers.length == 1) {
            IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = speakers[0];
            // A single entry with a nonzero uid skips this branch and falls through to the full
            // per-seat check below.
            if (audioVolumeInfo.uid == 0) {
                int position = activity.getCurrentIndex();
                int volume = audioVolumeInfo.volume;
                // Index 0 is the host seat, 1 is the guest seat, and 2 onward are userAdapter
                // rows. An index of -1 or lower means the local user holds no seat, so nothing
                // changes.
                if (position <= -1) {
                    return;
                }
                if (position == 0) {
                    VoiceRoomInfo hostInfo = activity.getHostSeatInfo();
                    // The host lights up only with voice on and a volume of 3 or more. Volume 2
                    // hides it.
                    if (hostInfo == null || !hostInfo.getVoice() || volume < 3) {
                        activity.hideHostSpeaking();
                        return;
                    }
                    VipLevelHelper lazy = VipLevelHelper.Companion.getInstance();
                    VipLevelHelper companion = VipLevelHelper.Companion.getInstance();
                    Integer svipLevel = activity.getHostSeatInfo().getSvipLevel();
                    // A non-null URL for this svip level means the plain Lottie background is
                    // hidden instead of shown.
                    String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(svipLevel);
                    if (speakerAnimationUrl != null) {
                        AnimationViewUtilsKt.hideLottieView(activity.binding.voiceBgAnimView);
                        // nothing plays the svip speaker animation: ActivityVoiceRoomBinding.voiceRoomStartEmojiView stands nowhere
                        return;
                    }
                    // no svip speaker animation to hide: ActivityVoiceRoomBinding.voiceRoomStartEmojiView stands nowhere
                    activity.binding.voiceBgAnimView.setVisibility(View.VISIBLE);
                    boolean showNew = activity.getHostSeatInfo().isShowNewVoiceLottery();
                    // When isShowNewVoiceLottery is true, the second asset plays at full opacity;
                    // otherwise the first asset plays at half opacity.
                    activity.binding.voiceBgAnimView.setAnimation(showNew ? "voice_room_voice_bg2.json" : "voice_room_voice_bg.json");
                    activity.binding.voiceBgAnimView.setAlpha(showNew ? 1.0f : 0.5f);
                    activity.binding.voiceBgAnimView.playAnimation();
                    return;
                } else if (position != 1) {
                    BaseRVAdapter baseRVAdapter = activity.userAdapter;
                    // List rows start at seat index 2, so seat 5 is adapter item 3.
                    int index = position - 2;
                    VoiceRoomInfo item = (VoiceRoomInfo) baseRVAdapter.getItem(index);
                    if (item != null) {
                        // A row needs a volume above 3, so volume 3 lights the host or guest seat
                        // but leaves a row quiet.
                        item.setSpeaking(volume > 3 && item.getVoice());
                        activity.userAdapter.notifyItemChanged(index, 2);
                    }
                    return;
                } else {
                    VoiceRoomInfo middleInfo = activity.getGuestSeatInfo();
                    // Uses the same threshold and animation choice as the host seat, applied to
                    // the guest seat and voiceBgAnimView2.
                    if (middleInfo == null || !middleInfo.getVoice() || volume < 3) {
                        activity.hideMiddleSpeaking();
                        return;
                    }
                    VipLevelHelper lazy = VipLevelHelper.Companion.getInstance();
                    VipLevelHelper companion = VipLevelHelper.Companion.getInstance();
                    Integer svipLevel = activity.getGuestSeatInfo().getSvipLevel();
                    String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(svipLevel);
                    if (speakerAnimationUrl != null) {
                        AnimationViewUtilsKt.hideLottieView(activity.binding.voiceBgAnimView2);
                        // nothing plays the svip speaker animation: ActivityVoiceRoomBinding.middleVoiceRoomStartEmojiView stands nowhere
                        return;
                    }
                    // no svip speaker animation to hide: ActivityVoiceRoomBinding.middleVoiceRoomStartEmojiView stands nowhere
                    activity.binding.voiceBgAnimView2.setVisibility(View.VISIBLE);
                    boolean showNew = activity.getGuestSeatInfo().isShowNewVoiceLottery();
                    activity.binding.voiceBgAnimView2.setAnimation(showNew ? "voice_room_voice_bg2.json" : "voice_room_voice_bg.json");
                    activity.binding.voiceBgAnimView2.setAlpha(showNew ? 1.0f : 0.5f);
                    activity.binding.voiceBgAnimView2.playAnimation();
                    return;
                }
            }
        }
        VoiceRoomInfo hostInfo = activity.getHostSeatInfo();
        // The host must occupy the seat (getHas), have voice on, and have its user id among the
        // reported speakers.
        if (hostInfo == null || !hostInfo.getHas() || !activity.getHostSeatInfo().getVoice()
                || !activity.isUserSpeaking(Long.valueOf(activity.getHostSeatInfo().getUserId()), speakers)) {
            activity.hideHostSpeaking();
        } else {
            VipLevelHelper lazy = VipLevelHelper.Companion.getInstance();
            VipLevelHelper companion = VipLevelHelper.Companion.getInstance();
            Integer svipLevel = activity.getHostSeatInfo().getSvipLevel();
            String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(svipLevel);
            if (speakerAnimationUrl != null) {
                AnimationViewUtilsKt.hideLottieView(activity.binding.voiceBgAnimView);
                // nothing plays the svip speaker animation: ActivityVoiceRoomBinding.voiceRoomStartEmojiView stands nowhere
            } else {
                // no svip speaker animation to hide: ActivityVoiceRoomBinding.voiceRoomStartEmojiView stands nowhere
                activity.binding.voiceBgAnimView.setVisibility(View.VISIBLE);
                boolean showNew = activity.getHostSeatInfo().isShowNewVoiceLottery();
                activity.binding.voiceBgAnimView.setAnimation(showNew ? "voice_room_voice_bg2.json" : "voice_room_voice_bg.json");
                activity.binding.voiceBgAnimView.setAlpha(showNew ? 1.0f : 0.5f);
                activity.binding.voiceBgAnimView.playAnimation();
            }
        }
        VoiceRoomInfo middleInfo = activity.getGuestSeatInfo();
        // The guest needs voice on and its user id among the reported speakers.
        if (middleInfo == null || !middleInfo.getVoice()
                || !activity.isUserSpeaking(Long.valueOf(activity.getGuestSeatInfo().getUserId()), speakers)) {
            activity.hideMiddleSpeaking();
        } else {
            VipLevelHelper lazy = VipLevelHelper.Companion.getInstance();
            VipLevelHelper companion = VipLevelHelper.Companion.getInstance();
            Integer svipLevel = activity.getGuestSeatInfo().getSvipLevel();
            String speakerAnimationUrl = VipLevelHelper.Companion.getSpeakerAnimationUrl(svipLevel);
            if (speakerAnimationUrl != null) {
                AnimationViewUtilsKt.hideLottieView(activity.binding.voiceBgAnimView2);
                // nothing plays the svip speaker animation: ActivityVoiceRoomBinding.middleVoiceRoomStartEmojiView stands nowhere
            } else {
                // no svip speaker animation to hide: ActivityVoiceRoomBinding.middleVoiceRoomStartEmojiView stands nowhere
                activity.binding.voiceBgAnimView2.setVisibility(View.VISIBLE);
                boolean showNew = activity.getGuestSeatInfo().isShowNewVoiceLottery();
                activity.binding.voiceBgAnimView2.setAnimation(showNew ? "voice_room_voice_bg2.json" : "voice_room_voice_bg.json");
                activity.binding.voiceBgAnimView2.setAlpha(showNew ? 1.0f : 0.5f);
                activity.binding.voiceBgAnimView2.playAnimation();
            }
        }
        // Unlike the empty case, userAdapter is not null-checked here.
        List<VoiceRoomInfo> data = (List<VoiceRoomInfo>) (List<?>) activity.userAdapter.getData();
        // Every row is checked and notified again, not only the rows whose state changed.
        for (int i = 0; i < data.size(); i++) {
            VoiceRoomInfo voiceRoomInfo = data.get(i);
            // A row is marked speaking only with voice on, the seat occupied and its user among
            // the speakers. Any other non-null row is set quiet.
            if (voiceRoomInfo != null && voiceRoomInfo.getVoice() && voiceRoomInfo.getHas()
                    && activity.isUserSpeaking(voiceRoomInfo.getUserId(), speakers)) {
                voiceRoomInfo.setSpeaking(Boolean.TRUE);
            } else if (voiceRoomInfo != null) {
                voiceRoomInfo.setSpeaking(Boolean.FALSE);
            }
            // Uses payload 2 again, matching the reset and single-speaker paths.
            activity.userAdapter.notifyItemChanged(i, 2);
        }
    }
}
