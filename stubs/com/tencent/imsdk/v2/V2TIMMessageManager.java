// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the message manager. Sending keeps the message (see V2TIMManager); history is read back from what was kept.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps every sent or server-sent message in V2TIMManager's shared list, under its lock, and
 * answers history, deletions and conversation changes from that list. There is no server: sending
 * needs only a logged-in user and a non-empty receiver, and the groupID, priority and
 * offlinePushInfo arguments of sendMessage are ignored.
 */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(UUID.randomUUID().toString(), new V2TIMTextElem(text));
    }

    /** C2C only: this stand-in keeps no groups. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        send(message, receiver, onlineUserOnly, callback);
        return message.msgID;
    }

    /** Newest first, before lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, count, lastMsg, true, 0, callback);
    }

    /** Older fetches come newest first, newer ones oldest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // The SDK reads cloud fetches from its server and local fetches from the device's store.
        // Here both kinds read the same kept list, so only older versus newer matters.
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        history(option.userID, option.count, null, older, option.getTimeBegin, callback);
    }

    /** Deletes the logged-in user's messages with userID from their history. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        String user;
        Map<String, V2TIMConversation> before;
        synchronized (V2TIMManager.lock) {
            user = V2TIMManager.loginUser();
            if (user == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            before = V2TIMConversationManager.conversationsOf(user);
            for (V2TIMMessage m : V2TIMManager.messages) {
                if (userID != null && userID.equals(m.peerOf(user))) {
                    m.removedFor.add(user);
                }
            }
        }
        V2TIMManager.succeed(callback);
        V2TIMManager.getConversationManager().notifyChanges(user, before);
    }

    void send(V2TIMMessage message, String receiver, boolean onlineUserOnly, V2TIMValueCallback<? super V2TIMMessage> callback) {
        String user;
        Map<String, V2TIMConversation> before;
        synchronized (V2TIMManager.lock) {
            user = V2TIMManager.loginUser();
            if (user == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // The SDK sends a group message when receiver is empty and groupID is given. Here an
            // empty receiver fails with ERR_INVALID_PARAMETERS whatever groupID holds.
            if (V2TIMManager.isEmpty(receiver)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "receiver is empty");
                return;
            }
            before = V2TIMConversationManager.conversationsOf(user);
            message.sender = user;
            message.receiver = receiver;
            message.timestamp = System.currentTimeMillis() / 1000L;
            message.seq = V2TIMManager.nextSeq();
            // An online-only message reaches a logged-in receiver and is not kept.
            if (!onlineUserOnly) {
                V2TIMManager.messages.add(message);
            }
        }
        V2TIMManager.succeed(callback, message);
        if (receiver.equals(user)) {
            V2TIMManager.getInstance().deliver(message);
        }
        V2TIMManager.getConversationManager().notifyChanges(user, before);
    }

    /**
     * What the IM's server API does for the app's back end: a C2C text message from one user to another,
     * kept, and heard by the receiver, or by the sender (a sync to his device), when logged in.
     */
    public static void sendAsServer(String from, String to, String text) {
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), new V2TIMTextElem(text));
        String user;
        Map<String, V2TIMConversation> before = null;
        synchronized (V2TIMManager.lock) {
            user = V2TIMManager.loginUser();
            if (user != null) before = V2TIMConversationManager.conversationsOf(user);
            message.sender = from;
            message.receiver = to;
            message.timestamp = System.currentTimeMillis() / 1000L;
            message.seq = V2TIMManager.nextSeq();
            V2TIMManager.messages.add(message);
        }
        if (user != null && (user.equals(to) || user.equals(from))) {
            V2TIMManager.getInstance().deliver(message);
            V2TIMManager.getConversationManager().notifyChanges(user, before);
        }
    }

    private void history(String peer, int count, V2TIMMessage lastMsg, boolean older, long timeBegin,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> found = new ArrayList<>();
        synchronized (V2TIMManager.lock) {
            String user = V2TIMManager.loginUser();
            if (user == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (V2TIMManager.isEmpty(peer) || count <= 0) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty or count is not positive");
                return;
            }
            for (V2TIMMessage m : V2TIMManager.messages) {
                if (!peer.equals(m.peerOf(user))
                        || lastMsg != null && (older ? m.seq >= lastMsg.seq : m.seq <= lastMsg.seq)
                        || timeBegin > 0 && (older ? m.timestamp > timeBegin : m.timestamp < timeBegin)) {
                    continue;
                }
                found.add(m);
            }
        }
        if (older) {
            Collections.reverse(found);
        }
        V2TIMManager.succeed(callback, new ArrayList<>(found.subList(0, Math.min(count, found.size()))));
    }
}
