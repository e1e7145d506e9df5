/*
 * Plain bean for a chat payload holding content text, a chat bubble, an int message type, a play
 * order id, a system hint, an instant-reply flag and a sender number. Each getter and setter reads
 * or writes its field unchanged. toString lists all seven fields, quoting the strings.
 */
package com.caldetia.android.data.model;

public class TencentMessage {
    private String content;
    private String chatBubble;
    /**
     * A raw int with no allowed range checked here; it is 0 until set.
     */
    private int chatMessageType;
    /**
     * A primitive long, so an unset order id reads as 0 rather than null.
     */
    private long playOrderId;
    private String systemHint;
    private boolean nptInstantReply;

    public String getChatBubble() {
        return chatBubble;
    }

    public int getChatMessageType() {
        return chatMessageType;
    }

    public String getContent() {
        return content;
    }

    public long getPlayOrderId() {
        return playOrderId;
    }

    public String getSenderNo() {
        return senderNo;
    }

    public String getSystemHint() {
        return systemHint;
    }

    public boolean isNptInstantReply() {
        return nptInstantReply;
    }

    public void setChatBubble(String chatBubble) {
        this.chatBubble = chatBubble;
    }

    public void setChatMessageType(int chatMessageType) {
        this.chatMessageType = chatMessageType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNptInstantReply(boolean nptInstantReply) {
        this.nptInstantReply = nptInstantReply;
    }

    public void setPlayOrderId(long playOrderId) {
        this.playOrderId = playOrderId;
    }

    public void setSenderNo(String senderNo) {
        this.senderNo = senderNo;
    }

    public void setSystemHint(String systemHint) {
        this.systemHint = systemHint;
    }

    /**
     * Declared after the methods but still an ordinary instance field; getSenderNo and setSenderNo
     * read and write it, and it starts as null.
     */
    private String senderNo;

    @Override
    public String toString() {
        return "TencentMessage{" +
                "content='" + content + '\'' +
                ", chatBubble='" + chatBubble + '\'' +
                ", chatMessageType=" + chatMessageType +
                ", playOrderId=" + playOrderId +
                ", systemHint='" + systemHint + '\'' +
                ", nptInstantReply=" + nptInstantReply +
                ", senderNo='" + senderNo + '\'' +
                '}';
    }
}
