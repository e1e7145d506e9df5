/*
 * Holds one chat-room message as decoded by Gson, mapping the JSON keys sender, sender_user_name,
 * type, content and ext onto fields with plain getters and setters. The type field takes one of
 * the int constants below. Being Serializable lets an instance travel in a Bundle or Intent.
 */
package com.caldetia.android.ui.voice;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ChannelMessage implements Serializable {


    /**
     * Type codes matched against getType, from which TextChatAdapter picks a row layout. A missing
     * "type" key leaves the field at 0, which matches none of them.
     */
    public static final int TEXT = 1;
    public static final int ANNOUNCEMENT = 2;
    public static final int SYSTEM_MESSAGE = 3;
    public static final int WELCOME_MESSAGE = 4;
    public static final int CLOSE_ROOM = 5;
    public static final int ROOM_PRIVATE = 6;
    public static final int ROOM_PUBLIC = 7;

    @SerializedName("sender")
    private long sender;
    @SerializedName("sender_user_name")
    private String senderUserName;
    @SerializedName("type")
    private int type;
    @SerializedName("content")
    private String content;
    @SerializedName("ext")
    private String ext;

    public String getContent() {
        return content;
    }

    public String getExt() {
        return ext;
    }

    public long getSender() {
        return sender;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null'.
        return "ChannelMessage{" +
                "sender=" + sender +
                ", senderUserName='" + senderUserName + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }
}
