/*
 * Gson-mapped pair of skillId and messageToUserId. NotificationBean maps the same two keys, so a
 * payload carrying them can be read into either class. Absent keys leave both at 0.
 */
package com.caldetia.android.ui.notification;

import com.google.gson.annotations.SerializedName;

public class SkillBean {

    @SerializedName("skillId")
    private int skillId;

    @SerializedName("messageToUserId")
    private long messageToUserId;

    public int getSkillId() {
        return skillId;
    }

    public long getMessageToUserId() {
        return messageToUserId;
    }

    public void setMessageToUserId(long messageToUserId) {
        this.messageToUserId = messageToUserId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    @Override
    public String toString() {
        // Produces, for example, SkillBean{skillId=3, messageToUserId=42}.
        final StringBuilder sb = new StringBuilder("SkillBean{");
        sb.append("skillId=").append(skillId);
        sb.append(", messageToUserId=").append(messageToUserId).append('}');
        return sb.toString();
    }
}
