/*
 * Push message model holding one player id as a primitive long, so an unset id reads as 0, unlike
 * the nullable player in CommandMessage.DataBean.
 */
package com.caldetia.android.data.socket;

public class TencentActivityMessage {

    // 玩家ID
    private long player;

    public long getPlayer() {
        return player;
    }

    public void setPlayer(long player) {
        this.player = player;
    }

    @Override
    public String toString() {
        return "TencentActivityMessage{" +
                "player=" + player +
                '}';
    }
}
