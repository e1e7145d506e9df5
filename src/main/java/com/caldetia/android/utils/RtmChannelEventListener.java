/*
 * Receives Agora RTM channel callbacks and only logs them through RtmManager.logger. It logs
 * member-count changes, attribute updates, joins, and incoming message text with the sender id and
 * channel id. Member departures are ignored, and no callback passes data anywhere else.
 */
package com.caldetia.android.utils;

import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.util.List;

/**
 * RTM 信道的监听回调。
 */
public final class RtmChannelEventListener implements RtmChannelListener {
    @Override
    public void onMemberCountUpdated(int i) {
        androidx.media3.common.s.logWithNumber("RtmClient() 0 onMemberCountUpdated i ： ", i, RtmManager.logger);
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        RtmManager.logger.d("RtmClient() 0 onAttributesUpdated list ： " + list);

    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
        // Both arguments are dereferenced, so this relies on the SDK passing a non-null message
        // and member.
        RtmManager.logger.d("RtmClient() 0 onMessageReceived  ： " + rtmMessage.getText() + "  rtmChannelMember ： " + rtmChannelMember.getUserId() + "  getChannelId : " + rtmChannelMember.getChannelId());
    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        RtmManager.logger.d("RtmClient() 0 onMemberJoined  rtmChannelMember： " + rtmChannelMember);
    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {
    }

}
