/*
 * Holds a target id and a message that Gson writes under the targetId and message keys; targetId
 * is a boxed Long and stays null until set.
 */
package com.caldetia.android.data.body;

import com.google.gson.annotations.SerializedName;

public class VerifyChatBody {

    @SerializedName("targetId")
    private Long targetId;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return "VerifyChatBody{" +
                "targetId=" + targetId +
                ", message='" + message + '\'' +
                '}';
    }
}
