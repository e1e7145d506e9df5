/*
 * Seat callback for the person voice room's user adapter. Empty-seat frame and background URLs
 * come from the activity's login room data, the seat index is always -1, and PK and coin modes are
 * always off. A dice roll by the local user is built into a DICE_RESULT_MESSAGE, sent through the
 * RTC engine and replayed into the activity as a channel message.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.ChatBubbleManager;
import com.caldetia.android.utils.RtcEngineHolder;

public final class PersonMicListener implements VoiceRoomUserAdapter.SeatCallback {

    public final PersonVoiceRoomActivity activity;

    public PersonMicListener(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final String getAvatarFrameUrl() {
        // loginRoomData must be set before the adapter asks for seat images; false is passed to
        // both lookups.
        return activity.loginRoomData.getEmptyMicUrl(false);
    }

    @Override
    public final String getSeatBgUrl() {
        return activity.loginRoomData.getEmptyMicBackgroundUrl(false);
    }

    @Override
    public final int getSeatIndex() {
        return -1;
    }

    @Override
    public final boolean isPkMode() {
        return false;
    }

    @Override
    public final boolean isCoinMode() {
        return false;
    }

    @Override
    public final void onDiceResult(VoiceRoomInfo roomInfo, int result) {
        // Only the local user's own roll is broadcast; results for other users are ignored.
        if (roomInfo != null && roomInfo.getUserId() == activity.currentUser.getId()) {
            PersonVoiceRoomActivity.LOG.d("sendDiceResultChatMessage  result : " + result);

            VoiceRoomMessage<String> message = new VoiceRoomMessage<>();
            message.setBatch(false);
            message.setCurrentTime(System.currentTimeMillis());
            message.setForceUpdateApp(false);
            message.setFunctionType("DICE_RESULT_MESSAGE");
            message.setMessageType("VOICE_ROOM");
            message.setDiceResult(result);
            message.setChatBubble(ChatBubbleManager.getInstance().getRecvBubbleJson());
            if (activity.currentUser != null) {
                message.setSenderId(activity.currentUser.getId());
                message.setSenderNickName(activity.currentUser.getNick());
                message.setSenderAvatar(activity.currentUser.getAvatarUrl());
                message.setVipLevel(activity.currentUser.getVipLevel());
                message.setBoxId(activity.currentUser.getBoxId());
            }
            RtcEngineHolder.getInstance().sendMessage(GsonConverter.toJson(message));
            // The message is wrapped as channel message type 9 and passed to
            // onReceiveChannelMessage, so the sender's own screen shows the roll through the
            // receive path. The dice result and room id are set on it explicitly.
            ChannelMessage channelMessage = ChannelMessage.fromVoiceRoomMessage(9, message);
            channelMessage.diceResult = message.getDiceResult();
            channelMessage.roomId = activity.roomId;
            activity.onReceiveChannelMessage(channelMessage);
        }
    }
}
