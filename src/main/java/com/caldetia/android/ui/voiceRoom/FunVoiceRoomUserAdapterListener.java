package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.ChatBubbleManager;
import com.caldetia.android.utils.RtcEngineHolder;

/**
 * Supplies the seat adapter with the empty-seat images and the PK state from the fun room activity.
 */
public final class FunVoiceRoomUserAdapterListener implements VoiceRoomUserAdapter.SeatCallback {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomUserAdapterListener(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isPkMode() {
        return this.activity.isPkRunning();
    }

    @Override
    public String getAvatarFrameUrl() {
        return this.activity.loginRoomData.getEmptyMicUrl(activity.isPkRunning());
    }

    @Override
    public int getSeatIndex() {
        // -1 means no guide seat.
        return -1;
    }

    @Override
    public boolean isCoinMode() {
        return false;
    }

    @Override
    public void onDiceResult(VoiceRoomInfo voiceRoomInfo, int result) {
        // Only the current user's own dice roll is sent, as in the person room (PersonMicListener);
        // an empty seat gives null info and is ignored.
        if (voiceRoomInfo != null && voiceRoomInfo.getUserId() == activity.currentUser.getId().longValue()) {
            VoiceRoomMessage<String> message = new VoiceRoomMessage<>();
            message.setBatch(false);
            message.setCurrentTime(System.currentTimeMillis());
            message.setForceUpdateApp(false);
            message.setFunctionType("DICE_RESULT_MESSAGE");
            message.setMessageType("VOICE_ROOM");
            message.setDiceResult(result);
            message.setChatBubble(ChatBubbleManager.getInstance().getRecvBubbleJson());
            message.setSenderId(activity.currentUser.getId());
            message.setSenderNickName(activity.currentUser.getNick());
            message.setSenderAvatar(activity.currentUser.getAvatarUrl());
            message.setVipLevel(activity.currentUser.getVipLevel());
            message.setBoxId(activity.currentUser.getBoxId());
            // Sent over RTC, then shown locally: the sender does not get its own channel message back.
            RtcEngineHolder.getInstance().sendMessage(GsonConverter.toJson(message));
            ChannelMessage channelMessage = ChannelMessage.fromVoiceRoomMessage(9, message);
            channelMessage.diceResult = message.getDiceResult();
            channelMessage.roomId = activity.roomId;
            activity.onReceiveChannelMessage(channelMessage);
        }
    }

    @Override
    public String getSeatBgUrl() {
        return this.activity.loginRoomData.getEmptyMicBackgroundUrl(activity.isPkRunning());
    }
}
