/*
 * Carries one chat message to send, with Gson writing the four fields under the keys in their
 * @SerializedName. The constructor sets every field at once, and the setters can replace any of
 * them afterwards. toString prints messageId, receiveUserId and content but leaves out status.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class SendMessageBody {

    @SerializedName("messageId")
    private String messageId;
    /**
     * Boxed Long, so it can be null, while status is a primitive int that always holds a number.
     */
    @SerializedName("receiveUserId")
    private Long receiveUserId;
    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private int status;

    public SendMessageBody(String messageId, Long receiveUserId, String content, int status) {
        this.messageId = messageId;
        this.receiveUserId = receiveUserId;
        this.content = content;
        this.status = status;
    }


    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getReceiveUserId() {
        return receiveUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setReceiveUserId(Long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "SendMessageBody{" +
                "messageId='" + messageId + '\'' +
                ", receiveUserId=" + receiveUserId +
                ", content='" + content + '\'' +
                '}';
    }
}
