// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves:
// the listener of a channel. RtmChannel calls it, on the stand-in's callback thread, when another member of the
// channel in this process joins, leaves or sends a message, and when the member count changes.
package io.agora.rtm;

import java.util.List;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
