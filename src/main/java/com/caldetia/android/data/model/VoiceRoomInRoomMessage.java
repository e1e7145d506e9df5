/*
 * Keeps one user's profile values, level numbers and several flags as a mutable bean. Most getters
 * and setters pass fields through unchanged. The two Boolean flags are read back as false when
 * null, and the nested noble info object is exposed only as JSON text built on each call.
 */
package com.caldetia.android.data.model;

import com.caldetia.android.ui.utils.GsonConverter;

public class VoiceRoomInRoomMessage {
    private long currentTime;
    private long userId;
    private String nickname;
    private String avatarUrl;
    private Integer vipLevel;
    private Integer boxId;
    /**
     * Boxed so that a source without this flag can leave it null. getNewbie folds that null into
     * false.
     */
    private Boolean newbie;
    private Boolean firstInroom;
    private Integer svipLevel;
    /**
     * Read only through getNobleInfoJson, which serializes it again on every call instead of
     * caching the text.
     */
    private NobleSimpleInfo nobleInfo;
    private boolean hasLwDiscount;

    private boolean newForUpgradePack;

    public boolean isNewToGiftPack() {
        return isNewToGiftPack;
    }

    public void setNewToGiftPack(boolean newToGiftPack) {
        isNewToGiftPack = newToGiftPack;
    }

    /**
     * The backing field for the gift pack accessors above. It sits after them but acts like any
     * other field and defaults to false.
     */
    private boolean isNewToGiftPack;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Integer getBoxId() {
        return boxId;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * Unboxes with a null guard: null and false both give false, so callers cannot tell a missing
     * flag from an explicit false.
     */
    public boolean getFirstInRoom() {
        return firstInroom == null ? false : firstInroom;
    }

    /**
     * Follows the same null-to-false rule as getFirstInRoom.
     */
    public boolean getNewbie() {
        return newbie == null ? false : newbie;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNobleInfoJson() {
        // Returns null rather than JSON text when no noble info is held, so callers must check for
        // null before parsing.
        if (nobleInfo == null) {
            return null;
        }
        return GsonConverter.toJson(nobleInfo);
    }

    public Integer getSvipLevel() {
        return svipLevel;
    }

    public long getUserId() {
        return userId;
    }

    public Integer getVipLevel() {
        return vipLevel;
    }

    public boolean isHasLwDiscount() {
        return hasLwDiscount;
    }

    public boolean isNewForUpgradePack() {
        return newForUpgradePack;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBoxId(Integer boxId) {
        this.boxId = boxId;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setFirstInroom(Boolean firstInroom) {
        this.firstInroom = firstInroom;
    }

    public void setHasLwDiscount(boolean hasLwDiscount) {
        this.hasLwDiscount = hasLwDiscount;
    }

    public void setNewForUpgradePack(boolean newForUpgradePack) {
        this.newForUpgradePack = newForUpgradePack;
    }

    public void setNewbie(Boolean newbie) {
        this.newbie = newbie;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSvipLevel(Integer svipLevel) {
        this.svipLevel = svipLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVipLevel(Integer vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Prints only the first eight declared fields. svipLevel, nobleInfo and the three primitive
     * boolean flags do not appear in the output.
     */
    @Override
    public String toString() {
        return "VoiceRoomInRoomMessage{" +
                "currentTime=" + currentTime +
                ", userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", vipLevel=" + vipLevel +
                ", boxId=" + boxId +
                ", newbie=" + newbie +
                ", firstInroom=" + firstInroom +
                '}';
    }
}
