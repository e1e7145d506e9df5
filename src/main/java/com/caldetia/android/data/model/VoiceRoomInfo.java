/*
 * Holds one seat's user and display state as a mutable bean that moves between Android components
 * through a Parcel. An object is built in one of three ways: the no-argument constructor plus
 * setters, newInstance from a PlayerDetail, or one of three positional constructors. Each
 * positional constructor takes a longer prefix of the same field order, and none of them takes
 * speaking, selected, micQueueKey or placeGroup, which are filled only by setters, the Parcel
 * constructor and getNewVoiceRoomInfo. writeToParcel and the Parcel constructor share one field
 * order, which differs from the declaration order. getSeatType and getRoleType turn the type and
 * roomRole strings into VoiceRoomSeatType and VoiceRoomRoleType values through VoiceRoomKt.
 */
package com.caldetia.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user on (or about to take) a voice room seat, as the room's seat list and mic messages carry it.
 * Views keep the speaking, selection and gift-thumbnail state on the same object.
 */
public class VoiceRoomInfo implements Parcelable {
    private String avatarUrl;
    private boolean has;
    /**
     * Boxed so that it can be null when no index was given; newInstance stores -1 here for a
     * player who holds no seat.
     */
    private Integer index;
    private String nickname;
    private boolean voice;
    private boolean player;
    private String type;
    /**
     * Primitive, so an unset id reads as 0 and is parcelled with writeLong; roomId below is a
     * boxed Long and can be null.
     */
    private long userId;
    /**
     * Boxed Boolean with three states: null stays null until something sets it, and a null
     * survives the Parcel round trip through writeValue.
     */
    private Boolean receiveGift;
    private long moneyLimit;
    private String roomRole;
    private Long roomId;
    private boolean themeMic;
    private boolean onBossMic;
    /**
     * Boxed like index, emojiPlayState, svipLevel, boxId, vipLevel, micScore and voiceUid, and
     * parcelled with writeValue the same way, so a missing value stays null rather than becoming
     * 0.
     */
    private Integer diceResult;
    private String giftThumbnailUrl;
    private String thumbnailUrl;
    private String micBoxUrl;
    /** The server's key of the seat's mic queue, and the seat's group; copied from seat to seat. */
    private String micQueueKey;
    /**
     * Like micQueueKey, it has no constructor parameter and is parcelled last.
     */
    private String placeGroup;
    private String boxGiftIco;
    private boolean showNewVoiceLottery;
    private String emoji;
    private Integer emojiPlayState;
    private Integer svipLevel;
    private boolean funRoom;
    /**
     * Primitive long, so it is 0 when never set; getTotalCoinCountString turns it into text.
     */
    private long totalCoinCount;
    private Integer boxId;
    private int totalPKCount;
    private Integer vipLevel;
    private String content;
    private Integer micScore;
    private String nobleInfo;
    private String userNameplateInfo;
    private boolean showCrown;
    private String roomType;
    private String chatBubble;
    private String micSign;
    /**
     * voiceUid, voiceToken and openVoice are taken only by the 39-argument constructor.
     */
    private Integer voiceUid;
    private String voiceToken;
    private boolean openVoice;
    /**
     * No constructor takes it, so it starts false; only setSpeaking, the Parcel constructor and
     * getNewVoiceRoomInfo change it.
     */
    private boolean speaking;
    /**
     * Boxed and never set by a constructor, so it stays null until setSelected is called or a
     * parcel supplies a value.
     */
    private Boolean selected;

    /**
     * Leaves every field at its default for setters to fill: null for objects and boxed values,
     * false or 0 for primitives.
     */
    public VoiceRoomInfo() {
    }

    /**
     * The gift recipient for a player who is not on a mic: the player's id, name, avatar and
     * levels, with no seat (index -1).
     */
    public static VoiceRoomInfo newInstance(PlayerDetail detail) {
        // Only identity and level fields are copied; has, voice, type, roomRole and the rest keep
        // their defaults, so getSeatType later looks up an empty type for this object.
        VoiceRoomInfo info = new VoiceRoomInfo();
        info.setUserId(detail.getId());
        info.setNickname(detail.getNick());
        info.setAvatarUrl(detail.getAvatarUrl());
        info.setPlayer(detail.isPlayer());
        info.setIndex(-1);
        info.setVipLevel(detail.getVipLevel());
        info.setSvipLevel(detail.getSvipLevel());
        info.setBoxId(detail.getBoxId());
        return info;
    }

    /**
     * Takes the first 13 fields of the shared Parcel order; every field after themeMic keeps its
     * default.
     */
    public VoiceRoomInfo(String avatarUrl, boolean has, Integer index, String nickname, boolean voice, boolean player, String type, long userId, Boolean receiveGift, long moneyLimit, String roomRole, Long roomId, boolean themeMic) {
        this.avatarUrl = avatarUrl;
        this.has = has;
        this.index = index;
        this.nickname = nickname;
        this.voice = voice;
        this.player = player;
        this.type = type;
        this.userId = userId;
        this.receiveGift = receiveGift;
        this.moneyLimit = moneyLimit;
        this.roomRole = roomRole;
        this.roomId = roomId;
        this.themeMic = themeMic;
    }

    /**
     * Extends the 13-argument form with the next 23 fields, in the same order, through micSign;
     * voiceUid, voiceToken and openVoice keep their defaults.
     */
    public VoiceRoomInfo(String avatarUrl, boolean has, Integer index, String nickname, boolean voice, boolean player, String type, long userId, Boolean receiveGift, long moneyLimit, String roomRole, Long roomId, boolean themeMic, boolean onBossMic, Integer diceResult, String giftThumbnailUrl, String thumbnailUrl, String micBoxUrl, String boxGiftIco, boolean showNewVoiceLottery, String emoji, Integer emojiPlayState, Integer svipLevel, boolean funRoom, long totalCoinCount, Integer boxId, int totalPKCount, Integer vipLevel, String content, Integer micScore, String nobleInfo, String userNameplateInfo, boolean showCrown, String roomType, String chatBubble, String micSign) {
        this.avatarUrl = avatarUrl;
        this.has = has;
        this.index = index;
        this.nickname = nickname;
        this.voice = voice;
        this.player = player;
        this.type = type;
        this.userId = userId;
        this.receiveGift = receiveGift;
        this.moneyLimit = moneyLimit;
        this.roomRole = roomRole;
        this.roomId = roomId;
        this.themeMic = themeMic;
        this.onBossMic = onBossMic;
        this.diceResult = diceResult;
        this.giftThumbnailUrl = giftThumbnailUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.micBoxUrl = micBoxUrl;
        this.boxGiftIco = boxGiftIco;
        this.showNewVoiceLottery = showNewVoiceLottery;
        this.emoji = emoji;
        this.emojiPlayState = emojiPlayState;
        this.svipLevel = svipLevel;
        this.funRoom = funRoom;
        this.totalCoinCount = totalCoinCount;
        this.boxId = boxId;
        this.totalPKCount = totalPKCount;
        this.vipLevel = vipLevel;
        this.content = content;
        this.micScore = micScore;
        this.nobleInfo = nobleInfo;
        this.userNameplateInfo = userNameplateInfo;
        this.showCrown = showCrown;
        this.roomType = roomType;
        this.chatBubble = chatBubble;
        this.micSign = micSign;
    }

    /**
     * The full positional form: its 39 arguments match the first 39 Parcel entries.
     * getNewVoiceRoomInfo relies on it, so a field added here must also be passed there.
     */
    public VoiceRoomInfo(String avatarUrl, boolean has, Integer index, String nickname, boolean voice, boolean player, String type, long userId, Boolean receiveGift, long moneyLimit, String roomRole, Long roomId, boolean themeMic, boolean onBossMic, Integer diceResult, String giftThumbnailUrl, String thumbnailUrl, String micBoxUrl, String boxGiftIco, boolean showNewVoiceLottery, String emoji, Integer emojiPlayState, Integer svipLevel, boolean funRoom, long totalCoinCount, Integer boxId, int totalPKCount, Integer vipLevel, String content, Integer micScore, String nobleInfo, String userNameplateInfo, boolean showCrown, String roomType, String chatBubble, String micSign, Integer voiceUid, String voiceToken, boolean openVoice) {
        this.avatarUrl = avatarUrl;
        this.has = has;
        this.index = index;
        this.nickname = nickname;
        this.voice = voice;
        this.player = player;
        this.type = type;
        this.userId = userId;
        this.receiveGift = receiveGift;
        this.moneyLimit = moneyLimit;
        this.roomRole = roomRole;
        this.roomId = roomId;
        this.themeMic = themeMic;
        this.onBossMic = onBossMic;
        this.diceResult = diceResult;
        this.giftThumbnailUrl = giftThumbnailUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.micBoxUrl = micBoxUrl;
        this.boxGiftIco = boxGiftIco;
        this.showNewVoiceLottery = showNewVoiceLottery;
        this.emoji = emoji;
        this.emojiPlayState = emojiPlayState;
        this.svipLevel = svipLevel;
        this.funRoom = funRoom;
        this.totalCoinCount = totalCoinCount;
        this.boxId = boxId;
        this.totalPKCount = totalPKCount;
        this.vipLevel = vipLevel;
        this.content = content;
        this.micScore = micScore;
        this.nobleInfo = nobleInfo;
        this.userNameplateInfo = userNameplateInfo;
        this.showCrown = showCrown;
        this.roomType = roomType;
        this.chatBubble = chatBubble;
        this.micSign = micSign;
        this.voiceUid = voiceUid;
        this.voiceToken = voiceToken;
        this.openVoice = openVoice;
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it. Parcel stores no field names,
     * so a single reordered or missing read shifts every later value into the wrong field.
     */
    protected VoiceRoomInfo(Parcel in) {
        avatarUrl = in.readString();
        // Primitive booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and
        // here any nonzero int reads back as true.
        has = in.readInt() != 0;
        // readValue returns null or the boxed Integer that writeValue tagged, so this cast holds
        // only while writeToParcel keeps writeValue(index) at the same position.
        index = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        nickname = in.readString();
        voice = in.readInt() != 0;
        player = in.readInt() != 0;
        type = in.readString();
        userId = in.readLong();
        receiveGift = (Boolean) in.readValue(VoiceRoomInfo.class.getClassLoader());
        moneyLimit = in.readLong();
        roomRole = in.readString();
        // roomId is read with readValue while userId above is read with readLong, each matching
        // how it was written; switching either side alone would desynchronise the rest of the
        // stream.
        roomId = (Long) in.readValue(VoiceRoomInfo.class.getClassLoader());
        themeMic = in.readInt() != 0;
        onBossMic = in.readInt() != 0;
        diceResult = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        giftThumbnailUrl = in.readString();
        thumbnailUrl = in.readString();
        micBoxUrl = in.readString();
        boxGiftIco = in.readString();
        showNewVoiceLottery = in.readInt() != 0;
        emoji = in.readString();
        emojiPlayState = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        svipLevel = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        funRoom = in.readInt() != 0;
        totalCoinCount = in.readLong();
        boxId = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        totalPKCount = in.readInt();
        vipLevel = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        content = in.readString();
        micScore = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        nobleInfo = in.readString();
        userNameplateInfo = in.readString();
        showCrown = in.readInt() != 0;
        roomType = in.readString();
        chatBubble = in.readString();
        micSign = in.readString();
        voiceUid = (Integer) in.readValue(VoiceRoomInfo.class.getClassLoader());
        voiceToken = in.readString();
        openVoice = in.readInt() != 0;
        // speaking, selected, micQueueKey and placeGroup come after the 39 constructor fields,
        // matching the tail of writeToParcel.
        speaking = in.readInt() != 0;
        selected = (Boolean) in.readValue(VoiceRoomInfo.class.getClassLoader());
        micQueueKey = in.readString();
        placeGroup = in.readString();
    }

    /**
     * Writes the fields in the shared order: booleans as 1 or 0 ints, primitive longs and ints
     * directly, boxed numbers and Booleans with writeValue so that null survives, and Strings with
     * writeString. A new field must go at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeInt(has ? 1 : 0);
        // writeValue stores a type tag before the value, so a null index is written as just the
        // null tag and reads back as null.
        dest.writeValue(index);
        dest.writeString(nickname);
        dest.writeInt(voice ? 1 : 0);
        dest.writeInt(player ? 1 : 0);
        dest.writeString(type);
        dest.writeLong(userId);
        dest.writeValue(receiveGift);
        dest.writeLong(moneyLimit);
        dest.writeString(roomRole);
        dest.writeValue(roomId);
        dest.writeInt(themeMic ? 1 : 0);
        dest.writeInt(onBossMic ? 1 : 0);
        dest.writeValue(diceResult);
        dest.writeString(giftThumbnailUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(micBoxUrl);
        dest.writeString(boxGiftIco);
        dest.writeInt(showNewVoiceLottery ? 1 : 0);
        dest.writeString(emoji);
        dest.writeValue(emojiPlayState);
        dest.writeValue(svipLevel);
        dest.writeInt(funRoom ? 1 : 0);
        dest.writeLong(totalCoinCount);
        dest.writeValue(boxId);
        dest.writeInt(totalPKCount);
        dest.writeValue(vipLevel);
        dest.writeString(content);
        dest.writeValue(micScore);
        dest.writeString(nobleInfo);
        dest.writeString(userNameplateInfo);
        dest.writeInt(showCrown ? 1 : 0);
        dest.writeString(roomType);
        dest.writeString(chatBubble);
        dest.writeString(micSign);
        dest.writeValue(voiceUid);
        dest.writeString(voiceToken);
        dest.writeInt(openVoice ? 1 : 0);
        // The four fields that have no constructor parameter are written last; they must stay
        // after openVoice here and in the Parcel constructor alike.
        dest.writeInt(speaking ? 1 : 0);
        dest.writeValue(selected);
        dest.writeString(micQueueKey);
        dest.writeString(placeGroup);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this static field by the name CREATOR to rebuild objects;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<VoiceRoomInfo> CREATOR = new Creator<VoiceRoomInfo>() {
        @Override
        public VoiceRoomInfo createFromParcel(Parcel in) {
            return new VoiceRoomInfo(in);
        }

        @Override
        public VoiceRoomInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new VoiceRoomInfo[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * getHas, getVoice, getPlayer, getThemeMic, getFunRoom and getSpeaking return primitive
     * booleans under get-prefixed names, while the other boolean accessors here use an is prefix.
     */
    public boolean getHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean getVoice() {
        return voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean getPlayer() {
        return player;
    }

    public void setPlayer(boolean player) {
        this.player = player;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Boolean getReceiveGift() {
        return receiveGift;
    }

    public void setReceiveGift(Boolean receiveGift) {
        this.receiveGift = receiveGift;
    }

    public long getMoneyLimit() {
        return moneyLimit;
    }

    public void setMoneyLimit(long moneyLimit) {
        this.moneyLimit = moneyLimit;
    }

    public String getRoomRole() {
        return roomRole;
    }

    public void setRoomRole(String roomRole) {
        this.roomRole = roomRole;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public boolean getThemeMic() {
        return themeMic;
    }

    public void setThemeMic(boolean themeMic) {
        this.themeMic = themeMic;
    }

    public boolean isOnBossMic() {
        return onBossMic;
    }

    public void setOnBossMic(boolean onBossMic) {
        this.onBossMic = onBossMic;
    }

    public Integer getDiceResult() {
        return diceResult;
    }

    public void setDiceResult(Integer diceResult) {
        this.diceResult = diceResult;
    }

    public String getGiftThumbnailUrl() {
        return giftThumbnailUrl;
    }

    public void setGiftThumbnailUrl(String giftThumbnailUrl) {
        this.giftThumbnailUrl = giftThumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getMicBoxUrl() {
        return micBoxUrl;
    }

    public String getMicQueueKey() {
        return micQueueKey;
    }

    public void setMicQueueKey(String micQueueKey) {
        this.micQueueKey = micQueueKey;
    }

    public String getPlaceGroup() {
        return placeGroup;
    }

    public void setPlaceGroup(String placeGroup) {
        this.placeGroup = placeGroup;
    }

    public void setMicBoxUrl(String micBoxUrl) {
        this.micBoxUrl = micBoxUrl;
    }

    public String getBoxGiftIco() {
        return boxGiftIco;
    }

    public void setBoxGiftIco(String boxGiftIco) {
        this.boxGiftIco = boxGiftIco;
    }

    public boolean isShowNewVoiceLottery() {
        return showNewVoiceLottery;
    }

    public void setShowNewVoiceLottery(boolean showNewVoiceLottery) {
        this.showNewVoiceLottery = showNewVoiceLottery;
    }

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public Integer getEmojiPlayState() {
        return emojiPlayState;
    }

    public void setEmojiPlayState(Integer emojiPlayState) {
        this.emojiPlayState = emojiPlayState;
    }

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    /**
     * isFunRoom and getFunRoom both read funRoom, so setFunRoom changes what either returns.
     */
    public boolean isFunRoom() {
        return funRoom;
    }

    public boolean getFunRoom() {
        return funRoom;
    }

    public void setFunRoom(boolean funRoom) {
        this.funRoom = funRoom;
    }

    public long getTotalCoinCount() {
        return totalCoinCount;
    }

    public void setTotalCoinCount(long totalCoinCount) {
        this.totalCoinCount = totalCoinCount;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public int getTotalPKCount() {
        return totalPKCount;
    }

    public void setTotalPKCount(int totalPKCount) {
        this.totalPKCount = totalPKCount;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getMicScore() {
        return micScore;
    }

    public void setMicScore(Integer micScore) {
        this.micScore = micScore;
    }

    public String getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(String nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public String getUserNameplateInfo() {
        return userNameplateInfo;
    }

    public void setUserNameplateInfo(String userNameplateInfo) {
        this.userNameplateInfo = userNameplateInfo;
    }

    public boolean isShowCrown() {
        return showCrown;
    }

    public void setShowCrown(boolean showCrown) {
        this.showCrown = showCrown;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getChatBubble() {
        return chatBubble;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public String getMicSign() {
        return micSign;
    }

    public void setMicSign(String micSign) {
        this.micSign = micSign;
    }

    public Integer getVoiceUid() {
        return voiceUid;
    }

    public void setVoiceUid(Integer voiceUid) {
        this.voiceUid = voiceUid;
    }

    public String getVoiceToken() {
        return voiceToken;
    }

    public void setVoiceToken(String voiceToken) {
        this.voiceToken = voiceToken;
    }

    public boolean isOpenVoice() {
        return openVoice;
    }

    public void setOpenVoice(boolean openVoice) {
        this.openVoice = openVoice;
    }

    /**
     * Two names for the same field, like isFunRoom and getFunRoom.
     */
    public boolean isSpeaking() {
        return speaking;
    }

    public boolean getSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    /**
     * Returns Boolean, not boolean, so a caller that unboxes it while selected is null gets a
     * NullPointerException; getSelected below returns the same field.
     */
    public Boolean isSelected() {
        return selected;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * The seat kind that {@link #getType()} names.
     */
    public VoiceRoomSeatType getSeatType() {
        // A null type is replaced by an empty string before the lookup, so getVoiceRoomSeatType
        // never receives null, for example for an object built by newInstance, which sets no type.
        return VoiceRoomKt.getVoiceRoomSeatType(type == null ? "" : type);
    }

    /**
     * The room role that {@link #getRoomRole()} names.
     */
    public VoiceRoomRoleType getRoleType() {
        // Unlike getSeatType, this passes roomRole on as it is, null included.
        return VoiceRoomKt.getVoiceRoomRoleType(roomRole);
    }

    public String getTotalPKCountString() {
        // String.valueOf on the primitive, so an unset count gives "0"; getTotalCoinCountString
        // below works the same way for totalCoinCount.
        return String.valueOf(totalPKCount);
    }

    public String getTotalCoinCountString() {
        return String.valueOf(totalCoinCount);
    }

    /**
     * A detached copy for dialogs and cards, so that later seat updates don't change what they show.
     */
    public VoiceRoomInfo getNewVoiceRoomInfo() {
        // Passes the 39 constructor fields in the shared order. Every field is a String, a boxed
        // value or a primitive, all of them immutable, so a later change to either object never
        // shows in the other.
        VoiceRoomInfo info = new VoiceRoomInfo(avatarUrl, has, index, nickname, voice, player, type, userId,
                receiveGift, moneyLimit, roomRole, roomId, themeMic, onBossMic, diceResult, giftThumbnailUrl,
                thumbnailUrl, micBoxUrl, boxGiftIco, showNewVoiceLottery, emoji, emojiPlayState, svipLevel, funRoom,
                totalCoinCount, boxId, totalPKCount, vipLevel, content, micScore, nobleInfo, userNameplateInfo,
                showCrown, roomType, chatBubble, micSign, voiceUid, voiceToken, openVoice);
        // These four have no constructor parameter, so they are copied straight into the new
        // object's fields. A field added to the class needs a line here or a place in the
        // constructor call, or the copy loses its value.
        info.speaking = speaking;
        info.selected = selected;
        info.micQueueKey = micQueueKey;
        info.placeGroup = placeGroup;
        return info;
    }
}
