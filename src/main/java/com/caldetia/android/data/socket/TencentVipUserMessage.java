/*
 * Push message model for a change in a user's VIP level: the change time and kind, the source and
 * target levels, and the user id. All are primitives that default to 0. The four change fields
 * share names and types with CommandMessage.DataBean.
 */
package com.caldetia.android.data.socket;

/**
 * @description VIP消息
 */

public class TencentVipUserMessage {

    /** 变化时间戳 */
    private long chgTime;

    /** 变化操作 */
    private int chgType;

    /** 目标等级 */
    private int destLevel;

    /** 来源等级 */
    private int srcLevel;

    /** vip变化的用户ID */
    private long userId;

    public long getChgTime() {
        return chgTime;
    }

    public int getChgType() {
        return chgType;
    }

    /**
     * Levels are stored without range or order checks; a target lower than the source is kept as
     * given.
     */
    public int getDestLevel() {
        return destLevel;
    }

    public int getSrcLevel() {
        return srcLevel;
    }

    public long getUserId() {
        return userId;
    }

    public void setChgTime(long chgTime) {
        this.chgTime = chgTime;
    }

    public void setChgType(int chgType) {
        this.chgType = chgType;
    }

    public void setDestLevel(int destLevel) {
        this.destLevel = destLevel;
    }

    public void setSrcLevel(int srcLevel) {
        this.srcLevel = srcLevel;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TencentVipUserMessage{" +
                "chgTime=" + chgTime +
                ", chgType=" + chgType +
                ", destLevel=" + destLevel +
                ", srcLevel=" + srcLevel +
                ", userId=" + userId +
                '}';
    }
}
