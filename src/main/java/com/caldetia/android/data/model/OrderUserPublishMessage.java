/*
 * Plain holder for an order published by a user. It holds ids for the boss user, option, room and
 * skill, a creation time, gender, a maximum price, a nodes string, and order and work numbers. It
 * has no logic beyond getters, setters and a toString that lists every field. Numeric fields start
 * at 0 and strings at null until they are set.
 */
package com.caldetia.android.data.model;

public class OrderUserPublishMessage {

    /**
     * The ids here are int, while MuteLiveRoomVideo and RoomChatEmojiMessageV2 keep roomId as a
     * long, so values above Integer.MAX_VALUE cannot be held.
     */
    private int bossUserId;
    /**
     * The only long field. This class does not fix its unit.
     */
    private long createTime;
    /**
     * Numeric here, whereas OrderRequest keeps gender as a String.
     */
    private int gender;
    private int maxPrice;
    private String nodes;
    private int optionId;
    private String orderNo;
    private int roomId;
    private int skillId;
    private String workNo;

    public int getBossUserId() {
        return bossUserId;
    }

    public void setBossUserId(int bossUserId) {
        this.bossUserId = bossUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getNodes() {
        return nodes;
    }

    public void setNodes(String nodes) {
        this.nodes = nodes;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    @Override
    public String toString() {
        return "OrderUserPublishMessage{" +
                "bossUserId=" + bossUserId +
                ", createTime=" + createTime +
                ", gender=" + gender +
                ", maxPrice=" + maxPrice +
                ", nodes='" + nodes + '\'' +
                ", optionId=" + optionId +
                ", orderNo='" + orderNo + '\'' +
                ", roomId=" + roomId +
                ", skillId=" + skillId +
                ", workNo='" + workNo + '\'' +
                '}';
    }
}
