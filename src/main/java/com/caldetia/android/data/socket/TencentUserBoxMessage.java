/*
 * Push message model with an int box id and the long id of its user. The names and types match
 * CommandMessage.DataBean, except that userId there is a nullable Long.
 */
package com.caldetia.android.data.socket;

public class TencentUserBoxMessage {

    // 目标盲盒ID
    private int boxId;
    // 盲盒所属编辑用户ID
    private long userId;

    public int getBoxId() {
        return boxId;
    }

    public long getUserId() {
        return userId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TencentUserBoxMessage{" +
                "boxId=" + boxId +
                ", userId=" + userId +
                '}';
    }
}
