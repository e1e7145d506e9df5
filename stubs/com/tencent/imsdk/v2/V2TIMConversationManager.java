// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// the conversation manager. Conversations and unread counts are worked out from the messages that V2TIMManager
// keeps; after each change its listeners hear of new and changed conversations and of a new unread total.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private static final String C2C_PREFIX = "c2c_";

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The logged-in user's conversations among the given ids, in their order; unknown ids are left out.
     * The callback is taken as "? super": the app hands in a raw callback class.
     */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<? super List<V2TIMConversation>> callback) {
        List<V2TIMConversation> found = new ArrayList<>();
        synchronized (V2TIMManager.lock) {
            String user = V2TIMManager.loginUser();
            if (user == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (conversationIDList == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "conversationIDList is null");
                return;
            }
            Map<String, V2TIMConversation> all = conversationsOf(user);
            for (String id : conversationIDList) {
                V2TIMConversation conversation = all.get(id);
                if (conversation != null && !found.contains(conversation)) {
                    found.add(conversation);
                }
            }
        }
        V2TIMManager.succeed(callback, found);
    }

    /** Deletes the conversation and its messages for the logged-in user. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        update(conversationID, false, 0L, callback);
    }

    /** "" cleans every conversation; a cleanTimestamp (seconds) of 0 cleans every message, else those sent at or before it. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        update(conversationID, true, cleanTimestamp, callback);
    }

    private void update(String conversationID, boolean markRead, long cleanTimestamp, V2TIMCallback callback) {
        String user;
        Map<String, V2TIMConversation> before;
        synchronized (V2TIMManager.lock) {
            user = V2TIMManager.loginUser();
            if (user == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            boolean all = markRead && "".equals(conversationID);
            if (!all && (conversationID == null || !conversationID.startsWith(C2C_PREFIX))) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a C2C conversation: " + conversationID);
                return;
            }
            String peer = all ? null : conversationID.substring(C2C_PREFIX.length());
            before = conversationsOf(user);
            for (V2TIMMessage m : V2TIMManager.messages) {
                String other = m.peerOf(user);
                if (other == null || peer != null && !peer.equals(other)) {
                    continue;
                }
                if (!markRead) {
                    m.removedFor.add(user);
                } else if (user.equals(m.receiver) && (cleanTimestamp == 0 || m.timestamp <= cleanTimestamp)) {
                    m.read = true;
                }
            }
        }
        V2TIMManager.succeed(callback);
        notifyChanges(user, before);
    }

    /** The user's C2C conversations by id, from the kept messages. Called under V2TIMManager.lock. */
    static Map<String, V2TIMConversation> conversationsOf(String user) {
        Map<String, V2TIMConversation> map = new LinkedHashMap<>();
        for (V2TIMMessage m : V2TIMManager.messages) {
            String peer = m.peerOf(user);
            if (peer == null) {
                continue;
            }
            V2TIMConversation conversation = map.get(C2C_PREFIX + peer);
            if (conversation == null) {
                conversation = new V2TIMConversation(C2C_PREFIX + peer, peer);
                map.put(conversation.getConversationID(), conversation);
            }
            if (!m.excludedFromLastMessage) {
                conversation.lastMessage = m;
            }
            if (user.equals(m.receiver) && !m.read && !m.excludedFromUnreadCount) {
                conversation.unreadCount++;
            }
        }
        return map;
    }

    /** Tells the listeners what changed for user since before. */
    void notifyChanges(String user, Map<String, V2TIMConversation> before) {
        Map<String, V2TIMConversation> after;
        synchronized (V2TIMManager.lock) {
            after = conversationsOf(user);
        }
        List<V2TIMConversation> added = new ArrayList<>();
        List<V2TIMConversation> changed = new ArrayList<>();
        for (V2TIMConversation conversation : after.values()) {
            V2TIMConversation old = before.get(conversation.getConversationID());
            if (old == null) {
                added.add(conversation);
            } else if (old.unreadCount != conversation.unreadCount || old.lastMessage != conversation.lastMessage) {
                changed.add(conversation);
            }
        }
        long unreadBefore = totalUnread(before);
        long unreadAfter = totalUnread(after);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (!added.isEmpty()) {
                    listener.onNewConversation(added);
                }
                if (!changed.isEmpty()) {
                    listener.onConversationChanged(changed);
                }
                if (unreadBefore != unreadAfter) {
                    listener.onTotalUnreadMessageCountChanged(unreadAfter);
                }
            }
        });
    }

    /** The sync that follows a login: everything is already here, so it starts and finishes at once. */
    void notifySync() {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onSyncServerStart();
                listener.onSyncServerFinish();
            }
        });
    }

    private static long totalUnread(Map<String, V2TIMConversation> conversations) {
        long total = 0;
        for (V2TIMConversation conversation : conversations.values()) {
            total += conversation.unreadCount;
        }
        return total;
    }
}
