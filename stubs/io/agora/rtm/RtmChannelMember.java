// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves:
// a member of a channel, as RtmChannelListener hears of it.
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;
    private final String channelId;

    RtmChannelMember(String userId, String channelId) {
        this.userId = userId;
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public String toString() {
        return userId + "@" + channelId;
    }
}
