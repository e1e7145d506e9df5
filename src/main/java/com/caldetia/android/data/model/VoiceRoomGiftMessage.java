/*
 * Keeps one voice-room gift event as a mutable bean. Every setter stores its argument as given,
 * and every getter returns the stored field, with no checks or conversions in between. The int and
 * long fields read as 0 until set, so a zero price or id looks the same as one never filled in.
 * Only the two Integer sender fields start as null and can show that a value is absent. toString
 * renders all twenty-three fields in declaration order for logging.
 */
package com.caldetia.android.data.model;

/**
 * Plain data holder for one gift event in a voice room. Fields are filled through the setters and
 * read back unchanged.
 */
public class VoiceRoomGiftMessage {
    /**
     * Stored and returned as a raw long. Nothing in the class converts it, so its unit is whatever
     * the caller passed to the setter.
     */
    private long configTime;
    private String giftAv;
    private int giftClassId;
    //一次性花费多少个礼物
    private int giftCountPerPlayer;
    //礼物特效gif地址
    private String giftGif;
    //礼物静态icon
    private String giftIco;
    /**
     * giftId and the separate id field below are independent ints. Setting one never changes the
     * other, and both read 0 when unset.
     */
    private int giftId;
    //礼物大图
    private String giftImg;
    private String giftName;
    private int id;
    private String locale;
    private int no;
    /**
     * No range check is applied, so a negative value is kept as given. An unset price also reads
     * as 0.
     */
    private int price;
    /**
     * A single String rather than a collection, so several receivers can only be carried in
     * whatever joined form the caller stores.
     */
    private String receiverNicks;
    //发送礼物的头像Url
    private String senderAvatarUrl;
    /**
     * senderId and senderNo are separate ints, each defaulting to 0 and set by its own setter.
     */
    private int senderId;
    private String senderNick;
    private int senderNo;
    private String status;
    private String type;
    private long upTime;
    /**
     * Because this is a boxed Integer, assigning getSenderVipLevel() straight to an int throws a
     * NullPointerException when no level was set, since unboxing null fails; the same holds for
     * senderBoxId.
     */
    private Integer senderVipLevel;
    private Integer senderBoxId;

    public long getConfigTime() {
        return configTime;
    }

    public String getGiftAv() {
        return giftAv;
    }

    public int getGiftClassId() {
        return giftClassId;
    }

    public int getGiftCountPerPlayer() {
        return giftCountPerPlayer;
    }

    public String getGiftGif() {
        return giftGif;
    }

    public String getGiftIco() {
        return giftIco;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public int getNo() {
        return no;
    }

    public int getPrice() {
        return price;
    }

    public String getReceiverNicks() {
        return receiverNicks;
    }

    public String getSenderAvatarUrl() {
        return senderAvatarUrl;
    }

    /**
     * Like the vip level getter, this keeps the Integer type, so callers get null when no box id
     * was set.
     */
    public Integer getSenderBoxId() {
        return senderBoxId;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public int getSenderNo() {
        return senderNo;
    }

    /**
     * Keeps the Integer type, so callers get null when no vip level was set.
     */
    public Integer getSenderVipLevel() {
        return senderVipLevel;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setConfigTime(long configTime) {
        this.configTime = configTime;
    }

    public void setGiftAv(String giftAv) {
        this.giftAv = giftAv;
    }

    public void setGiftClassId(int giftClassId) {
        this.giftClassId = giftClassId;
    }

    public void setGiftCountPerPlayer(int giftCountPerPlayer) {
        this.giftCountPerPlayer = giftCountPerPlayer;
    }

    public void setGiftGif(String giftGif) {
        this.giftGif = giftGif;
    }

    public void setGiftIco(String giftIco) {
        this.giftIco = giftIco;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setReceiverNicks(String receiverNicks) {
        this.receiverNicks = receiverNicks;
    }

    public void setSenderAvatarUrl(String senderAvatarUrl) {
        this.senderAvatarUrl = senderAvatarUrl;
    }

    /**
     * Passing null puts the box id back into the unset state that the getter then reports.
     */
    public void setSenderBoxId(Integer senderBoxId) {
        this.senderBoxId = senderBoxId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }

    public void setSenderNo(int senderNo) {
        this.senderNo = senderNo;
    }

    public void setSenderVipLevel(Integer senderVipLevel) {
        this.senderVipLevel = senderVipLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    /**
     * Text fields are wrapped in single quotes and numbers are not. A missing string therefore
     * prints with quotes, for example giftName='null', while an unset senderVipLevel prints as a
     * bare null.
     */
    @Override
    public String toString() {
        return "VoiceRoomGiftMessage{" +
                "configTime=" + configTime +
                ", giftAv='" + giftAv + '\'' +
                ", giftClassId=" + giftClassId +
                ", giftCountPerPlayer=" + giftCountPerPlayer +
                ", giftGif='" + giftGif + '\'' +
                ", giftIco='" + giftIco + '\'' +
                ", giftId=" + giftId +
                ", giftImg='" + giftImg + '\'' +
                ", giftName='" + giftName + '\'' +
                ", id=" + id +
                ", locale='" + locale + '\'' +
                ", no=" + no +
                ", price=" + price +
                ", receiverNicks='" + receiverNicks + '\'' +
                ", senderAvatarUrl='" + senderAvatarUrl + '\'' +
                ", senderId=" + senderId +
                ", senderNick='" + senderNick + '\'' +
                ", senderNo=" + senderNo +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", upTime=" + upTime +
                ", senderVipLevel=" + senderVipLevel +
                ", senderBoxId=" + senderBoxId +
                '}';
    }
}
