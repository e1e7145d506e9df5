/*
 * Plain mutable record of one chat message: its content, ids for the message and its conversation,
 * sender and current user ids, a MessageType, free-form extras, a status code and a local flag.
 * Each field has a plain getter and setter with no checks. toString prints every field in one
 * line.
 */
package com.caldetia.android.ui.netty;

import androidx.constraintlayout.core.b_2;

public class OldMessage {
    private String content;
    /**
     * Numeric id kept apart from the string messageId. The two are stored and printed
     * independently, and this one is 0 until set.
     */
    private long id;
    /**
     * Numeric conversation key stored beside the string conversationId; nothing in this class
     * keeps the two in step.
     */
    private long localConversationId;
    private String conversationId;
    private String messageId;
    private MessageType type;
    private String senderUid;
    private String currentUid;
    private String extras;
    /**
     * Defaults to false; toString prints it last, outside the quoted fields.
     */
    private boolean isLocal;
    /**
     * Unchecked int; setStatus accepts any value, and it is 0 until set.
     */
    private int status;

    public String getContent() {
        return this.content;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getCurrentUid() {
        return this.currentUid;
    }

    public String getExtras() {
        return this.extras;
    }

    public long getId() {
        return this.id;
    }

    public long getLocalConversationId() {
        return this.localConversationId;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public String getSenderUid() {
        return this.senderUid;
    }

    public int getStatus() {
        return this.status;
    }

    public MessageType getType() {
        return this.type;
    }

    public boolean isLocal() {
        return this.isLocal;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setCurrentUid(String currentUid) {
        this.currentUid = currentUid;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setLocalConversationId(long localConversationId) {
        this.localConversationId = localConversationId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSenderUid(String senderUid) {
        this.senderUid = senderUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the ids, type, status and flag are
        // not. A null string or type prints as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("OldMessage{id=");
        sb.append(this.id);
        sb.append(", messageId='");
        sb.append(this.messageId);
        sb.append("', localConversationId=");
        sb.append(this.localConversationId);
        sb.append(", conversationId='");
        sb.append(this.conversationId);
        sb.append("', type=");
        sb.append(this.type);
        sb.append(", senderUid='");
        sb.append(this.senderUid);
        sb.append("', content='");
        sb.append(this.content);
        sb.append("', extras='");
        sb.append(this.extras);
        sb.append("', currentUid='");
        sb.append(this.currentUid);
        sb.append("', status=");
        sb.append(this.status);
        sb.append(", isLocal=");
        // The builder, the isLocal value and the closing brace are passed to b_2.b, and its result
        // is returned as the string.
        return b_2.b(sb, this.isLocal, '}');
    }
}
