/*
 * When the send call returns a result, this parses the stored JSON as a
 * VoiceRoomBaseMessage<GiftMessageV2> and turns it into EventBus events and statistics reports. A
 * chain of guards comes first: a missing payload, notify list, receiver list, gift map, matching
 * gift or user map ends handling silently. A payload whose handle type is "box" is posted whole,
 * stamped with the room id, and reported once. Any other payload posts one ChannelMessage per
 * valid receiver, then a single enriched Gift, and then two reports. Every exception is caught and
 * logged, so nothing propagates to the caller.
 */
package com.caldetia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.GiftNotify;
import com.caldetia.android.data.model.Receiver;
import com.caldetia.android.data.model.UserBean;
import com.caldetia.android.data.model.VoiceRoomBaseMessage;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.data.model.GiftMessageV2;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.voiceRoom.ChannelMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class GiftSendCallback implements ResultCallback2<String> {

    /**
     * The raw message text is parsed only when onResult runs; the result string passed to onResult
     * plays no part.
     */
    public final String json;
    public final Long roomId;
    public final VoiceRoomMessage roomMessage;
    public final String channel;
    public final String agoraId;


    public GiftSendCallback(String json, Long roomId, VoiceRoomMessage roomMessage, String channelId, String agoraId) {
        this.json = json;
        this.roomId = roomId;
        this.roomMessage = roomMessage;
        this.channel = channelId;
        this.agoraId = agoraId;
    }


    /**
     * A failed send produces no event and no statistic.
     */
    @Override
    public void onError(@NonNull Throwable exception) {

    }

    @Override
    public void onResult(@Nullable String message) {
        try {
            // The token carries the full generic type, so Gson builds a GiftMessageV2 payload
            // instead of a generic map.
            VoiceRoomBaseMessage<GiftMessageV2> giftBaseMessage = (VoiceRoomBaseMessage<GiftMessageV2>) GsonConverter.fromJson(json, new GiftMessageV2Token().getType());
            if (giftBaseMessage == null) {
                return;
            }
            GiftMessageV2 giftMessageV2 = giftBaseMessage.getMessage();
            if (giftMessageV2 == null) {
                return;
            }
            // The voice-room flag is set before either path posts the payload or serializes it for
            // reporting.
            giftMessageV2.setVoiceRoom(true);
            List<GiftNotify> detail = giftMessageV2.getGiftNotifyList();
            if (detail == null || detail.isEmpty()) {
                return;
            }
            // Only the first notify entry is used. Its gift id and receivers drive everything
            // below, and any later entries are ignored.
            GiftNotify giftNotify = detail.get(0);
            if (giftNotify == null) {
                return;
            }
            List<Receiver> receivers = giftNotify.getReceivers();
            if (receivers == null || receivers.isEmpty()) {
                return;
            }
            HashMap<Long, Gift> giftInfo = giftMessageV2.getGiftInfos();
            if (giftInfo == null || giftInfo.isEmpty()) {
                return;
            }
            // The first entry's gift id must be a key in giftInfos; otherwise nothing is posted.
            Gift gift = giftInfo.get(giftNotify.getGiftId());
            if (gift == null) {
                return;
            }
            HashMap<Long, UserBean> userInfo = giftMessageV2.getUserInfos();
            if (userInfo == null || userInfo.isEmpty()) {
                return;
            }
            // These build comma lists with a trailing comma after every key of giftInfos and of
            // userInfos; for example, keys 5 and 9 give "5,9,". HashMap iteration sets the order,
            // so the order is not fixed.
            StringBuilder giftIds = new StringBuilder();
            for (Long giftId : giftInfo.keySet()) {
                giftIds.append(giftId + ",");
            }
            StringBuilder receiverIds = new StringBuilder();
            for (Long receiverId : userInfo.keySet()) {
                receiverIds.append(receiverId + ",");
            }
            // The box path runs before the sender check, so a box payload needs no valid sender
            // and posts no per-receiver ChannelMessage.
            if ("box".equals(giftMessageV2.getHandleType())) {
                giftMessageV2.setRoomId(roomId);
                EventBus.getDefault().post(giftMessageV2);
                String boxGiftIds = giftIds.toString();
                String boxReceiverIds = receiverIds.toString();
                String boxMessageId = roomMessage.getMessageId();
                String boxSenderId = String.valueOf(roomMessage.getSenderId());
                StatisticUtils boxGiftStatistic = new StatisticUtils("RECEIVE_BOX_GIFT_MESSAGE");
                boxGiftStatistic.addParam("giftIds", boxGiftIds);
                boxGiftStatistic.addParam("receiverIds", boxReceiverIds);
                boxGiftStatistic.addParam("messageId", boxMessageId);
                boxGiftStatistic.addParam("senderId", boxSenderId);
                boxGiftStatistic.send();
                return;
            }
            Long senderId = giftMessageV2.getSenderId();
            // A null, zero or negative sender id ends handling before anything is posted.
            if (senderId == null || senderId <= 0) {
                return;
            }
            UserBean userBean = userInfo.get(senderId);
            if (userBean == null) {
                return;
            }
            ArrayList<Long> userIds = new ArrayList<>();
            // The count starts at 1, so the Gift still gets a count of 1 if no receiver has a
            // positive id.
            int sendCount = 1;
            for (Receiver receiver : receivers) {
                Long receiverId = receiver.getReceiverId();
                // A receiver with a null or non-positive id is skipped. A receiver whose id is
                // missing from userInfos returns at once, after any earlier ChannelMessages have
                // already been posted, and before the Gift or any report.
                if (receiverId != null && receiverId > 0) {
                    UserBean userBean2 = userInfo.get(receiverId);
                    if (userBean2 == null) {
                        return;
                    }
                    // This is overwritten on every pass, so the Gift ends with the last valid
                    // receiver's count and name; for example, counts 3 then 2 leave sendGiftCount
                    // at 2.
                    sendCount = receiver.getCount();
                    userIds.add(receiverId);
                    gift.setReceiverName(userBean2.getNick());
                    ChannelMessage channelMessage = ChannelMessage.fromUserBean(8, userBean);
                    channelMessage.receiverUserName = userBean2.getNick();
                    channelMessage.giftId = gift.getGiftId();
                    channelMessage.giftCount = receiver.getCount();
                    channelMessage.giftName = gift.getGiftName();
                    channelMessage.giftImg = gift.getGiftImg();
                    channelMessage.senderId = senderId;
                    channelMessage.giftAv = gift.getGiftAv();
                    channelMessage.giftIco = gift.getGiftIco();
                    channelMessage.receiverId = receiverId;
                    // parseLong throws on a non-numeric channel id, and handling then ends in the
                    // catch below.
                    channelMessage.roomId = Long.parseLong(channel);
                    ChannelMessage.applyUserTypes(channelMessage, giftMessageV2.getNewToGiftPack(),
                            giftMessageV2.getNewForUpgradePackValue(), false);

                    EventBus.getDefault().post(channelMessage);
                }
            }
            // After the loop, the shared Gift is stamped with the collected receiver ids and the
            // sender's profile and posted once.
            gift.setGiftType(Gift.GiftType.BASIC.getType());
            gift.setSendGiftCount(sendCount);
            gift.setReceiverIds(userIds);
            gift.setSendGiftUid(senderId);
            gift.setSenderName(userBean.getNick());
            gift.setSenderAvatar(userBean.getAvatar());
            EventBus.getDefault().post(gift);
            // The whole parsed message is serialized again for the room report, including the
            // voice-room flag set above.
            String messageJson = GsonConverter.toJson(giftBaseMessage);
            StatisticUtils roomGiftStatistic = new StatisticUtils("RECEIVE_ROOM_GIFT_MESSAGE");
            roomGiftStatistic.addParam("message", messageJson);
            roomGiftStatistic.addParam("agora_id", agoraId);
            roomGiftStatistic.addParam("channel_id", channel);
            roomGiftStatistic.send();
            String allGiftIds = giftIds.toString();
            String allReceiverIds = receiverIds.toString();
            String messageId = roomMessage.getMessageId();
            String messageSenderId = String.valueOf(roomMessage.getSenderId());
            StatisticUtils giftStatistic = new StatisticUtils("RECEIVE_GIFT_MESSAGE");
            giftStatistic.addParam("giftIds", allGiftIds);
            giftStatistic.addParam("receiverIds", allReceiverIds);
            giftStatistic.addParam("messageId", messageId);
            giftStatistic.addParam("senderId", messageSenderId);
            giftStatistic.send();
        } catch (Exception e) {
            // This catches failures from parsing, lookups, number conversion and posting; they are
            // only logged, and onError is not called.
            RtmManager.logger.d("VOICE_ROOM_GIFT_SEND 999 Exception  ： " + e);
        }
    }
}
