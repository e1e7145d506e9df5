// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk.v2, imsdk-plus 7.x), which no registry here serves:
// a C2C message. V2TIMMessageManager fills in its sender, receiver and time when it is sent and keeps it.
package com.tencent.imsdk.v2;

import java.util.HashSet;
import java.util.Set;

public class V2TIMMessage {
    final String msgID;
    private final V2TIMTextElem textElem;
    String sender;
    String receiver;
    /** Seconds, set when sent. */
    long timestamp;
    /** Order among the kept messages, set when sent. */
    long seq;
    /** Read by the receiver. */
    boolean read;
    /** Reached the receiver's message listeners: a message that has not is delivered at the receiver's next login. */
    boolean delivered;
    boolean excludedFromUnreadCount;
    boolean excludedFromLastMessage;
    /** Users who deleted this message from their history. */
    final Set<String> removedFor = new HashSet<>();

    V2TIMMessage(String msgID, V2TIMTextElem textElem) {
        this.msgID = msgID;
        this.textElem = textElem;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Only text messages are made here. */
    public V2TIMCustomElem getCustomElem() {
        return null;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    /** The other side of this message as user sees it, or null when user is not on it or deleted it. */
    String peerOf(String user) {
        if (removedFor.contains(user)) {
            return null;
        }
        if (user.equals(sender)) {
            return receiver;
        }
        return user.equals(receiver) ? sender : null;
    }
}
