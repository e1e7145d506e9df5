/*
 * Push message model holding three long ids, for a match, a user and a player; any id that is
 * never set reads as 0.
 */
package com.caldetia.android.data.socket;

public class TencentFlashOrderMessage {

    private long matchId;
    private long userId;
    /**
     * Named playerId here, while CommandMessage.DataBean keeps a player id under player.
     */
    private long playerId;

    public long getMatchId() {
        return matchId;
    }

    public long getPlayerId() {
        return playerId;
    }

    public long getUserId() {
        return userId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public void setPlayerId(long playerId) {
        this.playerId = playerId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "TencentFlashOrderMessage{" +
            "matchId=" + matchId +
            ", userId=" + userId +
            ", playerId=" + playerId +
            '}';
    }
}
