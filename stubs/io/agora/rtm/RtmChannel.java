// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm:rtm-sdk), which no registry here serves:
// a channel made by RtmClient.createChannel. The members of each channel id are the joined RtmChannels of this
// process; join, leave and sendMessage tell the other members' listeners, and the member count goes to all.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    private static final int JOIN_CHANNEL_ERR_ALREADY_JOINED = 6;
    private static final int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 3;
    private static final int CHANNEL_MESSAGE_ERR_FAILURE = 1;
    private static final int CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = 4;

    /** The joined channels by channel id; guarded by RtmClient.lock. */
    private static final Map<String, List<RtmChannel>> members = new HashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    /** The user id under which this channel joined, null when not joined. */
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.lock) {
            if (client.userId == null) {
                RtmClient.fail(callback, RtmClient.ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (memberId != null) {
                RtmClient.fail(callback, JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined " + channelId);
                return;
            }
            memberId = client.userId;
            List<RtmChannel> joined = members.computeIfAbsent(channelId, id -> new ArrayList<>());
            joined.add(this);
            RtmClient.succeed(callback);
            tell(joined, new RtmChannelMember(memberId, channelId), true);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        synchronized (RtmClient.lock) {
            if (client.userId == null) {
                RtmClient.fail(callback, RtmClient.ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (memberId == null) {
                RtmClient.fail(callback, LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in " + channelId);
                return;
            }
            RtmClient.succeed(callback);
            leaveNow();
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        synchronized (RtmClient.lock) {
            if (client.userId == null) {
                RtmClient.fail(callback, RtmClient.ERR_USER_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (message == null) {
                RtmClient.fail(callback, CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "message is null");
                return;
            }
            if (memberId == null) {
                RtmClient.fail(callback, CHANNEL_MESSAGE_ERR_FAILURE, "not in " + channelId);
                return;
            }
            RtmClient.succeed(callback);
            RtmChannelMember from = new RtmChannelMember(memberId, channelId);
            for (RtmChannel other : members.get(channelId)) {
                if (other != this && other.listener != null) {
                    RtmChannelListener l = other.listener;
                    RtmClient.run(() -> l.onMessageReceived(message, from));
                }
            }
        }
    }

    /** Frees the channel; one still joined leaves first. */
    public void release() {
        synchronized (RtmClient.lock) {
            if (memberId != null) {
                leaveNow();
            }
        }
    }

    /** Called under RtmClient.lock when the client logs out. */
    static void leaveAll(RtmClient client) {
        for (List<RtmChannel> joined : new ArrayList<>(members.values())) {
            for (RtmChannel channel : new ArrayList<>(joined)) {
                if (channel.client == client) {
                    channel.leaveNow();
                }
            }
        }
    }

    private void leaveNow() {
        List<RtmChannel> joined = members.get(channelId);
        joined.remove(this);
        if (joined.isEmpty()) {
            members.remove(channelId);
        }
        RtmChannelMember left = new RtmChannelMember(memberId, channelId);
        memberId = null;
        tell(joined, left, false);
    }

    /** Tells the other members that member joined or left, and every member the new count. */
    private void tell(List<RtmChannel> joined, RtmChannelMember member, boolean joinedNow) {
        int count = joined.size();
        List<RtmChannel> told = new ArrayList<>(joined);
        for (RtmChannel channel : told) {
            RtmChannelListener l = channel.listener;
            if (l == null) {
                continue;
            }
            if (channel != this) {
                RtmClient.run(() -> {
                    if (joinedNow) {
                        l.onMemberJoined(member);
                    } else {
                        l.onMemberLeft(member);
                    }
                });
            }
            RtmClient.run(() -> l.onMemberCountUpdated(count));
        }
    }
}
