/*
 * Holds one entry of a voice room's message stream as a flat, mutable record that Android can pass
 * between components as a Parcelable. The static factories copy fields out of the various server
 * and local models. Each one either fixes a numeric type for its source or takes the type from the
 * caller. Most of them run the three new-user flags through applyUserTypes, so userType ends up as
 * a pipe-joined tag list. The fields are public and callers also set them directly. writeToParcel
 * and the Parcel constructor share one fixed field order, and both must change together.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldetia.android.data.model.Awards;
import com.caldetia.android.data.model.CurrentUser;
import com.caldetia.android.data.model.FollowInRoomData;
import com.caldetia.android.data.model.FollowInRoomMessage;
import com.caldetia.android.data.model.FollowInRoomReceiverInfo;
import com.caldetia.android.data.model.FollowInfo;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.GiftCfRePushMessage;
import com.caldetia.android.data.model.NobleSimpleInfo;
import com.caldetia.android.data.model.NobleTagBadgeInfo;
import com.caldetia.android.data.model.OpenBoxResponse;
import com.caldetia.android.data.model.RoomChatEmojiMessageV2;
import com.caldetia.android.data.model.RoomChatMessageV2;
import com.caldetia.android.data.model.SenderInfo;
import com.caldetia.android.data.model.UserBean;
import com.caldetia.android.data.model.VoiceRoomAwardItem;
import com.caldetia.android.data.model.VoiceRoomInRoomMessage;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.utils.GsonConverter;
import com.vallavan.action.ActionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChannelMessage implements Parcelable, Cloneable {

    /**
     * Returns the field-by-field shallow copy made by Object.clone. The copy therefore shares
     * awardsList, receiverIds, lotteryAwardsList, openBoxResponse and boxGift with the original,
     * so editing those objects affects both. Reassigning a field on one copy does not touch the
     * other.
     */
    @Override
    @NonNull
    public final Object clone() {
        try {
            return super.clone();
        } catch (Exception e) {
            // Because the class implements Cloneable, super.clone should not throw here; if
            // anything does, the caller gets a blank message with default field values instead of
            // an exception.
            return new ChannelMessage();
        }
    }

    /**
     * Numeric kind of message. The factories fix it per source: 1 for fromRoomChatMessage, 4 for
     * fromCurrentUser and fromInRoomMessage, and 17 for fromContent, fromFollowInRoom and
     * fromRoomAction. equals treats messages with different types as different.
     */
    public int type;
    /**
     * Boxed so it can stay null when a factory has no id to copy, as in fromSenderInfo, fromAd and
     * fromContent; getSenderIdOrZero gives a primitive-safe value.
     */
    public Long senderId;

    public String senderUserName;
    public String senderUserAvatar;
    /**
     * The vip, svip and box values are boxed Integers, so an absent value stays null. They are
     * parceled with writeValue so that null survives the round trip.
     */
    public Integer senderVipLevel;
    public Integer senderSVipLevel;
    public Integer senderBoxId;

    /**
     * JSON text that getNobleTagBadgeInfo parses on demand; null or empty means no badge.
     */
    public String nobleInfo;

    public String content;
    /**
     * Free-form extra payload. fromGiftRePush, fromAd and fromRoomAction fill it with the Gson
     * JSON of their source object. The voice-room and emoji chat factories copy the source's own
     * ext string instead.
     */
    public String ext;

    public long giftId;
    public String giftImg;
    public String giftName;
    public String giftAv;

    public String giftIco;

    public long receiverId;
    public String receiverUserName;

    public int giftCount;
    public int diceResult;

    /**
     * Non-zero starting values for every new instance. The Parcel constructor overwrites them with
     * the written values, so a parceled message keeps whatever values it was sent with.
     */
    public int avHorizontal = 2;
    public int avVertical = 8;

    // 开箱子
    public OpenBoxResponse openBoxResponse;
    public List<Awards> awardsList;

    /**
     * Never null after unparceling, because the Parcel constructor allocates an empty ArrayList
     * before reading into it.
     */
    public ArrayList<Long> receiverIds;

    public String chatBubble;
    /**
     * Primitive, so it stays 0 when nothing assigns a room, as with fromAd, fromSenderInfo or a
     * failed parse in fromRoomAction.
     */
    public long roomId;

    public final void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public Gift boxGift;

    public List<VoiceRoomAwardItem> lotteryAwardsList;

    public final void setLotteryAwardsList(List<VoiceRoomAwardItem> lotteryAwardsList) {
        this.lotteryAwardsList = lotteryAwardsList;
    }

    public String userNameplateInfo;

    public int playDiceType;

    /**
     * Puts playDiceType back to 0, the value a fresh message starts with.
     */
    public final void resetPlayDiceType() {
        playDiceType = 0;
    }

    public boolean firstInRoom;
    public boolean newbie;
    // User type tags joined by "|", or FOLLOW_IN_ROOM
    public String userType;

    /**
     * Only switched on through setUserFlag. It is parceled, compared in equals and hashed, but
     * toString does not print it.
     */
    public boolean userFlag;

    public final void setUserFlag() {
        this.userFlag = true;
    }

    /**
     * Builds userType from up to three flags in a fixed order: new-user, then valuable-user, then
     * discount, joined with '|'. For example, new-to-gift-pack true, upgrade false and discount
     * true give "voice_room_new_user|VOICE_ROOM_HAS_DISCOUNT_USER_TYPE". When all three flags are
     * false the builder stays null and message.userType is left as it was, not cleared.
     */
    public static void applyUserTypes(@NonNull ChannelMessage message,
                                      boolean isNewToGiftPack,
                                      boolean isNewForUpgradePack,
                                      boolean isHasLwDiscount) {
        StringBuilder userTypeStringBuilder = null;

        if (isNewToGiftPack) {
            userTypeStringBuilder = new StringBuilder("voice_room_new_user");
        }

        if (isNewForUpgradePack) {
            if (userTypeStringBuilder == null) {
                userTypeStringBuilder = new StringBuilder("voice_room_valuable_user");
            } else {
                userTypeStringBuilder.append("|voice_room_valuable_user");
            }
        }

        if (isHasLwDiscount) {
            if (userTypeStringBuilder == null) {
                userTypeStringBuilder = new StringBuilder("VOICE_ROOM_HAS_DISCOUNT_USER_TYPE");
            } else {
                userTypeStringBuilder.append("|VOICE_ROOM_HAS_DISCOUNT_USER_TYPE");
            }
        }

        if (userTypeStringBuilder != null) {
            message.userType = userTypeStringBuilder.toString();
        }
    }

    public ChannelMessage() {

    }

    /**
     * Packs the whole re-push message as JSON into ext under type 35. roomId is unboxed into the
     * long field by setRoomId, so a null value would throw a NullPointerException.
     */
    public static ChannelMessage fromGiftRePush(@NonNull GiftCfRePushMessage message,
                                                @NonNull Long roomId) {
        ChannelMessage data = new ChannelMessage();
        data.setType(35);
        data.setRoomId(roomId);
        data.setExt(GsonConverter.toJson(message));

        return data;
    }

    /**
     * Uses type 17 and tags userType as FOLLOW_IN_ROOM instead of calling applyUserTypes. When
     * followInfo is missing, the name and avatar stay null while the sender id, room and content
     * are still filled.
     */
    public static ChannelMessage fromFollowInRoom(@NonNull FollowInRoomData followInRoomData) {
        ChannelMessage data = new ChannelMessage();
        data.setType(17);
        data.setContent(followInRoomData.getContent());
        data.setRoomId(followInRoomData.getRoomId());
        data.setSenderId(followInRoomData.getFollowId());
        data.userType = "FOLLOW_IN_ROOM";

        FollowInfo followInfo = followInRoomData.getFollowInfo();
        if (followInfo != null) {
            data.setSenderUserAvatar(followInfo.getAvatarUrl());
            data.setSenderUserName(followInfo.getNick());
        }

        return data;
    }

    /**
     * Plain type 17 entry with no sender fields. A null roomId throws NullPointerException when
     * setRoomId unboxes it into the long field.
     */
    public static ChannelMessage fromContent(Long roomId, String content, String ext) {
        ChannelMessage data = new ChannelMessage();
        data.setType(17);
        data.setContent(content);
        data.setRoomId(roomId);

        data.setExt(ext);
        return data;
    }

    /**
     * Type 34 entry whose content is the ad's name and whose ext holds the full ad as JSON, so the
     * ad can be rebuilt from the message. No room id is set.
     */
    public static ChannelMessage fromAd(@NonNull VoiceRoomAd ad) {
        ChannelMessage data = new ChannelMessage();
        data.setType(34);
        data.setContent(ad.getName());
        data.setExt(GsonConverter.toJson(ad));

        return data;
    }

    /**
     * Copies only display fields (name, avatar, vip, svip, box) under the caller's type. senderId,
     * roomId and nobleInfo stay unset, and senderInfo is read without a null check.
     */
    public static ChannelMessage fromSenderInfo(int type, SenderInfo senderInfo) {
        ChannelMessage data = new ChannelMessage();
        data.setType(type);
        data.setSenderUserName(senderInfo.getSenderNickName());
        data.setSenderUserAvatar(senderInfo.getSenderAvatar());
        data.senderVipLevel = senderInfo.getVipLevel();
        data.senderSVipLevel = senderInfo.getSvipLevel();
        data.senderBoxId = senderInfo.getBoxId();
        return data;
    }

    /**
     * Like fromSenderInfo, but also carries the user id, nameplate and noble JSON. senderInfo is
     * dereferenced directly, so a null argument throws.
     */
    public static ChannelMessage fromUserBean(int type, UserBean senderInfo) {
        ChannelMessage data = new ChannelMessage();
        data.setType(type);
        data.setSenderId(senderInfo.getUserId());
        data.setSenderUserName(senderInfo.getNick());
        data.setSenderUserAvatar(senderInfo.getAvatar());
        data.senderVipLevel = senderInfo.getVipLevel();
        data.senderSVipLevel = senderInfo.getSvipLevel();
        data.senderBoxId = senderInfo.getBoxId();
        data.userNameplateInfo = senderInfo.getUserNameplateInfo();
        data.nobleInfo = senderInfo.getNobleInfoJson();
        return data;
    }

    /**
     * Full chat copy under the caller's type, including bubble, room, noble, nameplate, user-type
     * tags and ext. A null message is accepted and yields an entry with only its type set.
     */
    public static ChannelMessage fromVoiceRoomMessage(int type, VoiceRoomMessage message) {
        ChannelMessage data = new ChannelMessage();
        data.setType(type);
        if (message != null) {
            data.setSenderUserName(message.getSenderNickName());
            data.setContent(message.getMessageValue());
            data.setSenderUserAvatar(message.getSenderAvatar());
            data.setSenderId(message.getSenderId());
            data.senderVipLevel = message.getVipLevel();
            data.senderSVipLevel = message.getSVipLevel();
            data.senderBoxId = message.getBoxId();
            data.setChatBubble(message.getChatBubble());
            data.setRoomId(message.getRoomId());
            data.nobleInfo = message.getNobleInfo();
            data.userNameplateInfo = message.getUserNameplateInfo();
            applyUserTypes(data,
                    message.isNewToGiftPack(),
                    message.isNewForUpgradePack(),
                    message.isHasLwDiscount());
            data.setExt(message.getExt());
        }
        return data;
    }

    /**
     * Same field mapping as fromVoiceRoomMessage but without the null guard, so a null bean
     * throws.
     */
    public static ChannelMessage fromVoiceRoomMessageBean(int type, VoiceRoomMessageBean bean) {
        ChannelMessage data = new ChannelMessage();
        data.setType(type);
        data.setSenderUserName(bean.getSenderNickName());
        data.setContent(bean.getMessageValue());
        data.setSenderUserAvatar(bean.getSenderAvatar());
        data.setSenderId(bean.getSenderId());
        data.senderVipLevel = bean.getVipLevel();
        data.senderSVipLevel = bean.getSVipLevel();
        data.senderBoxId = bean.getBoxId();
        data.setChatBubble(bean.getChatBubble());
        data.setRoomId(bean.getRoomId());
        data.nobleInfo = bean.getNobleInfo();
        data.userNameplateInfo = bean.getUserNameplateInfo();
        applyUserTypes(data,
                bean.isNewToGiftPack(),
                bean.isNewForUpgradePack(),
                bean.isHasLwDiscount());
        data.setExt(bean.getExt());
        return data;
    }

    /**
     * Type 4 entry for the local user; with a null user only the type is set. Unlike
     * fromInRoomMessage, it sets no user-type tags and no newbie or firstInRoom flags.
     */
    public static ChannelMessage fromCurrentUser(CurrentUser currentUser) {
        ChannelMessage data = new ChannelMessage();
        data.setType(4);
        if (currentUser != null) {
            data.setSenderId(currentUser.getId());
            data.setSenderUserName(currentUser.getNick());
            data.setSenderUserAvatar(currentUser.getAvatarUrl());
            data.senderVipLevel = currentUser.getVipLevel();
            data.senderSVipLevel = currentUser.getSvipLevel();
            data.nobleInfo = currentUser.getNobleInfoJson();
            data.senderBoxId = currentUser.getBoxId();
        }
        return data;
    }

    /**
     * Type 4 entry built from an in-room message, which also carries the newbie and first-in-room
     * flags and the user-type tags. The message must be non-null.
     */
    public static ChannelMessage fromInRoomMessage(VoiceRoomInRoomMessage message) {
        ChannelMessage data = new ChannelMessage();
        data.setType(4);
        data.setSenderUserName(message.getNickname());
        data.setSenderId(message.getUserId());
        data.nobleInfo = message.getNobleInfoJson();
        data.setSenderUserAvatar(message.getAvatarUrl());
        data.senderVipLevel = message.getVipLevel();
        data.senderBoxId = message.getBoxId();
        data.newbie = message.getNewbie();
        data.firstInRoom = message.getFirstInRoom();
        data.senderSVipLevel = message.getSvipLevel();
        applyUserTypes(data,
                message.isNewToGiftPack(),
                message.isNewForUpgradePack(),
                message.isHasLwDiscount());
        return data;
    }

    /**
     * Type 1 text chat. Unlike the emoji and generic voice-room factories it does not copy ext,
     * and a null message throws.
     */
    public static ChannelMessage fromRoomChatMessage(RoomChatMessageV2 message) {
        ChannelMessage data = new ChannelMessage();
        data.setType(1);
        data.setSenderUserName(message.getSenderNickName());
        data.setContent(message.getMessageValue());
        data.setSenderUserAvatar(message.getSenderAvatar());
        data.setSenderId(message.getSenderId());
        data.senderVipLevel = message.getVipLevel();
        data.senderSVipLevel = message.getSvipLevel();
        data.senderBoxId = message.getBoxId();
        data.setChatBubble(message.getChatBubble());
        data.setRoomId(message.getRoomId());
        data.nobleInfo = message.getNobleInfo();
        data.userNameplateInfo = message.getUserNameplateInfo();
        applyUserTypes(data,
                message.isNewToGiftPack(),
                message.isNewForUpgradePack(),
                message.isHasLwDiscount());

        return data;
    }

    /**
     * Type 19 emoji entry using the same mapping and the same null guard as fromVoiceRoomMessage.
     */
    public static ChannelMessage fromEmojiMessage(RoomChatEmojiMessageV2 message) {
        ChannelMessage data = new ChannelMessage();
        data.setType(19);
        if (message != null) {
            data.setSenderUserName(message.getSenderNickName());
            data.setContent(message.getMessageValue());
            data.setSenderUserAvatar(message.getSenderAvatar());
            data.setSenderId(message.getSenderId());
            data.senderVipLevel = message.getVipLevel();
            data.senderSVipLevel = message.getSvipLevel();
            data.senderBoxId = message.getBoxId();
            data.setChatBubble(message.getChatBubble());
            data.setRoomId(message.getRoomId());
            data.nobleInfo = message.getNobleInfo();
            data.userNameplateInfo = message.getUserNameplateInfo();
            applyUserTypes(data,
                    message.isNewToGiftPack(),
                    message.isNewForUpgradePack(),
                    message.isHasLwDiscount());
            data.setExt(message.getExt());
        }
        return data;
    }

    /**
     * Type 33 entry that pairs the sender with a receiver. Receiver name and id are filled only
     * when receiverInfo is present, so receiverId stays 0 otherwise. No chat bubble, room id or
     * user-type tags are copied.
     */
    public static ChannelMessage fromFollowInRoomMessage(FollowInRoomMessage message) {
        ChannelMessage data = new ChannelMessage();
        data.setType(33);
        if (message != null) {
            data.setSenderUserName(message.getSenderNickName());
            data.setContent(message.getMessageValue());
            data.setSenderUserAvatar(message.getSenderAvatar());
            data.setSenderId(message.getSenderId());
            data.senderVipLevel = message.getVipLevel();
            data.senderSVipLevel = message.getSvipLevel();
            data.senderBoxId = message.getBoxId();
            data.nobleInfo = message.getNobleInfo();
            data.userNameplateInfo = message.getUserNameplateInfo();
            FollowInRoomReceiverInfo receiverInfo = message.getReceiverInfo();
            if (receiverInfo != null) {
                data.setReceiverUserName(receiverInfo.getNickName());
                data.receiverId = receiverInfo.getReceiverId();
            }
        }
        return data;
    }

    public static ChannelMessage fromRoomAction(String roomId, String name, ActionBean actionBean) {
        ChannelMessage data = new ChannelMessage();
        // A roomId that is null or not a decimal long, such as "abc", makes parseLong throw. The
        // stack trace is printed, roomId stays 0, and the message is still built with type,
        // content and ext.
        try {
            data.setRoomId(Long.parseLong(roomId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.setType(17);
        data.setContent(name);
        if (actionBean != null) {
            // ext stays null when no action is given, so readers of ext must handle null.
            data.setExt(GsonConverter.toJson(actionBean));
        }

        return data;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public final void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public final void setSenderUserAvatar(String senderUserAvatar) {
        this.senderUserAvatar = senderUserAvatar;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }

    public final void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public final void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public final void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public final void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    /**
     * Compares all 34 fields, using Objects.equals for boxed and reference fields so that two
     * nulls match. List and nested-object fields rely on those types' own equals. Classes are
     * compared with getClass rather than instanceof, so a subclass instance never equals a plain
     * ChannelMessage.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChannelMessage message = (ChannelMessage) o;
        return type == message.type &&
                giftId == message.giftId &&
                receiverId == message.receiverId &&
                giftCount == message.giftCount &&
                diceResult == message.diceResult &&
                avHorizontal == message.avHorizontal &&
                avVertical == message.avVertical &&
                roomId == message.roomId &&
                playDiceType == message.playDiceType &&
                firstInRoom == message.firstInRoom &&
                newbie == message.newbie &&
                userFlag == message.userFlag &&
                Objects.equals(senderId, message.senderId) &&
                Objects.equals(senderUserName, message.senderUserName) &&
                Objects.equals(senderUserAvatar, message.senderUserAvatar) &&
                Objects.equals(senderVipLevel, message.senderVipLevel) &&
                Objects.equals(senderSVipLevel, message.senderSVipLevel) &&
                Objects.equals(senderBoxId, message.senderBoxId) &&
                Objects.equals(nobleInfo, message.nobleInfo) &&
                Objects.equals(content, message.content) &&
                Objects.equals(ext, message.ext) &&
                Objects.equals(giftImg, message.giftImg) &&
                Objects.equals(giftName, message.giftName) &&
                Objects.equals(giftAv, message.giftAv) &&
                Objects.equals(giftIco, message.giftIco) &&
                Objects.equals(receiverUserName, message.receiverUserName) &&
                Objects.equals(openBoxResponse, message.openBoxResponse) &&
                Objects.equals(awardsList, message.awardsList) &&
                Objects.equals(receiverIds, message.receiverIds) &&
                Objects.equals(chatBubble, message.chatBubble) &&
                Objects.equals(boxGift, message.boxGift) &&
                Objects.equals(lotteryAwardsList, message.lotteryAwardsList) &&
                Objects.equals(userNameplateInfo, message.userNameplateInfo) &&
                Objects.equals(userType, message.userType);
    }

    /**
     * Hashes exactly the fields equals compares, keeping the two consistent. Since every field is
     * public and mutable, a message edited after being placed in a hash-based collection can no
     * longer be found there.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(type, senderId, senderUserName, senderUserAvatar, senderVipLevel, senderSVipLevel,
                senderBoxId, nobleInfo, content, ext, giftId, giftImg, giftName, giftAv, giftIco, receiverId,
                receiverUserName, giftCount, diceResult, avHorizontal, avVertical, openBoxResponse,
                awardsList, receiverIds, chatBubble, roomId, boxGift, lotteryAwardsList,
                userNameplateInfo, playDiceType, firstInRoom, newbie, userType, userFlag);
    }

    /**
     * Prints every field except userFlag; nested objects and lists appear through their own
     * toString.
     */
    @NonNull
    @Override
    public final String toString() {
        return "ChannelMessage{" +
                "type=" + type +
                ", senderId=" + senderId +
                ", senderUserName='" + senderUserName + '\'' +
                ", senderUserAvatar='" + senderUserAvatar + '\'' +
                ", senderVipLevel=" + senderVipLevel +
                ", senderSVipLevel=" + senderSVipLevel +
                ", senderBoxId=" + senderBoxId +
                ", nobleInfo='" + nobleInfo + '\'' +
                ", content='" + content + '\'' +
                ", ext='" + ext + '\'' +
                ", giftId=" + giftId +
                ", giftImg='" + giftImg + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftAv='" + giftAv + '\'' +
                ", giftIco='" + giftIco + '\'' +
                ", receiverId=" + receiverId +
                ", receiverUserName='" + receiverUserName + '\'' +
                ", giftCount=" + giftCount +
                ", diceResult=" + diceResult +
                ", avHorizontal=" + avHorizontal +
                ", avVertical=" + avVertical +
                ", openBoxResponse=" + openBoxResponse +
                ", awardsList=" + awardsList +
                ", receiverIds=" + receiverIds +
                ", chatBubble='" + chatBubble + '\'' +
                ", roomId=" + roomId +
                ", boxGift=" + boxGift +
                ", lotteryAwardsList=" + lotteryAwardsList +
                ", userNameplateInfo='" + userNameplateInfo + '\'' +
                ", playDiceType=" + playDiceType +
                ", firstInRoom=" + firstInRoom +
                ", newbie=" + newbie +
                ", userType='" + userType + '\'' +
                '}';
    }

    /**
     * Parses nobleInfo with Gson on every call, with no caching. It returns null when the string
     * is null or empty, or when parsing yields null; otherwise it returns whatever the parsed
     * object's getNobleBadgeInfo returns.
     */
    public final NobleTagBadgeInfo getNobleTagBadgeInfo() {
        if (TextUtils.isEmpty(this.nobleInfo)) {
            return null;
        }

        NobleSimpleInfo nobleSimpleInfo = GsonConverter.fromJson(this.nobleInfo, NobleSimpleInfo.class);
        if (nobleSimpleInfo == null) {
            return null;
        }

        return nobleSimpleInfo.getNobleBadgeInfo();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read and corrupts the message.
     */
    @Override
    public final void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeValue(this.senderId);
        dest.writeString(this.senderUserName);
        dest.writeString(this.senderUserAvatar);
        dest.writeValue(this.senderVipLevel);
        dest.writeValue(this.senderSVipLevel);
        dest.writeValue(this.senderBoxId);
        dest.writeString(this.nobleInfo);
        dest.writeString(this.content);
        dest.writeString(this.ext);
        dest.writeLong(this.giftId);
        dest.writeString(this.giftImg);
        dest.writeString(this.giftName);
        dest.writeString(this.giftAv);
        dest.writeString(this.giftIco);
        dest.writeLong(this.receiverId);
        dest.writeString(this.receiverUserName);
        dest.writeInt(this.giftCount);
        dest.writeInt(this.diceResult);
        dest.writeInt(this.avHorizontal);
        dest.writeInt(this.avVertical);
        dest.writeParcelable(this.openBoxResponse, flags);
        dest.writeTypedList(this.awardsList);
        dest.writeList(this.receiverIds);
        dest.writeString(this.chatBubble);
        dest.writeLong(this.roomId);
        dest.writeParcelable(this.boxGift, flags);
        dest.writeTypedList(this.lotteryAwardsList);
        dest.writeString(this.userNameplateInfo);
        dest.writeInt(this.playDiceType);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as true
        // when non-zero.
        dest.writeByte(this.firstInRoom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newbie ? (byte) 1 : (byte) 0);
        dest.writeString(this.userType);
        dest.writeByte(this.userFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Unboxes senderId and substitutes 0 when it is null, so callers can compare ids without a
     * null check.
     */
    public final Long getSenderIdOrZero() {
        return senderId == null ? 0 : senderId;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. The class loaders passed to readValue and
     * readParcelable let the boxed values and nested Parcelables be rebuilt.
     */
    public ChannelMessage(Parcel in) {
        this.type = in.readInt();
        this.senderId = (Long) in.readValue(Long.class.getClassLoader());
        this.senderUserName = in.readString();
        this.senderUserAvatar = in.readString();
        this.senderVipLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.senderSVipLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.senderBoxId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nobleInfo = in.readString();
        this.content = in.readString();
        this.ext = in.readString();
        this.giftId = in.readLong();
        this.giftImg = in.readString();
        this.giftName = in.readString();
        this.giftAv = in.readString();
        this.giftIco = in.readString();
        this.receiverId = in.readLong();
        this.receiverUserName = in.readString();
        this.giftCount = in.readInt();
        this.diceResult = in.readInt();
        this.avHorizontal = in.readInt();
        this.avVertical = in.readInt();
        this.openBoxResponse = in.readParcelable(OpenBoxResponse.class.getClassLoader());
        this.awardsList = in.createTypedArrayList(Awards.CREATOR);
        // The list is created first because readList fills an existing list rather than returning
        // one.
        this.receiverIds = new ArrayList<>();
        in.readList(this.receiverIds, Long.class.getClassLoader());
        this.chatBubble = in.readString();
        this.roomId = in.readLong();
        this.boxGift = in.readParcelable(Gift.class.getClassLoader());
        this.lotteryAwardsList = in.createTypedArrayList(VoiceRoomAwardItem.CREATOR);
        this.userNameplateInfo = in.readString();
        this.playDiceType = in.readInt();
        this.firstInRoom = in.readByte() != 0;
        this.newbie = in.readByte() != 0;
        this.userType = in.readString();
        this.userFlag = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild messages from a Parcel, and
     * calls newArray when unparceling arrays of them.
     */
    public static final Creator<ChannelMessage> CREATOR = new Creator<ChannelMessage>() {
        @Override
        public ChannelMessage createFromParcel(Parcel source) {
            return new ChannelMessage(source);
        }

        @Override
        public ChannelMessage[] newArray(int size) {
            return new ChannelMessage[size];
        }
    };
}
