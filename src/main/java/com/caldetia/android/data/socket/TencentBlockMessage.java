/*
 * Push message model pairing a user id with a blocked flag. Both are primitives, so unset values
 * read as 0 and false, unlike the nullable Boolean in CommandMessage.DataBean.
 */
package com.caldetia.android.data.socket;

public class TencentBlockMessage {

    private long userId;

    private boolean blocked;

    public long getUserId() {
        return userId;
    }

    public boolean isBlocked() {
        return blocked;
    }


    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TencentBlockMessage{" +
                "userId=" + userId +
                ", blocked=" + blocked +
                '}';
    }
}
