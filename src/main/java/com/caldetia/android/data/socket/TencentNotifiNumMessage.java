/*
 * Push message model holding one unread count as a long; it defaults to 0 and has the same name
 * and type as in CommandMessage.DataBean.
 */
package com.caldetia.android.data.socket;

public class TencentNotifiNumMessage {

    // 角标未读数
    private long unreadNotifyNum;

    public long getUnreadNotifyNum() {
        return unreadNotifyNum;
    }

    public void setUnreadNotifyNum(long unreadNotifyNum) {
        this.unreadNotifyNum = unreadNotifyNum;
    }

    @Override
    public String toString() {
        return "TencentNotifiNumMessage{" +
                "unreadNotifyNum=" + unreadNotifyNum +
                '}';
    }
}
